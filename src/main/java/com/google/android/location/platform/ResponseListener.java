package com.google.android.location.platform;

import com.google.s.a.b.b.a_2;

/**
 * Takes the location server's reply to a request of the network locator (null when the request
 * failed). Used by FailureBackoffListener.
 */
public interface ResponseListener {
  void onResult(Clock clock, a_2 reply);
}
