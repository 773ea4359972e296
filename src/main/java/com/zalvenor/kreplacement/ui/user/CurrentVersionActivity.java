/*
 * Shows the app's current-version screen. The constructor reads the "appClient" and "projectId"
 * properties from the global Koin context; onCreate then inflates the layout, checks that nine
 * child views exist, builds the binding from four of them plus the root, pads the content below
 * the status bar, wires the back button, writes a version line, and starts an ExtraInfoLoadTask on
 * the lifecycle scope carrying the two Koin properties. The version line mixes fixed text with the
 * string from the lazily built device-info provider.
 */
package com.zalvenor.kreplacement.ui.user;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import actions.DeviceInfoFactory;

import com.zalvenor.kreplacement.databinding.ActivityCurrentVersionBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;
import com.ralterix.android.extrainfo.ExtraInfoLayout;
import com.ralterix.android.extrainfo.ExtraInfoLoadTask;
import com.ralterix.android.extrainfo.ExtraInfoLoader;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.adinit.AdSdkInit;

import app.dispatch.DispatchLambda;

import app.ui.handlers.IcpInfoCallback;

import org.koin.core.Koin;

import provider.StringProvider;

import org.koin.core.context.GlobalContext;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

import app.file.ViewUtils;

import kotlin.LazyKt;

import device.DeviceInfoProvider;

import com.bumptech.glide.e_2;

public final class CurrentVersionActivity extends BaseActivity
    implements KoinComponent {

    /**
     * Built on the first getValue in onCreate, with a lock around that first build.
     */
    public final Lazy appInfo$delegate;
    public final String appClient;
    public final String projectId;
    public ActivityCurrentVersionBinding binding;

    public CurrentVersionActivity() {
        super(false);
        this.appInfo$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DeviceInfoFactory(this, 6));
        // Both properties are read once during construction, so the global Koin context must
        // already be started when the activity is instantiated.
        Koin scope = GlobalContext.INSTANCE.get();
        String value = (String) scope.getProperty("appClient");
        this.appClient = value;
        Koin projectScope = GlobalContext.INSTANCE.get();
        String projectValue = (String) projectScope.getProperty("projectId");
        this.projectId = projectValue;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and unattached; setContentView attaches it once every required
        // view has been found.
        View root = getLayoutInflater().inflate(2131492893, null, false);
        // Holds the id under test so that, after any break, the exception names the view that was
        // missing.
        int missingId;
        // Bind every required view; the first one missing aborts with its resource name.
        bind: {
            missingId = 2131296342;
            // This view is only checked for presence; it is not stored in the binding.
            if ((QMUIRadiusImageView) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131296343;
            if ((AppCompatTextView) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131296344;
            AppCompatTextView versionText =
                (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
            if (versionText == null) {
                break bind;
            }
            missingId = 2131296359;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131296377;
            AppCompatImageView btnBack =
                (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
            if (btnBack == null) {
                break bind;
            }
            missingId = 2131296549;
            ExtraInfoLayout extraInfoLayout =
                (ExtraInfoLayout) ViewBindings.findChildViewById(root, missingId);
            if (extraInfoLayout == null) {
                break bind;
            }
            missingId = 2131297262;
            ConstraintLayout layoutContent =
                (ConstraintLayout) ViewBindings.findChildViewById(root, missingId);
            if (layoutContent == null) {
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
            // The layout's root is assumed to be a ConstraintLayout; another root type would fail
            // this cast.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            this.binding = new ActivityCurrentVersionBinding(rootLayout,
                versionText, btnBack, extraInfoLayout, layoutContent);
            setContentView(rootLayout);
            ActivityCurrentVersionBinding contentBinding =
                this.binding;
            ConstraintLayout contentView = contentBinding.layoutContent;
            View targetView = contentView;
            // Only the top padding changes, set to the status-bar height; with a 72-pixel bar the
            // content starts 72 pixels down while its other paddings stay.
            int topPadding = ViewUtils.getStatusBarHeight(this);
            targetView.setPadding(targetView.getPaddingLeft(), topPadding,
                targetView.getPaddingRight(),
                targetView.getPaddingBottom());
            ActivityCurrentVersionBinding backBinding =
                this.binding;
            AppCompatImageView backView = backBinding.btnBack;
            DispatchLambda onClick = new DispatchLambda(this, 22);
            ViewUtils.bindClick(backView, onClick);
            ActivityCurrentVersionBinding metaBinding =
                this.binding;
            AppCompatTextView versionView = metaBinding.versionText;
            // First read of the lazy delegate, which creates the provider here; it is then used
            // through the StringProvider interface.
            DeviceInfoProvider provider =
                (DeviceInfoProvider) this.appInfo$delegate.getValue();
            String version = ((StringProvider) provider).get();
            AdSdkInit flavor = AdSdkInit.INSTANCE;
            // The text is the fixed label ending in two spaces, the provider's string and " V6"; a
            // provider returning "abc" gives "版本号： 1.0.6  abc V6".
            Object versionString = "版本号： 1.0.6  " + version + (" V" + 6);
            versionView.setText((CharSequence) versionString);
            ActivityCurrentVersionBinding infoBinding =
                this.binding;
            ExtraInfoLayout infoLayout = infoBinding.extraInfoLayout;
            // The loader wraps the extra-info layout; the task receives it with the callback and
            // the project and client values read at construction.
            ExtraInfoLoader icpHelper = new ExtraInfoLoader(infoLayout);
            LifecycleCoroutineScope lifecycleScope =
                LifecycleOwnerKt.getLifecycleScope(this);
            IcpInfoCallback callback = new IcpInfoCallback(this);
            String project = this.projectId;
            String client = this.appClient;
            ExtraInfoLoadTask task = new ExtraInfoLoadTask(icpHelper, callback,
                project, client, null);
            e_2.Z(lifecycleScope,
                null,
                null,
                task,
                3);
            // Skips the throw below, which is reached only through a break.
            return;
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: "
            .concat(root.getResources().getResourceName(missingId)));
    }
}
