/*
 * Callback for operation outcomes keyed by id; the second form adds a text detail.
 */
package com.google.android.location.copresence.operations;

public interface OperationListener {
   void onOperationStatus(long operationId, int status, int code);

   void onOperationStatusWithDetail(long operationId, int status, String detail, int code);
}
