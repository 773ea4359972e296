/*
 * Starts a full-screen video load for the wrapped loader: its ad network id becomes the scene id,
 * a KsFullVideoHolder bound to this request, the slot values and the loader's bridge is created,
 * and the holder's load listener receives the SDK's result.
 */
package app.mediation.bridge;

import com.bytedance.msdk.adapter.ks.KsFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

public final class KsFullVideoRequest {
    public boolean loaded;
    public final KsFullVideoLoader loader;

    public KsFullVideoRequest(KsFullVideoLoader loader) {
        this.loader = loader;
    }

    public final void loadAd(final MediationAdSlotValueSet set) {
        final KsFullVideoLoader adLoader = this.loader;

        long longValue;
        // Any exception while turning the id into a long reports code 80001 to the loader and
        // returns before any SDK call.
        try {
            longValue = Long.valueOf(adLoader.getAdnId());
        } catch (Exception e) {
            String msg = "代码位不合法";
            adLoader.notifyAdFailed(80001, msg);
            return;
        }
        KsScene ksVar = new KsScene.Builder(longValue).build();

        KsFullVideoHolder holder = new KsFullVideoHolder(this, set, adLoader.getGMBridge());

        MediationApiLog.i("TMe", "ks_KsFullVideoLoader loadAd");

        KsAdSDK.getLoadManager().loadFullScreenVideoAd(ksVar, holder.loadListener);
    }
}
