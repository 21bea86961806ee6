package com.google.protos.maps.api.client;

import com.google.messages.runtime.metadata.fields.Metadata;

/**
 * Field tables of the maps engine's blocking request (overlay.BlockingResponse), as its reader and
 * writer use them. No file fixes the layout, so it is chosen in its plainest form: the request
 * carries the key (1), source (2) and token (3) it sets; the answer carries its status (1, 0 for
 * success), its data (2) and the connect and transfer times (3, 4, milliseconds).
 */
public final class BlockingMessageTypes {
    public static final Metadata REQUEST = new Metadata();
    public static final Metadata RESPONSE = new Metadata();

    static {
        REQUEST.add(Metadata.OPTIONAL | Metadata.STRING, 1, null);
        REQUEST.add(Metadata.OPTIONAL | Metadata.STRING, 2, null);
        REQUEST.add(Metadata.OPTIONAL | Metadata.STRING, 3, null);
        RESPONSE.add(Metadata.OPTIONAL | Metadata.INT32, 1, null);
        RESPONSE.add(Metadata.OPTIONAL | Metadata.STRING, 2, null);
        RESPONSE.add(Metadata.OPTIONAL | Metadata.INT64, 3, null);
        RESPONSE.add(Metadata.OPTIONAL | Metadata.INT64, 4, null);
    }

    private BlockingMessageTypes() {
    }
}
