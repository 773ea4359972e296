/*
 * A final BaseVideoView subclass that adds nothing of its own.
 */
package video;

public final class DefaultVideoView extends BaseVideoView {
}
