/*
 * Refreshes the change-media screen after the selection changes. It rewrites the title with a
 * selected count and sets btnAll to select-all or deselect-all. It mirrors that choice into the
 * view model's expanded flag and finally dismisses the dialog. The title count comes from
 * selectedItems, while the button compares allItems with the fragment's selectedMedia.
 */
package app.change.continuations;

import androidx.activity.a_2;
import androidx.viewbinding.ViewBinding;

import com.zalvenor.kreplacement.databinding.FragmentSelectMediaBinding;
import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class UpdateSelectionTextJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeMediaFragment fragment;
    public final List selectedItems;
    public final List allItems;

    public UpdateSelectionTextJob(ChangeMediaFragment fragment, List list, List list2, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.selectedItems = list;
        this.allItems = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new UpdateSelectionTextJob(fragment, selectedItems, allItems, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateSelectionTextJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChangeMediaFragment fragment = this.fragment;
        ViewBinding binding = fragment.binding;
        j7.e0_2.m(binding);
        FragmentSelectMediaBinding binding2 = (FragmentSelectMediaBinding) binding;
        // The builder gets typeName, '(', the number of selectedItems and '/'. It is then passed
        // on together with loadTypeValue and ')'.
        StringBuilder sb2 = new StringBuilder();
        sb2.append(fragment.typeName);
        sb2.append('(');
        sb2.append(selectedItems.size());
        sb2.append("/");
        binding2.tvTitle.setText(a_2.q(sb2, fragment.loadTypeValue, ')'));

        // Deselect-all is shown only when allItems and selectedMedia have equal, non-zero sizes.
        // Sizes of 5 and 5 show it; 5 and 4, or 0 and 0, show select-all.
        if (allItems.size() != fragment.selectedMedia.size() || fragment.selectedMedia.size() <= 0) {
            // 更新按钮文字
            ViewBinding binding3 = fragment.binding;
            j7.e0_2.m(binding3);
            ((FragmentSelectMediaBinding) binding3).btnAll.setText("全选");
            fragment.getExpendViewModel().expanded = false;
        } else {
            // 更新按钮文字
            ViewBinding binding3 = fragment.binding;
            j7.e0_2.m(binding3);
            ((FragmentSelectMediaBinding) binding3).btnAll.setText("取消全选");
            fragment.getExpendViewModel().expanded = true;
        }
        // Dismissal comes last and runs on either branch.
        fragment.getDialog().dismissAnimated();
        return Unit.INSTANCE;
    }
}
