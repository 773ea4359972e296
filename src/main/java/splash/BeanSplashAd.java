/*
 * Adapts a SplashBean to the AdConfig interface so it can pass through the same ad callbacks as
 * SDK-loaded ads, while exposing no request id, no view and nothing to release.
 */
package splash;

import android.view.View;

import app.adinit.AdConfig;
import com.ralterix.android.ad.repository.model.SplashBean;

/**
 * 开屏广告持有者
 *
 * 持有 [SplashBean] 配置实例，资源释放为空操作。
 */
public final class BeanSplashAd implements AdConfig {
    public final SplashBean bean;

    public BeanSplashAd(SplashBean bean) {
        this.bean = bean;
    }

    @Override
    public final String getRequestId() {
        return "";
    }

    @Override
    public final void destroy() {
        // splash bean ad nothing need release
    }

    @Override
    public final View getAdView() {
        // Returns null, so any caller that mounts getAdView must cope with a missing view.
        return null;
    }
}
