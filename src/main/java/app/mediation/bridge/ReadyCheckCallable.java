package app.mediation.bridge;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.kwad.sdk.api.KsFullScreenVideoAd;

import java.util.concurrent.Callable;

/**
 * Reports whether the full-screen video ad of a {@link KsFullVideoHolder} is ready to show.
 */
public final class ReadyCheckCallable implements Callable {

    public final KsFullVideoHolder holder;

    /**
     * Creates this callable for the given holder.
     * @param holder the holder whose ad is checked.
     */
    public ReadyCheckCallable(KsFullVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        KsFullVideoHolder holder = this.holder;
        MediationApiLog.i("TMe", "ks_KsFullVideoLoader isReadyStatus");
        KsFullScreenVideoAd ad = holder.fullScreenVideoAd;
        // A missing ad counts as not ready, the same as an ad whose isAdEnable is false.
        return ad != null && ad.isAdEnable() ? MediationConstant.AdIsReadyStatus.AD_IS_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
