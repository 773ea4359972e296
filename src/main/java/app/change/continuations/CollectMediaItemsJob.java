/*
 * Gathers every item in the change view model's six tab flows, converts each into a transfer
 * entry, and loads the results into the TransferState obtained from sourceLazy. Tab 0 holds
 * ApkInfo, tabs 1 to 4 hold FileItem and tab 5 holds ContactEntry, each converted through a
 * FileUtils helper. The combined list keeps tab order and drops null conversions, then replaces
 * the state's peers. The onDone callback runs only after that, so it sees the new peers.
 */
package app.change.continuations;

import android.content.Context;

import app.apkinfo.ApkInfo;
import app.file.FileUtils;
import app.transfer2.TransferState;
import com.zalvenor.kreplacement.ui.change.ChangeViewModel;
import com.ralterix.android.filemanager.model.FileItem;
import contact.ContactEntry;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class CollectMediaItemsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeViewModel viewModel;
    /**
     * Invoked last, after peers has been replaced.
     */
    public final Function0 onDone;
    public final Context context;

    public CollectMediaItemsJob(ChangeViewModel changeViewModel, Function0 onDone, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = changeViewModel;
        this.onDone = onDone;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectMediaItemsJob(this.viewModel, this.onDone, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectMediaItemsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList list = new ArrayList();
        Iterable<ApkInfo> iterable = (Iterable) this.viewModel.tab0Trigger.getValue();
        // collectionSizeOrDefault presizes the list to the tab's size when the tab holds a
        // Collection, and to 10 otherwise. Every tab below repeats this pattern.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ApkInfo apkInfo : iterable) {
            arrayList.add(FileUtils.toFileEntry(apkInfo, this.context));
        }
        Iterable<FileItem> iterable2 = (Iterable) this.viewModel.tab1Trigger.getValue();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (FileItem fileItem : iterable2) {
            // Tabs 1 to 4 use the same converter and differ only in the code passed with each
            // item: 1, 2, 3 and 8.
            arrayList2.add(FileUtils.fromFileItem(fileItem, 1));
        }
        Iterable<FileItem> iterable3 = (Iterable) this.viewModel.tab2Trigger.getValue();
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
        for (FileItem fileItem2 : iterable3) {
            arrayList3.add(FileUtils.fromFileItem(fileItem2, 2));
        }
        Iterable<FileItem> iterable4 = (Iterable) this.viewModel.tab3Trigger.getValue();
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
        for (FileItem fileItem3 : iterable4) {
            arrayList4.add(FileUtils.fromFileItem(fileItem3, 3));
        }
        Iterable<FileItem> iterable5 = (Iterable) this.viewModel.tab4Trigger.getValue();
        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable5, 10));
        for (FileItem fileItem4 : iterable5) {
            arrayList5.add(FileUtils.fromFileItem(fileItem4, 8));
        }
        Iterable<ContactEntry> iterable6 = (Iterable) this.viewModel.tab5Trigger.getValue();
        ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable6, 10));
        for (ContactEntry contactEntry : iterable6) {
            arrayList6.add(FileUtils.toApkEntry(contactEntry));
        }
        // Appending in tab order puts tab 0's entries first and tab 5's last. For example, with
        // two APKs and one contact and nothing else, the APK entries land at 0 and 1 and the
        // contact at 2.
        list.addAll(arrayList);
        list.addAll(arrayList2);
        list.addAll(arrayList3);
        list.addAll(arrayList4);
        list.addAll(arrayList5);
        list.addAll(arrayList6);
        TransferState state = (TransferState) this.viewModel.sourceLazy.getValue();
        // Both collections are emptied before peers is reassigned. completed is not refilled here,
        // so it stays empty after this job.
        state.peers.clear();
        state.completed.clear();

        // 过滤掉转换失败的空项
        ArrayList nonNullItems = new ArrayList();
        for (Object item : list) {
            if (item != null) {
                nonNullItems.add(item);
            }
        }
        state.peers = CollectionsKt.toMutableList(nonNullItems);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
