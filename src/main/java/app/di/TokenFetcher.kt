package app.di

import auth.TokenProvider
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

/** Suspending block that looks up the token provider. */
class TokenFetcher(val scope: Scope) : suspend (CoroutineScope) -> String? {

    /**
     * Used by SignatureInterceptor for the token field; the coroutine scope argument is unused.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): String? {
        Providers.verify(scope.get<TokenProvider>(TokenProvider::class, null, null))
        // No value is produced after the lookup; the block always fails here.
        throw NullPointerException()
    }
}
