package companion;

import android.content.Context;
import android.content.Intent;

import com.zalvenor.kreplacement.ui.main.SimpleBrowserActivity;
import com.zalvenor.kreplacement.ui.preview.VideoPreViewActivity;
import com.zalvenor.kreplacement.ui.record.RecordListActivity;

/**
 * The screens' companion objects merged into one class; kind names the screen: 17 the in-app
 * browser, 21 the video preview, 23 the record list.
 */
public final class FragmentCompanion {
    public final int kind;

    public FragmentCompanion(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Kind 17 opens url in the in-app browser titled title; kind 21 plays the video at the second
     * string under the name in the first.
     */
    public final void start(Context context, String first, String second) {
        if (kind == 21) {
            VideoPreViewActivity.videoName = first;
            VideoPreViewActivity.videoUrl = second;
            context.startActivity(new Intent(context, VideoPreViewActivity.class));
            return;
        }
        context.startActivity(new Intent(context, SimpleBrowserActivity.class)
                .putExtra("url", first).putExtra("title", second));
    }

    /** Kind 23: the record list on its sent (0) or received (1) page. */
    public final void start(Context context, int recordLoadType) {
        context.startActivity(new Intent(context, RecordListActivity.class)
                .putExtra("recordLoadType", recordLoadType));
    }
}
