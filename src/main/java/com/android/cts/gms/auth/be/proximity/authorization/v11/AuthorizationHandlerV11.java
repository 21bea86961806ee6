/*
 * Answers V1.1 proximity authorization traffic over one MessageChannel. Incoming requests go
 * straight to the Authorizer with no trust or presence check, and are answered with a success or
 * denied message. Control messages are passed on as actions to the PresenceController. Status
 * updates 0 and 1 and every data change are reported to the peer as status messages; data changes
 * are always reported as status 2.
 */
package com.android.cts.gms.auth.be.proximity.authorization.v11;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.auth.be.proximity.PresenceController;
import com.android.cts.gms.auth.be.proximity.authorization.AuthorizationHandler;
import com.android.cts.gms.auth.be.proximity.authorization.AuthorizationMessage;
import com.android.cts.gms.auth.be.proximity.authorization.MessageChannel;
import com.android.cts.gms.auth.firstparty.proximity.Authorizer;
import com.android.cts.gms.auth.firstparty.proximity.AuthorizationException;
import com.android.cts.gms.auth.firstparty.proximity.data.Authorization;
import com.android.cts.gms.auth.firstparty.proximity.data.AuthorizationRequest;
import com.android.cts.gms.common.internal.Preconditions;

import java.io.IOException;
import java.util.Set;

public class AuthorizationHandlerV11
  implements AuthorizationHandler
{
  private static final String TAG = AuthorizationHandlerV11.class.getSimpleName();
  private final Authorizer authorizer;
  private final MessageChannel messageChannel;
  private final PresenceController presenceController;

  AuthorizationHandlerV11(Context context, MessageChannel messageChannel, byte ignored)
  {
    this(context, messageChannel);
  }

  private AuthorizationHandlerV11(Context context, MessageChannel messageChannel)
  {
    // Context and channel are null-checked here, before the Authorizer and PresenceController are
    // built from the context; the constructor below only assigns.
    this(new Authorizer(Preconditions.checkNotNull(context)), Preconditions.checkNotNull(messageChannel), PresenceController.getInstance(Preconditions.checkNotNull(context)));
  }

  private AuthorizationHandlerV11(Authorizer authorizer, MessageChannel messageChannel, PresenceController presenceController)
  {
    this.authorizer = authorizer;
    this.messageChannel = messageChannel;
    this.presenceController = presenceController;
  }

  @Override
  public final void onStatusUpdate(int status)
    throws IOException
  {
    // Statuses 0 and 1 leave the switch and are forwarded as a status message; any other value,
    // say 5, is only logged and nothing is sent.
    switch (status)
    {
    default:
      String tag = TAG;
      String logMessage = String.format("Received unsupported status update: %d", new Object[] { Integer.valueOf(status) });
      Log.e(tag, logMessage);
      return;
    case 0:
    case 1:
    }
    this.messageChannel.send(new StatusV11Message(status));
  }

  @Override
  public final void onDataChanged(String name, Set values)
    throws AuthorizationException
  {
    try
    {
      // Data changes are reported as status 2, a value onStatusUpdate itself never forwards; the
      // name and values are not read.
      this.messageChannel.send(new StatusV11Message(2));
      return;
    }
    catch (IOException e)
    {
      // A send failure is rethrown here as AuthorizationException, while the other two callbacks
      // let IOException propagate.
      throw new AuthorizationException("Cannot send data change message.", e);
    }
  }

  @Override
  public final void onIncomingMessage(AuthorizationMessage message)
    throws IOException
  {
    Log.d(TAG, "Handling authorization incoming message V1.1.");
    // Only version 2 is accepted; anything else ends the call with IOException before any reply.
    if (message.version != 2)
      throw new IOException("Received unexpected incoming message.");
    if ((message instanceof AuthorizationRequestV11Message))
    {
      AuthorizationRequestV11Message request = (AuthorizationRequestV11Message)message;
      try
      {
        // The client id, token and payload go to the Authorizer as received, and the reply carries
        // the fields of the returned Authorization.
        Authorization authorization = this.authorizer.authorize(new AuthorizationRequest(request.clientId, request.token, request.payload));
        Log.d(TAG, "Succeeded to authorize the request.");
        this.messageChannel.send(new AuthorizationSuccessV11Message(authorization.clientId, authorization.token, authorization.payload));
        return;
      }
      catch (AuthorizationException e)
      {
        Log.e(TAG, "Failed to authorize the request.", e);
        // The refusal is keyed by the request's client id; an IOException from either send
        // propagates.
        this.messageChannel.send(new AuthorizationDeniedV11Message(request.clientId));
        return;
      }
    }
    if ((message instanceof ControlV11Message))
    {
      ControlV11Message control = (ControlV11Message)message;
      // Action 0 calls applyControlActionZero and action 1 falls out of the switch to
      // applyControlActionOne. Any other action is ignored without a reply, as is any message that
      // is neither a request nor a control message.
      switch (control.action)
      {
      default:
        return;
      case 0:
        this.presenceController.applyControlActionZero();
        return;
      case 1:
      }
      this.presenceController.applyControlActionOne();
    }
  }
}
