package app.change.continuations;

import androidx.activity.a_2;

import com.zalvenor.kreplacement.ui.change.ExpendViewModel;
import com.ralterix.android.filemanager.model.FileItem;
import media.ExpandableMediaItem;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

// 以文件列表重建选中的子项集合
public final class BuildChildItemsJob extends t6.i_2 implements a7.p_2 {
    public final ExpendViewModel viewModel;
    public final List fileList;

    public BuildChildItemsJob(ExpendViewModel model, List list, r6.e_2 completion) {
        super(2, completion);
        this.viewModel = model;
        this.fileList = list;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 completion) {
        return new BuildChildItemsJob(this.viewModel, this.fileList, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildChildItemsJob) create((j7.c0_2) obj, (r6.e_2) obj2)).invokeSuspend(n6.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        ExpendViewModel expendViewModel = this.viewModel;
        m7.t1_2 flow = expendViewModel.triggerFlow;
        Object value;
        Set mutableSet;
        // The set is cleared and rebuilt from fileList on every retry, so repeating a pass never
        // adds duplicates.
        do {
            value = flow.getValue();
            mutableSet = o6.q_2.f1((Set) value);
            mutableSet.clear();
            Iterator it = this.fileList.iterator();
            // Indices restart at 0 on each pass and follow fileList order, so reordering the list
            // changes which file gets which first argument.
            int currentIndex = 0;
            while (it.hasNext()) {
                FileItem fileItem = (FileItem) it.next();
                // The first argument is built from "child" and the running index. Any earlier
                // entries, groups included, are gone after the clear above.
                mutableSet.add(new ExpandableMediaItem(
                    a_2.h("child", currentIndex),
                    fileItem.path,
                    1,
                    FileItem.getUri(fileItem),
                    false,
                    null,
                    64
                ));
                currentIndex++;
            }
        } while (!flow.i(value, mutableSet));
        return n6.m_2.a;
    }
}
