package app.transfer.data;

import android.content.Context;
import android.content.Intent;

import app.image.ImageItem;
import com.zalvenor.kreplacement.ui.preview.ImagePreviewActivity;
import com.zalvenor.kreplacement.ui.record.RecordListFragment;

import java.util.ArrayList;

/**
 * Opens the preview for exactly one image: item's path.
 */
public final class OpenImagePreview extends t6.i_2 implements a7.p_2 {
    public final RecordListFragment target;
    public final ImageItem item;

    public OpenImagePreview(RecordListFragment fragment, ImageItem imageItem, r6.e_2 continuation) {
        super(2, continuation);
        this.target = fragment;
        this.item = imageItem;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        return new OpenImagePreview(target, item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenImagePreview job = (OpenImagePreview) create((j7.c0_2) obj, (r6.e_2) obj2);
        n6.m_2 unit = n6.m_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        int selectedPosition = 0;
        // requireContext throws if the fragment is not attached, so nothing is started then.
        Context context = target.requireContext();
        j7.e0_2.o(context, "requireContext(...)");
        String[] paths = new String[1];
        paths[0] = item.imagePath;
        j7.e0_2.p(paths[0], "imagePath");
        // The list holds exactly one path, so index 0 is the only valid position.
        ArrayList images = new ArrayList<>(new o6.i_2(paths, true));
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("images", images);
        // Always 0, because the list sent has one entry.
        intent.putExtra("position", selectedPosition);
        context.startActivity(intent);
        return n6.m_2.a;
    }
}
