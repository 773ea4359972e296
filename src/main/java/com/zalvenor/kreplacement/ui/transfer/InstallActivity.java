/*
 * Screen that tells the user how to install the app on another device. onCreate checks ten child
 * views of the inflated layout and builds ActivityInstallBinding from the root and five of them.
 * It then pads the content area for the status bar, wires the back button and fills the two tip
 * texts with the app name taken from resources. Last, it passes an InstallActivityCoroutine for
 * this activity to e_2.Z with the lifecycle scope. apkUrl is read from the global Koin properties
 * while the object is constructed, so Koin must already be started by then; getKoin returns that
 * same global instance.
 */
package com.zalvenor.kreplacement.ui.transfer;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.change.continuations.ViewModelSupplier;
import app.dispatch.DispatchLambda;
import app.file.ViewUtils;

import com.zalvenor.kreplacement.databinding.ActivityInstallBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

import org.koin.core.Koin;

import org.koin.core.context.GlobalContext;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

import kotlin.LazyKt;

import app.transfer.InstallActivityCoroutine;

public final class InstallActivity extends BaseActivity implements KoinComponent {
    public ActivityInstallBinding binding;
    /**
     * Read once in the constructor, before onCreate runs; Koin's getProperty yields null when the
     * property has not been set.
     */
    public final String apkUrl;

    public InstallActivity() {
        super(false);
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 5));
        // GlobalContext.get throws if no Koin application has been started, so constructing this
        // activity fails in that case.
        apkUrl = (String) GlobalContext.INSTANCE.get().getProperty("apkUrl");
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492898, null, false);
        // missingId tracks the lookup in progress, so the exception at the end names the first
        // view the layout lacks.
        int missingId = 2131296359;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296359) != null) {
            missingId = 2131296377;
            AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296377);
            if (btnBack != null) {
                missingId = 2131297262;
                ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131297262);
                if (layoutContent != null) {
                    missingId = 2131297458;
                    AppCompatImageView qrCodeView = (AppCompatImageView) ViewBindings.findChildViewById(view,
                            2131297458);
                    if (qrCodeView != null) {
                        missingId = 2131297591;
                        AppCompatTextView scanTipView = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                2131297591);
                        if (scanTipView != null) {
                            missingId = 2131297602;
                            AppCompatTextView marketTipView = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                    2131297602);
                            if (marketTipView != null) {
                                missingId = 2131297646;
                                // This view and the three after it are only checked for presence;
                                // none of them is stored in the binding.
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297646) != null) {
                                    missingId = 2131297670;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297670) != null) {
                                        missingId = 2131297747;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131297747)
                                                != null) {
                                            missingId = 2131297748;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131297748)
                                                    != null) {
                                                // The root view is the inflated layout itself, so it
                                                // is cast and becomes both the binding root and the
                                                // content view.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                this.binding = new ActivityInstallBinding(root, btnBack,
                                                        layoutContent, qrCodeView, scanTipView, marketTipView);
                                                setContentView(root);
                                                View content = this.binding.layoutContent;
                                                // keep the content below the status bar
                                                int statusBarHeight = ViewUtils.statusBarHeight(this);
                                                // Padding goes on layoutContent rather than the
                                                // root, and the status bar height replaces its top
                                                // padding rather than adding to it: an inflated top
                                                // padding of 16 px with a 72 px status bar ends up
                                                // as 72 px.
                                                content.setPadding(content.getPaddingLeft(), statusBarHeight,
                                                        content.getPaddingRight(), content.getPaddingBottom());
                                                AppCompatImageView backView = this.binding.btnBack;
                                                ViewUtils.onClick(backView, new DispatchLambda(this, 16));
                                                // The tip text is built from two fixed escape-coded
                                                // parts with the app name from resources in between;
                                                // the market tip below is built the same way.
                                                String appName = getResources().getString(2131820578);
                                                String scanTip = "\u8bf7\u4f7f\u7528\u53e6\u4e00\u53f0\u8bbe\u5907\u7684\u5fae\u4fe1\u3001\u6d4f\u89c8\u5668\u626b\u63cf\u6b64\u4e8c\u7ef4\u7801\uff0c\u4e0b\u8f7d\u5e76\u5b89\u88c5"
                                                        + appName + "\u3002";
                                                this.binding.scanTipView.setText(scanTip);
                                                String appName1 = getResources().getString(2131820578);
                                                String marketTip = "\u8bf7\u5728\u53e6\u4e00\u53f0\u8bbe\u5907\u7684\u5e94\u7528\u5e02\u573a\u641c\u7d22\u4e0b\u8f7d\u300c"
                                                        + appName1 + "\u300d\u3002";
                                                this.binding.marketTipView.setText(marketTip);
                                                // Started only after the views are bound and texts
                                                // set, so the coroutine sees a fully built screen.
                                                com.bumptech.glide.e_2.Z(LifecycleOwnerKt.getLifecycleScope(this),
                                                        null, null, new InstallActivityCoroutine(this, null), 3);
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
        }
        // Reached only when one of the lookups returned null; the id is turned into its resource
        // name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
