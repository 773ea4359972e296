package app.adinit;

import app.actions.AdContainer;

/**
 * Binds an ad to a container and releases it afterwards.
 */
public interface AdViewer {
    void bindView(AdContainer view);

    void release();
}
