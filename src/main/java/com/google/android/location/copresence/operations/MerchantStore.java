package com.google.android.location.copresence.operations;

import java.util.HashMap;

/**
 * The client callbacks waiting on stored operations: each callback's record, and the record of
 * each operation id. A record answers its callback once all its operations are settled on the
 * network (see CallbackRecord). CopresenceStateManager fills both maps and
 * tells it of every status change.
 */
final class MerchantStore implements OperationListener {
    final HashMap recordsByCallback = new HashMap();
    final HashMap recordsByOperation = new HashMap();

    @Override
    public void onOperationStatus(long operationId, int status, int code) {
        CallbackRecord record = (CallbackRecord) this.recordsByOperation.get(Long.valueOf(operationId));
        if (record != null) {
            record.update(operationId, status);
        }
    }

    @Override
    public void onOperationStatusWithDetail(long operationId, int code, String detail, int status) {
        onOperationStatus(operationId, status, code);
    }

    /** Forgets a record once it has answered its callback. */
    void remove(CallbackRecord record) {
        this.recordsByCallback.remove(record.callback);
        this.recordsByOperation.values().removeIf(value -> value == record);
    }
}
