package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ChangeViewModel;

import java.util.ArrayList;

public final class ChangeViewModelContinuation extends t6.c {
    public final ChangeViewModel viewModel;
    public ArrayList list;
    public Object result;
    public int label;

    public ChangeViewModelContinuation(ChangeViewModel changeViewModel, r6.e_2 continuation) {
        super(continuation);
        this.viewModel = changeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set and its lower bits are kept. Then loadFiles is re-entered
        // with this object so it can read result and label.
        this.label |= Integer.MIN_VALUE;
        return ChangeViewModel.loadFiles(this.viewModel, 0, null, this);
    }
}
