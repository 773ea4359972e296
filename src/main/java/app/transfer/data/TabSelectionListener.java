/*
 * Keeps the save and delete buttons in step with the selected tab of the record activity. Only
 * selecting a tab does any work; reselecting or leaving a tab does nothing.
 */
package app.transfer.data;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.file.ViewUtils;
import com.zalvenor.kreplacement.databinding.ActivityRecordBinding;
import com.zalvenor.kreplacement.databinding.LayoutRecordEditBottomBinding;
import com.zalvenor.kreplacement.ui.record.RecordListActivity;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final RecordListActivity activity;

    public TabSelectionListener(RecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        j7.e0_2.p(tab, "tab");
        int position = tab.getPosition();
        RecordListActivity activity = this.activity;
        ActivityRecordBinding binding = activity.binding;
        if (binding == null) {
            j7.e0_2.e0("binding");
            throw null;
        }
        ConstraintLayout btnSave = binding.btnSave;
        j7.e0_2.o(btnSave, "btnSave");
        // Save is visible only on tab 1 and only outside edit mode, so it depends on the editing
        // flag that RecordSelectionCollector sets. For example, tab 1 while editing hides it.
        ViewUtils.setVisible(btnSave, position == 1 && !activity.editing);
        LayoutRecordEditBottomBinding bottomBinding = activity.bottomBinding;
        if (bottomBinding == null) {
            j7.e0_2.e0("bottomBinding");
            throw null;
        }
        QMUIButton btnDeleteFile = bottomBinding.btnDeleteFile;
        j7.e0_2.o(btnDeleteFile, "btnDeleteFile");
        // The delete-file button ignores edit mode and follows the tab alone: it is visible on tab
        // 1 and hidden elsewhere.
        ViewUtils.setVisible(btnDeleteFile, position == 1);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
