package args

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * An Int fragment argument kept in the fragment's arguments Bundle under the property's name, so
 * it survives re-creation. Unset reads give 0.
 */
open class IntArgument {
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): Int =
        thisRef.arguments?.getInt(property.name, 0) ?: 0

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        args.putInt(property.name, value)
    }
}

object ArgumentDelegate : IntArgument()

object FragmentArgument : IntArgument()

object PropertyDelegate : IntArgument()
