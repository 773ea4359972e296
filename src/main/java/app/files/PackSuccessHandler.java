package app.files;

import app.loading.LoadingController;

import com.zalvenor.kreplacement.ui.files.FileListActivity;
import com.zalvenor.kreplacement.ui.transfer.TransferCodeActivity;

/**
 * Shows the success state on the loading dialog, opens the transfer code screen, then closes the
 * dialog.
 */
public final class PackSuccessHandler extends t6.i_2 implements a7.p_2 {

    public final FileListActivity activity;

    public PackSuccessHandler(FileListActivity fileListActivity, r6.e_2 continuation) {
        super(2, continuation);
        this.activity = fileListActivity;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        return new PackSuccessHandler(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PackSuccessHandler packSuccessHandler = (PackSuccessHandler) create((j7.c0_2) obj, (r6.e_2) obj2);
        n6.m_2 unit = n6.m_2.a;
        packSuccessHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        FileListActivity fileListActivity = this.activity;
        LoadingController loadingController = fileListActivity.dialog;
        if (loadingController == null) {
            j7.e0_2.e0("dialog");
            throw null;
        }
        loadingController.showLoadingState("打包成功", 2131165424, 101);
        // Started before the dismiss, so the dialog stays up until the new screen has been
        // requested.
        TransferCodeActivity.Companion.start(1, fileListActivity);
        // The dialog field is read and checked again here. An unset dialog ends in a
        // NullPointerException at either point.
        LoadingController loadingController2 = fileListActivity.dialog;
        if (loadingController2 == null) {
            j7.e0_2.e0("dialog");
            throw null;
        }
        loadingController2.dismiss();
        return n6.m_2.a;
    }
}
