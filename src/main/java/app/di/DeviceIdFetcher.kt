package app.di

import auth.DeviceIdProvider
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

/** Suspending block that looks up the device id provider. */
class DeviceIdFetcher(val scope: Scope) : suspend (CoroutineScope) -> String? {

    /**
     * Used by SignatureInterceptor for the deviceId field; the coroutine scope argument is unused.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): String? {
        Providers.verify(scope.get<DeviceIdProvider>(DeviceIdProvider::class, null, null))
        // No value is produced after the lookup; the block always fails here.
        throw NullPointerException()
    }
}
