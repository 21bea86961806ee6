/*
 * Builds the public OPTION descriptor and seven private ones in one static block. OPTION has a
 * single entry, while OPTION_HELPER nests OPTION under number 3 and draws on
 * ProtoOptionSchemas.optionSchemaA, and OPTION_LIST draws on ProtoEnumSchemas.enumSchema. Field
 * initializers run before the block, so OPTION is already an instance when OPTION_HELPER refers to
 * it, one line before OPTION's own entry is added.
 */
package com.google.ag.d.a.descriptors;

import com.google.http.cache.proto.schema.FieldConstants;
import com.google.http.cache.proto.schema.Metadata;
import com.google.http.cache.value.RawValue;

public final class OptionDescriptors {
    private static Metadata OPTION_HELPER = new Metadata();
    private static Metadata OPTION_LIST = new Metadata();
    public static final Metadata OPTION = new Metadata();
    private static Metadata OPTION_DETAIL = new Metadata();
    private static Metadata OPTION_EXTRA = new Metadata();
    private static Metadata OPTION_OTHER = new Metadata();
    private static Metadata OPTION_GROUP = new Metadata();
    private static Metadata OPTION_TAIL = new Metadata();

    //Static initializer
    static {
        // Register the fields of each descriptor
        OPTION_HELPER.addField(542, 6, RawValue.of(0L)).addField(534, 1, null).addField(539, 2, ProtoOptionSchemas.optionSchemaA).addField(1051, 3, OPTION).addField(548, 4, null).addField(536, 5, FieldConstants.DEFAULT).addField(548, 7, null);
        OPTION_LIST.addField(542, 1, null).addField(539, 2, ProtoEnumSchemas.enumSchema);
        OPTION.addField(547, 1, null);
        OPTION_DETAIL.addField(534, 1, null).addField(542, 2, null).addField(1046, 3, null);
        OPTION_EXTRA.addField(548, 1, null).addField(542, 2, null).addField(534, 3, null);
        OPTION_OTHER.addField(542, 1, null).addField(1051, 2, OPTION_EXTRA);
        OPTION_GROUP.addField(534, 1, null).addField(1046, 2, null);
        OPTION_TAIL.addField(542, 1, null);
    }
}
