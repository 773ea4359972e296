package actions

import com.bumptech.glide.d_2
import com.zalvenor.kreplacement.ui.record.RecordListFragment

/**
 * What runs when no app takes a file the user tapped; kind 3: the record page tells the user that
 * nothing on the phone opens it.
 */
class FallbackAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        d_2.z(target as RecordListFragment, "没有可以打开此文件的应用", null, 14)
    }
}
