package app.adinit;

/**
 * Receives a shown ad's events: shown (with the height it took and its size type), clicked,
 * finished (closed), and an error while showing.
 */
public interface AdListener {
    void onShow(AdConfig adConfig, int adHeight, int sizeType);

    void onClick(AdConfig adConfig);

    void onFinish(AdConfig adConfig);

    void onError(int code, String msg);
}
