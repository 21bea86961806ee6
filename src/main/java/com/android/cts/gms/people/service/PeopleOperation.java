/*
 * Base for one People request carrying context, account, a nonzero scope and an optional page id,
 * and owning the data holders and pipes it hands out. Subclasses implement execute, register
 * holders via trackHolder and pipes via the pipes set, and must end with close, whose outcome
 * decides how those are released before onClosed runs.
 */
package com.android.cts.gms.people.service;

import android.content.Context;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.CloseableOperation;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.people.internal.PeopleLog;
import com.android.cts.gms.people.pipes.Pipe;

import java.util.HashSet;
import java.util.Set;

/**
 * Base class for People operations. close(boolean) must be called when the operation is done.
 */
public abstract class PeopleOperation extends CloseableOperation {
  public final Context context;
  public final String account;
  public final int scope;
  public final String gaiaId;
  public boolean closed = false;

  private final Set<DataHolder> pendingHolders = new HashSet<DataHolder>();
  public final Set<Pipe> pipes
      = new HashSet<Pipe>();

  public PeopleOperation(
      Context context,
      String account,
      int scope,
      String gaiaId) {
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(account);
    // A scope of 0 fails the argument check; gaiaId is not checked and may be null.
    Preconditions.checkArgument(scope != 0);
    this.context = context;
    this.account = account;
    this.scope = scope;
    this.gaiaId = gaiaId;
  }

  public final ClientContext getClientContext() {
    // Builds a new ClientContext on each call, passing gaiaId in two positions.
    return new ClientContext(scope, gaiaId, gaiaId, account);
  }

  public abstract void execute();

  /**
   * Closes the request. When {@code success} is true, releases the tracked holders and closes
   * the pipes; otherwise finishes each pipe with {@code false}.
   */
  public final void close(boolean success) {
    // On failure the pipes are finished with false instead of closed, and tracked holders are not
    // closed.
    if (success) {
      for (DataHolder holder : pendingHolders) {
        holder.close();
      }
      for (Pipe pipe : pipes) {
        pipe.close();
      }
    } else {
      for (Pipe pipe : pipes) {
        PeopleLog.warn(
            "PipeCreator",
            "This log should only show up during unit tests.");
        pipe.finish(false);
      }
    }
    onClosed(success);
  }

  public void onClosed(boolean success) {
  }

  public final DataHolder trackHolder(DataHolder holder) {
    // Null is ignored and the holder is returned unchanged so the call can wrap an expression; the
    // set keeps each holder once.
    if (holder != null) {
      pendingHolders.add(holder);
    }
    return holder;
  }

  @Override
  public final void markClosed() {
    closed = true;
  }
}
