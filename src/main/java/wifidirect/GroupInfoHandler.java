/*
 * Removes the current Wi-Fi Direct group, if any, and resumes the waiting continuation once that
 * is done.
 */
package wifidirect;

import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class GroupInfoHandler implements WifiP2pManager.GroupInfoListener {
    public final CancellableContinuation continuation;
    public final WifiDirectManager owner;

    public GroupInfoHandler(CancellableContinuationImpl cancellableContinuation, WifiDirectManager wifiDirectManager) {
        this.continuation = cancellableContinuation;
        this.owner = wifiDirectManager;
    }

    @Override
    public void onGroupInfoAvailable(WifiP2pGroup wifiP2pGroup) {
        CancellableContinuation cancellableContinuation = this.continuation;
        // With no group, resumes at once with Unit; no removal is needed.
        if (wifiP2pGroup == null) {
            cancellableContinuation.resumeWith(Unit.INSTANCE);
            return;
        }
        WifiDirectManager wifiDirectManager = this.owner;
        WifiP2pManager wifiP2pManager = wifiDirectManager.manager;
        // manager and channel are late-initialized on WifiDirectManager, so reading either before
        // setup throws UninitializedPropertyAccessException.
        if (wifiP2pManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        WifiP2pManager.Channel channel = wifiDirectManager.channel;
        if (channel != null) {
            // ActionCallback kind 1 resumes the same continuation on success or failure, so the
            // caller continues even when removal fails.
            wifiP2pManager.removeGroup(channel, new ActionCallback(cancellableContinuation, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
    }
}
