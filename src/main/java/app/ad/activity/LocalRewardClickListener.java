/*
 * Click handler whose three Object slots are typed by mode. In mode 0 they are a
 * LocalRewardActivity and two strings passed to AdUtils.open. In every other mode they are an
 * AdHost, an AdListener and an AdItem, handed to an AdRenderCoroutine that CallbackRunner runs
 * with the host's context. Slots that do not match the mode fail at the casts with
 * ClassCastException.
 */
package app.ad.activity;

import android.view.View;

import com.ralterix.android.ad.activity.LocalRewardActivity;

import j7.e0_2;

import app.adinit.AdListener;
import app.ad.util.AdUtils;
import app.ad.render.AdHost;
import app.ad.render.AdItem;
import app.ad.render.AdRenderCoroutine;
import app.util.CallbackRunner;

public final class LocalRewardClickListener implements View.OnClickListener {
  public final Object target;
  public final Object firstValue;
  public final Object secondValue;
  public final int mode;

  public LocalRewardClickListener(int i, Object obj, Object obj2, Object obj3) {
    this.mode = i;
    this.target = obj;
    this.firstValue = obj2;
    this.secondValue = obj3;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int mode = this.mode;
    Object secondValue = this.secondValue;
    Object firstValue = this.firstValue;
    Object target = this.target;
    switch (mode) {
      case 0:
        LocalRewardActivity localRewardActivity = (LocalRewardActivity) target;
        String str = (String) firstValue;
        String str2 = (String) secondValue;
        int i = LocalRewardActivity.initMarker;
        e0_2.p(localRewardActivity, "this$0");
        // Null strings are replaced by empty ones, so AdUtils.open never receives null for either
        // argument.
        AdUtils.open(localRewardActivity, str == null ? "" : str, str2 == null ? "" : str2);
        return;
      default:
        AdHost adHost = (AdHost) target;
        AdListener adListener = (AdListener) firstValue;
        AdItem adItem = (AdItem) secondValue;
        e0_2.p(adHost, "this$0");
        e0_2.p(adListener, "$renderCallback");
        e0_2.p(adItem, "$ad");
        CallbackRunner.run(adHost.context, new AdRenderCoroutine(0, adHost, adListener, adItem));
        return;
    }
  }
}
