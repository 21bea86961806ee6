package com.android.cts.gms.wearable;

import android.net.Uri;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;

/** The changed data items of one event, one row each (columns type, uri, data), as the service sends them. */
public final class DataEventBuffer extends AbstractDataBuffer implements DataChangedEvent {
    public DataEventBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Object get(int position) {
        // Each call returns a new view on the row. Getters read from the holder every time and
        // copy nothing.
        return new Record(dataHolder, position);
    }

    /** A row read as the event and as its item. */
    private static final class Record extends DataBufferRef implements DataEventRecord, DataEvent {
        Record(DataHolder dataHolder, int row) {
            super(dataHolder, row);
        }

        @Override
        public int getType() {
            return getIntValue("type");
        }

        @Override
        public DataEvent getDataItem() {
            // One row stands for both the event and its item, so the record is its own data item.
            return this;
        }

        @Override
        public Uri getUri() {
            // The uri column holds the URI as text, and it is parsed on each call.
            return Uri.parse(getStringValue("uri"));
        }

        @Override
        public byte[] getData() {
            return getBlobValue("data");
        }
    }
}
