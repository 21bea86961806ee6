/*
 * Minimal audience view that shows the audience as a TextView of comma-joined display names.
 * initialize must run first, because it creates the TextView from the wrapped Context that
 * setAudience and getViewWrapper use; the second wrapper, the callbacks and the mode, read-only
 * and expanded settings are ignored. State round-trips through a Bundle under the key "audience".
 */
package com.android.cts.gms.common.audience.widgets;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.android.cts.gms.common.audience.binder.IAudienceViewCallbacks;
import com.android.cts.gms.common.audience.binder.IAudienceViewStub;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;
import com.android.cts.gms.common.people.data.Audience;
import com.android.cts.gms.common.people.data.AudienceMember;

import java.util.List;

final class AudienceViewImpl extends IAudienceViewStub {
  private Audience audience;
  private TextView textView;

  private AudienceViewImpl() {
  }

  // Package-visible entry point to the private constructor.
  AudienceViewImpl(byte unused) {
    this();
  }

  @Override
  public final IObjectWrapper getViewWrapper() {
    return ObjectWrapper2.wrap(this.textView);
  }

  @Override
  public final void initialize(IObjectWrapper paramIObjectWrapper1, IObjectWrapper paramIObjectWrapper2, IAudienceViewCallbacks paramIAudienceViewCallbacks) {
    this.textView = new TextView((Context) ObjectWrapper2.unwrap(paramIObjectWrapper1));
  }

  @Override
  public final void setMode(int paramInt) {
  }

  @Override
  public final void setReadOnly(boolean paramBoolean) {
  }

  @Override
  public final void setExpanded(boolean paramBoolean) {
  }

  @Override
  public final void setAudience(Audience paramAudience) {
    this.audience = paramAudience;
    if (this.audience == null) {
      // A null audience clears the text; the field is also null, so getAudienceState then saves
      // null.
      this.textView.setText("");
      return;
    }

    // Comma-separated list of the members' display names.
    String str1 = null;
    // Members named A and B give "A" after the first pass and "A, B" after the second; an empty
    // member list leaves str1 null, and that null reaches setText.
    for (AudienceMember localAudienceMember : (List<AudienceMember>) paramAudience.members) {
      str1 = new StringBuilder().append(str1 == null ? "" : str1 + ", ").append(localAudienceMember.displayName).toString();
    }
    this.textView.setText(str1);
  }

  @Override
  public final Bundle getAudienceState() {
    Bundle localBundle = new Bundle();
    localBundle.putParcelable("audience", this.audience);
    return localBundle;
  }

  @Override
  public final void setAudienceState(Bundle paramBundle) {
    // Reads the key that getAudienceState writes; the Bundle itself must not be null.
    setAudience((Audience) paramBundle.getParcelable("audience"));
  }

}
