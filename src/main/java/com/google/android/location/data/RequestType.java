package com.google.android.location.data;

/** What an indoor model request asks the server for: a cluster's level selector or a level's model. */
public enum RequestType {
    /**
     * A LEVEL_SELECTOR request's id is a cluster id, and a LEVEL request's id is a level id.
     */
    LEVEL_SELECTOR,
    LEVEL
}
