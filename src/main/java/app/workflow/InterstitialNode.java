/*
 * Workflow step whose canEnter always returns true. On enter it logs and calls
 * InterstitialAds.showInterstitial on the activity, passing a ConsentAndTransferAction built from
 * this node and the flow.
 */
package app.workflow;

import android.app.Activity;

import logging.AdLogger;

import ads.InterstitialAds;

import app.actions.ConsentAndTransferAction;

import kotlin.Lazy;

public final class InterstitialNode implements WorkFlowNode {

    public final Activity activity;

    public InterstitialNode(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void enter(WorkFlow workFlow) {
        AdLogger.log("CJAdSdk.WorkFlow", "InterstitialNode enter.");
        Lazy toastHandler = InterstitialAds.toastHandler;
        ConsentAndTransferAction onFinished = new ConsentAndTransferAction(3, this, workFlow);
        InterstitialAds.showInterstitial(6, activity, null, onFinished);
    }

    @Override
    public final boolean canEnter() {
        return true;
    }
}
