/*
 * Maps a click on an entry row back to its FileViewHolder through the view tag and passes that
 * row's metadata to the adapter's selectionListener. It does nothing when the tag is not a holder
 * or when no listener is set.
 */
package com.android.cts.gms.drive.ui.open;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

    final FileListAdapter adapter;

    ItemClickListener(FileListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof FileViewHolder)) {
            return;
        }
        int position = ((FileViewHolder) tag).c();
        if (adapter.selectionListener != null) {
            adapter.selectionListener.onFileSelected(adapter.data.getItem(position).getMetadata());
        }
    }
}
