/*
 * Switches FileListView between its empty view and its primary list when a() runs, but only while
 * the primary list is the current view; the choice depends on whether primaryList.e.a() returns 0.
 */
package com.android.cts.gms.drive.ui.open;

import android.support.v7.widget.by;

final class FileListObserver extends by {

    final FileListView fileListView;

    FileListObserver(FileListView fileListView) {
        this.fileListView = fileListView;
    }

    @Override
    public final void a() {
        super.a();
        if (fileListView.currentView == fileListView.primaryList) { // primary list
            if (fileListView.primaryList.e.a() == 0) {
                fileListView.showView(fileListView.emptyView);
            } else {
                fileListView.primaryList.a(0);
                fileListView.showView(fileListView.primaryList);
            }
        }
    }
}
