package app.render

import app.actions.ResultToastCallback
import app.workflow.ConsentDismissAction
import app.workflow.DialogNode
import app.workflow.WorkFlow

/** The VIP dialog's "support" reward earned: the request ends paid (200). */
class AdRenderCoroutine(
    private val kind: Int,
    private val result: ResultToastCallback,
    private val node: DialogNode,
    private val flow: WorkFlow,
) : () -> Unit {
    override fun invoke() {
        ConsentDismissAction(result, node, flow, kind).invoke(200)
    }
}
