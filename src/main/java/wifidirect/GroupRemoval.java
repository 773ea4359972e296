package wifidirect;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** GroupInfoHandler for a suspended group removal (its continuation is the coroutine library's own type). */
final class GroupRemoval {
    private GroupRemoval() {
    }

    static GroupInfoHandler handler(CancellableContinuation<?> continuation, WifiDirectManager owner) {
        return new GroupInfoHandler((CancellableContinuationImpl) continuation, owner);
    }
}
