/*
 * Maps wallet analytics events to the session state class that tracks them, and rebuilds a session
 * state of a given class from its serialized string. sessionStateClassFor groups events by runtime
 * type into seven state classes, and createSessionState accepts exactly those seven. It wraps the
 * string in a PrefsValueReader and hands it to that class's reader constructor. Each constructor
 * reads fields in the order its writeTo wrote them, so the string must come from a state of the
 * same class. Both methods are static and keep no state of their own.
 */
package com.android.cts.gms.wallet.service.analytics.session;

import com.android.cts.gms.wallet.analytics.events.CreditCardEntryActivityClosedEvent;
import com.android.cts.gms.wallet.analytics.events.CreditCardEntryLaunchedEvent;
import com.android.cts.gms.wallet.analytics.events.CreditCardEntrySubmittedEvent;
import com.android.cts.gms.wallet.analytics.events.CreditCardEntryValidationEvent;
import com.android.cts.gms.wallet.analytics.events.IaPaymentClosedEvent;
import com.android.cts.gms.wallet.analytics.events.IaPaymentLaunchedEvent;
import com.android.cts.gms.wallet.analytics.events.OcrActivityLaunchedEvent;
import com.android.cts.gms.wallet.analytics.events.OcrEnabledStateEvent;
import com.android.cts.gms.wallet.analytics.events.OcrResultReceivedEvent;
import com.android.cts.gms.wallet.analytics.events.OwFullWalletRequestedEvent;
import com.android.cts.gms.wallet.analytics.events.OwInitializedEvent;
import com.android.cts.gms.wallet.analytics.events.OwMaskedWalletReceivedEvent;
import com.android.cts.gms.wallet.analytics.events.OwMaskedWalletRequestedEvent;
import com.android.cts.gms.wallet.analytics.events.OwMwChooserShownEvent;
import com.android.cts.gms.wallet.analytics.events.OwMwDefaultsChangedEvent;
import com.android.cts.gms.wallet.analytics.events.OwMwUnsuccessfulEvent;
import com.android.cts.gms.wallet.analytics.events.OwPreFetchFullWalletRequestedEvent;
import com.android.cts.gms.wallet.analytics.events.OwUserFoundToHavePreAuthEvent;
import com.android.cts.gms.wallet.analytics.events.OwWalletFragmentButtonClickedEvent;
import com.android.cts.gms.wallet.analytics.events.SignupActivityClosedEvent;
import com.android.cts.gms.wallet.analytics.events.SignupActivityStartedEvent;
import com.android.cts.gms.wallet.analytics.events.WalletAnalyticsEvent;
import com.android.cts.gms.wallet.common.PrefsValueReader;
import com.android.cts.gms.wallet.common.StringCodec;

/**
 * Factory to create appropriate session state class creation depending on the type of
 * event. The decision is made based on event's type.
 */
public final class SessionStateFactory {

  /**
   * Method for creation of appropriate session state class.
   * @param sessionStateClass extended SessionState class to create an instance of
   * @param serializedState serialized data to initialize SessionState class with
   */
  public static SessionState createSessionState(Class sessionStateClass, String serializedState) {
    // Delegates construction of SessionState instances, which is dependent on the
    // data fields being serialized in the same order as they are deserialized.
    PrefsValueReader reader = StringCodec.newReader(serializedState);
    // Classes are compared by identity, so only these exact classes match; a subclass of one of
    // them, or a null class, falls through to the exception below.
    if (sessionStateClass == CreditCardSessionState.class) {
        // The cast only checks the new object against the requested class, and that check always
        // passes here because both are the same class.
        return (SessionState) sessionStateClass.cast(new CreditCardSessionState(reader));
      } else if (sessionStateClass == IaPaymentSessionState.class) {
        return (SessionState) sessionStateClass.cast(new IaPaymentSessionState(reader));
      } else if (sessionStateClass == FullWalletSessionState.class) {
        return (SessionState) sessionStateClass.cast(new FullWalletSessionState(reader));
      } else if (sessionStateClass == InitializedSessionState.class) {
        return (SessionState) sessionStateClass.cast(new InitializedSessionState(reader));
      } else if (sessionStateClass == MaskedWalletSessionState.class) {
        return (SessionState) sessionStateClass.cast(new MaskedWalletSessionState(reader));
      } else if (sessionStateClass == WalletFragmentSessionState.class) {
        return (SessionState) sessionStateClass.cast(new WalletFragmentSessionState(reader));
      } else if (sessionStateClass == SignupSessionState.class) {
        return (SessionState) sessionStateClass.cast(new SignupSessionState(reader));
      } else {
        // Reached, for example, when the null that sessionStateClassFor returns for an unmapped
        // event is passed in as the class.
        throw new IllegalArgumentException("Unexpected SessionState type used");
    }
  }

  /**
   * Get associated SessionState class for a specified WalletAnalyticsEvent instance
   * @param event a WalletAnalyticsEvent to get a SessionState class for
   */
  public static Class sessionStateClassFor(WalletAnalyticsEvent event) {
    // Stays null when the event matches no group below, including a null event, since instanceof
    // is false for null.
    Class eventSessionState = null;
    // Card entry events and OCR events all share the credit card session state.
    if (event instanceof CreditCardEntryActivityClosedEvent
    || event instanceof CreditCardEntryLaunchedEvent
    || event instanceof CreditCardEntrySubmittedEvent
    || event instanceof CreditCardEntryValidationEvent
    || event instanceof OcrActivityLaunchedEvent
    || event instanceof OcrEnabledStateEvent
    || event instanceof OcrResultReceivedEvent) {
      eventSessionState = CreditCardSessionState.class;
    } else if (event instanceof OwMaskedWalletRequestedEvent
    || event instanceof OwUserFoundToHavePreAuthEvent
    || event instanceof OwMwUnsuccessfulEvent
    || event instanceof OwMwChooserShownEvent
    || event instanceof OwMwDefaultsChangedEvent
    || event instanceof OwMaskedWalletReceivedEvent) {
      // All six masked wallet events, the unsuccessful one included, are tracked by one state.
      eventSessionState = MaskedWalletSessionState.class;
    } else if (event instanceof IaPaymentLaunchedEvent
    || event instanceof IaPaymentClosedEvent) {
      eventSessionState = IaPaymentSessionState.class;
    } else if (event instanceof SignupActivityStartedEvent
    || event instanceof SignupActivityClosedEvent) {
      eventSessionState = SignupSessionState.class;
    } else if (event instanceof OwInitializedEvent) {
      eventSessionState = InitializedSessionState.class;
    } else if (event instanceof OwFullWalletRequestedEvent) {
      eventSessionState = FullWalletSessionState.class;
    } else if (event instanceof OwPreFetchFullWalletRequestedEvent) {
      // The full wallet request and its prefetch variant feed the same full wallet session state.
      eventSessionState = FullWalletSessionState.class;
    } else if (event instanceof OwWalletFragmentButtonClickedEvent) {
      eventSessionState = WalletFragmentSessionState.class;
    }
    // Callers get null for any unmapped event and must check it before using the class.
    return eventSessionState;
  }
}
