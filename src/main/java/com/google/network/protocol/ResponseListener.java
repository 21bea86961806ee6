/*
 * Callback told of a request's response, or of the exception that ended it.
 */
package com.google.network.protocol;

public interface ResponseListener {
 public abstract void onResponse(Request request,Response response);
 public abstract void onFailure(Request request,Exception ex);
}
