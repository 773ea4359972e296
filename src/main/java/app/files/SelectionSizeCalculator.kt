/*
 * Produces the single value a flow emits for the edit-mode selection, chosen by kind. Kind 0 emits
 * a count of the three selectedFiles groups, otherSelections and selectedApks. Any other kind sums
 * the sizes in the three file groups plus the apk sizes and emits d_2.v of that total.
 * otherSelections adds to the count but not to the size, and the incoming Int is not used.
 */
package app.files

import com.bumptech.glide.d_2
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class SelectionSizeCalculator(
    private val kind: Int,
    private val model: EditModeViewModel
) : suspend (FlowCollector<Any>, Int) -> Unit {

    /**
     * Example: with group 1 holding files of sizes 100 and 300 and one apk of size 600, kind 0
     * emits 3, while any other kind passes 1000 to d_2.v.
     */
    override suspend fun invoke(collector: FlowCollector<Any>, value: Int) = when (kind) {
        0 -> collector.emitAll(
            flowOf(
                model.selectedFiles(1).value.size +
                        model.selectedFiles(2).value.size +
                        model.selectedFiles(3).value.size +
                        model.otherSelections.value.size +
                        model.selectedApks.value.size
            )
        )
        else -> collector.emitAll(
            flowOf(
                d_2.v(
                    model.selectedFiles(1).value.sumOf { fileItem -> fileItem.size } +
                            model.selectedFiles(2).value.sumOf { fileItem -> fileItem.size } +
                            model.selectedFiles(3).value.sumOf { fileItem -> fileItem.size } +
                            model.selectedApks.value.sumOf { apkInfo -> apkInfo.apkSize }
                )
            )
        )
    }
}
