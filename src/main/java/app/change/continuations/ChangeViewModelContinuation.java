/*
 * Holds the resume result and label for loadFiles between suspensions. On resume it calls
 * ChangeViewModel.loadFiles again, passing itself back.
 */
package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ChangeViewModel;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangeViewModelContinuation extends ContinuationImpl {
    public final ChangeViewModel viewModel;
    public ArrayList list;
    public Object result;
    public int label;

    public ChangeViewModelContinuation(ChangeViewModel changeViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = changeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits of label survive. The repeat call always
        // passes 0 and "" as its first two arguments.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadFiles(0, "", this);
    }
}
