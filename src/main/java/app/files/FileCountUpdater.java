/*
 * Suspend block that receives an item count and shows it on the file list screen. It writes the
 * count into the subtitle and enables the send button only when the count is positive. create
 * copies the incoming number into count. invoke builds a fresh instance for each value and runs it
 * at once, and invokeSuspend reads the activity's binding twice.
 */
package app.files;

import com.zalvenor.kreplacement.databinding.ActivityFileListBinding;
import com.zalvenor.kreplacement.ui.files.FileListActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class FileCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;

    public final FileListActivity activity;

    public FileCountUpdater(FileListActivity fileListActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = fileListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileCountUpdater fileCountUpdater = new FileCountUpdater(this.activity, continuation);
        // Number.intValue narrows any numeric type, so a long count is truncated to its int value.
        fileCountUpdater.count = ((Number) obj).intValue();
        return fileCountUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileCountUpdater fileCountUpdater = (FileCountUpdater) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fileCountUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = this.count;
        FileListActivity fileListActivity = this.activity;
        ActivityFileListBinding activityFileListBinding = fileListActivity.binding;
        // binding is null until the activity assigns it; this branch ends in throw null, so the
        // text is never set without a binding.
        if (activityFileListBinding == null) {
            j7.e0_2.e0("binding");
            throw null;
        }
        activityFileListBinding.tvSubtitle.setText(i + "个");
        // Zero or a negative count disables sending, and a count of 3, for example, enables it.
        boolean z = i > 0;
        ActivityFileListBinding activityFileListBinding2 = fileListActivity.binding;
        if (activityFileListBinding2 == null) {
            j7.e0_2.e0("binding");
            throw null;
        }
        activityFileListBinding2.btnSend.setEnabled(z);
        return Unit.INSTANCE;
    }
}
