/*
 * Builds a privacy consent dialog, entirely in the constructor, for the given activity. It
 * inflates the main layout and fills its policy text view with a long styled notice whose two
 * agreement titles link to URLs from a lazily resolved PolicyLinks. Depending on isHigh, it then
 * inflates either the strict or the default action layout into the action container and attaches a
 * ClickListener, built with the callback, to that layout's button. Last, it wires the agree button
 * to a DismissAndInvokeListener that carries agreeCallback and a mode value. The dialog is only
 * built and stored here; nothing in this constructor shows it.
 */
package privacy.ui;

import kotlin.jvm.functions.Function0;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.zalvenor.kreplacement.databinding.LayoutPrivacyActionDefaultBinding;
import com.zalvenor.kreplacement.databinding.LayoutPrivacyActionStrictBinding;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import app.actions.PrivacyCallback;
import di.DependencyInitializer;
import app.file.ViewUtils;
import links.PolicyLinkSpan;
import listeners.ClickListener;
import spans.SpaceSpan;

import j7.e0_2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import kotlin.LazyKt;

public final class PrivacyDialog implements KoinComponent {
    public final FragmentActivity context;
    public final AppCompatDialog dialog;

    public PrivacyDialog(FragmentActivity context, boolean isHigh, PrivacyCallback callback, Function0 agreeCallback) {
        e0_2.p(context, "context");
        this.context = context;
        // getValue is called three times below; the delegate creates PolicyLinks on the first call
        // and returns that same instance afterwards.
        Lazy policyDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyInitializer(this, 8));
        // The view is inflated without a parent, so its layout params come from the setContentView
        // call below.
        View root = LayoutInflater.from(context).inflate(2131492934, null, false);
        // requireView throws as soon as any listed id is absent, so a layout missing one of these
        // views fails during construction.
        AppCompatButton agreeButton = requireView(root, 2131296384);
        QMUISpanTouchFixTextView policyTextView = requireView(root, 2131296460);
        // These views must be present in the layout even though they are not used here
        requireView(root, 2131296488);
        FrameLayout actionContainer = requireView(root, 2131297418);
        requireView(root, 2131297419);
        AppCompatTextView titleSubTextView = requireView(root, 2131297657);
        AppCompatDialog appCompatDialog = new AppCompatDialog(context, 2131886452);
        // -1 is MATCH_PARENT, so the root fills the dialog window in both directions.
        appCompatDialog.setContentView((ConstraintLayout) root, new ViewGroup.LayoutParams(-1, -1));
        // Neither the back key nor a touch outside the dialog dismisses it.
        appCompatDialog.setCancelable(false);
        appCompatDialog.setCanceledOnTouchOutside(false);
        this.dialog = appCompatDialog;

        PolicyLinks policy = (PolicyLinks) policyDelegate.getValue();
        String string = context.getResources().getString(2131820578);
        e0_2.o(string, "resources.getString(stringResId)");
        titleSubTextView.setText("欢迎来到".concat(string));
        // LinkMovementMethod routes taps to clickable spans in the text; without it the agreement
        // titles would show their styling but would not respond to taps.
        policyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        final SpannableStringBuilder textPrivacy = new SpannableStringBuilder();
        String channelId = AdConfigCache.INSTANCE.getBusinessId();
        String appName = context.getResources().getString(2131820578);
        e0_2.o(appName, "resources.getString(stringResId)");
        // The channel id sits between the app name and the colon, for example "欢迎您使用" + name + '!'
        // + id + ":".
        String prefix = "欢迎您使用" + appName + '!' + channelId + ":";
        // The true flag makes AbsoluteSizeSpan treat 14 as dip, so the greeting scales with screen
        // density; a newline follows it.
        textPrivacy.append(com.bumptech.glide.d_2.r(prefix, new ForegroundColorSpan(context.getColor(2131034150)), new AbsoluteSizeSpan(14, true))).append("\n");
        textPrivacy.append("我们将通过");
        textPrivacy.append(com.bumptech.glide.d_2.r("《服务协议》", new PolicyLinkSpan(policy.serviceUrl, context.getColor(2131034940), "服务协议")));
        textPrivacy.append("和");
        textPrivacy.append(com.bumptech.glide.d_2.r("《隐私协议》", new PolicyLinkSpan(policy.privacyUrl, context.getColor(2131034940), "隐私协议")));
        textPrivacy.append("帮助您了解我们为您提供的服务，以及收集、处理个人信息的方式。").append("\n");
        int intValue = 4;
        // The gap is 4dp converted to pixels and truncated to an int; at density 2.75 that gives
        // 11 px. Each bullet is preceded by a "[space]" placeholder that carries a SpaceSpan of
        // this size.
        int spaceSize = (int) (intValue * context.getResources().getDisplayMetrics().density);
        textPrivacy.append(com.bumptech.glide.d_2.r("[space]", new SpaceSpan(spaceSize)));
        textPrivacy.append(com.bumptech.glide.d_2.r("现向您做如下说明:", new ForegroundColorSpan(context.getColor(2131034150)), new AbsoluteSizeSpan(14, true))).append("\n");
        // The same 4dp value is recomputed before each bullet, so every bullet in this group gets
        // the same gap.
        spaceSize = (int) (intValue * context.getResources().getDisplayMetrics().density);
        textPrivacy.append(com.bumptech.glide.d_2.r("[space]", new SpaceSpan(spaceSize)));
        textPrivacy.append("* 我们会申请系统收集设备信息、日志信息:其中包括: 安卓ID 、应用列表、移动设备型号、移动设备系统版本、APP版本号、互联网服务提供商、网络状态、IP地址、MAC地址、IMEI、IMSI信息、地理位置。用于统计APP的使用情况、定位错误问题和不断提供APP稳定性、安全性;").append("\n");
        spaceSize = (int) (intValue * context.getResources().getDisplayMetrics().density);
        textPrivacy.append(com.bumptech.glide.d_2.r("[space]", new SpaceSpan(spaceSize)));
        textPrivacy.append("* 我们会尽力采取各种安全技术保护您的个人信息，未经您的同意，我们不会从第三方获取、共享或对外提供您的信息；").append("\n");
        spaceSize = (int) (intValue * context.getResources().getDisplayMetrics().density);
        textPrivacy.append(com.bumptech.glide.d_2.r("[space]", new SpaceSpan(spaceSize)));
        textPrivacy.append("* 您可以访问、更正、删除您的个人信息，我们提供意见反馈功能入口。如您已阅读并同意政策，请点击“同意”，开始使用我们的产品和服务。").append("\n");
        int titleSpaceSize = (int) (4 * context.getResources().getDisplayMetrics().density);
        textPrivacy.append(com.bumptech.glide.d_2.r("[space]", new SpaceSpan(titleSpaceSize)));
        String permissionAppName = context.getResources().getString(2131820578);
        e0_2.o(permissionAppName, "resources.getString(stringResId)");
        // The app name is read again here to begin the heading for the permission section.
        String permissionTitle = permissionAppName.concat("稍后会向您申请获取相关权限，在此，我们会对一些重要权限做说明，请您仔细审阅并理解:");
        textPrivacy.append(com.bumptech.glide.d_2.r(permissionTitle, new ForegroundColorSpan(context.getColor(2131034150)), new AbsoluteSizeSpan(14, true))).append("\n");
        // The permission item uses 8dp, twice the earlier gap; at density 3 that is 24 px.
        int itemSpaceSize = (int) (8 * context.getResources().getDisplayMetrics().density);
        textPrivacy.append(com.bumptech.glide.d_2.r("[space]", new SpaceSpan(itemSpaceSize)));
        textPrivacy.append("* 我们会申请存储空间权限信息，申请该权限是为了获取缓存信息，实现应用软件功能；").append("\n");
        // The builder's contents are copied into an immutable SpannedString before the text view
        // receives them.
        SpannedString privacyText = new SpannedString(textPrivacy);
        policyTextView.setText(privacyText);

