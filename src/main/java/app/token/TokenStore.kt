package app.token

import com.ralterix.android.repository.network.api.model.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in user as the app knows it. Nothing signs in (no sign-in service exists), so it
 * stays the guest it starts as.
 */
class TokenStore {
    @JvmField
    val state = MutableStateFlow(UserInfo(id = 0))
}
