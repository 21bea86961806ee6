/*
 * Tracks signup analytics: the start event records the buy flow config via the base class, and the
 * close event stores its result code in signupData. writeTo and the reader constructor persist the
 * base fields first, then signupData.
 */
package com.android.cts.gms.wallet.service.analytics.session;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.wallet.analytics.events.SignupActivityClosedEvent;
import com.android.cts.gms.wallet.analytics.events.SignupActivityStartedEvent;
import com.android.cts.gms.wallet.analytics.events.WalletAnalyticsEvent;
import com.android.cts.gms.wallet.common.DelimitedStringBuilder;
import com.android.cts.gms.wallet.common.PrefsValueReader;
import com.google.settings.proto.n;

/**
 * Session state class for signup events.
 */
public class SignupSessionState extends SessionState {

  public final n signupData;

  public SignupSessionState() {
    super();
    signupData = new n();
  }

  /**
   * @param reader value reader object holding unstructured session state data being deserialized
   */
  protected SignupSessionState(PrefsValueReader reader) {
    // Base fields are read first to match writeTo; reversing either order misreads the string.
    super(reader);
    signupData = reader.readMessage(n.class, new n());
  }

  /**
   * @param target unstructured buffer to serialize state data to
   */
  @Override
  protected final void writeTo(DelimitedStringBuilder target) {
    super.writeTo(target);
    target.append(signupData);
  }

  @Override
  protected final void fillEvent(com.google.l.d.a.a.j filledEvent) {
    // The event gets this same object, not a copy.
    filledEvent.d = signupData;
  }

  @Override
  public final boolean hasData() {
    // A close event with result code 0 reads as having no data.
    return signupData.a != 0;
  }

  @Override
  public final void onEvent(Context context, WalletAnalyticsEvent event) {
    if (event instanceof SignupActivityStartedEvent) {
      recordBuyFlowConfig(((SignupActivityStartedEvent) event).buyFlowConfig, context);
    } else if (event instanceof SignupActivityClosedEvent) {
      SignupActivityClosedEvent signupActivityClosedEvent = (SignupActivityClosedEvent) event;
      signupData.a = signupActivityClosedEvent.resultCode;
    } else {
      // Any other event is only logged, and the state is left unchanged.
      Log.e("SignupSessionState", "Unable to fill data for event "
          + event.getClass().getName());
    }
  }
}
