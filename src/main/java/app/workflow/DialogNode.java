/*
 * Workflow step that shows, according to kind, either the privacy dialog or a view-bound VIP
 * dialog over an activity. canEnter allows the step only while the matching AdLocalCache flag is
 * unset and the activity is alive. enter checks the activity again. If the activity is live, enter
 * builds a DialogNodeCallback from this node and the flow and shows the dialog; otherwise it logs
 * and calls proceed.
 */
package app.workflow;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.actions.ConsentAndTransferAction;
import app.actions.PrivacyCallback;
import app.actions.PrivacyConsentHandler;

import com.zalvenor.kreplacement.ui.main.MainActivity;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

import logging.AdLogger;

import functions.SelectorFunction;

import privacy.ui.ConsentClickListener;
import privacy.ui.PrivacyDialog;
import privacy.ui.ThemedDialog;
import privacy.ui.ViewClickHandler;

import app.file.ViewUtils;

public final class DialogNode implements WorkFlowNode {

    // 0: privacy dialog node, any other value: VIP dialog node
    public final int kind;

    public final Activity activity;

    /**
     * enter casts this to MainActivity, so any other ModuleList throws ClassCastException there.
     */
    public final ModuleList callback;

    public DialogNode(Activity activity, ModuleList callback, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.activity = activity;
            this.callback = callback;
            return;
        }
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void enter(WorkFlow workFlow) {
        switch (kind) {
            case 0:
                // Checked again because the activity can finish after canEnter returned true.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    DialogNodeCallback nodeCallback = new DialogNodeCallback(this, workFlow);
                    MainActivity mainActivity = (MainActivity) callback;
                    new PrivacyDialog(mainActivity, false, new PrivacyCallback(nodeCallback, 2),
                            new ConsentAndTransferAction(0, mainActivity, nodeCallback)).dialog.show();
                    AdLogger.log("CJAdSdk.WorkFlow", "PrivacyDialogNode enter, show privacy dialog.");
                } else {
                    AdLogger.log("CJAdSdk.WorkFlow", "PrivacyDialogNode enter, but activity is destroyed, skip.");
                    proceed(workFlow);
                }
                return;
            default:
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    DialogNodeCallback nodeCallback = new DialogNodeCallback(this, workFlow);
                    MainActivity mainActivity = (MainActivity) callback;
                    mainActivity.mainHelper.getValue();
                    PrivacyConsentHandler actionHandler = new PrivacyConsentHandler(nodeCallback, mainActivity);
                    SelectorFunction closeAction = new SelectorFunction(nodeCallback, 2);
                    ThemedDialog dialog = new ThemedDialog(mainActivity, 2131886452);
                    View view = mainActivity.getLayoutInflater().inflate(2131493157, null, false);
                    // missingId always holds the id being checked, so a failed lookup reports the
                    // first view missing from the inflated layout.
                    int missingId = 2131296378;
                    AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296378);
                    if (textView != null) {
                        missingId = 2131296379;
                        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296379);
                        if (imageView != null) {
                            missingId = 2131296380;
                            QMUIFrameLayout frameLayout = (QMUIFrameLayout) ViewBindings.findChildViewById(view, 2131296380);
                            if (frameLayout != null) {
                                missingId = 2131296463;
                                if ((QMUIConstraintLayout) ViewBindings.findChildViewById(view, 2131296463) != null) {
                                    missingId = 2131296552;
                                    if ((Flow) ViewBindings.findChildViewById(view, 2131296552) != null) {
                                        missingId = 2131297662;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297662) != null) {
                                            missingId = 2131297760;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297760)
                                                    != null) {
                                                missingId = 2131297761;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297761)
                                                        != null) {
                                                    // All eight children exist. The dialog ignores back
                                                    // presses and outside touches, so only its listeners
                                                    // act on it.
                                                    dialog.setContentView((ConstraintLayout) view);
                                                    dialog.setCancelable(false);
                                                    dialog.setCanceledOnTouchOutside(false);
                                                    // The image view runs closeAction. textView and
                                                    // frameLayout share actionHandler and are told apart
                                                    // by the 0 and 1 given to ConsentClickListener.
                                                    ViewUtils.setClickListener(imageView, new ViewClickHandler(0, dialog, closeAction));
                                                    ViewUtils.setClickListener(textView, new ConsentClickListener(actionHandler, dialog, 0));
                                                    ViewUtils.setClickListener(frameLayout, new ConsentClickListener(actionHandler, dialog, 1));
                                                    dialog.show();
                                                    AdLogger.log("CJAdSdk.WorkFlow",
                                                            "VipDialogNode enter, show vip dialog.");
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only after a null lookup. getResourceName converts missingId into a
                    // readable name for the message.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                AdLogger.log("CJAdSdk.WorkFlow", "VipDialogNode enter, but activity is destroyed, skip.");
                proceed(workFlow);
                return;
        }
    }

    /**
     * Both kinds need a live activity. Kind 0 also needs privacy consent not yet recorded, and
     * other kinds need the VIP dialog not yet shown.
     */
    @Override
    public final boolean canEnter() {
        boolean result = false;
        switch (kind) {
            case 0:
                return !AdLocalCache.INSTANCE.isPrivacyAgree() && !activity.isFinishing() && !activity.isDestroyed() ? true : result;
            default:
                return !AdLocalCache.INSTANCE.getVipDialogShowed() && !activity.isFinishing() && !activity.isDestroyed() ? true : result;
        }
    }

    /**
     * Both kinds make the same d_2.i call with the flow, and enter reaches it only when no dialog
     * is shown.
     */
    public final void proceed(WorkFlow workFlow) {
        switch (kind) {
            case 0:
                com.bumptech.glide.d_2.i(workFlow);
                return;
            default:
                com.bumptech.glide.d_2.i(workFlow);
                return;
        }
    }
}
