package com.google.http.transport;

/** Opens HTTP exchanges. */
public interface Detail {

    Transport open(HttpRequest request, boolean blocking);
}
