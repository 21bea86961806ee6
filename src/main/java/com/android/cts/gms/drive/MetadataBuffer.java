package com.android.cts.gms.drive;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.drive.internal.MetadataImpl;
import com.android.cts.gms.drive.metadata.FieldType;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;

/**
 * The entries a query or listing returned, one metadata per row; a row's metadata reads its
 * holder until the buffer is released.
 */
public final class MetadataBuffer extends AbstractDataBuffer {
    public MetadataBuffer(DataHolder holder) {
        super(holder);
    }

    @Override
    public final ScopeSpec get(int position) {
        // Each call makes a new view over the row. No field is read until one is asked for.
        return new RowMetadata(dataHolder, position);
    }

    /**
     * Metadata of one row, read from the holder when asked.
     */
    private static final class RowMetadata extends ScopeSpec {
        private final DataHolder holder;
        private final int row;
        private final int window;

        RowMetadata(DataHolder holder, int row) {
            this.holder = holder;
            this.row = row;
            // The row's window is looked up once here and reused by every read.
            this.window = holder.getWindowIndex(row);
        }

        @Override
        public final Object get(FieldType field) {
            return field.readFromDataHolder(holder, row, window);
        }

        @Override
        public final boolean isValid() {
            // Once the holder is closed, getValue on this metadata throws.
            return !holder.isClosed();
        }

        /**
         * Copies the row's columns that name a field into a bundle.
         */
        @Override
        public final Object copy() {
            MetadataBundle bundle = MetadataBundle.create();
            // Columns whose name matches no field are left out of the copy.
            for (String column : holder.getColumns()) {
                FieldType field = FieldType.forName(column);
                if (field != null) {
                    bundle.put(field, get(field));
                }
            }
            // The bundle holds values read now, so the copy does not read the holder again.
            return new MetadataImpl(bundle);
        }
    }
}
