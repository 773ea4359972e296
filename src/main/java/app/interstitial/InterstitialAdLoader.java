/*
 * Starts a full-screen video ad load for the configured interstitial code id and suspends the
 * calling coroutine until InterstitialLoadCallback resumes it with an AdSuccess or an ErrorResult.
 * A fresh UUID request id ties together the log lines and reported events of one load.
 */
package app.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import logging.AdLogger;

import app.adinit.AdLoader;
import app.adinit.AdSdkInit;

import java.util.UUID;

public final class InterstitialAdLoader implements AdLoader {
        public InterstitialAdLoader() {
    }


    @Override
    public Object loadAd(Activity activity, Continuation continuation) {
        String requestId = UUID.randomUUID().toString();

        AdLogger.info("CJAdSdk.AdLoad.Insert", "start to load interstitialAd , requestId " + requestId + ".");

        // Wrapping the intercepted continuation lets the SDK callback resume it exactly once.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        String codeId = AdSdkInit.getConfig().codeIds.interstitialCodeId;
        AdSlot interstitialAd = new AdSlot.Builder().setCodeId(codeId).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume((float) 1.0d).setBidNotify(true).build()).build();

        InterstitialLoadCallback interstitialLoadCallback = new InterstitialLoadCallback("CJAdSdk.AdLoad.Insert", requestId, this, safeContinuation);
        createAdNative.loadFullScreenVideoAd(interstitialAd, interstitialLoadCallback);
        // Returns the result directly if the callback already resumed during the load call.
        // Otherwise it returns the suspended marker, and the coroutine continues when the callback
        // fires.
        return safeContinuation.getOrThrow();
    }

}
