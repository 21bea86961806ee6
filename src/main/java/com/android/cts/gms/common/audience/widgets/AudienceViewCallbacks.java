/*
 * Binder callbacks given to a remote audience view: each incoming call is forwarded to a listener
 * held by the owning AudienceView, so memberListener and listener must be set before the remote
 * side calls back.
 */
package com.android.cts.gms.common.audience.widgets;

import com.android.cts.gms.common.audience.binder.IAudienceViewCallbacksStub;
import com.android.cts.gms.common.people.data.AudienceMember;

final class AudienceViewCallbacks extends IAudienceViewCallbacksStub {
  final AudienceView audienceView;

  AudienceViewCallbacks(AudienceView paramAudienceView) {
    this.audienceView = paramAudienceView;
  }

  @Override
  public final void onMemberChanged(AudienceMember paramAudienceMember) {
    this.audienceView.memberListener.onMemberChanged(paramAudienceMember);
  }

  @Override
  public final void onAction() {
    this.audienceView.listener.onAction();
  }
}
