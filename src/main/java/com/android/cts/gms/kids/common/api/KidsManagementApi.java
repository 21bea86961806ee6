/*
 * Builds request paths for the kids management service and sends each one through the shared
 * ServerClient, which fills a fresh nano message of the reply type passed to it. Path segments
 * taken from request fields go through ensureEncoded from ApiBase, and every path asks for
 * alt=proto. The POST calls send the whole request, serialized with MessageNano.toByteArray, as
 * the body. The GET calls send no body and add optional header values as query parameters. The
 * client is set once in the constructor and used by every call.
 */
package com.android.cts.gms.kids.common.api;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.common.server.ApiBase;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.server.ServerClient;
import com.android.volley.ac;
import com.google.api.nano.ApiAck;
import com.google.api.nano.ApiBatch;
import com.google.api.nano.GlobalRestrictionsResponse;
import com.google.api.nano.ae;
import com.google.api.nano.ApiEnvelope;
import com.google.api.nano.ApiListResponse;
import com.google.api.nano.ApiPing;
import com.google.api.nano.ApiRequest;
import com.google.api.nano.ApiResult;
import com.google.api.nano.RequestInfo;
import com.google.protobuf.nano.MessageNano;

public final class KidsManagementApi extends ApiBase {

  protected final ServerClient client;

  public KidsManagementApi(ServerClient client) {
    this.client = client;
  }

  // Request methods: 0 = GET, 1 = POST.
  public final GlobalRestrictionsResponse listRestrictionsByGroups(ClientContext ctx, ApiRequest req) throws ac {
    // Only the name field shapes the path, but the full request, name included, is also sent as
    // the body.
    String path = "/people/" + ensureEncoded(String.valueOf(req.name)) + "/restrictions:listByGroups" + "?alt=proto";
    return (GlobalRestrictionsResponse)client.execute(ctx, 1, path, MessageNano.toByteArray(req), new GlobalRestrictionsResponse());
  }

  public final ApiBatch getInstructions(ClientContext ctx, ApiResult req) throws ac {
    // Header values that are empty, or an absent apiHeader, add nothing, so a request without them
    // ends at ?alt=proto. Because alt=proto always comes first, each extra parameter is appended
    // with an ampersand.
    StringBuilder sb = new StringBuilder();
    // Example: with resourceName p1, uri d1, an empty key and value en, and encoding leaving these
    // plain strings unchanged, the result is
    // /people/p1/devices/d1/instructions?alt=proto&apiHeader.locale=en.
    sb.append("/people/" + ensureEncoded(String.valueOf(req.resourceName)) + "/devices/" + ensureEncoded(String.valueOf(req.uri)) + "/instructions" + "?alt=proto");
    // otherParams: ApiHeader.consistencyTokenJar
    if (req.apiHeader != null && req.apiHeader.key.length() != 0) {
      sb.append("&apiHeader.consistencyTokenJar=" + ensureEncoded(req.apiHeader.key));
    }
    // otherParams: ApiHeader.locale
    if (req.apiHeader != null && req.apiHeader.value.length() != 0) {
      sb.append("&apiHeader.locale=" + ensureEncoded(req.apiHeader.value));
    }
    return (ApiBatch)client.execute(ctx, 0, sb.toString(), null, new ApiBatch());
  }

  public final ApiPing reportDeviceInfo(ClientContext ctx, ae req) throws ac {
    String path = "/people/" + ensureEncoded(String.valueOf(req.a)) + "/devices/" + ensureEncoded(String.valueOf(req.b)) + ":reportDeviceInfo" + "?alt=proto";
    return (ApiPing)client.execute(ctx, 1, path, MessageNano.toByteArray(req), new ApiPing());
  }

  public final ApiListResponse getTimeouts(ClientContext ctx, ApiAck req) throws ac {
    StringBuilder sb = new StringBuilder();
    sb.append("/people/" + ensureEncoded(String.valueOf(req.name)) + "/timeouts" + "?alt=proto");
    // otherParams: ApiHeader.consistencyTokenJar
    if (req.apiHeader != null && req.apiHeader.key.length() != 0) {
      sb.append("&apiHeader.consistencyTokenJar=" + ensureEncoded(req.apiHeader.key));
    }
    // otherParams: ApiHeader.locale
    if (req.apiHeader != null && req.apiHeader.value.length() != 0) {
      sb.append("&apiHeader.locale=" + ensureEncoded(req.apiHeader.value));
    }
    // otherParams: includeDisabled
    if (req.verbose) {
      // This runs only when verbose is true, so when the parameter is present it always reads
      // includeDisabled=true.
      sb.append("&includeDisabled=" + req.verbose);
    }
    return (ApiListResponse)client.execute(ctx, 0, sb.toString(), null, new ApiListResponse());
  }

  public final ApiEnvelope getFamilyMember(ClientContext ctx, RequestInfo req) throws ac, AuthException {
    StringBuilder sb = new StringBuilder();
    // Unlike the other calls, this path starts at /families, with clientName and traceId filling
    // the family and member segments.
    sb.append("/families/" + ensureEncoded(String.valueOf(req.clientName)) + "/members/" + ensureEncoded(String.valueOf(req.traceId)) + "?alt=proto");
    // otherParams: ApiHeader.consistencyTokenJar
    if (req.apiHeader != null && req.apiHeader.key.length() != 0) {
      sb.append("&apiHeader.consistencyTokenJar=" + ensureEncoded(req.apiHeader.key));
    }
    // otherParams: ApiHeader.locale
    if (req.apiHeader != null && req.apiHeader.value.length() != 0) {
      sb.append("&apiHeader.locale=" + ensureEncoded(req.apiHeader.value));
    }
    return (ApiEnvelope)client.execute(ctx, 0, sb.toString(), null, new ApiEnvelope());
  }
}
