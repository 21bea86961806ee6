/*
 * Answers V1 proximity authorization traffic over one MessageChannel, deciding for each incoming
 * request whether to pass it to the Authorizer or refuse it. The trust agent is consulted first,
 * and the user presence checker only when the device is not trusted. An allowed request is
 * authorized and the result sent back as a success message. A refusal or an AuthorizationException
 * yields a denied message carrying the request's client id. Status and data change callbacks both
 * answer with a retry message.
 */
package com.android.cts.gms.auth.be.proximity.authorization.v1;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.auth.be.proximity.authorization.AuthorizationHandler;
import com.android.cts.gms.auth.be.proximity.authorization.AuthorizationMessage;
import com.android.cts.gms.auth.be.proximity.authorization.MessageChannel;
import com.android.cts.gms.auth.be.proximity.authorization.userpresence.UserPresenceChecker;
import com.android.cts.gms.auth.firstparty.proximity.Authorizer;
import com.android.cts.gms.auth.firstparty.proximity.AuthorizationException;
import com.android.cts.gms.auth.firstparty.proximity.data.Authorization;
import com.android.cts.gms.auth.firstparty.proximity.data.AuthorizationRequest;
import com.android.cts.gms.auth.trustagent.TrustAgent;
import com.android.cts.gms.auth.trustagent.TrustAgentException;
import com.android.cts.gms.common.internal.Preconditions;

import java.io.IOException;
import java.util.Set;

public class AuthorizationHandlerV1
  implements AuthorizationHandler
{
  private static final String TAG = AuthorizationHandlerV1.class.getSimpleName();
  private final Authorizer authorizer;
  private final MessageChannel messageChannel;
  private final UserPresenceChecker presenceChecker;
  private final TrustAgent trustAgent;

  /**
   * Package-level entry used by HandlerV1Factory; the byte argument is never read.
   */
  AuthorizationHandlerV1(Context context, MessageChannel messageChannel, byte ignored)
  {
    this(context, messageChannel);
  }

  private AuthorizationHandlerV1(Context context, MessageChannel messageChannel)
  {
    // Builds its own Authorizer from the context and obtains the TrustAgent and
    // UserPresenceChecker through their getInstance methods.
    this(new Authorizer(context), TrustAgent.getInstance(context), UserPresenceChecker.getInstance(context), messageChannel);
  }

  private AuthorizationHandlerV1(Authorizer authorizer, TrustAgent trustAgent, UserPresenceChecker presenceChecker, MessageChannel messageChannel)
  {
    // Every collaborator is null-checked here, so the handler methods use the fields without
    // further checks.
    this.authorizer = Preconditions.checkNotNull(authorizer);
    this.trustAgent = Preconditions.checkNotNull(trustAgent);
    this.presenceChecker = Preconditions.checkNotNull(presenceChecker);
    this.messageChannel = Preconditions.checkNotNull(messageChannel);
  }

  @Override
  public final void onStatusUpdate(int status)
    throws IOException
  {
    // The status value is not inspected: any update answers the peer with a retry message, and a
    // send failure propagates as IOException.
    this.messageChannel.send(new RetryV1Message());
  }

  @Override
  public final void onDataChanged(String name, Set values)
  {
    try
    {
      // The changed name and values are not read; any change answers with a retry message.
      this.messageChannel.send(new RetryV1Message());
    }
    catch (IOException e)
    {
      new AuthorizationException("Cannot send retry message", e);
    }
  }

  @Override
  public final void onIncomingMessage(AuthorizationMessage message)
    throws IOException
  {
    Log.d(TAG, "Handling authorization incoming message V1.");
    // Only version 1 is accepted; a message of another version ends the call with IOException
    // before anything is sent.
    if (message.version != 1)
      throw new IOException("Received unexpected incoming message.");
    // A version-1 message that is not a request is ignored without any reply.
    if ((message instanceof AuthorizationRequestV1Message))
    {
      AuthorizationRequestV1Message request = (AuthorizationRequestV1Message)message;
      boolean trusted;
      try
      {
        trusted = this.trustAgent.isTrusted();
      }
      catch (TrustAgentException e)
      {
        // A trust lookup failure aborts handling with IOException, so no reply of any kind is sent
        // for that request.
        throw new IOException("Cannot get trust state.", e);
      }
      // The request is denied unless the device is trusted or the user is present.
      if (!trusted && this.presenceChecker.getPresenceState() != UserPresenceChecker.STATE_PRESENT)
      {
        Log.d(TAG, "Failed to authorize because the user is not present.");
        this.messageChannel.send(new AuthorizationDeniedV1Message(request.clientId));
      }
      else
      {
        try
        {
          // The request's client id, token and payload go to the Authorizer as received, and the
          // success reply copies those three fields from the returned Authorization rather than
          // from the request.
          Authorization authorization = this.authorizer.authorize(new AuthorizationRequest(request.clientId, request.token, request.payload));
          Log.d(TAG, "Succeeded to authorize the request.");
          this.messageChannel.send(new AuthorizationSuccessV1Message(authorization.clientId, authorization.token, authorization.payload));
        }
        catch (AuthorizationException e)
        {
          Log.e(TAG, "Failed to authorize the request.", e);
          // An authorization failure is answered with a denial keyed by the request's client id;
          // an IOException from either send still propagates to the caller.
          this.messageChannel.send(new AuthorizationDeniedV1Message(request.clientId));
        }
      }
    }
  }
}
