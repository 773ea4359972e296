/*
 * Operations for driving a player: play and pause, seeking, speed, mute, buffering and full
 * screen.
 */
package app.player;

public interface PlaybackControl {
    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    float getSpeed();

    boolean isFullScreen();

    void enterFullScreen();

    void exitFullScreen();

    int getBufferedPercentage();

    void setMuted(boolean isMute);

    void seekTo(long position);

    boolean isPlaying();
}
