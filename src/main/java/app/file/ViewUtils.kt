/*
 * Helpers for the screens: the status bar height from the platform's dimension resource,
 * visibility switches, and click binders, either plain or debounced. Most methods forward to
 * setVisible, setClickListener or setDebouncedClickListener, so a change to one of those changes
 * every alias that calls it. Each debounced binding keeps its own last-click time.
 */
package app.file

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

/**
 * View helpers of the screens: status bar height, visibility switches and click binders that
 * take the Kotlin `(View) -> Unit` lambdas the screens build.
 */
object ViewUtils {
    /** Clicks closer together than this on one view are dropped by the debounced binders. */
    private const val DEBOUNCE_MS = 500L

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // The platform's internal dimension is looked up by name. An id of 0 means it was not
        // found, so the height falls back to 0 pixels.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun statusBarHeight(activity: Activity): Int = getStatusBarHeight(activity)

    @JvmStatic
    fun setClickListener(view: View, action: (View) -> Any?) {
        view.setOnClickListener { action(it) }
    }

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) = setClickListener(view, action)

    @JvmStatic
    fun onClick(view: View, action: (View) -> Any?) = setDebouncedClickListener(view, action)

    @JvmStatic
    fun bindClick(view: View, action: (View) -> Any?) = setDebouncedClickListener(view, action)

    @JvmStatic
    fun setDebouncedClickListener(view: View, action: (View) -> Any?) {
        // last lives in this binding's closure, so binding the view again starts a fresh timer. A
        // value of 0 means no click has run yet, so the first click always runs.
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // Example: clicks at 1000, 1300 and 1600 ms run at 1000 and 1600. The click at 1300 is
            // dropped because 300 < 500, and a dropped click does not move last.
            if (last == 0L || now - last >= DEBOUNCE_MS) {
                last = now
                action(it)
            }
        }
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleIf(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun visibleIf(view: View, visible: Boolean) = setVisible(view, visible)

    /**
     * The flag is inverted here: setGone(v, true) hides the view as GONE, and setGone(v, false)
     * shows it.
     */
    @JvmStatic
    fun setGone(view: View, gone: Boolean) = setVisible(view, !gone)

    @JvmStatic
    fun goneIf(view: View, gone: Boolean) = setVisible(view, !gone)

    @JvmStatic
    fun gone(view: View) = setVisible(view, false)

    @JvmStatic
    fun setInvisible(view: View, invisible: Boolean) {
        // Unlike setVisible, hiding here uses INVISIBLE, so the view keeps its space in the
        // layout.
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    /** The empty-state view shows only while the list is empty. */
    @JvmStatic
    fun setEmptyState(view: View, empty: Boolean) = setVisible(view, empty)

    @JvmStatic
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
