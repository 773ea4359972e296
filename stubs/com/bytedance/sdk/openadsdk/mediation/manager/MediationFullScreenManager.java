// Stand-in for the ByteDance CSJ/GroMore ad SDK (not served here): no ad, every load answers "no fill".
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the ByteDance CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), which is not served
 * here: the mediation manager of a full-screen ad. The stand-in never loads an ad, so none is made.
 */
public interface MediationFullScreenManager extends MediationBaseManager {
}
