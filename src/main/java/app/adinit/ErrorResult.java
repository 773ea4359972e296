package app.adinit;

/**
 * A failed ad load: the loader's code (-6 no ad from the SDK, -5 no ad from the ad server, -99 bad
 * network; 200 means the local ad was skipped) and its message.
 */
public final class ErrorResult implements AdResult {
    public final int code;
    public final String msg;

    public ErrorResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "Error(code=" + code + ", msg=" + msg + ')';
    }
}
