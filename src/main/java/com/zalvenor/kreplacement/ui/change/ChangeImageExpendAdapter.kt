/*
 * Shows media grouped under expandable parent rows, where each parent row has a three-state
 * select-all checkbox and every child row shows one media kind fixed for the whole adapter.
 * ListAdapter diffs submitted lists with DIFF_CALLBACK. A full bind works out each row's selection
 * from selectedItems, matching children by child id and time. Payload 101 rebinds only the
 * selection and payload 102 only the parent listeners. Clicks go to the MediaExpandHelper, and
 * parent checkbox taps edit the helper's own selectedItems before calling onSelect.
 */
package com.zalvenor.kreplacement.ui.change

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.change.continuations.MediaExpandHelper
import com.zalvenor.kreplacement.R
import com.zalvenor.kreplacement.databinding.ItemAudioBinding
import com.zalvenor.kreplacement.databinding.ItemExpendParentBinding
import com.zalvenor.kreplacement.databinding.ItemImageBinding
import com.zalvenor.kreplacement.databinding.ItemVideoBinding
import kotlin.jvm.internal.Ref
import model.ExpandableMediaItem
import util.singleClick

class ChangeImageExpendAdapter(context: Context, val adapterCallback: MediaExpandHelper, val childViewType: Int) : ListAdapter<ExpandableMediaItem, RecyclerView.ViewHolder>(
    DIFF_CALLBACK) {
    /**
     * Read by both onBindViewHolder overloads. Lookups scan it by child id and time rather than by
     * set membership.
     */
    @JvmField val selectedItems = LinkedHashSet<ExpandableMediaItem>()
    /**
     * View type for parent rows, kept apart from the child kinds 1 to 4.
     */
    val parentViewType = 10

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ExpandableMediaItem>() {
            // A parent counts as unchanged when its id and child count match. A child counts as
            // unchanged only when equals holds. A parent is never equal to a child.
            override fun areContentsTheSame(oldItem: ExpandableMediaItem, newItem: ExpandableMediaItem): Boolean {
                if (oldItem.isParent && newItem.isParent) {
                    if (oldItem.id != newItem.id) return false

                    // 比较子item数量
                    if (oldItem.children.size != newItem.children.size) return false
                }
                else {
                    // 对于子item，直接比较内容
                    if (oldItem.isParent || newItem.isParent || oldItem != newItem) {
                        return false
                    }
                }
                return true
            }

            // Parents keep their identity by id. A child has the same identity only when equal, so
            // any content change on a child is treated as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: ExpandableMediaItem, newItem: ExpandableMediaItem): Boolean {
                if (oldItem.isParent && newItem.isParent) {
                    return oldItem.id == newItem.id
                }
                else {
                    return !oldItem.isParent && !newItem.isParent && oldItem == newItem
                }
            }
        }
    }

    /**
     * bindItem does a full bind, and bindPayload does a selection-only refresh that does nothing
     * by default.
     */
    abstract class BaseExpendChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bindItem(adapterCallback: MediaExpandHelper, data: ExpandableMediaItem, isSelected: Boolean)
        open fun bindPayload(adapterCallback: MediaExpandHelper, data: ExpandableMediaItem, isSelected: Boolean) {}
    }

    /**
     * The inherited child binds are left empty because parent rows are bound through bindParent
     * and bindListeners.
     */
    class ExpendParentViewHolder(val binding: ItemExpendParentBinding) : BaseExpendChildViewHolder(binding.root) {
        override fun bindPayload(adapterCallback: MediaExpandHelper, data: ExpandableMediaItem, isSelected: Boolean) {
        }

        override fun bindItem(adapterCallback: MediaExpandHelper, data: ExpandableMediaItem, isSelected: Boolean) {
        }
        /**
         * The position argument carries the selection state, not an adapter position: 1 means all
         * selected, 0 partly selected and -1 none.
         */
        fun bindParent(position: Int, adapterCallback: MediaExpandHelper, data: ExpandableMediaItem) {
            binding.apply {
                // 更新父项信息
                textNum.text = "(${data.count})"
                textName.text = data.name
                // The mutable holder lets the click lambda overwrite the state, so repeated taps
                // without a rebind step on from the last tap's result.
                val state = Ref.IntRef()
                state.element = position
                // 设置父项复选框状态
                checkbox.apply {
                    // 设置背景资源
                    val backgroundRes = when (state.element) {
                        1 -> R.drawable.icon_c_selected
                        0 -> R.drawable.icon_c_hasselecte
                        -1 -> R.drawable.icon_c_unchecked
                        else -> null
                    }
                    // 清除之前的监听器
                    setOnCheckedChangeListener(null)
                    // Only state 1 shows as checked; a partial selection is shown only by the
                    // background. The listener is removed first so one left on a recycled view
                    // cannot fire on this assignment.
                    isChecked = state.element == 1

                    // 设置新的监听器
                    backgroundRes?.let { resId ->
                        background = ContextCompat.getDrawable(itemView.context, resId)
                    }
                    // 添加点击监听器来管理状态逻辑
                    singleClick({
                        // 在点击时更新状态
                        state.element = when (state.element) {
                            // Partial: adds only the missing children to the helper's
                            // selectedItems. For example, with 2 of 5 selected it makes 3 adds and
                            // ends at state 1.
                            0 -> {
                                // 全选所有子项
                                data.children.forEach { child ->
                                    // 只添加未选中的项
                                    if (!adapterCallback.selectedItems.contains(child)) {
                                        adapterCallback.selectedItems.add(child)
                                    }
                                }
                                1 // 标记为全选状态
                            }

                            1 -> {
                                // 取消全选所有子项
                                data.children.forEach { child ->
                                    adapterCallback.selectedItems.remove(child)
                                }
                                -1 // 标记为未选状态
                            }

                            else -> {
                                // 根据是否有任何子项被选中来决定全选或取消
                                if (data.children.any { adapterCallback.selectedItems.contains(it) }) {
                                    // 如果有任何子项被选中，则取消全选
                                    data.children.forEach { child ->
                                        adapterCallback.selectedItems.remove(child)
                                    }
                                    -1  // 标记为未选状态
                                }
                                else {
                                    // 如果没有任何子项被选中，则全选
                                    data.children.forEach { child ->
                                        adapterCallback.selectedItems.add(child)
                                    }
                                    // This branch is reached from -1 only when no child is
                                    // selected. The lambda does not redraw the row; it only
                                    // reports through onSelect.
                                    1 // 标记为全选状态
                                }
                            }
                        }
                        // 通知更新
                        adapterCallback.onSelect()
                    })
                }
            }
        }
        /**
         * Sets the arrow icon from isExpanded. The arrow calls onExpendItem with the parent id,
         * the name calls onGetSelectMedias, and the count opens the album when expanded or calls
         * onOpenCallback when collapsed.
         */
        fun bindListeners(data: ExpandableMediaItem, adapterCallback: MediaExpandHelper) {
            binding.apply {
                btnExpend.background = ContextCompat.getDrawable(itemView.context, if (data.isExpanded) R.drawable.select_arrow_top else R.drawable.select_arrow_bottom)
                // 折叠/展开点击事件
                btnExpend.singleClick({
                    adapterCallback.onExpendItem(data.id) // 执行展开/折叠
                })
                // 选择点击事件
                textName.singleClick({
                    adapterCallback.onGetSelectMedias(data) // 获取选中数据
                })
                textNum.singleClick({
                    if (data.isExpanded) {
                        adapterCallback.onOpenAlbum(data)
                    }
                    else {
                        adapterCallback.onOpenCallback(data)
                    }
                })
            }
        }
    }

    /**
     * Every non-parent row reports the adapter-wide childViewType, which the fragment's span
     * lookup reads.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isParent) parentViewType else childViewType
    }

    /**
     * An empty payload list means a full bind. Otherwise each payload is handled in turn, so
     * several payloads can rebind the same row more than once.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }
        else {
            val item = getItem(position)
            payloads.forEach { payload ->
                when (payload) {
                    // Selection-only refresh: a parent recomputes its three-state value, and a
                    // child recomputes isSelected and calls bindPayload.
                    101 -> {
                        if (item.isParent) {
                            (holder as ExpendParentViewHolder).apply {
                                val selectedState = when {
                                    selectedItems.any { it.id == item.id } -> 1  // 全选
                                    item.children.any { child ->
                                        selectedItems.any {
                                            !it.isParent && it.child!!.id == child.child!!.id && it.child!!.time == child.child!!.time
                                        }
                                    } -> 0  // 部分选中
                                    else -> -1  // 不选中
                                }
                                (holder as ExpendParentViewHolder).bindParent(selectedState, adapterCallback, item)
                            }
                        }
                        else {
                            (holder as BaseExpendChildViewHolder).apply {
                                val isSelected = selectedItems.any {
                                    !it.isParent && it.child!!.id == item.child!!.id && it.child!!.time == item.child!!.time
                                }
                                bindPayload(adapterCallback = adapterCallback, data = item, isSelected = isSelected)
                            }
                        }
                    }

                    // Re-wires the parent listeners and the arrow icon only; child rows ignore
                    // this payload.
                    102 -> {
                        if (item.isParent) {
                            (holder as ExpendParentViewHolder).bindListeners(item,adapterCallback)
                        }
                    }

                    else -> {
                        // An unknown payload triggers the full two-argument bind.
                        super.onBindViewHolder(holder, position, payloads)
                    }
                }
            }
        }
    }

    /**
     * The child holder comes from childViewType, not from viewType. Kind 4 reuses the audio
     * binding, and unknown kinds fall back to images.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == parentViewType) {
            return ExpendParentViewHolder(ItemExpendParentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return when (childViewType) {
            1 -> ImageChildViewHolder(
                ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            2 -> VideoChildViewHolder(
                ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            3 -> AudioChildViewHolder(
                ItemAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            4 -> DocumentChildViewHolder(
                ItemAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> {
                ImageChildViewHolder(
                    ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item.isParent) {
            (holder as ExpendParentViewHolder).apply {
                // State 1 needs an entry that shares the parent's id; children picked one by one
                // only reach 0. For example, a parent with 3 children and one matching child entry
                // gives 0, the partial background and an unchecked box.
                val selectedState = when {
                    // 全选：当前节点本身被选中
                    selectedItems.any { it.id == item.id } -> 1

                    // 部分选中：有子节点被选中
                    item.children.any { child ->
                        selectedItems.any {
                            !it.isParent &&
                                it.child!!.id == child.child!!.id &&
                                it.child!!.time == child.child!!.time
                        }
                    } -> 0

                    // 不选中：当前节点和所有子节点都未被选中
                    else -> -1
                }
                bindListeners(item, adapterCallback)
                bindParent(selectedState, adapterCallback, item) // 绑定父项数据
            }
        }
        else {
            (holder as BaseExpendChildViewHolder).bindItem(adapterCallback, item, selectedItems.any {
                // A child is matched by child id and time, so an equal copy from another list
                // still counts as selected. A non-parent item with a null child throws at the !!.
                !it.isParent && it.child!!.id == item.child!!.id && it.child!!.time == item.child!!.time
            })
        }
    }

}
