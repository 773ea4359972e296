/*
 * Wraps an InsertBean as an AdConfig for locally served insert ads; it has no request id, no view
 * and nothing to release on destroy.
 */
package app.interstitial;

import android.view.View;

import com.ralterix.android.ad.repository.model.InsertBean;

import app.adinit.AdConfig;

public final class LocalInsertAd implements AdConfig {
    public final InsertBean bean;

    public LocalInsertAd(InsertBean insertBean) {
        this.bean = insertBean;
    }

    @Override
    public String getRequestId() {
        return "";
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public void destroy() {
    }
}
