/*
 * Click handler for a bean splash ad that reports the click to the AdListener and then invokes
 * close with true. Variant 0 and every other variant take the same path, always reporting the
 * click before closing.
 */
package splash;

import android.view.View;

import app.adinit.AdListener;
import kotlin.jvm.functions.Function1;

public final class SplashClickListener implements View.OnClickListener {
    public final int variant;
    public final AdListener callback;
    public final BeanSplashAd ad;
    public final Function1 close;

    public SplashClickListener(AdListener callback, BeanSplashAd ad, Function1 close, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.ad = ad;
        this.close = close;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                callback.onClick(ad);
                close.invoke(Boolean.TRUE);
                return;
            default:
                callback.onClick(ad);
                close.invoke(Boolean.TRUE);
                return;
        }
    }
}
