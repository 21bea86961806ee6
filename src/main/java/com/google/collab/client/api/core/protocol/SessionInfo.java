package com.google.collab.client.api.core.protocol;

import java.util.List;

/** What the server tells a client about the session it joined. */
public final class SessionInfo {
    public final String modelId;
    public final String meSessionId;
    public final boolean isReadonly;
    public final int revision;
    /** The model's snapshot, as read from the wire. */
    public final List snapshot;
    public final List<String> activeSessions;
    public final String xsrfToken;

    /**
     * Stores every value as given; the lists are not copied, so later changes to them show
     * through.
     */
    public SessionInfo(String modelId, String meSessionId, boolean isReadonly, int revision,
            List snapshot, List<String> activeSessions, String xsrfToken) {
        this.modelId = modelId;
        this.meSessionId = meSessionId;
        this.isReadonly = isReadonly;
        this.revision = revision;
        this.snapshot = snapshot;
        this.activeSessions = activeSessions;
        this.xsrfToken = xsrfToken;
    }
}
