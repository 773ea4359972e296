package i2;

/** Touches on the letter side bar: the letter under the finger and its y, and touch start/end. */
public interface SideBarListener {
    void onPositionChanged(float y, String letter);

    void onTouchStateChanged(boolean touching);
}
