/*
 * Binds the tri-state checkbox on a title row of the file list. bindTitleCheckbox takes the state
 * through its position parameter and picks the matching drawable. It sets the checked flag only
 * for the full state, so the partial state shows as unchecked with its own drawable. It then
 * attaches a debounced click listener that gets the state, a mutable IntRef copy of it, this
 * holder, the callback and the title item.
 */
package com.zalvenor.kreplacement.ui.files

import androidx.core.content.ContextCompat
import com.zalvenor.kreplacement.R
import com.zalvenor.kreplacement.databinding.ItemTitleBinding
import app.files.AdapterCallback
import app.files.TitleItem
import app.files.TitleSelectionClickListener
import fileitem.AdapterItem
import kotlin.jvm.internal.Ref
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
            // A value outside -1, 0 and 1 leaves the previous background in place.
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
            // Clearing the listener first stops the next line from firing a change listener left
            // on a recycled checkbox.
            this.checkbox.setOnCheckedChangeListener(null)
            this.checkbox.isChecked = selectState == 1
            // A click selects the whole folder from -1 or 0 and clears it from 1 (onItemMoved).
            this.checkbox.setDebouncedClickListener(
                TitleSelectionClickListener(selectState, Ref.IntRef().also { it.element = selectState },
                    this@TitleViewHolder, adapterCallback, item as TitleItem)
            )
        }
    }
}
