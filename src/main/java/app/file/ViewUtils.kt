package app.file

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.click.ClickDebouncer

/**
 * The view helpers the screens share: click listeners that take a `(View) -> Any?` block and drop
 * a second tap on the same view within the debounce window (ClickDebouncer), visibility switches,
 * and the status bar's height.
 */
object ViewUtils {
    private const val CLICK_WINDOW = 500L

    @JvmStatic
    fun setClickListener(view: View, block: (View) -> Any?) {
        view.setOnClickListener(ClickDebouncer(CLICK_WINDOW, block))
    }

    @JvmStatic
    fun onClick(view: View, block: (View) -> Any?) = setClickListener(view, block)

    @JvmStatic
    fun bindClick(view: View, block: (View) -> Any?) = setClickListener(view, block)

    @JvmStatic
    fun setOnClick(view: View, block: (View) -> Any?) = setClickListener(view, block)

    @JvmStatic
    fun setDebouncedClickListener(view: View, block: (View) -> Any?) = setClickListener(view, block)

    /** Shown when [visible], else gone. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleIf(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun visibleIf(view: View, visible: Boolean) = setVisible(view, visible)

    /** The empty-list view: shown while the list is empty. */
    @JvmStatic
    fun setEmptyState(view: View, empty: Boolean) = setVisible(view, empty)

    @JvmStatic
    fun gone(view: View) {
        view.visibility = View.GONE
    }

    /** Gone when [gone], else shown. */
    @JvmStatic
    fun goneIf(view: View, gone: Boolean) = setVisible(view, !gone)

    @JvmStatic
    fun setGone(view: View, gone: Boolean) = setVisible(view, !gone)

    /** Invisible (keeping its space) when [invisible], else shown. */
    @JvmStatic
    fun setInvisible(view: View, invisible: Boolean) {
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /** The system status bar's height in pixels (0 where the system names none). */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun statusBarHeight(context: Context): Int = getStatusBarHeight(context)
}
