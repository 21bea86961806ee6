package com.android.cts.gms.games.request;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;

/** The game requests of a load, one request per row. */
public final class GameRequestBuffer extends AbstractDataBuffer {
    public GameRequestBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Object get(int position) {
        // Each call makes a new reference that reads the holder's row on every getter. It is valid
        // only while the holder is, so freeze() a request to keep it.
        return new GameRequestRef(dataHolder, position);
    }

    private static final class GameRequestRef extends DataBufferRef implements GameRequest {
        GameRequestRef(DataHolder dataHolder, int row) {
            super(dataHolder, row);
        }

        @Override
        public String getRequestId() {
            // The column names must match the service's REQUEST_COLUMNS.
            return getStringValue("external_request_id");
        }

        @Override
        public int getType() {
            return getIntValue("type");
        }

        @Override
        public Object freeze() {
            // Both values are read now, so the copy keeps them after the holder is released.
            return new FrozenGameRequest(getRequestId(), getType());
        }
    }

    /** A request copied out of its row, valid after the buffer is released. */
    private static final class FrozenGameRequest implements GameRequest {
        private final String requestId;
        private final int type;

        FrozenGameRequest(String requestId, int type) {
            this.requestId = requestId;
            this.type = type;
        }

        @Override
        public String getRequestId() {
            return requestId;
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public Object freeze() {
            // Already a copy, so it is its own frozen form.
            return this;
        }

        @Override
        public boolean isDataValid() {
            // No holder stands behind it, so it is always valid.
            return true;
        }
    }
}
