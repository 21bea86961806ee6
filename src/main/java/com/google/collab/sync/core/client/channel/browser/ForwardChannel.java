package com.google.collab.sync.core.client.channel.browser;

import com.google.collab.sync.core.client.channel.browser.forward.ForwardRequestBuilder;
import com.google.collab.sync.core.client.channel.browser.messages.ChannelConnector;
import com.google.collab.sync.core.client.channel.browser.messages.MessageListener;
import com.google.collab.sync.core.client.channel.browser.url.UrlTemplate;
import com.google.http.retry.ErrorType;
import com.google.http.retry.RetryOutcome;
import com.google.http.retry.RetryScheduler;
import com.google.http.transport.Transport;

/**
 * The stream of messages from the server: one long GET whose body carries one message a line.
 * The server's answer opens the channel; the end of the stream closes it; a request that got no
 * HTTP status is tried again through the retry scheduler, and a server error is reported and
 * closes the channel.
 */
public final class ForwardChannel {
  public MessageListener messageListener;
  public StateListener stateListener;
  public ErrorListener errorListener;
  /**
   * Volatile because the connector's callbacks read it without the lock that connect and close
   * hold.
   */
  public volatile ChannelState state = ChannelState.NEW;
  /**
   * Handed to the retry scheduler on a failure while TESTING; each run opens a new request.
   */
  public final Runnable openTask = new Runnable() {
    @Override
    public void run() {
      connect();
    }
  };
  private final UrlTemplate url;
  private final RetryScheduler scheduler;
  private final ForwardRequestBuilder requests;
  private final ChannelConnector connector;
  private Transport transport;

  public ForwardChannel(UrlTemplate url, RetryScheduler scheduler, ForwardRequestBuilder requests,
      ChannelConnector connector) {
    this.url = url;
    this.scheduler = scheduler;
    this.requests = requests;
    this.connector = connector;
  }

  /**
   * Listeners are told on every call, even when the state does not change.
   */
  public final void setState(ChannelState newState) {
    state = newState;
    // Read once into a local, so the null check and the call see the same listener.
    StateListener listener = stateListener;
    if (listener != null) {
      listener.onStateChange(new StateEvent(newState));
    }
  }

  /**
   * Synchronized with close, so a close cannot run between opening the request and storing it.
   */
  private synchronized void connect() {
    if (state == ChannelState.CLOSED) {
      return;
    }
    transport = requests.open(url);
    // Listeners are attached before start so that no status or data callback is missed.
    connector.attach(transport, this);
    transport.start();
  }

  /** Called by the connector with the HTTP status of the stream. */
  public final void onStatus(int status) {
    if (status == 200) {
      // Only a channel that is connecting opens; a further 200 on an open channel changes nothing.
      if (state == ChannelState.TESTING) {
        setState(ChannelState.OPEN);
      }
    } else if (state != ChannelState.CLOSED) {
      if (errorListener != null) {
        errorListener.onError(ErrorType.SERVER_ERROR, status);
      }
      setState(ChannelState.CLOSED);
    }
  }

  /** Called by the connector when the request failed before any HTTP status. */
  public final void onFailure() {
    // A failure in NEW or CLOSED is ignored; after opening it closes without a retry or a report.
    if (state == ChannelState.TESTING) {
      scheduler.schedule(RetryOutcome.FAILURE, openTask);
    } else if (state == ChannelState.OPEN) {
      setState(ChannelState.CLOSED);
    }
  }

  /** Called by the connector when the stream ended. */
  public final void onEnd() {
    // Ends in TESTING or NEW are ignored, so only an opened stream closes here.
    if (state == ChannelState.OPEN) {
      setState(ChannelState.CLOSED);
    }
  }

  /** Closes the stream without telling the listeners. */
  public final synchronized void close() {
    // Set directly rather than through setState, so no StateEvent is sent.
    state = ChannelState.CLOSED;
    if (transport != null) {
      transport.cancel();
      transport = null;
    }
  }
}
