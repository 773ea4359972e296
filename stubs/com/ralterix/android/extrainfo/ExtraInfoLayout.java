// Stand-in for the in-house filing-info SDK com.ralterix.android.extrainfo (can't be had here).
package com.ralterix.android.extrainfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the in-house filing-info SDK (com.ralterix.android.extrainfo), which can't be had
 * here: the view that lists the app's filing entries (e.g. its ICP record); tapping an entry hands
 * it to the caller. With no entries it is hidden.
 */
public class ExtraInfoLayout extends LinearLayout {
    public ExtraInfoLayout(Context context) {
        this(context, null);
    }

    public ExtraInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /** Shows the entries; a tap on one calls onClick with it. */
    public void setItems(List<ExtraInfo> items, Function1<? super ExtraInfo, ?> onClick) {
        removeAllViews();
        for (ExtraInfo item : items) {
            TextView text = new TextView(getContext());
            text.setText(item.title);
            text.setOnClickListener(view -> onClick.invoke(item));
            addView(text);
        }
        setVisibility(items.isEmpty() ? GONE : VISIBLE);
    }

    /** One filing entry: its text and the page it links to. */
    public static final class ExtraInfo {
        public final String title;
        public final String link;

        public ExtraInfo(String title, String link) {
            this.title = title;
            this.link = link;
        }
    }
}
