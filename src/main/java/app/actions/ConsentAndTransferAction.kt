/*
 * Performs one of six actions chosen by kind, using an untyped target and payload. Kind 4 resolves
 * a compose value. Kind 0 shows a privacy consent dialog. Kind 1 appends received file cards to a
 * transfer fragment's state. Kind 2 shows a bottom dialog with a reason field and character
 * counter. Kind 3 passes a workflow to d_2.i. Any other kind lazily fills a holder. Each branch
 * casts target and payload without checks, so a caller pairing a kind with the wrong types gets a
 * ClassCastException at the cast.
 */
package app.actions

import android.view.View
import app.adinit.AdViewer
import app.compose.ComposeAction
import app.dialog.ConsentDialogClickAction
import app.dialog.DialogButtonClickListener
import app.dialog.DialogLayoutListener
import app.factory.Factory
import app.holder.LazyValueHolder
import app.scope.Scope
import app.ui.handlers.EditTextWatcher
import app.workflow.InterstitialNode
import app.workflow.WorkFlow
import com.zalvenor.kreplacement.R
import com.zalvenor.kreplacement.dialog.ConfirmNormalDialog

class ConsentAndTransferAction(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : () -> Any? {
    // Kind 4 returns a resolved value; every other kind runs a side effect and returns Unit.
    override fun invoke(): Any? {
        return if (kind == 4) {
            ComposeAction.run(target as ComposeAction, payload as Scope)
        } else {
            performSideEffect()
            Unit
        }
    }

    fun performSideEffect() {
        when (kind) {
            0 -> {
                val activity = target as androidx.fragment.app.FragmentActivity
                val mode = payload as AdViewer
                // Both callbacks share the same AdViewer and differ only in their int argument: 3
                // for the first slot and 4 for the second.
                val dialog = ConfirmNormalDialog(
                    activity,
                    PrivacyCallback(mode, 3),
                    PrivacyCallback(mode, 4),
                )
                val appName = activity.resources.getString(R.string.app_name)
                // The title reads "You need to agree to this privacy policy to continue using
                // <app_name>APP", with the app_name resource spliced in before the literal suffix;
                // the other texts say service cannot be provided without agreement, "agree and
                // continue" and "still disagree".
                dialog.title = "您需要同意本隐私政策才能继续使用$appName" + "APP"
                dialog.content = "若您不同意本隐私政策,很遗憾我们将无法为您提供服务"
                dialog.confirmText = "同意并继续"
                dialog.cancelText = "仍不同意"
                dialog.show()
            }
            1 -> {
                val fragment = target as com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
                val admissionState = fragment.getTransferAdmissionState()
                val files = payload as List<app.transfer.ReceiveCardInfo<*>>
                // An empty list skips both the append and the change notification.
                if (files.isNotEmpty()) {
                    files.toString()
                    // Files are added to the state's existing fileList rather than replacing it,
                    // and notifyFilesChanged runs only after the add.
                    admissionState.fileList.addAll(files)
                    admissionState.notifyFilesChanged()
                }
            }
            2 -> {
                val activity = target as android.app.Activity
                val callback = payload as () -> Unit
                // One ConsentDialogClickAction wrapping the callback with mode 1 is shared by both
                // buttons.
                val actionListener = ConsentDialogClickAction(
                    callback,
                    1,
                )
                val dialog = android.app.Dialog(activity, R.style.succ_dialog)
                var layoutId = R.layout.layout_custom_dialog
                val rootView = android.view.LayoutInflater.from(activity).inflate(layoutId, null)
                var viewId = R.id.btnLeft
                // The non-null assertions throw if the inflated layout lacks either button id.
                val leftButton = rootView.findViewById<View>(viewId)!!
                viewId = R.id.btnRight
                val rightButton = rootView.findViewById<View>(viewId)!!
                viewId = R.id.etReason
                val inputView = rootView.findViewById<View>(viewId) as android.widget.EditText
                viewId = R.id.tvCount
                val counterView = rootView.findViewById<View>(viewId) as android.widget.TextView
                // The left and right listeners get the same dialog, root view and action, but the
                // root view and action are passed in opposite orders, which is all that tells the
                // two listeners apart.
                leftButton.setOnClickListener(
                    DialogButtonClickListener(dialog, rootView, actionListener),
                )
                rightButton.setOnClickListener(
                    DialogButtonClickListener(dialog, actionListener, rootView),
                )
                // The watcher updates counterView as the reason text changes, in mode 1.
                inputView.addTextChangedListener(
                    EditTextWatcher(
                        counterView,
                        1,
                    ),
                )
                dialog.setContentView(rootView)
                val window = dialog.window
                // With no window the dialog keeps its default size and placement; otherwise it
                // spans the full width, wraps its height and sits at the bottom.
                if (window != null) {
                    val params = window.attributes
                    params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                    params.gravity = android.view.Gravity.BOTTOM
                    window.attributes = params
                }
                val globalLayoutListener = DialogLayoutListener(
                    counterView,
                    rootView,
                )
                // The listener is added to the root view's tree and is not removed here, so it
                // runs on every layout pass while the view is attached.
                rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
                // Both a tap outside and the back key cancel the dialog.
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }
            3 -> {
                val node = target as InterstitialNode
                val workFlow = payload as WorkFlow
                com.bumptech.glide.d_2.i(workFlow)
            }
            else -> {
                // The initializer runs only while the holder's value is null; once set, later
                // calls leave it unchanged. A null result leaves the value null, so the next call
                // runs the initializer again.
                val holder = target as LazyValueHolder<Any?>
                if (holder.value == null) {
                    holder.value = holder.initializer(payload as Factory)
                }
            }
        }
    }
}
