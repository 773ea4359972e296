// Stand-in for the in-house filing-info SDK com.ralterix.android.extrainfo (can't be had here).
package com.ralterix.android.extrainfo;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the in-house filing-info SDK (com.ralterix.android.extrainfo), which can't be had
 * here: fetches the app's filing entries for a project and client, and shows them in an
 * ExtraInfoLayout. The filing server can't be reached here: the list is empty.
 */
public final class ExtraInfoLoader {
    public final ExtraInfoLayout layout;

    public ExtraInfoLoader(ExtraInfoLayout layout) {
        this.layout = layout;
    }

    public List<ExtraInfoLayout.ExtraInfo> load(String projectId, String appClient) {
        return Collections.emptyList();
    }

    public void show(List<ExtraInfoLayout.ExtraInfo> items, Function1<? super ExtraInfoLayout.ExtraInfo, ?> onClick) {
        layout.setItems(items, onClick);
    }
}
