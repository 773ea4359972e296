// Stand-in for the ByteDance CSJ/GroMore ad SDK (not served here): no ad, every load answers "no fill".
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the ByteDance CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), which is not served
 * here: the eCPM of a loaded ad and the network that served it.
 */
public interface MediationAdEcpmInfo {
    String getEcpm();

    String getSdkName();
}
