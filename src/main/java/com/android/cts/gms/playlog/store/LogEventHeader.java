package com.android.cts.gms.playlog.store;

/**
 * Who logged a set of events, as the uploader sends it with them: the account, the log source
 * (number and name), the logging package and its version, whether the device's details go with
 * the upload, and the request tag.
 */
public final class LogEventHeader {
    public String accountName;
    public int logSource;
    public String logSourceName;
    public String packageName;
    /**
     * ContextTable stores a null here as 0, and a null includeDeviceInfo as false.
     */
    public Integer clientVersion;
    public Boolean includeDeviceInfo;
    public String requestTag;
}
