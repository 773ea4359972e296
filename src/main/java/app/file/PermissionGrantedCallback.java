package app.file;

import a7.AgreeCallback;
import app.actions.GrantAction;
import h5.PermissionResultCallback;
import j7.e0_2;

// Runs the callback when permission is granted
public final class PermissionGrantedCallback implements PermissionResultCallback {
    /**
     * Every kind behaves the same: on grant it invokes the callback, and on denial it does
     * nothing.
     */
    public final int kind;
    public final AgreeCallback onPermissionGranted;

    /**
     * The GrantAction is stored through its AgreeCallback type.
     */
    public PermissionGrantedCallback(GrantAction onPermissionGranted, int kind) {
        this.kind=kind;
        this.onPermissionGranted=onPermissionGranted;
    }

    @Override
    public final void onResult(boolean granted) {
        AgreeCallback onPermissionGranted = this.onPermissionGranted;
        switch (this.kind) {
            case 0:
                e0_2.p(onPermissionGranted, "$onPermissionGranted");
                // Denial is silent because there is no dialog to dismiss.
                if (granted) {
                    onPermissionGranted.invoke();
                    return;
                }
                return;
            case 1:
                e0_2.p(onPermissionGranted, "$onPermissionGranted");
                if (granted) {
                    onPermissionGranted.invoke();
                    return;
                }
                return;
            case 2:
                e0_2.p(onPermissionGranted, "$onPermissionGranted");
                if (granted) {
                    onPermissionGranted.invoke();
                    return;
                }
                return;
            default:
                e0_2.p(onPermissionGranted, "$onPermissionGranted");
                if (granted) {
                    onPermissionGranted.invoke();
                    return;
                }
                return;
        }
    }
}
