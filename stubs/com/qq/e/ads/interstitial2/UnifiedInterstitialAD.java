// Stand-in for the Tencent GDT ad SDK (not served here): no ad is ever made.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;

/**
 * Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e.ads), which is not served here: a loaded interstitial ad. The stand-in never loads one.
 */
public abstract class UnifiedInterstitialAD extends LiteAbstractAD {
    public abstract void showFullScreenAD(Activity activity);
}
