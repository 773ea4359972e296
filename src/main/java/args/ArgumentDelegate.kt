package args

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A page's load type, kept in the fragment's arguments so it survives recreation. */
object ArgumentDelegate : ReadWriteProperty<Fragment, Int> {
    private const val KEY = "loadType"

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Int = thisRef.arguments?.getInt(KEY) ?: 0

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) = put(thisRef, value)

    /** Sets the load type of a page before it is added (the pager adapter's entry point). */
    @JvmStatic
    fun put(fragment: Fragment, value: Int) {
        (fragment.arguments ?: Bundle().also { fragment.arguments = it }).putInt(KEY, value)
    }
}

val FragmentArgument = ArgumentDelegate
