/*
 * Bridges the CSJ splash ad's click, close and show events to the app's AdListener for one
 * SplashAdWrapper. Click and close are forwarded unchanged, with every close type mapped to
 * onFinish. Show first reports a price and a showed event when mediation eCPM data is available.
 */
package splash;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import app.adinit.AdListener;
import report.AdEvent;
import report.AdReporter;
import report.ShowType;

/**
 * 开屏广告事件监听器
 *
 * 将 SDK 的展现/点击/关闭事件上报并转发给 [AdListener]。
 */
public final class SplashEventListener implements CSJSplashAd.SplashAdListener {
    public final SplashAdWrapper ad;
    public final AdListener callback;

    public SplashEventListener(SplashAdWrapper ad, AdListener callback) {
        this.ad = ad;
        this.callback = callback;
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd csjSplashAd) {
        callback.onClick(ad);
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
        callback.onFinish(ad);
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd csjSplashAd) {
        SplashAdWrapper ad = this.ad;
        MediationBaseManager mediationManager = ad.splashAd.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo ecpm = mediationManager.getShowEcpm();
            if (ecpm != null) {
                // parsePrice turns the SDK's eCPM into an int price that both reports reuse;
                // coldLaunch picks Splash over ReSplash.
                int price = AdReporter.parsePrice(ecpm.getEcpm());
                ShowType showType = ad.coldLaunch ? ShowType.Splash : ShowType.ReSplash;
                // A null SDK name becomes an empty string in both reports.
                String sdkName = ecpm.getSdkName();
                // 上报开屏广告展现
                AdReporter.reportShowPrice(sdkName == null ? "" : sdkName, showType, price);
                String requestId = ad.requestId;
                String eventSdkName = ecpm.getSdkName();
                // 上报开屏广告展现
                AdReporter.reportEvent(requestId, AdEvent.AdShowed, eventSdkName == null ? "" : eventSdkName,
                        showType, price, null, 32);
            }
        }

        // 通知外部
        callback.onShow(ad, 0, 0);
    }
}
