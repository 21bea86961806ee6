package com.android.cts.gms.drive.query;

import com.android.cts.gms.drive.metadata.FieldType;
import com.android.cts.gms.drive.query.internal.FieldWithSortOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a SortOrder: the fields in the order they are added, each ascending or descending,
 * after the folders when sortFoldersFirst is set.
 */
public final class SortOrderBuilder {
    /**
     * False unless set; read only at build time.
     */
    public boolean sortFoldersFirst;
    private final List sortFields = new ArrayList();

    public SortOrderBuilder addSortAscending(FieldType field) {
        sortFields.add(new FieldWithSortOrder(field.getName(), true));
        return this;
    }

    public SortOrderBuilder addSortDescending(FieldType field) {
        sortFields.add(new FieldWithSortOrder(field.getName(), false));
        return this;
    }

    public SortOrder build() {
        // The fields are copied, so sorts added later do not change an order already built.
        return new SortOrder(1, new ArrayList(sortFields), sortFoldersFirst);
    }
}
