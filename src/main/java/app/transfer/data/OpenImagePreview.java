/*
 * Opens the image preview screen for a single ImageItem from the record list fragment.
 * invokeSuspend wraps the item's path in a one-element list and puts it in the intent under
 * "images" with position 0. It then starts ImagePreviewActivity from the fragment's context.
 */
package app.transfer.data;

import android.content.Context;
import android.content.Intent;

import app.transfer.data.ImageItem;
import com.zalvenor.kreplacement.ui.preview.ImagePreviewActivity;
import com.zalvenor.kreplacement.ui.record.RecordListFragment;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class OpenImagePreview extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordListFragment target;
    public final ImageItem item;

    public OpenImagePreview(RecordListFragment fragment, ImageItem imageItem, Continuation continuation) {
        super(2, continuation);
        this.target = fragment;
        this.item = imageItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenImagePreview(target, item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenImagePreview job = (OpenImagePreview) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The list only ever holds one path, so 0 is the only valid position.
        int selectedPosition = 0;
        // requireContext throws IllegalStateException if the fragment is not attached, so this job
        // must run while it is attached.
        Context context = target.requireContext();
        j7.e0_2.o(context, "requireContext(...)");
        String[] paths = new String[1];
        paths[0] = item.path;
        j7.e0_2.p(paths[0], "imagePath");
        // An ArrayList is built because putStringArrayListExtra accepts only an ArrayList, not any
        // List.
        ArrayList images = CollectionsKt.arrayListOf(paths);
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("position", selectedPosition);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
