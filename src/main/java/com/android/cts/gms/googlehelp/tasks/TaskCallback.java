/*
 * Receives the start notice and the loaded lists of tasks such as RecentArticlesTask.
 */
package com.android.cts.gms.googlehelp.tasks;

import java.util.List;

public interface TaskCallback {

    void onTaskStarted(CancellableTask task);

    void onSuggestionsLoaded(List result);
}
