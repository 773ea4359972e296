/*
 * Shows a tabbed screen of transfer pages with a back button and a send button. onCreate inflates
 * the layout, checks that each required child view exists, builds the binding from them, then
 * wires both buttons to FileListClickListener, installs FileListPagerAdapter in the ViewPager2 and
 * links the tab strip to it with TabLayoutMediator. The binding field is set before anything reads
 * it, and the adapter is set before the mediator is attached. Dependencies resolve through the
 * global Koin instance, the view model is built lazily on first access, and navigateToMain
 * replaces this screen with MainActivity.
 */
package com.zalvenor.kreplacement.ui.files;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.zalvenor.kreplacement.ui.main.TabTitleStrategy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.LazyKt;

import org.koin.core.context.GlobalContext;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.ActivityFileListBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;
import com.zalvenor.kreplacement.ui.main.MainActivity;
import com.zalvenor.kreplacement.views.SkinTabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import org.koin.core.Koin;

import app.files.CollectOnStarted;
import app.files.FileListClickListener;

import org.koin.core.component.KoinComponent;

import app.change.continuations.ViewModelSupplier;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.loading.LoadingController;

import app.transfer.KoinDependencyProvider;

import app.file.FileUtils;
import app.file.ViewUtils;

// 文件列表Activity
public final class FileListActivity extends BaseActivity implements KoinComponent {

    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Built on first access through ViewModelSupplier; LazyThreadSafetyMode.NONE does no locking,
     * so that first access must not race between threads.
     */
    public final Lazy<EditModeViewModel> viewModel;
    public LoadingController dialog;
    /**
     * Assigned once in onCreate after every required view is found; each later step in onCreate
     * reads its views through this field.
     */
    public ActivityFileListBinding binding;
    public FileListPagerAdapter pagerAdapter;

    @Override
    public Koin getKoin() {
        // KoinComponent lookups resolve against the process-wide Koin held by GlobalContext, so
        // they only work after Koin has been started.
        return GlobalContext.INSTANCE.get();
    }

    public FileListActivity() {
        super(false);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        LazyKt.lazy(mode, new ViewModelSupplier(this, 1));
        this.viewModel = (Lazy) LazyKt.lazy(mode, new ViewModelSupplier(this, 2));
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 22));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; the root is attached to the window later by setContentView.
        View view = this.getLayoutInflater().inflate(2131492895, null, false);
        // missingId is updated just before each lookup, so whichever lookup returns null, the
        // exception at the end names that view; if the fourth lookup fails, missingId still holds
        // the tab layout's ID.
        int missingId = 2131296377;
        AppCompatImageView btnBack = ViewBindings.findChildViewById(view, 2131296377);
        if (btnBack != null) {
            missingId = 2131296394;
            QMUIRoundButton btnSend = ViewBindings.findChildViewById(view, 2131296394);
            if (btnSend != null) {
                missingId = 2131297261;
                ConstraintLayout header = ViewBindings.findChildViewById(view, 2131297261);
                if (header != null) {
                    missingId = 2131297576;
                    SkinTabLayout tabLayout = ViewBindings.findChildViewById(view, 2131297576);
                    if (tabLayout != null) {
                        missingId = 2131297626;
                        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, 2131297626);
                        if (tvTitle != null) {
                            missingId = 2131297642;
                            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(view, 2131297642);
                            if (tvSubtitle != null) {
                                missingId = 2131297646;
                                AppCompatTextView tvTaskProgress = ViewBindings.findChildViewById(view, 2131297646);
                                if (tvTaskProgress != null) {
                                    missingId = 2131297670;
                                    ConstraintLayout taskProgress = ViewBindings.findChildViewById(view, 2131297670);
                                    if (taskProgress != null) {
                                        missingId = 2131297750;
                                        ViewPager2 viewPager = ViewBindings.findChildViewById(view, 2131297750);
                                        if (viewPager != null) {
                                            // The binding keeps the root plus six of the located
                                            // views; the header and both task progress views are
                                            // only checked for presence.
                                            ActivityFileListBinding binding = new ActivityFileListBinding((ConstraintLayout) view, btnBack, btnSend, tabLayout, tvTitle, tvSubtitle, viewPager);
                                            this.binding = binding;
                                            this.setContentView((View) binding.getRoot());
                                            this.dialog = new LoadingController(this);
                                            ActivityFileListBinding currentBinding = this.binding;
                                            AppCompatImageView backButton = currentBinding.btnBack;
                                            // Back and send use the same listener class, told
                                            // apart only by the int passed in, 0 here and 1 for
                                            // send.
                                            ViewUtils.setClickListener(backButton, new FileListClickListener(this, 0));
                                            FileListPagerAdapter pagerAdapter = new FileListPagerAdapter(this);
                                            this.pagerAdapter = pagerAdapter;
                                            currentBinding = this.binding;
                                            // The adapter must be in place before the mediator
                                            // below is attached, since TabLayoutMediator.attach
                                            // fails when the ViewPager2 has no adapter.
                                            currentBinding.viewPager.setAdapter(pagerAdapter);
                                            currentBinding = this.binding;
                                            SkinTabLayout tabs = currentBinding.tabLayout;
                                            ViewPager2 pager = currentBinding.viewPager;
                                            TabTitleStrategy tabConfiguration = new TabTitleStrategy(this, 10);
                                            // attach() creates one tab per adapter page and keeps
                                            // the selected tab and the current page in step;
                                            // TabTitleStrategy configures each tab as it is
                                            // created.
                                            new TabLayoutMediator(tabs, pager, tabConfiguration).attach();
                                            currentBinding = this.binding;
                                            // A limit of 5 keeps pages up to five positions away
                                            // on either side; with five pages at most four apart,
                                            // every page is created and kept rather than rebuilt
                                            // on tab switches.
                                            currentBinding.viewPager.setOffscreenPageLimit(5);
                                            currentBinding = this.binding;
                                            QMUIRoundButton sendButton = currentBinding.btnSend;
                                            ViewUtils.setClickListener(sendButton, new FileListClickListener(this, 1));
                                            e_2.Z(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CollectOnStarted(this, null), 3);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String rootPath = FileUtils.rootPath;
    }

    /**
     * Starts MainActivity and then finishes this activity, so going back from the main screen does
     * not return here.
     */
    public final void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        this.startActivity(intent);
        this.finish();
    }
}
