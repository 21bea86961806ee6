package com.google.protos.maps.api.descriptors;

import com.google.messages.runtime.metadata.fields.Metadata;

/**
 * Field tables of the maps engine's parameter messages, as their readers use them. zoomGroup is
 * the zoom configuration (field 29 of the map parameters) that ZoomConfig reads: fields 1 to 13,
 * each an optional int32. navGroup is the map parameters that MapParameters reads (ints, the
 * booleans 25, 31, 33 and 34, the zoom configuration 29). mapGroup is a stored parameters file as
 * ParameterManager reads it: its version (2), the parameters (3) and the zoom tables (7), kept as
 * zoomTablesGroup: its tables (1, each a zoomTableGroup), in the layout ZoomTable2 reads (chosen:
 * no file fixes it).
 */
public final class ParameterTypes {
    public static final Metadata zoomGroup = new Metadata();
    public static final Metadata navGroup = new Metadata();
    public static final Metadata zoomTablesGroup = new Metadata();
    public static final Metadata mapGroup = new Metadata();
    public static final Metadata zoomTableGroup = new Metadata();

    static {
        for (int tag = 1; tag <= 13; tag++) {
            zoomGroup.add(Metadata.OPTIONAL | Metadata.INT32, tag, null);
        }
        for (int tag = 1; tag <= 34; tag++) {
            if (tag == 15) {
                continue;
            }
            if (tag == 29) {
                navGroup.add(Metadata.OPTIONAL | Metadata.MESSAGE, tag, zoomGroup);
            } else if (tag == 25 || tag == 31 || tag == 33 || tag == 34) {
                navGroup.add(Metadata.OPTIONAL | Metadata.BOOL, tag, null);
            } else {
                navGroup.add(Metadata.OPTIONAL | Metadata.INT32, tag, null);
            }
        }
        zoomTableGroup.add(Metadata.REPEATED | Metadata.INT32, 1, null);
        for (int tag = 2; tag <= 5; tag++) {
            zoomTableGroup.add(Metadata.OPTIONAL | Metadata.INT32, tag, null);
        }
        for (int tag = 6; tag <= 8; tag++) {
            zoomTableGroup.add(Metadata.OPTIONAL | Metadata.FLOAT, tag, null);
        }
        zoomTableGroup.add(Metadata.REPEATED | Metadata.INT32, 9, null);
        zoomTableGroup.add(Metadata.OPTIONAL | Metadata.INT32, 10, null);
        for (int tag = 11; tag <= 13; tag++) {
            zoomTableGroup.add(Metadata.REPEATED | Metadata.INT32, tag, null);
        }
        zoomTablesGroup.add(Metadata.REPEATED | Metadata.MESSAGE, 1, zoomTableGroup);
        mapGroup.add(Metadata.OPTIONAL | Metadata.INT64, 2, null);
        mapGroup.add(Metadata.OPTIONAL | Metadata.MESSAGE, 3, navGroup);
        mapGroup.add(Metadata.OPTIONAL | Metadata.MESSAGE, 7, zoomTablesGroup);
    }

    private ParameterTypes() {
    }
}
