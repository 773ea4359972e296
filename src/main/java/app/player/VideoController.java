/*
 * Lifecycle hooks, show and hide, locking, and compact and cutout layout queries for a controller.
 */
package app.player;

public interface VideoController {
    public void onAttach();

    public void onDetach();

    boolean isShowing();

    boolean isLocked();

    public void show();

    public void hide();

    public void setLocked(boolean locked);

    public void onResume();

    public void onPause();

    public boolean isCompact();

    public int getCutoutHeight();
}
