/*
 * Holds fourteen single-value fields, mostly strings plus a timestamp, two ints and a rooted flag,
 * and a list of DeviceExtra entries, and converts them to and from protocol buffer wire format.
 * a(b_2) dispatches each tag to the matching setter, which raises the field's has-flag; a(c_2)
 * writes only flagged fields in field-number order followed by every entry, and b() sums the same
 * fields' sizes into cachedSize, which a() returns.
 */
package com.android.cts.gms.checkin.messages;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceInfo2 extends f_2 {
  /**
   * Each has-flag is raised only by its setter, which a(b_2) also calls, and the flag alone
   * decides whether the field is written and counted.
   */
  private boolean hasRooted;
  private boolean hasName;
  private boolean hasModel;
  private boolean hasBrand;
  private boolean hasProduct;
  private boolean hasBuild;
  private boolean hasSerial;
  private boolean hasTimestamp;
  private boolean hasPlatform;
  private boolean hasVersion;
  private boolean hasLocale;
  private boolean hasCarrier;
  private boolean hasRegion;
  private boolean hasTimezone;
  private String name = "";

  /**
   * Field numbers do not follow declaration order: product is field 2 and model field 4, as both
   * the tags in a(b_2) and the writes in a(c_2) show.
   */
  private String model = "";

  private String brand = "";

  private String product = "";

  private String build = "";

  private String serial = "";

  private long timestamp = 0L;

  private int platform = 0;

  private int version = 0;

  private String locale = "";

  private String carrier = "";

  private String region = "";

  private String timezone = "";

  private boolean rooted = false;

  /**
   * Starts as the shared immutable empty list; addEntry swaps in an ArrayList on the first element
   * because adding to Collections.emptyList() throws UnsupportedOperationException.
   */
  private List<DeviceExtra> entries = Collections.emptyList();
  /**
   * -1 until b() first stores a total.
   */
  private int cachedSize = -1;

  // Reads fields by tag until the end of input or an unknown field that cannot be skipped.
  @Override
  public final f_2 a(b_2 input) {
    while (true) {
      int i = input.a();
      // Tags are field number times eight plus wire type: 56 and 64 are fields 7 and 8 as varints,
      // 112 is field 14 as a varint boolean, and 122 is field 15 as a length-delimited nested
      // entry.
      switch (i) {
        default:
          if (input.b(i))
            continue;
        case 0:
          return this;
        case 10:
          setName(input.e());
          continue;
        case 18:
          setProduct(input.e());
          continue;
        case 26:
          setBuild(input.e());
          continue;
        case 34:
          setModel(input.e());
          continue;
        case 42:
          setBrand(input.e());
          continue;
        case 50:
          setSerial(input.e());
          continue;
        case 56:
          setTimestamp(input.i());
          continue;
        case 64:
          setPlatform(input.h());
          continue;
        case 74:
          setLocale(input.e());
          continue;
        case 80:
          setVersion(input.h());
          continue;
        case 90:
          setCarrier(input.e());
          continue;
        case 98:
          setRegion(input.e());
          continue;
        case 106:
          setTimezone(input.e());
          continue;
        case 112:
          setRooted(input.d());
          continue;
        case 122:
      }
      // Only tag 122 reaches these lines, since every other case continues or returns; each
      // occurrence appends a new entry, so repeats accumulate rather than replace.
      DeviceExtra deviceExtra = new DeviceExtra();
      input.a(deviceExtra);
      addEntry(deviceExtra);
    }
  }

  public final DeviceInfo2 setName(String value) {
    hasName = true;
    name = value;
    return this;
  }

  public final DeviceInfo2 setModel(String value) {
    hasModel = true;
    model = value;
    return this;
  }

  public final DeviceInfo2 setBrand(String value) {
    hasBrand = true;
    brand = value;
    return this;
  }

  public final DeviceInfo2 setProduct(String value) {
    hasProduct = true;
    product = value;
    return this;
  }

  public final DeviceInfo2 setBuild(String value) {
    hasBuild = true;
    build = value;
    return this;
  }

  public final DeviceInfo2 setSerial(String value) {
    hasSerial = true;
    serial = value;
    return this;
  }

  public final DeviceInfo2 setTimestamp(long value) {
    hasTimestamp = true;
    timestamp = value;
    return this;
  }

  public final DeviceInfo2 setPlatform(int value) {
    hasPlatform = true;
    platform = value;
    return this;
  }

  public final DeviceInfo2 setVersion(int value) {
    hasVersion = true;
    version = value;
    return this;
  }

  public final DeviceInfo2 setLocale(String value) {
    hasLocale = true;
    locale = value;
    return this;
  }

  public final DeviceInfo2 setCarrier(String value) {
    hasCarrier = true;
    carrier = value;
    return this;
  }

  public final DeviceInfo2 setRegion(String value) {
    hasRegion = true;
    region = value;
    return this;
  }

  public final DeviceInfo2 setTimezone(String value) {
    hasTimezone = true;
    timezone = value;
    return this;
  }

  public final DeviceInfo2 setRooted(boolean value) {
    hasRooted = true;
    rooted = value;
    return this;
  }

  public final DeviceInfo2 addEntry(DeviceExtra entry) {
    // The isEmpty test is enough to detect the shared empty list because nothing in this class
    // removes entries.
    if (entries.isEmpty())
      entries = new ArrayList<DeviceExtra>();
    entries.add(entry);
    return this;
  }

  @Override
  public final void a(c_2 output)
    throws IOException {
    if (hasName)
      output.a(1, name);
    if (hasProduct)
      output.a(2, product);
    if (hasBuild)
      output.a(3, build);
    if (hasModel)
      output.a(4, model);
    if (hasBrand)
      output.a(5, brand);
    if (hasSerial)
      output.a(6, serial);
    if (hasTimestamp)
      output.b(7, timestamp);
    if (hasPlatform)
      output.a(8, platform);
    if (hasLocale)
      output.a(9, locale);
    if (hasVersion)
      output.a(10, version);
    if (hasCarrier)
      output.a(11, carrier);
    if (hasRegion)
      output.a(12, region);
    if (hasTimezone)
      output.a(13, timezone);
    if (hasRooted)
      output.a(14, rooted);
    for (DeviceExtra deviceExtra : entries)
      output.b(15, deviceExtra);
  }

  @Override
  public final int a() {
    if (cachedSize < 0)
      b();
    return cachedSize;
  }

  @Override
  public final int b() {
    int i = 0;
    if (hasName)
      i = 0 + c_2.b(1, name);
    if (hasProduct)
      i += c_2.b(2, product);
    if (hasBuild)
      i += c_2.b(3, build);
    if (hasModel)
      i += c_2.b(4, model);
    if (hasBrand)
      i += c_2.b(5, brand);
    if (hasSerial)
      i += c_2.b(6, serial);
    if (hasTimestamp)
      i += c_2.e(7, timestamp);
    if (hasPlatform)
      i += c_2.d(8, platform);
    if (hasLocale)
      i += c_2.b(9, locale);
    if (hasVersion)
      i += c_2.d(10, version);
    if (hasCarrier)
      i += c_2.b(11, carrier);
    if (hasRegion)
      i += c_2.b(12, region);
    if (hasTimezone)
      i += c_2.b(13, timezone);
    // a boolean takes its tag plus one byte
    if (hasRooted)
      i += 1 + c_2.b(14);
    // Entries are counted whenever present, with no has-flag, so an empty list adds nothing.
    for (DeviceExtra deviceExtra : entries)
      i += c_2.d(15, deviceExtra);
    cachedSize = i;
    return i;
  }
}
