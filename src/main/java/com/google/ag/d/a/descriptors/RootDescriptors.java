/*
 * Builds the root descriptor graph. ROOT nests HEADER and the private ROOT_HELPER and draws on
 * CoreFieldTableT. HEADER nests FOOTER and BODY, and FOOTER nests TRAILER_EXTRA and TRAILER_OTHER,
 * which both nest TRAILER. A second cluster wires ITEM, ITEM_LIST, GROUP and their helpers through
 * CONTAINER and draws on ProtoOptionSchemas, ModeFieldSet and PlaceSchema. Every instance exists
 * before the static block because Java runs the field initializers first, in textual order.
 */
package com.google.ag.d.a.descriptors;

import com.google.http.cache.proto.schema.FieldConstants;
import com.google.http.cache.proto.schema.Metadata;
import com.google.http.cache.value.RawValue;
import com.google.maps.fieldtables.ModeFieldSet;
import com.google.maps.places.schema.PlaceSchema;

public final class RootDescriptors {
    public static final Metadata ROOT = new Metadata();
    private static Metadata ROOT_HELPER = new Metadata();

    public static final Metadata ITEM = new Metadata();
    public static final Metadata ITEM_LIST = new Metadata();
    private static Metadata ITEM_HELPER = new Metadata();
    private static Metadata ITEM_ALT = new Metadata();
    public static final Metadata GROUP = new Metadata();
    private static Metadata GROUP_HELPER = new Metadata();
    private static Metadata GROUP_ALT = new Metadata();
    private static Metadata GROUP_EXTRA = new Metadata();
    private static Metadata CONTAINER = new Metadata();

    public static final Metadata HEADER = new Metadata();
    public static final Metadata FOOTER = new Metadata();
    private static Metadata BODY = new Metadata();
    private static Metadata BODY_EXTRA = new Metadata();
    private static Metadata TRAILER = new Metadata();
    private static Metadata TRAILER_EXTRA = new Metadata();
    private static Metadata TRAILER_OTHER = new Metadata();

    //Static initializer
    static {
        new Metadata();
        // Register the fields of each descriptor
        ROOT.addField(539, 1, HEADER).addField(547, 2, null).addField(1051, 3, CoreFieldTableT.rootFields).addField(539, 4, ROOT_HELPER).addField(539, 5, CoreFieldTableT.altFields);
        ROOT_HELPER.addField(1060, 1, null).addField(1060, 2, null).addField(533, 3, null);

        ITEM.addField(541, 1, null).addField(1054, 2, null).addField(1054, 3, null).addField(542, 4, RawValue.of(1L)).addField(542, 5, RawValue.of(1L)).addField(530, 6, RawValue.of(1065353216L)).addField(1045, 7, null).addField(536, 8, FieldConstants.DEFAULT);
        // ITEM_LIST reaches HEADER and CONTAINER under numbers 9 and 10 and registers nothing for
        // numbers 2 to 8.
        ITEM_LIST.addField(539, 1, ITEM).addField(1051, 9, HEADER).addField(1051, 10, CONTAINER);
        ITEM_HELPER.addField(541, 1, null).addField(542, 2, RawValue.of(100L));
        ITEM_ALT.addField(539, 1, HEADER).addField(547, 2, null);
        GROUP.addField(539, 1, ITEM_HELPER).addField(1051, 9, ITEM_ALT);
        // GROUP_HELPER and GROUP_EXTRA both use number 10 for a nested descriptor but point it at
        // different targets, GROUP_ALT and ModeFieldSet.rootDescriptor.
        GROUP_HELPER.addField(539, 1, ITEM).addField(542, 2, null).addField(539, 3, CONTAINER).addField(1051, 10, GROUP_ALT);
        GROUP_ALT.addField(539, 1, ProtoOptionSchemas.optionSchemaE).addField(536, 2, FieldConstants.DEFAULT);
        GROUP_EXTRA.addField(539, 1, ITEM_HELPER).addField(542, 2, null).addField(1051, 10, ModeFieldSet.rootDescriptor);
        // Number 4 is registered before 2 and 3. CONTAINER and HEADER both nest
        // PlaceSchema.placeSchema.
        CONTAINER.addField(542, 1, null).addField(533, 4, RawValue.of(60L)).addField(539, 2, PlaceSchema.placeSchema).addField(548, 3, null);

        // HEADER registers 22 entries in no numeric order, starting at 2 and ending with 1 and 7,
        // and registers no number from 16 to 26. Check the second arguments before adding a number
        // so that it does not collide with one already used.
        HEADER.addField(277, 2, null).addField(277, 3, null).addField(277, 4, null).addField(532, 30, null).addField(542, 5, RawValue.of(1L)).addField(533, 8, null).addField(533, 31, RawValue.of(-1L)).addField(533, 33, null).addField(539, 11, FOOTER).addField(548, 6, null).addField(548, 9, null).addField(548, 10, null).addField(1045, 12, null).addField(548, 13, null).addField(548, 14, null).addField(548, 15, null).addField(539, 27, PlaceSchema.placeSchema).addField(548, 28, null).addField(539, 29, BODY).addField(533, 32, null).addField(286, 1, null).addField(541, 7, null);
        // Numbers 2 and 3 both nest the same TRAILER_OTHER instance.
        FOOTER.addField(539, 1, TRAILER_EXTRA).addField(1051, 2, TRAILER_OTHER).addField(1051, 3, TRAILER_OTHER);
        BODY.addField(548, 1, null).addField(1051, 2, BODY_EXTRA).addField(548, 3, null);
        BODY_EXTRA.addField(548, 1, null).addField(548, 2, null);
        TRAILER.addField(548, 1, null).addField(548, 2, null);
        // TRAILER_EXTRA and TRAILER_OTHER register identical entries, and both nest TRAILER under
        // number 2.
        TRAILER_EXTRA.addField(542, 1, null).addField(1051, 2, TRAILER);
        TRAILER_OTHER.addField(542, 1, null).addField(1051, 2, TRAILER);
    }
}
