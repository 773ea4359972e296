/*
 * Holds one final reference to an ImportDetailActivity, set once in the constructor and never
 * changed.
 */
package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.ImportDetailActivity;

public final class ImportDetailActivityHolder {

    public final ImportDetailActivity activity;

    public ImportDetailActivityHolder(ImportDetailActivity importDetailActivity) {
        this.activity = importDetailActivity;
    }
}
