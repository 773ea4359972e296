package callbacks;

import contactcallbacks.ContactAdapterCallback;

/** The contact list adapter's callback, as its constructor names it. */
public interface ContactSelectionCallback extends ContactAdapterCallback {
}
