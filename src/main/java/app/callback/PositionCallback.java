package app.callback;

import callbacks.ContactSelectionCallback;

/** A page and an index handed to a list as its callback (see FragmentPositionHolder). */
public interface PositionCallback extends ContactSelectionCallback {
}
