package com.google.http.transport;

/** The HTTP methods a request may use; name is the method as sent. */
public enum HttpMethod {
    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    DELETE("DELETE");

    /**
     * Matches the constant's name; for example, GET gives "GET".
     */
    public final String name;

    HttpMethod(String name) {
        this.name = name;
    }
}
