// Stand-in for the UMeng SDK (not served here): nothing is sent, no OAID.
package com.umeng.commonsdk.listener;

/**
 * Stand-in for the UMeng common SDK's OAID listener (com.umeng.commonsdk.listener), which is not
 * served here.
 */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
