package app.workflow

import app.actions.ResultToastCallback

/**
 * The end of a VIP reward request: [result] gets the answer code (200 = reward paid: the dialog
 * closes with its message); any other end closes the dialog unpaid. Either way the VIP step ends.
 */
class ConsentDismissAction(
    private val result: ResultToastCallback,
    private val node: DialogNode,
    private val flow: WorkFlow,
    kind: Int,
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        result.invoke(code)
        if (code != 200) {
            result.callback.invoke()
        }
        DialogNodeCallback(node, flow).proceed()
    }
}
