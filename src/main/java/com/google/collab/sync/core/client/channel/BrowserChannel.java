/*
 * Implements the channel API over HTTP. One-off requests go through the transport, with a JSON
 * body when there is a payload. open() builds a long-lived ForwardChannel whose data, state and
 * error callbacks all come back into this object. Pushed messages with code 3 are deduplicated by
 * sequence number, decoded, and dispatched on the executor to the handlers registered for their
 * class. An integer state gates open, suspend, resume and close: 0 before anything, 1 after open,
 * 2 after suspend, 3 after close, and 4 after the forward channel reports CLOSED, which schedules
 * a reopen with backoff.
 */
package com.google.collab.sync.core.client.channel;

import com.google.collab.sync.core.client.channel.browser.ChannelState;
import com.google.collab.sync.core.client.channel.browser.ErrorListener;
import com.google.collab.sync.core.client.channel.browser.ForwardChannel;
import com.google.collab.sync.core.client.channel.browser.StateEvent;
import com.google.collab.sync.core.client.channel.browser.StateListener;
import com.google.collab.sync.core.client.channel.browser.forward.ForwardRequestBuilder;
import com.google.collab.sync.core.client.channel.browser.messages.ChannelConnector;
import com.google.collab.sync.core.client.channel.browser.messages.DataMessage;
import com.google.collab.sync.core.client.channel.browser.messages.MessageListener;
import com.google.http.retry.BackoffPolicy;
import com.google.http.retry.ErrorType;
import com.google.http.retry.ExponentialBackoffPolicy;
import com.google.http.retry.RetryOutcome;
import com.google.http.retry.RetryScheduler;
import com.google.http.retry.RetrySchedulerFactory;
import com.google.http.retry.TaskExecutor;
import com.google.collab.sync.core.client.channel.browser.transport.HttpCall;
import com.google.http.transport.HttpMethod;
import com.google.collab.sync.core.client.channel.browser.transport.HttpRequest;
import com.google.collab.sync.core.client.channel.browser.transport.HttpTransport;
import com.google.collab.sync.core.client.channel.browser.url.ParamsFilter;
import com.google.collab.sync.core.client.channel.browser.url.UrlBuilder;
import com.google.collab.sync.core.client.channel.browser.url.UrlTemplate;
import com.google.d.a.a.b.codec.CodecContext;
import com.google.editor.json.JsonAdapter;
import com.google.editor.json.JsonException;
import com.google.collab.sync.core.shared.ot.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BrowserChannel implements MessageListener, ErrorListener, StateListener, ChannelApi {
  final JsonAdapter jsonUtil;
  /**
   * Keyed by exact message class. DispatchMessageTask looks up message.getClass(), so a handler
   * registered for a supertype or interface is never found.
   */
  final Map handlers = new HashMap();
  private final String baseUrl;
  private final String clientType;
  private final String clientVersion;
  private final HttpTransport requestBuilder;
  /**
   * Highest sequence number accepted by onData. It is volatile because TimestampedParamsFilter
   * reads it without the lock to send as lsq. The value 0 means none seen yet, and then lsq is
   * omitted.
   */
  volatile long lastSequence = 0;
  /**
   * Set by open() and reused by resume() and ReopenTask, so a reopen targets the last opened
   * session.
   */
  String sessionId;
  String sessionSid;
  final CodecContext codec;
  final ErrorReporter errorReporter;
  /**
   * Copied into every UrlBuilder made by buildBaseParams, so it must be assigned before that
   * method first runs.
   */
  private ParamsFilter pipeline;
  private final TokenSupplier tokenSupplier;
  private UrlTemplate requestParams;
  private String authToken;
  private StateListener listener;
  final TaskExecutor executor;
  private final RetryScheduler transportFactory;
  private final BackoffPolicy retryPolicy = new ExponentialBackoffPolicy();
  private int state;
  /**
   * Null before the first open and after suspend. open() closes any previous channel before
   * replacing it.
   */
  private ForwardChannel innerChannel;

  public BrowserChannel(CodecContext codec, ErrorReporter reporter, TokenSupplier tokenSupplier,
      String baseUrl, String clientType, String clientVersion, HttpTransport httpTransport,
      RetrySchedulerFactory schedulerFactory, TaskExecutor taskExecutor) {
    this.codec = codec;
    jsonUtil = codec.ops;
    errorReporter = reporter;
    this.tokenSupplier = tokenSupplier;
    this.baseUrl = baseUrl;
    this.clientType = clientType;
    this.clientVersion = clientVersion;
    // Must precede buildBaseParams below, which copies this filter into the builder.
    pipeline = new TimestampedParamsFilter(this);
    requestParams = buildBaseParams().build();
    requestBuilder = httpTransport;
    transportFactory = schedulerFactory.create(retryPolicy);
    executor = taskExecutor;
  }

  /**
   * The base URL gets a trailing slash if it lacks one ("/sync" becomes "/sync/", while "/sync/"
   * stays as it is). The client type and version are then added as rctype and rcver. The builder
   * is returned so open() can append id and sid.
   */
  private final UrlBuilder buildBaseParams() {
    UrlBuilder urlBuilder = new UrlBuilder((byte) 0);
    String base = baseUrl;
    if (base.endsWith("/")) {
      urlBuilder.url = base;
    } else {
      urlBuilder.url = base + "/";
    }
    urlBuilder.filter = pipeline;
    return urlBuilder.addParam("rctype", clientType).addParam("rcver", clientVersion);
  }

  /**
   * Uses POST with the codec-encoded payload serialized to JSON, or GET with no body when the
   * payload is null. A serialization failure escapes as a RuntimeException. The response goes to a
   * ResponseHandler that decodes it as responseType.
   */
  @Override
  public final void sendRequest(String path, Map params, Object payload,
      boolean idempotent, RequestCallback callback, Class responseType) {
    addAuthParams(new HashMap(params));
    String serialized = null;
    HttpMethod method;
    if (payload != null) {
      method = HttpMethod.POST;
      try {
        serialized = jsonUtil.serialize(codec.encode(payload, false));
      } catch (JsonException e) {
        throw new RuntimeException(e);
      }
    } else {
      method = HttpMethod.GET;
    }
    HttpRequest request = HttpRequest.create(requestParams, path, params, method, serialized);
    HttpCall call = new HttpCall(requestBuilder.send(request, idempotent));
    // The handler must be attached before execute() starts the call.
    call.callback = new ResponseHandler(this, responseType, callback);
    call.execute();
  }

  /**
   * Acts only from states 0, 2 and 4, so a call while open or after close() does nothing. It
   * replaces any earlier forward channel and registers this object as all three of its listeners.
   * It then starts the channel under its state lock, throwing IllegalStateException if the new
   * channel is not NEW.
   */
  @Override
  public final synchronized void open(String newSessionId, String newSid) {
    if (state == 0 || state == 2 || state == 4) {
      state = 1;
      sessionId = newSessionId;
      sessionSid = newSid;
      if (innerChannel != null) {
        innerChannel.close();
        innerChannel = null;
      }
      UrlBuilder urlBuilder = buildBaseParams().addParam("id", newSessionId).addParam("sid", newSid);
      ForwardRequestBuilder forwardBuilder = new ForwardRequestBuilder(requestBuilder);
      ChannelConnector connector = new ChannelConnector(jsonUtil, requestBuilder);
      innerChannel = new ForwardChannel(urlBuilder.build(), transportFactory, forwardBuilder, connector);
      // Set before openTask runs below, so callbacks raised while opening reach this object.
      innerChannel.messageListener = this;
      innerChannel.stateListener = this;
      innerChannel.errorListener = this;
      ForwardChannel forward = innerChannel;
      synchronized (forward.state) {
        if (forward.state != ChannelState.NEW) {
          throw new IllegalStateException("Cannot open if channel is not in state NEW.");
        }
        forward.setState(ChannelState.TESTING);
        forward.openTask.run();
      }
    }
  }

  /**
   * The payload is an array: the sequence number, then the encoded body. Example: with
   * lastSequence at 7, a message numbered 7 or 5 is dropped, while 8 is accepted and becomes
   * lastSequence. Other codes are ignored, and decoding happens outside the lock.
   */
  @Override
  public final void onData(DataMessage message) {
    Object payload = message.payload;
    double code = jsonUtil.asNumber(message.code);
    if (code == 3.0) {
      synchronized (this) {
        // Skip messages whose sequence number was already handled.
        Object sequenceValue = jsonUtil.getElement(payload, 0);
        long sequence = (long) jsonUtil.asNumber(sequenceValue);
        if (sequence <= lastSequence) {
          return;
        }
        lastSequence = sequence;
      }
      Object body = jsonUtil.getElement(payload, 1);
      Object decoded = codec.decode(body, Object.class);
      executor.execute(new DispatchMessageTask(this, decoded));
    }
  }

  /**
   * Acts only in state 1, so events arriving while suspended, closed or awaiting reopen are not
   * forwarded either. CLOSED moves the state to 4 and schedules a ReopenTask after a failure
   * backoff. Because open() accepts state 4, that task reopens the same session.
   */
  @Override
  public final synchronized void onStateChange(StateEvent event) {
    if (state == 1) {
      if (listener != null) {
        listener.onStateChange(event);
      }
      if (event.state == ChannelState.OPEN) {
        retryPolicy.computeDelay(RetryOutcome.SUCCESS);
      } else if (event.state == ChannelState.CLOSED) {
        state = 4;
        transportFactory.schedule(RetryOutcome.FAILURE, new ReopenTask(this));
      }
    }
  }

  @Override
  public final void onError(ErrorType errorType, int status) {
    // Other error types are dropped here.
    if (errorType == ErrorType.SERVER_ERROR) {
      handleHttpError(status);
    }
  }

  /**
   * Not checked for duplicates, so a handler registered twice runs twice per message.
   */
  @Override
  public final void registerHandler(Class messageType, MessageHandler handler) {
    List list = (List) handlers.get(messageType);
    if (list == null) {
      list = new ArrayList();
      handlers.put(messageType, list);
    }
    list.add(handler);
  }

  /**
   * State 3 is final: open() ignores it, and neither suspend() nor resume() leaves it.
   */
  @Override
  public final synchronized void close() {
    if (state != 3) {
      state = 3;
      if (innerChannel != null) {
        innerChannel.close();
      }
    }
  }

  /**
   * From state 1 the forward channel is closed and dropped. From state 0 only the state changes.
   * In state 4 nothing changes, and a scheduled ReopenTask still reopens.
   */
  @Override
  public final synchronized void suspend() {
    if (state == 1) {
      state = 2;
      innerChannel.close();
      innerChannel = null;
    } else if (state == 0) {
      state = 2;
    }
  }

  /**
   * Throws if open() never stored a session id, which includes suspending from state 0 before any
   * open. Otherwise it reopens only from state 2.
   */
  @Override
  public final synchronized void resume() {
    if (sessionId == null) {
      throw new IllegalStateException("Must call initBrowserChannel() first.");
    }
    if (state == 2) {
      open(sessionId, sessionSid);
    }
  }

  /**
   * A non-null supplier token wins and is sent as access_token. Otherwise the stored token is sent
   * as token, and with neither the map is left unchanged.
   */
  final void addAuthParams(Map params) {
    if (tokenSupplier.getToken() != null) {
      params.put("access_token", tokenSupplier.getToken());
    } else if (authToken != null) {
      params.put("token", authToken);
    }
  }

  @Override
  public final void setAuthToken(String authToken) {
    this.authToken = authToken;
  }

  /**
   * Status 0 is skipped; any other status is turned into an error callback on the executor.
   */
  final void handleHttpError(int status) {
    if (status != 0) {
      executor.execute(new ErrorStatusTask(this, status));
    }
  }

  @Override
  public final synchronized void setListener(StateListener stateListener) {
    listener = stateListener;
  }
}
