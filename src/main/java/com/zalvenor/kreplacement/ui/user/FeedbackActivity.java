/*
 * Runs the feedback form. onCreate checks that 23 child views exist, throwing with the first
 * missing id, then keeps the root, the back and submit buttons, three check boxes, the content
 * field and a tip view in the binding. It sets the window to resize for the keyboard, creates a
 * LoadingController, pads the root below the status bar, and attaches click, text and check
 * listeners before calling setCheckStates. setCheckStates applies the three check states and then
 * updateSubmitState, which enables submit only when the content field holds text, so with an empty
 * field the button starts disabled.
 */
package com.zalvenor.kreplacement.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalvenor.kreplacement.databinding.ActivityFeedbackBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.loading.LoadingController;

import app.file.ViewUtils;

import handlers.CheckChangeListener;
import app.ui.handlers.EditTextWatcher;
import app.ui.handlers.FeedbackClickListener;

public final class FeedbackActivity extends BaseActivity {

    /**
     * Null until onCreate reaches the binding step; created there with this activity.
     */
    public LoadingController helper;
    /**
     * Null until onCreate succeeds; updateSubmitState and setCheckStates dereference it, so they
     * must run after that point.
     */
    public ActivityFeedbackBinding binding;

    public static final int initialFlag = 0;

