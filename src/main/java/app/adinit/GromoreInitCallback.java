/*
 * Receives the result of TTAdSdk initialisation. Success publishes InitSuccess, and failure
 * publishes an InitError carrying the SDK's code and message. In both cases
 * adcore.AdSdk.initializing is cleared after the state is set.
 */
package app.adinit;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import logging.AdLogger;

public final class GromoreInitCallback implements TTAdSdk.Callback {

    public GromoreInitCallback() {}

    @Override
    public void success() {
        AdLogger.info("CJAdSdk.Init", "gromore init success.");
        AdSdkInit.stateFlow.setValue(InitSuccess.INSTANCE);
        adcore.AdSdk.initializing = false;
    }

    @Override
    public void fail(int i, String str) {
        AdLogger.info("CJAdSdk.Init", "gromore init failed.");
        AdSdkInit.stateFlow.setValue(new InitError(i, str));
        adcore.AdSdk.initializing = false;
    }
}
