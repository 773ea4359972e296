/*
 * Receives an OAID from either of two entry points, its own handleOaid or the OnGetOaidListener
 * callback. A non-empty value is cached in AdLocalCache and logged with the milliseconds since
 * startTime. The waiting coroutine is then resumed with the value as given, null or empty
 * included.
 */
package app.adinit;

import logging.AdLogger;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class OaidCallback implements OaidReceiver, OnGetOaidListener {

    public final long startTime;

    public final Continuation continuation;

    public OaidCallback(long startTime, SafeContinuation continuation) {
        this.startTime = startTime;
        this.continuation = continuation;
    }

    public void handleOaid(String oaid) {
        if (oaid != null && oaid.length() != 0) {
            AdLocalCache.INSTANCE.setOaid(oaid);
            AdLogger.info("CJAdSdk.Init", "load oaid success from SDK, value : " + oaid + ", cost " + (System.currentTimeMillis() - this.startTime));
        }
        // A SafeContinuation may be resumed only once, so a second delivery to the same instance,
        // from either entry point, throws.
        continuation.resumeWith(oaid);
    }

    @Override
    public void onGetOaid(String oaid) {
        String str = oaid;
        if (str != null && str.length() != 0) {
            AdLocalCache.INSTANCE.setOaid(str);
            AdLogger.info("CJAdSdk.Init", "load oaid success from UM, value : " + oaid + ", cost " + (System.currentTimeMillis() - this.startTime));
        }
        continuation.resumeWith(oaid);
    }
}
