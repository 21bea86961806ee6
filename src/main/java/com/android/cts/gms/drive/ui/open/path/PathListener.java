package com.android.cts.gms.drive.ui.open.path;

/**
 * Told when the current place of the path changes.
 */
public interface PathListener {
    /**
     * Receives the new top of the path, or EMPTY when no path is known yet.
     */
    void onPathChanged(PathElement path);
}
