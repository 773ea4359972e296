/*
 * A click listener that runs its action only when more than delayMillis has passed since the last
 * accepted click on the same view.
 */
package app.click;

import com.zalvenor.kreplacement.R;

import kotlin.jvm.functions.Function1;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDebouncer implements View.OnClickListener {
    public final long delayMillis;
    public final Function1 block;

    public ClickDebouncer(long delayMillis, Function1 block) {
        this.delayMillis = delayMillis;
        this.block = block;
    }

    @Override
    public final void onClick(View view) {
        Function1 action = this.block;
        Intrinsics.checkNotNullParameter(action, "$block");
        long now = SystemClock.uptimeMillis();
        // The last accepted time is stored on the view itself, so every debouncer on that view
        // shares it; with no tag, the base time is 0. Example with delay 500 and a last click at
        // 10000: clicks at 10400 or 10500 are ignored and leave the tag unchanged, while a click
        // at 10600 runs.
        Object tag = view.getTag(R.id.debounce);
        Long lastClick;
        if (tag instanceof Long) {
            Long tagged = (Long) tag;
            lastClick = tagged;
        } else {
            lastClick = null;
        }
        long elapsed = now - (lastClick == null ? 0L : lastClick.longValue());
        if (elapsed > this.delayMillis) {
            view.setTag(R.id.debounce, now);
            action.invoke(view);
        }
    }
}
