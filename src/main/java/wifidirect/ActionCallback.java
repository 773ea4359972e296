/*
 * Resumes a suspended caller when a Wi-Fi Direct action finishes. Every path, success or failure
 * and any kind value, resumes the continuation with Unit. The waiting code therefore continues
 * whatever the outcome and learns nothing about it.
 */
package wifidirect;

import android.net.wifi.p2p.WifiP2pManager;

import app.file.FileUtils;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

public final class ActionCallback implements WifiP2pManager.ActionListener {
    /**
     * Selects a switch branch, though every branch does the same thing.
     */
    public final int kind;
    public final CancellableContinuation continuation;

    public ActionCallback(CancellableContinuation cancellableContinuation, int i3) {
        this.kind = i3;
        this.continuation = cancellableContinuation;
    }

    @Override
    public void onFailure(int i3) {
        // The failure reason code is not passed on to the continuation.
        switch (this.kind) {
            case 0: {
                String rootPath = FileUtils.rootPath;
                this.continuation.resumeWith(Unit.INSTANCE);
                return;
            }
            default: {
                String rootPath = FileUtils.rootPath;
                this.continuation.resumeWith(Unit.INSTANCE);
                return;
            }
        }
    }

    @Override
    public void onSuccess() {
        switch (this.kind) {
            case 0: {
                String rootPath = FileUtils.rootPath;
                this.continuation.resumeWith(Unit.INSTANCE);
                return;
            }
            default: {
                String rootPath = FileUtils.rootPath;
                this.continuation.resumeWith(Unit.INSTANCE);
                return;
            }
        }
    }
}
