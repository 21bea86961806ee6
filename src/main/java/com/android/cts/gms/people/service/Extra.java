package com.android.cts.gms.people.service;

import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.people.internal.PeopleLog;
import com.android.cts.gms.people.service.operations.image.ImageStatus;

/**
 * The request processor's handler: queues a people operation on PeopleRequestProcessor and starts
 * it, which runs the operation on its pool and closes it when done.
 */
final class Extra implements PeopleRequestHandler {
  @Override
  public void handle(Context context, final PeopleOperation op) {
    PeopleRequestProcessor.defaultPolicy.add(new ServiceOperation() {
      @Override
      public void execute(ServiceContext service) {
        // Set only after execute returns, so close learns whether it threw. An exception still
        // propagates to the processor.
        boolean success = false;
        try {
          op.execute();
          success = true;
        } finally {
          // In finally, so the operation is closed and marked on failure too.
          op.close(success);
          op.markClosed();
        }
      }

      @Override
      public void onStatus(Status status) {
        PeopleLog.warn("PeopleRP", op.getClass().getSimpleName() + " failed: " + status);
      }
    });
    // Starts the processor after the add, so the queued operation is there when the service runs
    // it.
    context.startService(new Intent(context, PeopleRequestProcessor.class));
  }

  /** No image request is served: ImageStatus carries nothing to load. */
  @Override
  public void handle(Context context, ImageStatus request) {
    PeopleLog.warn("PeopleRP", "No image request is served");
  }
}
