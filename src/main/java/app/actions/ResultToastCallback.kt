/*
 * Reacts to a result code by running the callback and passing the activity and a message to d_2.A,
 * but only when the code is 200.
 */
package app.actions

import com.zalvenor.kreplacement.ui.main.MainActivity

class ResultToastCallback(
    val callback: () -> Unit,
    val activity: MainActivity,
    val kind: Int,
) : (Int) -> Unit {
    fun onResult(result: Int) {
        when (kind) {
            // Kind 0 reports "claimed successfully", and any other kind reports "support
            // succeeded"; a result such as 500 runs nothing in either case.
            0 -> if (result == 200) {
                callback.invoke()
                com.bumptech.glide.d_2.A(activity, "领取成功")
            }
            else -> if (result == 200) {
                callback.invoke()
                com.bumptech.glide.d_2.A(activity, "支持成功")
            }
        }
    }

    override fun invoke(result: Int) {
        onResult(result)
    }
}
