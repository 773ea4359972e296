package app.workflow

import app.actions.ResultToastCallback

/**
 * The end of a VIP reward request: [result] gets the answer code (200 = reward paid: the dialog
 * closes with its message); a paid reward also ends the VIP step.
 */
class ConsentDismissAction(
    private val result: ResultToastCallback,
    private val node: DialogNode,
    private val flow: WorkFlow,
    kind: Int,
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        result.invoke(code)
        if (code == 200) {
            DialogNodeCallback(node, flow).proceed()
        }
    }
}
