package com.android.cts.gms.people.model;

import com.android.cts.gms.common.data.DataHolder;

/** One row of a load of owners: a device account, or one of its pages. */
public final class OwnerRow {
    private final DataHolder holder;
    private final int row;
    private final int window;

    OwnerRow(DataHolder holder, int row) {
        this.holder = holder;
        this.row = row;
        // The row's window is looked up once here and reused by every getter.
        this.window = holder.getWindowIndex(row);
    }

    public String getAccountName() {
        // Column names must match those of the holder the service sent.
        return holder.getString("account_name", row, window);
    }

    /** The page's gaia id; null for the account's own row. */
    public String getPageId() {
        return holder.getString("page_gaia_id", row, window);
    }

    public boolean isPlusPage() {
        // True for a page's row, false for the account's own row.
        return getPageId() != null;
    }

    public String getGaiaId() {
        return holder.getString("gaia_id", row, window);
    }

    public String getDisplayName() {
        return holder.getString("display_name", row, window);
    }

    public String getAvatarUrl() {
        return holder.getString("avatar", row, window);
    }
}
