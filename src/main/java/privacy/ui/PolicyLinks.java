package privacy.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import di.DependencyInitializer;
import links.PolicyLinkSpan;
import providers.StringProvider;

import j7.e0_2;

/**
 * Holds the full privacy and service URLs, each fixed at construction as a configured base plus a
 * provider suffix.
 */
public final class PolicyLinks implements r8.a_2 {
    public final String privacyUrl;
    public final String serviceUrl;

    public PolicyLinks() {
        n6.d_2 providerDelegate = t7.b_2.A(n6.e_2.SYNCHRONIZED, new DependencyInitializer(this, 9));
        StringProvider policy2 = (StringProvider) providerDelegate.getValue();
        // The value under "policyUrl" must be a String; a null result makes concat throw, which
        // fails construction.
        String str = (String) n5.c.c().d("policyUrl");
        this.privacyUrl = str.concat(policy2.get());
        StringProvider policy3 = (StringProvider) providerDelegate.getValue();
        String appy = (String) n5.c.c().d("serviceUrl");
        this.serviceUrl = appy.concat(policy3.get());
    }

    /**
     * Builds a short "view full version" line with the same two links, colors and labels as the
     * dialog body.
     */
    public final SpannedString buildLinkText(Context context) {
        e0_2.p(context, "context");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("查看完整版");
        builder.append(com.bumptech.glide.d_2.r("《服务协议》", new PolicyLinkSpan(this.serviceUrl, context.getColor(2131034940), "服务协议")));
        builder.append("和");
        builder.append(com.bumptech.glide.d_2.r("《隐私协议》", new PolicyLinkSpan(this.privacyUrl, context.getColor(2131034940), "隐私协议")));
        return new SpannedString(builder);
    }

    @Override
    public final h0.i_2 k() {
        return n5.c.c();
    }
}
