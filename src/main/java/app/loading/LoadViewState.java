package app.loading;

/**
 * Manage the state of the loading view
 */
public final class LoadViewState {
    public String message;
    public int iconRes;
    public static LoadViewState instance;

    /**
     * Created lazily on first call; every caller shares and mutates this one instance.
     */
    public static LoadViewState getInstance() {
        if (instance == null) {
            instance = new LoadViewState();
        }
        return instance;
    }
}
