/*
 * Sets a title row's checkbox state in a shared Ref.IntRef and reports it through the callback.
 * Mode -1 or 0 stores 1 with the selected icon, and mode 1 stores -1 with the unselected icon. The
 * branch follows mode, fixed when the listener is built, not the IntRef's current value. Any other
 * mode leaves both unchanged, but the callback still receives the item and the current state.
 */
package app.files

import android.view.View
import androidx.core.content.ContextCompat
import com.zalvenor.kreplacement.R
import com.zalvenor.kreplacement.ui.files.TitleViewHolder
import kotlin.jvm.internal.Ref

// 点击标题切换选中状态
class TitleSelectionClickListener(
    private val mode: Int,
    private val selectedState: Ref.IntRef,
    private val holder: TitleViewHolder,
    private val callback: AdapterCallback,
    private val item: TitleItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            -1, 0 -> {
                selectedState.element = 1
                holder.binding.checkbox.background =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.icon_selected)
            }
            1 -> {
                selectedState.element = -1
                holder.binding.checkbox.background =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.icon_unselected)
            }
        }
        callback.onItemMoved(
            item,
            selectedState.element
        )
    }
}
