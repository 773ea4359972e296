/*
 * Builds the service agreement URL and the privacy agreement URL once, when the object is
 * constructed, and turns them into styled link text. Each URL is a base taken from the global Koin
 * properties "serviceUrl" or "policyUrl", plus the text returned by a lazily resolved
 * StringProvider. buildLinkText wraps each URL in a PolicyLinkSpan attached to its bracketed
 * title.
 */
package privacy.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import di.DependencyInitializer;
import links.PolicyLinkSpan;
import provider.StringProvider;

import j7.e0_2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import kotlin.LazyKt;

public final class PolicyLinks implements KoinComponent {
    public final String privacyUrl;
    public final String serviceUrl;

    public PolicyLinks() {
        // Both getValue calls below read this one lazy delegate, so the provider is resolved only
        // on the first call and shared by both URLs.
        Lazy providerDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyInitializer(this, 9));
        StringProvider policy2 = (StringProvider) providerDelegate.getValue();
        // If the property is missing, str is null and concat throws NullPointerException in the
        // constructor.
        String str = (String) GlobalContext.INSTANCE.get().getProperty("policyUrl");
        this.privacyUrl = str.concat(policy2.get());
        StringProvider policy3 = (StringProvider) providerDelegate.getValue();
        String appy = (String) GlobalContext.INSTANCE.get().getProperty("serviceUrl");
        this.serviceUrl = appy.concat(policy3.get());
    }

    public final SpannedString buildLinkText(Context context) {
        e0_2.p(context, "context");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("查看完整版");
        // The service agreement link comes first and the privacy link second, joined by "和"; both
        // use the same colour resource.
        builder.append(com.bumptech.glide.d_2.r("《服务协议》", new PolicyLinkSpan(this.serviceUrl, context.getColor(2131034940), "服务协议")));
        builder.append("和");
        builder.append(com.bumptech.glide.d_2.r("《隐私协议》", new PolicyLinkSpan(this.privacyUrl, context.getColor(2131034940), "隐私协议")));
        return new SpannedString(builder);
    }

    @Override
    public final Koin getKoin() {
        // Returns the Koin instance from GlobalContext, which is the same container the
        // constructor reads its properties from.
        return GlobalContext.INSTANCE.get();
    }
}
