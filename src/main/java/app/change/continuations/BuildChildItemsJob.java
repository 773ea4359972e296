/*
 * Replaces the selection set held in the view model's triggerFlow with one ExpandableMediaItem per
 * file in a given list. invokeSuspend reads the current set, builds the replacement and publishes
 * it with compareAndSet. If another writer changed the flow in between, it retries from a fresh
 * read. create copies the captured view model and list into a new job for each run.
 */
package app.change.continuations;

import androidx.activity.a_2;

import com.zalvenor.kreplacement.ui.change.ExpendViewModel;
import com.ralterix.android.filemanager.model.FileItem;
import media.ExpandableMediaItem;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

// 以文件列表重建选中的子项集合
public final class BuildChildItemsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpendViewModel viewModel;
    public final List fileList;

    public BuildChildItemsJob(ExpendViewModel model, List list, Continuation completion) {
        super(2, completion);
        this.viewModel = model;
        this.fileList = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run gets its own job, and the only things shared between runs are the view model
        // and list references.
        return new BuildChildItemsJob(this.viewModel, this.fileList, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildChildItemsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ExpendViewModel expendViewModel = this.viewModel;
        MutableStateFlow flow = expendViewModel.triggerFlow;
        Object value;
        Set mutableSet;
        do {
            value = flow.getValue();
            mutableSet = CollectionsKt.toMutableSet((Set) value);
            // The copy is emptied at once, so nothing from the old set survives. The value read
            // matters only as the expected value for compareAndSet.
            mutableSet.clear();
            Iterator it = this.fileList.iterator();
            // The index counts from zero in list order and is passed with "child" to build each
            // item's first argument. A three-file list uses indices 0, 1 and 2, and an empty list
            // publishes an empty set.
            int currentIndex = 0;
            while (it.hasNext()) {
                FileItem fileItem = (FileItem) it.next();
                mutableSet.add(new ExpandableMediaItem(
                    a_2.h("child", currentIndex),
                    fileItem.path,
                    1,
                    fileItem,
                    false,
                    null,
                    64
                ));
                currentIndex++;
            }
        } while (!flow.compareAndSet(value, mutableSet));
        return Unit.INSTANCE;
    }
}
