package app.files;

import android.content.Context;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.ralterix.android.filemanager.model.FileItem;

import app.apkinfo.ApkInfo;
import app.file.FileUtils;
import app.folder.FolderInfo;
import app.transfer2.TransferState;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Rebuilds the transfer item list from every selected category, then calls onDone.
 */
public final class SelectionRefresher extends t6.i_2 implements a7.p_2 {

    public final a7.a_2 onDone;

    public final EditModeViewModel model;

    public final Context context;

    public SelectionRefresher(EditModeViewModel editModeViewModel, a7.a_2 onDone, Context context, r6.e_2 continuation) {
        super(2, continuation);
        this.model = editModeViewModel;
        this.onDone = onDone;
        this.context = context;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        a7.a_2 onDone = this.onDone;
        Context context = this.context;
        return new SelectionRefresher(this.model, onDone, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectionRefresher selectionRefresher = (SelectionRefresher) create((j7.c0_2) obj, (r6.e_2) obj2);
        n6.m_2 unit = n6.m_2.a;
        selectionRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        // The final order is apks, images, videos, audios, folders, and each category keeps its
        // own iteration order.
        ArrayList arrayList = new ArrayList();
        EditModeViewModel editModeViewModel = this.model;
        // Each category's flow value is read once, so a change made while this runs is not
        // included.
        Iterable iterable = (Iterable) editModeViewModel.selectedApks.getValue();
        ArrayList arrayList2 = new ArrayList(h7.m_2.C0(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList2.add(FileUtils.fromApk((ApkInfo) it.next(), this.context));
        }
        Iterable iterable2 = (Iterable) editModeViewModel.selectedImages.getValue();
        ArrayList arrayList3 = new ArrayList(h7.m_2.C0(iterable2));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            // Images pass 1, videos 2 and audios 3 as the second argument.
            arrayList3.add(FileUtils.fromFile((FileItem) it2.next(), 1));
        }
        Iterable iterable3 = (Iterable) editModeViewModel.selectedVideos.getValue();
        ArrayList arrayList4 = new ArrayList(h7.m_2.C0(iterable3));
        Iterator it3 = iterable3.iterator();
        while (it3.hasNext()) {
            arrayList4.add(FileUtils.fromFile((FileItem) it3.next(), 2));
        }
        Iterable iterable4 = (Iterable) editModeViewModel.selectedAudios.getValue();
        ArrayList arrayList5 = new ArrayList(h7.m_2.C0(iterable4));
        Iterator it4 = iterable4.iterator();
        while (it4.hasNext()) {
            arrayList5.add(FileUtils.fromFile((FileItem) it4.next(), 3));
        }
        Iterable iterable5 = (Iterable) editModeViewModel.selectedFolders.getValue();
        ArrayList arrayList6 = new ArrayList(h7.m_2.C0(iterable5));
        Iterator it5 = iterable5.iterator();
        while (it5.hasNext()) {
            arrayList6.add(FileUtils.fromFolder((FolderInfo) it5.next()));
        }
        arrayList.addAll(arrayList2);
        arrayList.addAll(arrayList3);
        arrayList.addAll(arrayList4);
        arrayList.addAll(arrayList5);
        arrayList.addAll(arrayList6);
        TransferState transferState = (TransferState) editModeViewModel.transferState.getValue();
        // Items and extras are both emptied before the new list is assigned, so no entry from an
        // earlier pass survives.
        transferState.items.clear();
        transferState.extras.clear();
        // Read only for its side effect of loading FileUtils.
        String rootPath = FileUtils.rootPath;
        ArrayList arrayList7 = new ArrayList();
        // Conversions that yield null are dropped here, so the stored list has no null entries.
        for (Object obj2 : arrayList) {
            if (obj2 != null) {
                arrayList7.add(obj2);
            }
        }
        transferState.items = t7.b_2.d(arrayList7);
        // Runs only after items has been replaced, so the callback sees the new list.
        this.onDone.invoke();
        return n6.m_2.a;
    }
}
