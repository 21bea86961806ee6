/*
 * Maps one UploadRequest, plus a caller-supplied description, MIME type, client and account id,
 * onto a new ClientInfo upload message. Its category and tag come from the media fingerprint, and
 * a privacy status is attached when one applies.
 */
package com.google.android.libraries.social.mediaupload;

import android.content.Context;
import android.text.TextUtils;

import com.google.billing.legacy.StatusResponse;
import com.google.client.model.ClientInfo;
import com.google.client.model.Code;
import com.google.client.model.ContainerMessage;
import com.google.client.model.PayloadHolder;
import com.google.android.libraries.social.fingerprint.Fingerprint;

public class UploadRequestFactory {
  public static ClientInfo createUploadRequest(Context context, String description,
      String mimeType, String client, UploadRequest uploadRequest, int accountId) {
    var request = new ClientInfo();

    var hash = uploadRequest.fingerprint.getHash();
    // The category is the fingerprint's cache key and also serves as the only tag.
    request.category = Fingerprint.cacheKeyFor(hash);
    request.tags = new String[] {request.category};
    request.description = description;
    request.type = mimeType;
    request.client = client;
    request.hash = hash;

    var title = uploadRequest.title;
    if (!TextUtils.isEmpty(title)) {
      request.title = title;
    }
    request.time = uploadRequest.time;
    request.uploader = new Code();
    request.uploader.code = accountId;
    // Converts microseconds to milliseconds by integer division, e.g. 1,500,999 µs becomes 1500
    // ms.
    request.timestampMs = uploadRequest.timestampMicros / 1000L;
    // An explicit status takes precedence; only without one is the media checked as an
    // auto-awesome movie, and otherwise privacy stays unset.
    if (uploadRequest.status != null) {
      request.privacy = new ContainerMessage();
      request.privacy.data = new PayloadHolder();
      request.privacy.data.data = uploadRequest.status;
    } else if (UploadUtils.isAutoAwesomeMovie(context, uploadRequest.mediaUri)) {
      request.privacy = new ContainerMessage();
      request.privacy.data = new PayloadHolder();
      request.privacy.data.data = new StatusResponse();
      request.privacy.data.data.code = 8;
    }
    request.link = uploadRequest.link;
    return request;
  }
}
