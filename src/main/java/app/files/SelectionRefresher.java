/*
 * Rebuilds the transfer state's peer list from every kind of current selection, then calls onDone.
 * It reads the app, image, video, audio and folder sets from the view model and converts each
 * element to an entry through FileUtils. It joins the lists in that order, drops null results, and
 * stores the list as the transfer state's peers after clearing peers and completed. Each set is
 * read once, at the point its list is built.
 */
package app.files;

import android.content.Context;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.ralterix.android.filemanager.model.FileItem;

import app.apkinfo.ApkInfo;
import app.file.FileUtils;
import contact.ContactEntry;
import app.transfer2.TransferState;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SelectionRefresher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 onDone;

    public final EditModeViewModel model;

    public final Context context;

    public SelectionRefresher(EditModeViewModel editModeViewModel, Function0 onDone, Context context, Continuation continuation) {
        super(2, continuation);
        this.model = editModeViewModel;
        this.onDone = onDone;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function0 onDone = this.onDone;
        Context context = this.context;
        return new SelectionRefresher(this.model, onDone, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectionRefresher selectionRefresher = (SelectionRefresher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectionRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Collects the five converted lists in a fixed order: apps, images, videos, audios, then
        // folders.
        ArrayList arrayList = new ArrayList();
        EditModeViewModel editModeViewModel = this.model;
        Iterable iterable = (Iterable) editModeViewModel.selectedApks.getValue();
        // Pre-sized from the collection size, or 10 when the iterable is not a Collection.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Apps need the context for conversion; the other kinds do not.
            arrayList2.add(FileUtils.toFileEntry((ApkInfo) it.next(), this.context));
        }
        Iterable iterable2 = (Iterable) editModeViewModel.selectedImages.getValue();
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            // Images pass 1, videos 2 and audios 3 as the second argument to the same converter.
            arrayList3.add(FileUtils.fromFileItem((FileItem) it2.next(), 1));
        }
        Iterable iterable3 = (Iterable) editModeViewModel.selectedVideos.getValue();
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
        Iterator it3 = iterable3.iterator();
        while (it3.hasNext()) {
            arrayList4.add(FileUtils.fromFileItem((FileItem) it3.next(), 2));
        }
        Iterable iterable4 = (Iterable) editModeViewModel.selectedAudios.getValue();
        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
        Iterator it4 = iterable4.iterator();
        while (it4.hasNext()) {
            arrayList5.add(FileUtils.fromFileItem((FileItem) it4.next(), 3));
        }
        Iterable iterable5 = (Iterable) editModeViewModel.selectedFolders.getValue();
        ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable5, 10));
        Iterator it5 = iterable5.iterator();
        while (it5.hasNext()) {
            // Folder entries go through toApkEntry, a different converter from the one used for
            // apps.
            arrayList6.add(FileUtils.toApkEntry((ContactEntry) it5.next()));
        }
        arrayList.addAll(arrayList2);
        arrayList.addAll(arrayList3);
        arrayList.addAll(arrayList4);
        arrayList.addAll(arrayList5);
        arrayList.addAll(arrayList6);
        TransferState transferState = (TransferState) editModeViewModel.transferState.getValue();
        // Both lists are emptied before peers is reassigned below, so any other holder of the old
        // peers list also sees it empty.
        transferState.peers.clear();
        transferState.completed.clear();
        // Read only for its side effect of loading FileUtils.
        String rootPath = FileUtils.rootPath;
        ArrayList arrayList7 = new ArrayList();
        // A converter may return null, and those entries are dropped. For example, 3 apps with one
        // null result add 2 peers.
        for (Object obj2 : arrayList) {
            if (obj2 != null) {
                arrayList7.add(obj2);
            }
        }
        // Stores a new mutable copy rather than the filtered list itself.
        transferState.peers = CollectionsKt.toMutableList(arrayList7);
        // onDone runs only after peers has been replaced, on whatever thread runs this block.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
