/*
 * Shows a list screen with a select-all toggle, a back button and a next button, backed by a
 * lazily created ChangeViewModel. createBinding inflates the layout and checks that every required
 * child view is present before building the binding. initViews then uses that binding to attach
 * the RecyclerView adapter, register the three click handlers and show a loading dialog right
 * away. initListeners starts a state-observing coroutine in the view's lifecycle scope. The
 * adapter, the dialog and the view model are reached through this fragment.
 */
package com.zalvenor.kreplacement.ui.change;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvenor.kreplacement.databinding.FragmentSelectAllBinding;
import com.zalvenor.kreplacement.ui.main.BaseFragment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.change.continuations.AdapterCallback;
import app.change.continuations.FragmentActivitySupplier;
import app.change.continuations.LazyInitializer;
import callbacks.ObserveStateCoroutine;
import app.change.continuations.SelectAllClickHandler;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.loading.LoadingController;

import app.file.ViewUtils;

public final class SelectAllFragment extends BaseFragment<FragmentSelectAllBinding> {
    public static final int DEFAULT_INDEX;
    public static final int DEFAULT_VALUE2 = 0;

    public SelectAllAdapter adapter;

    /**
     * The view model is created on the first getValue with LazyThreadSafetyMode.NONE, so there is
     * no locking and it must only be read from one thread, normally the main thread where fragment
     * callbacks run.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, new FragmentActivitySupplier(this, 9), 9));

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Static accessor that forces the lazy view model and casts it to ChangeViewModel; the first
     * call runs the initializer, and later calls return the same instance.
     */
    public static final ChangeViewModel getViewModel(SelectAllFragment fragment) {
        return (ChangeViewModel) fragment.viewModel.getValue();
    }

    @Override
    public final void initViews() {
        // The dialog is built from the host activity, so this must run while the fragment is
        // attached; requireActivity throws otherwise.
        dialog = new LoadingController(requireActivity());
        // AdapterCallback receives this fragment, which gives adapter events a path back to it.
        adapter = new SelectAllAdapter(new AdapterCallback(this));
        binding.recyclerView.setAdapter(adapter);
        // Items are laid out as a vertical list, the default orientation for this
        // LinearLayoutManager constructor.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // 全选/反选
        ViewUtils.setClickListener(binding.btnAll, new SelectAllClickHandler(this, 0));

        // 返回上一层
        ViewUtils.setClickListener(binding.btnBack, new SelectAllClickHandler(this, 1));

        // 查看所选 下一步
        ViewUtils.setClickListener(binding.btnNext, new SelectAllClickHandler(this, 2));

        // The loading message is shown as soon as the views are ready; nothing in this class hides
        // it.
        getDialog().showMessage("加载中");
    }

    @Override
    public final void initListeners() {
        // The view lifecycle owner's scope is cancelled when the view is destroyed rather than the
        // fragment, so work tied to it stops with the view instead of running while the fragment
        // exists without one.
        com.bumptech.glide.e_2.Z(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, null,
                new ObserveStateCoroutine(this, null), 3);
    }

    @Override
    public final FragmentSelectAllBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without attaching to the container, because the fragment
        // machinery adds the returned root itself.
        View view = inflater.inflate(2131492948, container, false);
        // missingId is updated before each lookup, so when a lookup returns null the exception
        // below names exactly that view; the checks run in a fixed order and stop at the first
        // absent one.
        int missingId = 2131296376;
        AppCompatTextView btnAll = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296376);
        if (btnAll != null) {
            missingId = 2131296377;
            AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296377);
            if (btnBack != null) {
                missingId = 2131296390;
                QMUIRoundButton btnNext = (QMUIRoundButton) ViewBindings.findChildViewById(view, 2131296390);
                if (btnNext != null) {
                    missingId = 2131297261;
                    // This ConstraintLayout is only checked for presence and is not passed to the
                    // binding, and the same holds for two later checks.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297261) != null) {
                        missingId = 2131297465;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297465);
                        if (recyclerView != null) {
                            missingId = 2131297642;
                            AppCompatTextView tvFirst = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                    2131297642);
                            if (tvFirst != null) {
                                missingId = 2131297644;
                                AppCompatTextView tvSecond = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                        2131297644);
                                if (tvSecond != null) {
                                    missingId = 2131297646;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297646) != null) {
                                        missingId = 2131297647;
                                        AppCompatTextView tvThird = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                2131297647);
                                        if (tvThird != null) {
                                            missingId = 2131297670;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297670)
                                                    != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // inflated layout's top view must be one.
                                                return new FragmentSelectAllBinding((ConstraintLayout) view, btnAll,
                                                        btnBack, btnNext, recyclerView, tvFirst, tvSecond, tvThird);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a required view is missing; getResourceName turns the numeric
        // ID into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
