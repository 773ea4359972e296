/*
 * Coroutine body run with each list of FileTypeItem the select-all screen receives. A non-empty
 * list dismisses the fragment's dialog and is submitted to the adapter. The list then decides
 * whether btnAll reads as select-all or deselect-all. create stores the incoming list in items, so
 * invoke must go through create before invokeSuspend reads it.
 */
package app.change.continuations;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import app.file.FileTypeItem;
import com.zalvenor.kreplacement.databinding.FragmentSelectAllBinding;
import com.zalvenor.kreplacement.ui.change.SelectAllFragment;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SelectAllUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectAllFragment fragment;
    /**
     * Set only by create, and read by invokeSuspend as the list of type items.
     */
    public Object items;

    public SelectAllUpdateJob(SelectAllFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SelectAllUpdateJob job = new SelectAllUpdateJob(fragment, completion);
        job.items = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectAllUpdateJob) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List typeItems = (List) this.items;
        // An empty list leaves the dialog open and the adapter's current list untouched.
        if (!typeItems.isEmpty()) {
            int defaultValue2 = SelectAllFragment.DEFAULT_VALUE2;
            fragment.getDialog().dismissAnimated();
            ListAdapter adapter = fragment.adapter;
            if (adapter == null) {
                j7.e0_2.e0("adapter");
                throw null;
            }
            adapter.submitList(typeItems);
        }
        int defaultValue2 = SelectAllFragment.DEFAULT_VALUE2;
        fragment.getClass();
        boolean allSelected;
        // The sizes of apkList, fileList and contactList are summed, with a null list counting as
        // 0. Example: categories with selected counts and totals of (2, 5) and (0, 0) count as all
        // selected. Adding one of (0, 3) makes the result false.
        if (typeItems.isEmpty()) {
            allSelected = false;
        } else {
            allSelected = true;
            Iterator it = typeItems.iterator();
            while (it.hasNext()) {
                FileTypeItem fileTypeItem = (FileTypeItem) it.next();
                List list = fileTypeItem.apkList;
                int size = list != null ? list.size() : 0;
                List list2 = fileTypeItem.fileList;
                int size2 = size + (list2 != null ? list2.size() : 0);
                List list3 = fileTypeItem.contactList;
                // 该分类有内容却没有任何选中项时，不算全选
                if ((size2 + (list3 != null ? list3.size() : 0) == 0) && fileTypeItem.total != 0) {
                    allSelected = false;
                    break;
                }
            }
        }
        // The label is rewritten on every run, so it always follows the latest list.
        if (allSelected) {
            ViewBinding binding = fragment.binding;
            j7.e0_2.m(binding);
            ((FragmentSelectAllBinding) binding).btnAll.setText("取消全选");
        } else {
            ViewBinding binding2 = fragment.binding;
            j7.e0_2.m(binding2);
            ((FragmentSelectAllBinding) binding2).btnAll.setText("全选");
        }
        return Unit.INSTANCE;
    }
}
