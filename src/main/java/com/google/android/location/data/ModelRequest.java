package com.google.android.location.data;

/** One indoor model request: what it asks for and the id (cluster or level) it asks it of. */
public final class ModelRequest {
    public final RequestType type;
    public final String id;

    /**
     * Neither argument is checked, so a null type or id is kept as given.
     */
    public ModelRequest(RequestType type, String id) {
        this.type = type;
        this.id = id;
    }
}
