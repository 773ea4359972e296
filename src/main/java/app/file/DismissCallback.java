package app.file;

import android.content.DialogInterface;

import a7.AgreeCallback;

/**
 * Runs the callback whenever the dialog is dismissed. A null callback makes the dismissal a no-op.
 */
public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final AgreeCallback onDismissCallback;

    public DismissCallback(AgreeCallback agreeCallback) {
        this.onDismissCallback = agreeCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AgreeCallback agreeCallback = this.onDismissCallback;
        if (agreeCallback != null) {
            agreeCallback.invoke();
        }
    }
}
