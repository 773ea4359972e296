/*
 * Shows one row per file category with a selected-over-total count, a size label and a tri-state
 * checkbox. Rows are diffed by id. Each bind counts the selected entries from one of the item's
 * lists, chosen by id, sets the checkbox and colours, and wires two clicks. A checkbox click flips
 * a state held in the bind's closure, then hands a select or clear job for the row's position to
 * the fragment's view model. A row click replaces the fragment container with a screen chosen by
 * position and adds it to the back stack.
 */
package com.zalvenor.kreplacement.ui.change

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.change.continuations.AdapterCallback
import callbacks.ClearTabItems
import app.change.continuations.SelectTabItemsContinuation
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.zalvenor.kreplacement.R
import com.zalvenor.kreplacement.databinding.ItemSelectAllBinding
import app.file.FileTypeItem
import app.file.FileUtils
import files.bindClick
import kotlinx.coroutines.Dispatchers

class SelectAllAdapter(
    val adapterCallback: AdapterCallback
) : ListAdapter<FileTypeItem, RecyclerView.ViewHolder>(diffCallback) {

    init {
        LinkedHashSet<AdapterCallback>()
    }

    companion object {
        /**
         * Rows count as the same item when their ids match, and are redrawn only when the items
         * differ by equals. A category that keeps its id while its lists change is therefore
         * updated in place rather than removed and re-added.
         */
        val diffCallback = object : DiffUtil.ItemCallback<FileTypeItem>() {

            override fun areItemsTheSame(
                oldItem: FileTypeItem,
                newItem: FileTypeItem
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: FileTypeItem,
                newItem: FileTypeItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSelectAllBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SelectAllViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only SelectAllViewHolder.
        val viewHolder = holder as SelectAllViewHolder
        val item: FileTypeItem = getItem(position)
        // The title is set only on this full bind; the payload path below calls bind alone and
        // leaves the title as it was.
        viewHolder.binding.tvTitle.setText(item.title)
        viewHolder.bind(position, item, adapterCallback)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val viewHolder: SelectAllViewHolder = holder as SelectAllViewHolder
        // With no payloads, the base adapter falls back to the two-argument onBindViewHolder above
        // for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, payloads)
        } else {
            val item: FileTypeItem = getItem(position)
            for (obj: Any? in payloads) {
                // Payload 100 rebinds the counts, size, checkbox and clicks but not the title. Any
                // other payload calls super once per such payload, so a list holding two other
                // payloads binds the row twice.
                if (obj == 100) {
                    viewHolder.bind(position, item, adapterCallback)
                } else {
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
        }
    }

    class SelectAllViewHolder(val binding: ItemSelectAllBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(
        binding.root) {
        /**
         * The colour lists are read from the freshly inflated layout once per holder. A recycled
         * holder that was greyed out for an empty category can then get its original colours back.
         */
        private val titleColors = binding.tvTitle.textColors
        private val countColors = binding.tvCount.textColors
        private val sizeColors = binding.tvSize.textColors
        private val detailColors = binding.tvDetail.textColors
        fun bind(position: Int, fileDetails: FileTypeItem, adapterCallback: AdapterCallback) {

            // Id 0 counts the APK list, ids 1 to 4 the file list and id 5 the contact list, and
            // the !! throws if that list is null. Any other id counts 0.
            val totalSelectedCount = when (fileDetails.id) {

                0 -> {
                    val selectedSize = fileDetails.apkList!!.sumOf { it.apkSize }
                    fileDetails.apkList!!.size
                }

                1, 2, 3, 4 -> {
                    val selectedSize = fileDetails.fileList!!.sumOf { it.size }
                    fileDetails.fileList!!.size
                }

                5 -> fileDetails.contactList!!.size

                else -> 0

            }

            val totalCount = fileDetails.total

            // For example, 3 selected out of 10 shows "3/10".
            binding.tvCount.setText(
                "${totalSelectedCount}/${totalCount}"
            )

            val size = d_2.v(fileDetails.size)
            binding.tvSize.setText(size)

            val checkBox = binding.checkbox

            // The listener is cleared before isChecked is set, so setting the value here cannot
            // fire a listener left on this recycled checkbox by an earlier bind.
            checkBox.setOnCheckedChangeListener(null)

            // Examples: 10 of 10 is checked, while 3 of 10 and 0 of 0 are unchecked.
            checkBox.isChecked =
                totalSelectedCount > 0 && totalSelectedCount == totalCount

            // -1: nothing selected, 0: partly selected, 1: all selected
            var checkBoxState = -1

            // These three checks cover only totals above zero with the selected count not above
            // the total. For a total of 0 none of them match, so the state stays -1 and the
            // background is set further down. If the selected count exceeded the total, the state
            // would also stay -1 and the checkbox would keep its current background.
            if (totalSelectedCount == 0 && totalCount > 0) {

                checkBoxState = -1

                checkBox.background = ContextCompat.getDrawable(
                    itemView.context, 2131165502
                )

            }

            // For example, 3 of 10 gives state 0 and drawable 2131165477.
            if (totalSelectedCount > 0 && totalSelectedCount < totalCount) {

                checkBoxState = 0

                checkBox.background = ContextCompat.getDrawable(
                    itemView.context, 2131165477
                )

            }

            if (totalSelectedCount > 0 && totalSelectedCount == totalCount) {

                checkBoxState = 1

                checkBox.background = ContextCompat.getDrawable(
                    itemView.context, 2131165443
                )

            }

            // A recycled holder keeps its enabled flags, so they are set on every bind. A row that
            // later gets a non-zero total is enabled again.
            checkBox.isEnabled = totalCount > 0

            binding.root.isEnabled = totalCount > 0

            // Empty categories get the same colour on all four labels. Non-empty rows get back the
            // colours from the layout.
            if (totalCount == 0) {

                // Rows with a total of 0 skip all three branches above, so this is the only
                // background they get.
                checkBox.setBackgroundResource(
                    2131165449
                )

                val disabledColor = ContextCompat.getColor(
                    itemView.context,
                    2131034189
                )

                binding.tvTitle.setTextColor(disabledColor)

                binding.tvCount.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        2131034189
                    )
                )

                binding.tvSize.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        2131034189
                    )
                )

                binding.tvDetail.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        2131034189
                    )
                )

            } else {

                binding.tvTitle.setTextColor(titleColors)

                binding.tvCount.setTextColor(countColors)

                binding.tvSize.setTextColor(sizeColors)

                binding.tvDetail.setTextColor(detailColors)

            }

            // The lambda captures checkBoxState, so each click reads and updates the value from
            // the latest bind. -1 and 0 go to 1, and 1 goes back to -1, so a partly selected row
            // becomes fully selected on the first click. The next bind recomputes the state from
            // the counts.
            checkBox.bindClick {

                when (checkBoxState) {

                    -1, 0 -> {

                        checkBoxState = 1

                        checkBox.background = ContextCompat.getDrawable(
                            itemView.context,
                            2131165443
                        )
                    }

                    1 -> {

                        checkBoxState = -1

                        checkBox.background = ContextCompat.getDrawable(
                            itemView.context,
                            2131165502
                        )
                    }
                }

                val rootPath = FileUtils.rootPath

                // Both jobs receive the position captured at bind time together with the
                // fragment's view model. State 1 hands SelectTabItemsContinuation, built with
                // true, to e_2.Z; anything else hands over ClearTabItems.
                if (checkBoxState == 1) {
                    val model = adapterCallback.fragment.getViewModel()
                    e_2.Z(model.viewModelScope, Dispatchers.IO, null, SelectTabItemsContinuation(position, model, true, null), 2)
                } else {
                    val model = adapterCallback.fragment.getViewModel()
                    e_2.Z(model.viewModelScope, Dispatchers.IO, null, ClearTabItems(position, model, null), 2)
                }
            }

            // Navigation here is chosen by position, while the count above is chosen by item id.
            // The two pick the same category only while the item at position n has id n.
            binding.root.bindClick {

                val ctx = adapterCallback.fragment.requireActivity()

                val backstack =
                    ctx.supportFragmentManager.beginTransaction()

                // Positions 1 to 4 open ChangeMediaFragment with that same number, and 5 opens
                // ChangeContactsFragment. Position 0 and any other position open
                // ChangeAppFragment.
                when (position) {

                    0 -> {
                        backstack.replace(R.id.fragment_container_layout, ChangeAppFragment())
                    }

                    1 -> {
                        backstack.replace(
                            R.id.fragment_container_layout,
                            ChangeMediaFragment.newInstance(1)
                        )
                    }

                    2 -> {
                        backstack.replace(
                            R.id.fragment_container_layout,
                            ChangeMediaFragment.newInstance(2)
                        )
                    }

                    3 -> {
                        backstack.replace(
                            R.id.fragment_container_layout,
                            ChangeMediaFragment.newInstance(3)
                        )
                    }

                    4 -> {
                        backstack.replace(
                            R.id.fragment_container_layout,
                            ChangeMediaFragment.newInstance(4)
                        )
                    }

                    5 -> {
                        backstack.replace(
                            R.id.fragment_container_layout,
                            ChangeContactsFragment()
                        )
                    }

                    else -> {
                        backstack.replace(R.id.fragment_container_layout, ChangeAppFragment())
                    }
                }

                // Adding the replace to the back stack lets Back return to this list.
                // commitAllowingStateLoss commits even after the activity has saved its state, but
                // the transaction is lost if that saved state is later restored.
                backstack.setReorderingAllowed(true)

                backstack.addToBackStack(null)

                backstack.commitAllowingStateLoss()
            }
        }
    }
}
