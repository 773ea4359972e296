package records

import android.view.View
import com.zalvenor.kreplacement.ui.record.RecordFragment
import com.zalvenor.kreplacement.ui.record.RecordListActivity

/** The records tab's two buttons: the list of what was sent (0) or received (1). */
class FragmentClickListener(private val fragment: RecordFragment, private val loadType: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        RecordListActivity.Companion.start(fragment.requireContext(), loadType)
    }
}
