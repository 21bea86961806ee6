/*
 * Abstracts building an HTTP request of some method for a URI.
 */
package com.android.cts.gms.common.http;

import java.net.URI;

import org.apache.http.client.methods.HttpUriRequest;

interface RequestFactory {

  HttpUriRequest createRequest(URI uri);
}
