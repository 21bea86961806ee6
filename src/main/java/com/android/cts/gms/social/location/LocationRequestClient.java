/*
 * Sends protobuf-nano requests for one account to the server configured in LocationSharingConfig.
 * The constructor fixes a client context (process uid, account, package, API scope) and a server
 * client, and subclasses call sendRequest with a request, a result message passed through to
 * sendProtoRequest, and an action name.
 */
package com.android.cts.gms.social.location;

import android.content.Context;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.server.ServerClient;
import com.android.cts.gms.social.settings.LocationSharingConfig;
import com.google.protobuf.nano.MessageNano;

public class LocationRequestClient {
  private final ClientContext clientContext;
  private final ServerClient client;

  public LocationRequestClient(String accountName,
      Context context) {
    Preconditions.checkNotNull(accountName);
    Preconditions.checkNotNull(context);
    clientContext = new ClientContext(android.os.Process.myUid(), accountName,
        accountName, context.getPackageName());
    clientContext.addScope(LocationSharingConfig.serverApiScope.get());
    client = new ServerClient(context, LocationSharingConfig.serverUrl.get(),
        LocationSharingConfig.apiPath.get(), false, false,
        LocationSharingConfig.apiaryTrace.get(), null);
  }

  protected final MessageNano sendRequest(MessageNano arg,
      MessageNano result, String action) throws com.android.volley.ac {
    // Locale.ROOT keeps the lowercased action the same whatever the device locale is.
    return client.sendProtoRequest(clientContext,
        1, action.toLowerCase(java.util.Locale.ROOT), MessageNano.toByteArray(arg),
        result);
  }
}
