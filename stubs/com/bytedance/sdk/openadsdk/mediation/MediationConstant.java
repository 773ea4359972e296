// Stand-in for the ByteDance CSJ/GroMore ad SDK (not served here): no ad, every load answers "no fill".
package com.bytedance.sdk.openadsdk.mediation;

/**
 * Stand-in for the ByteDance CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), which is not served
 * here: the mediation constants that the custom adapters answer with.
 */
public final class MediationConstant {
    private MediationConstant() {
    }

    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
