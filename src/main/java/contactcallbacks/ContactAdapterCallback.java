package contactcallbacks;

/** Who a contact list's rows report to (the page holding the list). */
public interface ContactAdapterCallback {
}
