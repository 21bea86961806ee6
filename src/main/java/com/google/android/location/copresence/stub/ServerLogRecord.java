package com.google.android.location.copresence.stub;

/**
 * The record of one server call that ServerTask and its TaskLogger fill in while logging is on:
 * the request as sent, then the response's status, headers and body.
 */
public final class ServerLogRecord {
    public long timestamp;
    public String accountName;
    public String taskName;
    public String tag;
    public String url;
    public String request;
    public String requestHeaders;
    public String authToken;
    public int status;
    public long responseTime;
    public String response;
    public String responseHeaders;
    public int statusCode;
    public int errorCode;
    public long endTime;
    public String headers;
    public String body;
}
