package com.android.cts.gms.common.audience.widgets;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.android.cts.gms.common.audience.binder.IAudienceView;
import com.android.cts.gms.common.people.data.Audience;
import com.android.cts.gms.wrapper.ObjectWrapper2;

/**
 * Shows an audience through an IAudienceView (AudienceViewImpl in this process), and passes its
 * callbacks on to the listeners set here.
 */
public class AudienceView extends FrameLayout {
  private final IAudienceView delegate;
  AudienceMemberListener memberListener;
  AudienceViewListener listener;

  public AudienceView(Context context) {
    this(context, null);
  }

  public AudienceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The delegate runs in this process; RemoteException is still declared by the interface.
    delegate = new AudienceViewImpl((byte) 0);
    try {
      // initialize runs before the view is fetched; the callbacks hold this view so they can reach
      // its listeners.
      delegate.initialize(ObjectWrapper2.wrap(context), ObjectWrapper2.wrap(attrs),
          new AudienceViewCallbacks(this));
      addView((View) ObjectWrapper2.unwrap(delegate.getViewWrapper()));
    } catch (RemoteException e) {
      // A failed call turns into an unchecked exception, so construction throws instead of leaving
      // the frame empty.
      throw new IllegalStateException(e);
    }
  }

  public final void setMemberListener(AudienceMemberListener memberListener) {
    // Package-level fields let the callbacks read the listeners; null clears one.
    this.memberListener = memberListener;
  }

  public final void setListener(AudienceViewListener listener) {
    this.listener = listener;
  }

  /** Reports a user action to the listener, when one is set. */
  protected final void reportAction() {
    // With no listener set, the action is dropped.
    if (listener != null) {
      listener.onAction();
    }
  }

  public final void setAudience(Audience audience) {
    try {
      delegate.setAudience(audience);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }
}
