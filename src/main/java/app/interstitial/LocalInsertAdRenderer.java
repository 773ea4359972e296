/*
 * Shows a LocalInsertAd by launching LocalInsertAdActivity from the held activity, passing the
 * bean as the insertBean extra.
 */
package app.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralterix.android.ad.activity.LocalInsertAdActivity;
import com.ralterix.android.ad.repository.model.InsertBean;

import app.adinit.AdConfig;
import app.adinit.AdListener;
import app.adinit.AdShowCallback;

public final class LocalInsertAdRenderer implements AdShowCallback {
    public final Activity activity;

    public LocalInsertAdRenderer(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void dispatch(AdConfig adConfig, AdListener adListener) {
        LocalInsertAd ad = (LocalInsertAd) adConfig;
        // The ad and listener are handed over through static fields set before startActivity, so
        // each dispatch replaces the ones from the previous call.
        LocalInsertAdActivity.insertAd = ad;
        LocalInsertAdActivity.renderCallback = adListener;
        Context context = this.activity;
        InsertBean insertBean = ad.bean;
        Intent intent = new Intent(context, LocalInsertAdActivity.class);
        intent.putExtra("insertBean", insertBean);
        context.startActivity(intent);
        // onShow fires right after the launch request, before the activity is on screen.
        adListener.onShow(ad, 0, 0);
    }
}
