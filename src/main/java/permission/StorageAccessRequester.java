package permission;

/**
 * The storage step the screens start once storage access is there (all-files access from API 30):
 * start() when it already is, onGranted() when the user has just granted it.
 */
public interface StorageAccessRequester {
    void start();

    void onGranted();
}
