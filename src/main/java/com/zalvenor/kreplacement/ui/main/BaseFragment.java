/*
 * Base for view-binding fragments. onCreateView stores the binding from createBinding,
 * onViewCreated runs initViews then initListeners, onResume fires onFirstVisible once per view
 * while the fragment is visible, and onDestroyView clears the binding and resets that flag. The
 * constructor creates two lazies and registers the all-files-access result launcher. Static
 * helpers attach PermissionClickListener instances to image views and route storage access either
 * straight to the requester or through a confirmation dialog first.
 */
package com.zalvenor.kreplacement.ui.main;

import actions.LazyInit;
import app.actions.PermissionClickListener;
import actions.PermissionDialogCallback;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.zalvenor.kreplacement.dialog.MessageConfirmDialog;

import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import app.loading.LoadingController;

import permission.StorageAccessRequester;

import org.koin.core.Koin;

/**
 * 基础Fragment类
 * 提供通用功能和避免重复代码
 *
 * @param <T> ViewBinding类型
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements KoinComponent {

    public static final int DEFAULT_VALUE = 0;

    // 存储权限处理器
    public final Lazy storagePermission;
    // 内容帮助类懒加载
    public final Lazy contentHelper;

    // ViewBinding实例
    public T binding;

    // 是否已经调用过onFirstVisible
    public boolean hasResumed = false;

    // Activity结果启动器
    public final ActivityResultLauncher activityLauncher;

    // 加载对话框
    public LoadingController dialog;

    public BaseFragment() {
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED lazies build their value once, even when first read from several threads;
        // checkStoragePermission reads this one as a StorageAccessRequester.
        this.storagePermission = LazyKt.lazy(mode, new LazyInit(this, 0));

        // contentHelper is built the same way from index 1. The launcher below is registered in
        // the constructor because registration has to happen before the fragment is created; its
        // results go to AllFilesAccessCallback with this fragment.
        this.contentHelper = LazyKt.lazy(mode, new LazyInit(this, 1));

        // 初始化Activity结果启动器
        this.activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new AllFilesAccessCallback(this));
    }

    /**
     * These hooks are empty by default. onViewCreated calls initViews first, so listeners may rely
     * on views prepared there.
     */
    public void initListeners() {

    }

    public void initViews() {

    }

    /**
     * 显示第一次可见时的回调
     * 子类可以重写此方法实现懒加载
     */
    public void onFirstVisible() {
        // 子类可以重写此方法实现懒加载
    }

    /**
     * 创建ViewBinding实例
     *
     * @param inflater  布局填充器
     * @param container 父容器
     * @return ViewBinding实例
     */
    public abstract ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * 获取加载对话框，未初始化时抛出异常
     */
    public final LoadingController getDialog() {
        // The Intrinsics call throws UninitializedPropertyAccessException when dialog was never
        // assigned, so the throw null after it is never reached.
        final LoadingController dialog = this.dialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        return dialog;
    }

    @NonNull
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // The cast is unchecked, so a subclass returning another binding type fails only where
        // binding is used as T. The root of the new binding becomes the fragment's view.
        binding = (T) createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Clearing binding lets the old view hierarchy be released. Resetting hasResumed makes
        // onFirstVisible run again for the next view.
        super.onDestroyView();
        binding = null;
        hasResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A fragment that is hidden when resumed waits for a later onResume. Once onFirstVisible
        // has run, it is not repeated until onDestroyView.
        if (!hasResumed && !isHidden()) {
            onFirstVisible();
            hasResumed = true;
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
    }

    public static void bindClick(BaseFragment baseFragment, AppCompatImageView imageView, Function0 agree, Function1 action) {
        // Both binders pass the same 200L value and differ only in the last argument, which is 1
        // here and 0 in bindDebouncedClick.
        imageView.setOnClickListener(new PermissionClickListener(imageView, 200L, agree, baseFragment, action, 1));
    }

    public static void bindDebouncedClick(BaseFragment baseFragment, AppCompatImageView imageView, Function0 agree, Function1 action) {
        imageView.setOnClickListener(new PermissionClickListener(imageView, 200L, agree, baseFragment, action, 0));
    }

    /**
     * These wrappers forward their arguments unchanged, and bindGuardedClick behaves exactly like
     * bindClick.
     */
    public static void bindClick$default(BaseFragment f, AppCompatImageView v, Function0 agree, Function1 action) { bindClick(f, v, agree, action); }
    public static void bindDebouncedClick$default(BaseFragment f, AppCompatImageView v, Function0 agree, Function1 action) { bindDebouncedClick(f, v, agree, action); }
    public static void bindGuardedClick(BaseFragment f, AppCompatImageView v, Function0 agree, Function1 action) { bindClick(f, v, agree, action); }
    /**
     * Throws NullPointerException when used before onCreateView or after onDestroyView.
     */
    public final T requireBinding() { return java.util.Objects.requireNonNull(binding); }

    public static final void checkStoragePermission(BaseFragment baseFragment) {
        // On API 30 and above, all-files access must already be granted before the requester
        // starts. Without it, the user first sees a confirmation dialog whose answer goes to
        // PermissionDialogCallback with index 0. Below API 30 the requester starts directly.
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                ((StorageAccessRequester) baseFragment.storagePermission.getValue()).start();
            } else if (Build.VERSION.SDK_INT >= 30) {
                Context requireContext = baseFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                PermissionDialogCallback callback = new PermissionDialogCallback(baseFragment, 0);
                MessageConfirmDialog messageConfirmDialog = new MessageConfirmDialog(requireContext, callback);
                messageConfirmDialog.title = "权限申请";
                messageConfirmDialog.content = "为了更好的使用照片管理，需要您授权管理所有文件的权限，是否要进行授权？";
                messageConfirmDialog.show();
            }
        } else {
            ((StorageAccessRequester) baseFragment.storagePermission.getValue()).start();
        }
    }
}
