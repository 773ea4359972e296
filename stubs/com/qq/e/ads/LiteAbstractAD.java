// Stand-in for the Tencent GDT ad SDK (not served here): no ad is ever made.
package com.qq.e.ads;

import android.app.Activity;

/**
 * Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e.ads), which is not served here: the base of a loaded ad. The stand-in never loads one.
 */
public abstract class LiteAbstractAD {
    public abstract int getECPM();

    public abstract void setBidECPM(int price);

    public abstract void showAD(Activity activity);
}
