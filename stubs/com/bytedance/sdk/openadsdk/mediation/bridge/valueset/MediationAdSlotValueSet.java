// Stand-in for the ByteDance CSJ/GroMore ad SDK (not served here): no ad, every load answers "no fill".
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

/**
 * Stand-in for the ByteDance CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), which is not served
 * here: the ad request that GroMore hands to a custom adapter (only its type is used here).
 */
public interface MediationAdSlotValueSet {
}
