// Stand-in for the ByteDance CSJ/GroMore ad SDK (not served here): no ad, every load answers "no fill".
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ByteDance CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), which is not served
 * here: a load error (code and message).
 */
public final class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
