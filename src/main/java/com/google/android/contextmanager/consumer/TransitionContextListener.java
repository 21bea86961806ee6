package com.google.android.contextmanager.consumer;

import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.Relation;
import com.android.cts.gms.contextmanager.internal.ContextListener;
import com.android.cts.gms.contextmanager.statestream.internal.TransitionFilterImpl;
import com.android.cts.gms.contextmanager.statestream.internal.TransitionListener;

/**
 * A client's transition listener as a consumer's context listener: each context of the filter's
 * type is run through the filter, and a transition it matches is told with the states it went
 * from and to and the context's start time. It stands for the transition listener's binder, so an
 * unsubscribe with the same listener finds its consumer.
 */
public final class TransitionContextListener implements ContextListener {
  private final TransitionFilterImpl filter;
  private final TransitionListener listener;

  public TransitionContextListener(TransitionFilterImpl filter, TransitionListener listener) {
    this.filter = filter;
    this.listener = listener;
  }

  @Override
  public void onContextData(ContextData contextData) throws RemoteException {
    // The states passed on are read from the filter after matches returns; they do not come from
    // the context itself.
    if (filter.matches(contextData)) {
      // The context's start time is told as the time of the transition. The filter itself is
      // passed back so the client can tell which filter fired.
      listener.onTransition(filter, filter.previousState, filter.state,
          contextData.getContextTime().getStartMillis());
    }
  }

  /** Relations carry no state, so no transition comes of them. */
  @Override
  public void onRelation(Relation relation) {
  }

  @Override
  public IBinder asBinder() {
    return listener.asBinder();
  }
}
