package app.adinit;

/**
 * The next step of an ad flow, told when the ad shows and when it finishes.
 */
public interface AdFlowHandler {
    void onShow(AdConfig adConfig);

    void onFinish(AdConfig adConfig);
}
