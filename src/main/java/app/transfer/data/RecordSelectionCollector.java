/*
 * Switches the record activity's views between edit mode and normal mode, driven by the Boolean
 * held in source. It first records the mode in target.editing, which TabSelectionListener reads
 * when a tab changes. It then sets the save button, select-all label, tab layout, top and bottom
 * edit bars, and title to match. Each binding is checked before use; an unassigned one ends the
 * method in throw null, and views changed before that point keep their new state.
 */
package app.transfer.data;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.file.ViewUtils;
import com.zalvenor.kreplacement.databinding.ActivityRecordBinding;
import com.zalvenor.kreplacement.databinding.LayoutRecordEditBottomBinding;
import com.zalvenor.kreplacement.databinding.LayoutRecordEditTopBinding;
import com.zalvenor.kreplacement.ui.record.RecordListActivity;
import com.zalvenor.kreplacement.views.SkinTabLayout;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class RecordSelectionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean source;
    public final RecordListActivity target;

    public RecordSelectionCollector(RecordListActivity activity, Continuation continuation) {
        super(2, continuation);
        this.target = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecordSelectionCollector collector = new RecordSelectionCollector(target, continuation);
        collector.source = (Boolean) obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean value = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        RecordSelectionCollector collector = (RecordSelectionCollector) create(Boolean.valueOf(value), continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final boolean selected = source;
        final RecordListActivity target = this.target;
        // editing is set first, so later tab switches through TabSelectionListener keep the save
        // button hidden while in edit mode.
        target.editing = selected;
        String currentLabel;
        if (selected) {
            ActivityRecordBinding binding = target.binding;
            if (binding == null) {
                j7.e0_2.e0("binding");
                throw null;
            }
            // In edit mode the save button goes through ViewUtils.gone whatever the current page
            // is.
            ConstraintLayout btnSave = binding.btnSave;
            j7.e0_2.o(btnSave, "btnSave");
            ViewUtils.gone(btnSave);
        } else {
            ActivityRecordBinding binding = target.binding;
            if (binding == null) {
                j7.e0_2.e0("binding");
                throw null;
            }
            ConstraintLayout btnSave = binding.btnSave;
            j7.e0_2.o(btnSave, "btnSave");
            // Leaving edit mode shows the save button only on page 1, the same rule
            // TabSelectionListener uses, and resets the select-all button text.
            ViewUtils.setVisible(btnSave, RecordListActivity.getCurrentPage(target) == 1);
            LayoutRecordEditTopBinding topBinding = target.topBinding;
            if (topBinding == null) {
                j7.e0_2.e0("topBinding");
                throw null;
            }
            topBinding.btnSelectAll.setText("\u5168\u9009");
        }
        ActivityRecordBinding binding = target.binding;
        if (binding == null) {
            j7.e0_2.e0("binding");
            throw null;
        }
        SkinTabLayout tabLayout = binding.tabLayout;
        j7.e0_2.o(tabLayout, "tabLayout");
        // The tab layout is hidden while editing, while both edit bars below are shown only while
        // editing.
        ViewUtils.setInvisible(tabLayout, selected);
        LayoutRecordEditTopBinding topBinding = target.topBinding;
        if (topBinding == null) {
            j7.e0_2.e0("topBinding");
            throw null;
        }
        ConstraintLayout editActionBarTop = topBinding.editActionBarTop;
        j7.e0_2.o(editActionBarTop, "editActionBarTop");
        ViewUtils.setVisible(editActionBarTop, selected);
        LayoutRecordEditBottomBinding bottomBinding = target.bottomBinding;
        if (bottomBinding == null) {
            j7.e0_2.e0("bottomBinding");
            throw null;
        }
        ConstraintLayout editActionBarBottom = bottomBinding.editActionBarBottom;
        j7.e0_2.o(editActionBarBottom, "editActionBarBottom");
        ViewUtils.setVisible(editActionBarBottom, selected);
        LayoutRecordEditTopBinding titleBinding = target.topBinding;
        if (titleBinding == null) {
            j7.e0_2.e0("topBinding");
            throw null;
        }
        // The title depends only on the page, in both modes: page 0 gets the sent label and every
        // other page the received label.
        if (RecordListActivity.getCurrentPage(target) == 0) {
            currentLabel = "我发送的";
        } else {
            currentLabel = "我接收的";
        }
        titleBinding.tvTitle.setText(currentLabel);
        return Unit.INSTANCE;
    }
}