    public FeedbackActivity() {
        super(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated unattached; it is placed on screen by setContentView only after every check
        // below passes.
        View root = getLayoutInflater().inflate(2131492894, null, false);
        // Records the id being checked so the exception after a break names the missing view.
        int missingId;
        // Bind every required view; the first one missing aborts with its resource name.
        bind: {
            // Checks run in this order and stop at the first absent view, so only one missing id
            // is reported even when several are absent.
            missingId = 2131296377;
            AppCompatImageView btnBack =
                (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
            if (btnBack == null) {
                break bind;
            }
            missingId = 2131296397;
            QMUIRoundButton btnSubmit =
                (QMUIRoundButton) ViewBindings.findChildViewById(root, missingId);
            if (btnSubmit == null) {
                break bind;
            }
            missingId = 2131296403;
            // Presence-only check; the view is not kept in the binding.
            if ((AppCompatTextView) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131296404;
            if ((AppCompatTextView) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131296405;
            if ((AppCompatTextView) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131296433;
            AppCompatCheckBox checkBox1 =
                (AppCompatCheckBox) ViewBindings.findChildViewById(root, missingId);
            if (checkBox1 == null) {
                break bind;
            }
            missingId = 2131296434;
            AppCompatCheckBox checkBox2 =
                (AppCompatCheckBox) ViewBindings.findChildViewById(root, missingId);
            if (checkBox2 == null) {
                break bind;
            }
            missingId = 2131296435;
            AppCompatCheckBox checkBox3 =
                (AppCompatCheckBox) ViewBindings.findChildViewById(root, missingId);
            if (checkBox3 == null) {
                break bind;
            }
            missingId = 2131296440;
            if ((QMUIConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131296441;
            if ((QMUIConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131296442;
            if ((QMUIConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131296460;
            AppCompatEditText content =
                (AppCompatEditText) ViewBindings.findChildViewById(root, missingId);
            if (content == null) {
                break bind;
            }
            missingId = 2131296507;
            // No cast here, so any view type with this id passes.
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131297262;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131297410;
            if ((AppCompatEditText) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131297591;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131297592;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131297602;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131297606;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131297610;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131297645;
            AppCompatTextView tipView =
                (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
            if (tipView == null) {
                break bind;
            }
            missingId = 2131297646;
            if ((AppCompatTextView) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131297670;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            // The layout's root must be a ScrollView for this cast to succeed.
            ScrollView rootScroll = (ScrollView) root;
            // The binding keeps eight views: the root, both buttons, the three check boxes, the
            // content field and the tip view; the rest were only checked.
            this.binding = new ActivityFeedbackBinding(rootScroll, btnBack,
                btnSubmit, checkBox1, checkBox2, checkBox3, content, tipView);
            setContentView(rootScroll);
            Window window = getWindow();
            // 32 is SOFT_INPUT_ADJUST_RESIZE, so the window is resized when the soft keyboard
            // opens.
            window.setSoftInputMode(32);
            LoadingController controller = new LoadingController(this);
            this.helper = controller;
            ActivityFeedbackBinding contentBinding =
                this.binding;
            View contentView = contentBinding.rootView;
            View targetView = contentView;
            // The status-bar height becomes the root scroll view's top padding; the other three
            // paddings are kept.
            int topPadding = ViewUtils.getStatusBarHeight(this);
            targetView.setPadding(targetView.getPaddingLeft(), topPadding,
                targetView.getPaddingRight(),
                targetView.getPaddingBottom());
            ActivityFeedbackBinding backBinding =
                this.binding;
            AppCompatImageView backView = backBinding.btnBack;
            // Back and submit share FeedbackClickListener, told apart by the integers 0 and 1.
            FeedbackClickListener backClick = new FeedbackClickListener(this,
                0);
            ViewUtils.bindClick(backView, backClick);
            ActivityFeedbackBinding contentBinding2 =
                this.binding;
            TextView editor = contentBinding2.content;
            EditTextWatcher textWatcher = new EditTextWatcher(this, 0);
            editor.addTextChangedListener(textWatcher);
            ActivityFeedbackBinding btnBinding =
                this.binding;
            QMUIRoundButton submitBtn = btnBinding.btnSubmit;
            FeedbackClickListener submitClick = new FeedbackClickListener(this,
                1);
            ViewUtils.bindClick(submitBtn, submitClick);
            ActivityFeedbackBinding checkboxBinding1 =
                this.binding;
            // Check listeners are attached before the initial setCheckStates call, so its
            // setChecked calls invoke them for any box whose state actually changes.
            CheckChangeListener listener1 = new CheckChangeListener(this, 0);
            checkboxBinding1.checkBox1
                .setOnCheckedChangeListener(listener1);
            ActivityFeedbackBinding checkboxBinding2 =
                this.binding;
            CheckChangeListener listener2 = new CheckChangeListener(this, 1);
            checkboxBinding2.checkBox2
                .setOnCheckedChangeListener(listener2);
            ActivityFeedbackBinding checkboxBinding3 =
                this.binding;
            CheckChangeListener listener3 = new CheckChangeListener(this, 2);
            checkboxBinding3.checkBox3
                .setOnCheckedChangeListener(listener3);
            // Mask 6 has bits 2 and 4 set, so box2 and box3 are forced false and box1 stays true;
            // the call ends with updateSubmitState.
            setCheckStates(this, true, false, false, 6);
            return;
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Reads the content field's text each time; null or length 0 disables submit. An empty field
     * gives false, while a single space has length 1 and enables it.
     */
    public final void updateSubmitState() {
        com.zalvenor.kreplacement.databinding.ActivityFeedbackBinding binding = this.binding;
        CharSequence charSequence = binding.content.getText();
        boolean enabled = charSequence != null && charSequence.length() > 0;
        com.zalvenor.kreplacement.databinding.ActivityFeedbackBinding binding2 = this.binding;
        binding2.btnSubmit.setEnabled(enabled);
    }

    /**
     * Sets the three check boxes from the given flags, each of which mask can force to false, then
     * refreshes the submit button. Bit 1 clears box1, bit 2 box2 and bit 4 box3; a mask of 0
     * applies the flags unchanged and 7 unchecks all three.
     */
    public static void setCheckStates(
        FeedbackActivity activity,
        boolean box1,
        boolean box2,
        boolean box3,
        int mask) {

        if ((mask & 1) != 0) {
            box1 = false;
        }
        if ((mask & 2) != 0) {
            box2 = false;
        }
        if ((mask & 4) != 0) {
            box3 = false;
        }

        // Boxes are set in order 1, 2, 3; any check listener fired here sees the earlier boxes
        // already updated.
        activity.binding.checkBox1.setChecked(box1);
        activity.binding.checkBox2.setChecked(box2);
        activity.binding.checkBox3.setChecked(box3);
        // Runs after all three boxes are set, so the button state is computed once per call.
        activity.updateSubmitState();
    }
}
