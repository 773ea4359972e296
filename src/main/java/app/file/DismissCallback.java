/*
 * Adapts a Kotlin Function0 to a dialog dismiss listener: each dismiss runs the function once, and
 * a null function makes dismiss do nothing.
 */
package app.file;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final Function0 onDismissCallback;

    public DismissCallback(Function0 agreeCallback) {
        this.onDismissCallback = agreeCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Function0 agreeCallback = this.onDismissCallback;
        if (agreeCallback != null) {
            agreeCallback.invoke();
        }
    }
}
