/*
 * Result handler with no dialog. A true granted flag invokes the stored Function0, and a false one
 * returns with no effect. It never reads the granted or denied lists.
 */
package app.file;

import java.util.List;

import kotlin.jvm.functions.Function0;
import app.actions.GrantAction;
import com.permissionx.guolindev.callback.RequestCallback;
import j7.e0_2;

// Runs the callback when permission is granted
public final class PermissionGrantedCallback implements RequestCallback {
    /**
     * All four cases behave alike, so kind does not change the outcome.
     */
    public final int kind;
    public final Function0 onPermissionGranted;

    /**
     * The GrantAction is stored through its Function0 type.
     */
    public PermissionGrantedCallback(GrantAction onPermissionGranted, int kind) {
        this.kind=kind;
        this.onPermissionGranted=onPermissionGranted;
    }

    /**
     * Each onResult with granted true invokes the callback once more, since nothing records that
     * it already ran.
     */
    @Override
    public final void onResult(boolean granted, List<String> grantedList, List<String> deniedList) {
        Function0 onPermissionGranted = this.onPermissionGranted;
        switch (this.kind) {
            case 0:
                e0_2.p(onPermissionGranted, "$onPermissionGranted");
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
