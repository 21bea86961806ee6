/*
 * Builds a graph of Metadata descriptors in which only PRIMARY is public, and the private ones
 * describe what PRIMARY and each other nest. Several entries draw on descriptors in other classes,
 * such as ProtoExtensionSchemas, ProtoOptionSchemas, CoreFieldTableU and NestedDescriptors, and
 * the first read of each initializes that class. Java creates every instance in its field
 * initializer, in textual order, before the static block runs, so the block can wire any
 * descriptor into another whichever is filled first.
 */
package com.google.ag.d.a.descriptors;

import com.google.http.cache.proto.schema.Metadata;
import com.google.http.cache.value.RawValue;

public final class ListDescriptors {
    private static Metadata PRIMARY_HELPER = new Metadata();
    private static Metadata SECONDARY_HELPER = new Metadata();
    public static final Metadata PRIMARY = new Metadata();
    private static Metadata DETAIL = new Metadata();
    private static Metadata DETAIL_EXTRA = new Metadata();
    private static Metadata DETAIL_OTHER = new Metadata();
    private static Metadata DETAIL_GROUP = new Metadata();
    private static Metadata DETAIL_HELPER = new Metadata();
    private static Metadata DETAIL_ALT = new Metadata();
    private static Metadata DETAIL_TAIL = new Metadata();
    private static Metadata DETAIL_LIST = new Metadata();
    private static Metadata DETAIL_LIST_EXTRA = new Metadata();
    private static Metadata ENTRY = new Metadata();
    private static Metadata ENTRY_EXTRA = new Metadata();
    private static Metadata ENTRY_OTHER = new Metadata();
    private static Metadata ENTRY_HELPER = new Metadata();
    private static Metadata ENTRY_ALT = new Metadata();
    private static Metadata VALUE = new Metadata();
    private static Metadata VALUE_EXTRA = new Metadata();
    private static Metadata VALUE_OTHER = new Metadata();
    private static Metadata VALUE_TAIL = new Metadata();

    //Static initializer
    static {
        // Register the fields of each descriptor
        PRIMARY_HELPER.addField(542, 1, RawValue.of(0L)).addField(548, 2, null).addField(539, 3, ProtoExtensionSchemas.mainExtensionSchema);
        SECONDARY_HELPER.addField(548, 1, null).addField(548, 2, null).addField(539, 3, ProtoOptionSchemas.optionSchemaB).addField(1054, 6, null);

        // The number-5 entry points at PRIMARY itself, so a PRIMARY can nest further PRIMARY
        // values to any depth. It also nests SECONDARY_HELPER, filled just above, and DETAIL_ALT
        // and DETAIL_GROUP, which are filled further down.
        PRIMARY.addField(539, 1, SECONDARY_HELPER).addField(1051, 4, DETAIL_ALT).addField(1051, 5, PRIMARY).addField(541, 6, RawValue.of(0L)).addField(542, 7, RawValue.of(0L)).addField(1051, 8, DETAIL_GROUP).addField(1045, 9, null).addField(539, 10, ProtoExtensionSchemas.altExtensionSchema);
        // Numbers are registered out of order (8 before 5) and 4 is absent, so when editing go by
        // the second argument, not by the position in the chain.
        DETAIL.addField(539, 1, ProtoOptionSchemas.optionSchemaB).addField(539, 2, ProtoOptionSchemas.optionSchemaB).addField(533, 3, RawValue.of(100L)).addField(1045, 8, null).addField(533, 5, RawValue.of(1L)).addField(533, 6, RawValue.of(0L)).addField(539, 7, ProtoExtensionSchemas.mainExtensionSchema).addField(542, 9, RawValue.of(50L));
        // DETAIL_EXTRA nests SECONDARY_HELPER under two numbers, 4 and 5, and points back up to
        // the public PRIMARY under number 1.
        DETAIL_EXTRA.addField(1051, 1, PRIMARY).addField(536, 2, null).addField(533, 3, null).addField(1051, 4, SECONDARY_HELPER).addField(1051, 5, SECONDARY_HELPER).addField(1051, 6, DETAIL_HELPER).addField(539, 7, ProtoExtensionSchemas.altExtensionSchema).addField(1051, 8, DETAIL_OTHER).addField(539, 9, CoreFieldTableU.rootFields);
        DETAIL_OTHER.addField(542, 1, null).addField(548, 2, null);
        DETAIL_GROUP.addField(548, 1, null).addField(548, 2, null).addField(548, 3, null).addField(548, 4, null);
        // Number 7 is skipped and 10 comes before 8 and 9. VALUE_TAIL, nested under 3, is only
        // filled at the end of the block.
        DETAIL_HELPER.addField(548, 1, null).addField(548, 2, null).addField(539, 3, VALUE_TAIL).addField(548, 4, null).addField(548, 5, null).addField(548, 6, null).addField(542, 10, null).addField(531, 8, null).addField(531, 9, null);
        DETAIL_ALT.addField(539, 1, DETAIL_HELPER).addField(1051, 2, VALUE_OTHER).addField(1045, 4, null).addField(1051, 5, DETAIL_LIST).addField(533, 6, null).addField(1045, 7, null);
        DETAIL_LIST.addField(548, 1, null).addField(1045, 2, null).addField(1045, 3, null).addField(533, 4, null);
        DETAIL_TAIL.addField(1060, 1, null).addField(1060, 2, null).addField(1060, 3, null).addField(533, 4, null);
        // ENTRY appears under both 2 and 4, and DETAIL_HELPER under both 1 and 5, so one
        // descriptor instance serves several numbers.
        DETAIL_LIST_EXTRA.addField(1051, 1, DETAIL_HELPER).addField(1051, 2, ENTRY).addField(1051, 3, ENTRY_EXTRA).addField(1051, 4, ENTRY).addField(1051, 5, DETAIL_HELPER);
        ENTRY.addField(539, 1, SECONDARY_HELPER).addField(1045, 2, null);
        ENTRY_EXTRA.addField(548, 1, null).addField(1045, 2, null).addField(1051, 3, ENTRY_HELPER).addField(1051, 4, ENTRY_ALT).addField(1051, 5, ENTRY_ALT).addField(1051, 6, ENTRY_OTHER);
        ENTRY_OTHER.addField(533, 1, null).addField(1045, 2, null);
        ENTRY_HELPER.addField(1045, 1, null).addField(1060, 2, null).addField(533, 3, null);
        ENTRY_ALT.addField(533, 1, null).addField(1051, 2, VALUE).addField(548, 3, null);
        VALUE.addField(533, 1, null).addField(539, 2, VALUE_EXTRA);
        // This is where the graph reaches NestedDescriptors.NESTED, and reading it initializes
        // NestedDescriptors if that has not happened yet.
        VALUE_EXTRA.addField(539, 1, NestedDescriptors.NESTED).addField(542, 2, null).addField(545, 3, null).addField(1045, 4, null).addField(548, 5, null).addField(1045, 6, null).addField(1045, 7, null);
        // VALUE_EXTRA is nested under two numbers with different first arguments, 1051 for number
        // 2 and 539 for number 6.
        VALUE_OTHER.addField(548, 1, null).addField(1051, 2, VALUE_EXTRA).addField(548, 4, null).addField(539, 6, VALUE_EXTRA);
        VALUE_TAIL.addField(541, 1, null).addField(541, 2, null).addField(536, 3, null);

    }
}
