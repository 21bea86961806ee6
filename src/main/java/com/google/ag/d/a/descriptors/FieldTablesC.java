/*
 * Builds one tree of six tables under rootTable when the class is initialized, and every link uses
 * flag 539 or 1051, so each child table numbers its tags from 1. table01 hangs from rootTable,
 * table02 and table04 hang from table01, and table03 and table05 hang from those two. No table is
 * shared or reached twice.
 */
package com.google.ag.d.a.descriptors;

import com.google.shared.base.data.proto.BooleanValues;
import com.google.shared.base.data.proto.Metadata;
import com.google.shared.base.util.LongValues;

/**
 * Field layouts for a group of message types. Each entry gives the field's
 * type flags, its tag number and its default value.
 */
public final class FieldTablesC {
  /**
   * The only public table; every private table below is reached from it by following entries.
   */
  public static final Metadata rootTable = new Metadata();
  private static Metadata table01 = new Metadata();
  private static Metadata table02 = new Metadata();
  private static Metadata table03 = new Metadata();
  private static Metadata table04 = new Metadata();
  private static Metadata table05 = new Metadata();
  static {
    rootTable.addField(1051, 1, table01)
      .addField(1054, 2, null)
      .addField(542, 3, LongValues.valueOf(0L));

    table01.addField(533, 1, null)
      .addField(533, 2, LongValues.valueOf(1L))
      .addField(548, 3, null)
      .addField(533, 4, null)
      .addField(539, 5, ProtoOptionSchemas.optionSchemaE)
      .addField(539, 6, table02)
      .addField(539, 7, table04)
      .addField(536, 8, BooleanValues.FALSE);

    table02.addField(533, 1, null)
      .addField(1051, 2, table03);

    table03.addField(542, 1, LongValues.valueOf(1L))
      .addField(533, 2, LongValues.valueOf(1L))
      .addField(533, 3, LongValues.valueOf(2L))
      .addField(533, 4, null)
      .addField(533, 5, null)
      .addField(533, 6, null);

    table04.addField(533, 1, null)
      .addField(533, 2, null)
      .addField(533, 3, null)
      .addField(539, 4, ProtoOptionSchemas.optionSchemaE)
      .addField(542, 5, null)
      .addField(1051, 6, table05);

    table05.addField(548, 1, null)
      .addField(536, 2, BooleanValues.FALSE)
      .addField(536, 3, BooleanValues.FALSE)
      .addField(548, 4, null)
      .addField(533, 5, null)
      .addField(536, 6, BooleanValues.FALSE);
  }
}
