/*
 * Collects the view model's rewardState only while the activity is resumed, passing each Int to a
 * CountDownCoroutine.
 */
package app.ad.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.ad.activity.LocalRewardActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Launches reward state collector while the activity is resumed.
 */
internal suspend fun LocalRewardActivity.launchRewardStateCollector() {
    // The block is cancelled when the activity drops below RESUMED and restarted on resume.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // collectLatest cancels an unfinished handler as soon as a newer value arrives.
        viewModel().rewardState.collectLatest(CountDownCoroutine(this@launchRewardStateCollector, null) as suspend (Int) -> Unit)
    }
}
