package app.di

import auth.DeviceIdProvider

/** Suspending block that looks up the device id provider. */
class DeviceIdFetcher(val scope: b9.a_2) : suspend (j7.c0_2) -> String? {

    /**
     * Used by SignatureInterceptor for the deviceId field; the coroutine scope argument is unused.
     */
    override suspend fun invoke(coroutineScope: j7.c0_2): String? {
        Providers.verify(scope.a(null, DeviceIdProvider::class, null))
        // No value is produced after the lookup; the block always fails here.
        throw NullPointerException()
    }
}
