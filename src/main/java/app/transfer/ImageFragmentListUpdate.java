/*
 * Applies a new item list to a TransferImageFragment. The empty-state layout follows whether the
 * list is empty, the title shows a prefix with the number of TransferMediaItem entries, and the
 * full list goes to the adapter. The transfer view model's resultMap is then copied into the
 * static BaseFileItemAdapter.TITLE_CHILDREN map, the same map ImageSelectionSync refills. create
 * stores the emitted list in items, and invoke runs the body once with Unit.
 */
package app.transfer;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import app.file.ViewUtils;
import app.files.TransferMediaItem;
import kotlin.Unit;
import com.zalvenor.kreplacement.databinding.FragmentTransferMediaBinding;
import com.zalvenor.kreplacement.ui.files.BaseFileItemAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.ResultKt;

public final class ImageFragmentListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list given to create. invokeSuspend casts it to List.
     */
    public Object items;
    public final TransferImageFragment fragment;

    public ImageFragmentListUpdate(TransferImageFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ImageFragmentListUpdate imageFragmentListUpdate = new ImageFragmentListUpdate(fragment, continuation);
        imageFragmentListUpdate.items = value;
        return imageFragmentListUpdate;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ImageFragmentListUpdate imageFragmentListUpdate = (ImageFragmentListUpdate) create((List) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        imageFragmentListUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        TransferImageFragment fragment = this.fragment;
        ViewBinding viewBinding = fragment.binding;
        ConstraintLayout emptyRoot = ((FragmentTransferMediaBinding) viewBinding).layoutEmpty.root;
        ViewUtils.visibleIf(emptyRoot, list.isEmpty());
        ArrayList mediaItems = new ArrayList<>();
        // Counting keeps only TransferMediaItem elements. With three media items plus one other
        // entry, the title shows (3) while the adapter still receives all four.
        for (Object item : list) {
            if (item instanceof TransferMediaItem) {
                mediaItems.add(item);
            }
        }
        int size = mediaItems.size();
        ViewBinding viewBinding2 = fragment.binding;
        FragmentTransferMediaBinding binding = (FragmentTransferMediaBinding) viewBinding2;
        binding.tvTitle.setText("图片(" + size + ")");
        ListAdapter fileAdapter = fragment.adapter;
        // adapter is late-initialised. If it is unset, this throws after the empty view and title
        // were already changed, and the map is not refreshed.
        if (fileAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        fileAdapter.submitList(list);
        if (fragment.adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        LinkedHashMap linkedHashMap = fragment.getTransferViewModel().resultMap;
        LinkedHashMap sharedMap = BaseFileItemAdapter.TITLE_CHILDREN;
        // Clearing before putAll drops keys that are no longer in resultMap. Because the map is
        // static, every reader of TITLE_CHILDREN sees this replacement.
        sharedMap.clear();
        sharedMap.putAll(linkedHashMap);
        return Unit.INSTANCE;
    }
}
