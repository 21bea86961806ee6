/*
 * Builds five Metadata descriptors once, when the class is first initialized, and only ENUM_LIST
 * nests another descriptor. Java runs the field initializers before the static block, so every
 * instance already exists when another descriptor refers to it.
 */
package com.google.ag.d.a.descriptors;

import com.google.http.cache.proto.schema.Metadata;
import com.google.http.cache.value.RawValue;

public final class EnumDescriptors {
    public static final Metadata ENUM_HEADER = new Metadata();
    public static final Metadata ENUM_VALUE = new Metadata();
    public static final Metadata ENUM_LIST = new Metadata();
    public static final Metadata ENUM_DETAIL = new Metadata();
    public static final Metadata ENUM_DEFAULT = new Metadata();

    //Static initializer
    static {
        // Register the fields of each descriptor
        ENUM_HEADER.addField(548, 1, null).addField(548, 2, null).addField(548, 3, null);
        ENUM_VALUE.addField(542, 1, null).addField(548, 2, null).addField(531, 3, null).addField(531, 4, null);
        // ENUM_DETAIL is passed here before its own entry is registered on the next line, which
        // works because its instance was already created by its field initializer.
        ENUM_LIST.addField(1051, 1, ENUM_DETAIL);
        ENUM_DETAIL.addField(542, 1, null);
        ENUM_DEFAULT.addField(542, 1, RawValue.of(0L));
    }
}
