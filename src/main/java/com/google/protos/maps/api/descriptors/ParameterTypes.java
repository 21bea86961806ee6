package com.google.protos.maps.api.descriptors;

import com.google.messages.runtime.metadata.fields.Metadata;

/**
 * Field tables of the maps engine's parameter messages, written from their readers. zoomGroup is
 * the zoom configuration (field 29 of the map parameters) that ZoomConfig reads: fields 1 to 13,
 * each an optional int32.
 */
public final class ParameterTypes {
    public static final Metadata zoomGroup = new Metadata();

    static {
        for (int tag = 1; tag <= 13; tag++) {
            zoomGroup.add(Metadata.OPTIONAL | Metadata.INT32, tag, null);
        }
    }

    private ParameterTypes() {
    }
}
