package com.zalvenor.kreplacement.ui.files

import androidx.core.content.ContextCompat
import com.zalvenor.kreplacement.R
import com.zalvenor.kreplacement.databinding.ItemTitleBinding
import app.files.AdapterCallback
import fileitem.AdapterItem
import viewutils.setDebouncedClickListener

class TitleViewHolder(@JvmField val binding: ItemTitleBinding) :
    BaseFileItemAdapter.BaseFileItemViewHolder(binding.root) {
    override fun bindSelection(
        data: AdapterItem?,
        isEditMode: Boolean,
        adapterCallback: AdapterCallback
    ) {
    }

    override fun bind(item: AdapterItem, isEditMode: Boolean, adapterCallback: AdapterCallback) {
    }

    fun bindTitleCheckbox(
        position: Int,
        adapterCallback: AdapterCallback,
        item: AdapterItem
    ) {
        //-1默认，0半选，1全选
        var selectState = position
        with(binding) {
            when (selectState) {
                -1 -> {
                    this.checkbox.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.check_default)
                }

                0 -> {
                    this.checkbox.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.check_part)
                }

                1 -> {
                    this.checkbox.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.check_selected)
                }
            }
            // The old listener is cleared first so that setting isChecked during a rebind does not
            // fire a stale callback.
            this.checkbox.setOnCheckedChangeListener(null)
            this.checkbox.isChecked = selectState == 1
            this.checkbox.setDebouncedClickListener {
                // A click moves 1 down to 0 and moves -1 or 0 up one step. The value lives in this
                // closure until the next bind, and only a result of 1 reports checked.
                selectState = if (selectState == 1) --selectState else ++selectState
                adapterCallback.onItemChecked( item, selectState == 1)
            }
        }
    }
}
