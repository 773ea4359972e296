/*
 * Mounts a loaded splash ad into a single container view. dispatch casts the ad to
 * SplashAdWrapper, so it accepts only SDK-backed splash ads; a BeanSplashAd or any other AdConfig
 * throws ClassCastException.
 */
package splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import app.adinit.AdConfig;
import app.adinit.AdListener;
import app.adinit.AdShowCallback;
import util.ViewUtils;

/**
 * 开屏广告视图渲染器
 *
 * 职责：
 * - 创建 [SplashEventListener] 并注册到广告实例
 * - 通过 [ViewUtils] 确保广告视图已脱离父容器
 * - 清空目标 [container] 后挂载广告视图
 */
public final class SplashViewRenderer implements AdShowCallback {
    public final ViewGroup container;

    public SplashViewRenderer(FrameLayout container) {
        this.container = container;
    }

    /**
     * 将开屏广告渲染到容器中
     *
     * @param ad 广告实例（[SplashAdWrapper] 类型）
     * @param renderCallback 渲染生命周期回调，由 [SplashEventListener] 桥接到 ByteDance SDK
     */
    @Override
    public final void dispatch(AdConfig ad, AdListener renderCallback) {
        SplashAdWrapper adWrapper = (SplashAdWrapper) ad;

        SplashEventListener listener = new SplashEventListener(adWrapper, renderCallback);
        CSJSplashAd splashAd = adWrapper.splashAd;
        splashAd.setSplashAdListener(listener);

        View splashView = splashAd.getSplashView();
        // A null splash view leaves the container untouched, though the listener stays registered
        // on the ad.
        if (splashView != null) {
            // 脱离原父容器
            ViewUtils.removeFromParent(splashView);
            ViewGroup container = this.container;
            // Clearing the container first leaves only this ad's view in it, even when dispatch
            // runs again on the same container.
            container.removeAllViews();
            container.addView(splashView);
        }
    }
}
