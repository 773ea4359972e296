package app.files;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;

import app.apkinfo.ApkInfo;

import java.util.Set;

import m7.t1_2;

/**
 * Removes one apk from the selected apks, then refreshes the selection.
 */
public final class FileDeselector extends t6.i_2 implements a7.p_2 {

    public final EditModeViewModel model;

    public final ApkInfo apkInfo;

    public FileDeselector(EditModeViewModel editModeViewModel, ApkInfo apkInfo, r6.e_2 continuation) {
        super(2, continuation);
        this.model = editModeViewModel;
        this.apkInfo = apkInfo;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        return new FileDeselector(this.model, this.apkInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileDeselector fileDeselector = (FileDeselector) create((j7.c0_2) obj, (r6.e_2) obj2);
        n6.m_2 unit = n6.m_2.a;
        fileDeselector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        EditModeViewModel editModeViewModel = this.model;
        t1_2 selectedApks = editModeViewModel.selectedApks;
        Object value;
        Set set;
        // Retry until the flow accepts the updated copy.
        do {
            value = selectedApks.getValue();
            set = o6.q_2.f1((Set) value);
            // An apk that is not selected leaves the set unchanged.
            set.remove(this.apkInfo);
        } while (!selectedApks.i(value, set));
        // Runs only after the new set is in place, so the refresh sees it without this apk.
        editModeViewModel.refreshSelection();
        return n6.m_2.a;
    }
}
