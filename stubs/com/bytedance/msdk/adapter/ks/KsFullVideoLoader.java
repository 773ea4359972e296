// Stand-in for GroMore's Kuaishou adapter base (not served here).
package com.bytedance.msdk.adapter.ks;

import android.util.Log;

/**
 * Stand-in for the GroMore Kuaishou full-screen video adapter base (com.bytedance.msdk.adapter.ks),
 * which is not served here. GroMore gives it the Kuaishou slot id; a failure is only logged, as
 * there is no mediation to report it to.
 */
public abstract class KsFullVideoLoader {
    private final String adnId;

    protected KsFullVideoLoader(String adnId) {
        this.adnId = adnId;
    }

    public String getAdnId() {
        return adnId;
    }

    public void notifyAdFailed(int code, String msg) {
        Log.i("TMe", "ks full video failed: " + code + " " + msg);
    }

    /** The GroMore bridge; none exists here. */
    public Object getGMBridge() {
        return null;
    }
}
