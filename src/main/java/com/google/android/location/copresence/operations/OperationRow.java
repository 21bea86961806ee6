/*
 * Immutable snapshot of one operations table row, as read by queryOperations and
 * updateNetworkStatus.
 */
package com.google.android.location.copresence.operations;

/**
 * Result of a database operations query.
 */
public final class OperationRow {
    /**
     * Database _id, which queryOperations collects into operationIds and expiredIds.
     */
    public final long rowId;
    public final int opCode;
    public final String clientId;
    public final int networkStatus;
    /**
     * A null or -1 value means queryOperations treats the row as never expiring.
     */
    public final Long expirationTimeMillis;

    OperationRow(long rowId, int opCode, String clientId, int networkStatus, Long expirationTimeMillis, byte b) {
        this(rowId, opCode, clientId, networkStatus, expirationTimeMillis);
    }

    private OperationRow(long rowId, int opCode, String clientId, int networkStatus, Long expirationTimeMillis) {
        this.rowId = rowId;
        this.opCode = opCode;
        this.clientId = clientId;
        this.networkStatus = networkStatus;
        this.expirationTimeMillis = expirationTimeMillis;
    }
}
