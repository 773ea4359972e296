package app.adinit;

/**
 * The ad SDK's init state: IdleState, BlockedByPrivacy, InitSuccess or InitError.
 */
public interface InitState {
}
