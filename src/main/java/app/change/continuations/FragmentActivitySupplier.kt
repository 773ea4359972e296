/*
 * Wraps a fragment as a no-argument function returning, per index, the fragment or its host
 * activity.
 */
package app.change.continuations

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivitySupplier(val fragment: Fragment, val index:Int) :
    () -> Any {

    fun fetchActivity():FragmentActivity{
        // requireActivity throws IllegalStateException if the fragment is unattached, so activity
        // indices fail then.
        return fragment.requireActivity()
    }

    // Some indices hand out the fragment itself, the rest its host activity
    override fun invoke(): Any {
        return when (index) {
            0 -> fetchActivity()
            1 -> fragment
            2 -> fragment
            3 -> fetchActivity()
            4 -> fragment
            5 -> fragment
            8 -> fragment
            else -> fetchActivity()
        }
    }

}