        // isHigh selects the strict action layout, which includes a checkbox, instead of the
        // default layout; it also selects the mode value passed to the agree listener.
        if (isHigh) {
            View strictRoot = LayoutInflater.from(context).inflate(2131493143, null, false);
            QMUIRoundButton strictButton = requireView(strictRoot, 2131296375);
            AppCompatCheckBox strictCheckBox = requireView(strictRoot, 2131296432);
            AppCompatTextView strictTextView = requireView(strictRoot, 2131297420);
            ConstraintLayout strictLayout = (ConstraintLayout) strictRoot;
            // The binding is assembled by hand from the views found above and is handed to the
            // click listener, not kept as a field.
            final LayoutPrivacyActionStrictBinding strictBinding = new LayoutPrivacyActionStrictBinding(strictLayout,
                    strictButton, strictCheckBox, strictTextView);
            actionContainer.addView(strictLayout);

            ViewUtils.onClick(strictButton, new ClickListener(1, strictBinding, this, callback));

            strictTextView.setMovementMethod(LinkMovementMethod.getInstance());
            // Both branches put the same service and privacy link line, produced by buildLinkText,
            // into the action layout's text view.
            SpannedString text = ((PolicyLinks) policyDelegate.getValue()).buildLinkText(context);
            strictTextView.setText(text);
        } else {
            View defaultRoot = LayoutInflater.from(context).inflate(2131493142, null, false);
            AppCompatTextView defaultTitleView = requireView(defaultRoot, 2131296331);
            QMUIRoundLinearLayout defaultButton = requireView(defaultRoot, 2131296375);
            QMUISpanTouchFixTextView defaultTextView = requireView(defaultRoot, 2131297420);
            ConstraintLayout defaultLayout = (ConstraintLayout) defaultRoot;
            final LayoutPrivacyActionDefaultBinding defaultBinding = new LayoutPrivacyActionDefaultBinding(defaultLayout,
                    defaultTitleView, defaultButton, defaultTextView);
            actionContainer.addView(defaultLayout);

            defaultTextView.setMovementMethod(LinkMovementMethod.getInstance());
            defaultTextView.setText(((PolicyLinks) policyDelegate.getValue()).buildLinkText(context));

            // The kind argument is 2 here instead of 1, and callback comes before this in the
            // argument list, the reverse of the strict branch.
            ViewUtils.onClick(defaultButton, new ClickListener(2, defaultBinding, callback, this));
        }

        // Mode 0 is passed when isHigh is true and mode 1 when it is false, matching the action
        // layout chosen above.
        ViewUtils.onClick(agreeButton, new DismissAndInvokeListener(this, agreeCallback, isHigh ? 0 : 1));
    }

    // Looks up a required child view; a missing one fails with its resource name.
    private static <T extends View> T requireView(View root, int id) {
        // The generic return type lets each call site choose its view type; if the view found is
        // of a different type, a ClassCastException is thrown at the assignment.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

}
