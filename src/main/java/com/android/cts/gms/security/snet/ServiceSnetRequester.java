/*
 * Reports each finished request back to SnetService by passing the requested URL to
 * onPackageChecked, on success and error alike.
 */
package com.android.cts.gms.security.snet;

import android.content.Context;

final class ServiceSnetRequester extends SnetRequester {
  final SnetService service;

  ServiceSnetRequester(SnetService service, Context context, String url, int version) {
    super(context, url, version);
    this.service = service;
  }

  @Override
  public final void onResult() {
    service.onPackageChecked(url);
  }
}
