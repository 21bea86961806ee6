/*
 * Holds nine int fields, two booleans and five string lists, and converts them to and from
 * protocol buffer wire format. a(b_2) routes each tag to a setter, an add method or the maxItems
 * assignment; a(c_2) writes flagged single values and every list element in field-number order,
 * and b() sums the same fields into cachedSize, which a() returns afterwards. Field 16 has no
 * case, and maxItems, field 17, has no setter, so it is only written after input has supplied it.
 */
package com.android.cts.gms.checkin.messages;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceStats extends f_2 {
  /**
   * Each has-flag, not the value, decides whether its field is written and counted, so a value set
   * explicitly to zero or false is still sent.
   */
  private boolean hasEventCount;
  private boolean hasErrorCount;
  private boolean hasCrashCount;
  private boolean hasRetryCount;
  private boolean hasEnabled;
  private boolean hasDebug;
  private boolean hasDuration;
  private boolean hasSampleRate;
  private boolean hasLimit;
  private boolean hasTimeout;
  private boolean hasMaxItems;
  private int eventCount = 0;

  private int errorCount = 0;

  private int crashCount = 0;

  private int retryCount = 0;

  private boolean enabled = false;

  private boolean debug = false;

  private int duration = 0;

  private int sampleRate = 0;

  private int limit = 0;

  private int timeout = 0;

  /**
   * Each list starts as the shared immutable empty list and its add method swaps in an ArrayList
   * on the first element, since adding to Collections.emptyList() throws
   * UnsupportedOperationException.
   */
  private List<String> labels = Collections.emptyList();

  private List<String> groups = Collections.emptyList();

  private List<String> notes = Collections.emptyList();

  private List<String> keys = Collections.emptyList();

  private List<String> values = Collections.emptyList();

  /**
   * Defaults to 50; since hasMaxItems is raised only when tag 136 is read, the default itself is
   * never written.
   */
  private int maxItems = 50;
  private int cachedSize = -1;

  // Reads fields by tag until the end of input or an unknown field that cannot be skipped.
  @Override
  public final f_2 a(b_2 input) {
    while (true) {
        int i = input.a();
        // Tags are field number times eight plus wire type: 40 and 48 are fields 5 and 6 as varint
        // booleans, 74 through 122 are fields 9 to 15 as length-delimited strings, and 136 is
        // field 17 as a varint.
        switch (i) {
          default:
            if (input.b(i))
              continue;
          case 0:
            return this;
          case 8:
            setEventCount(input.h());
            continue;
          case 16:
            setErrorCount(input.h());
            continue;
          case 24:
            setCrashCount(input.h());
            continue; 
          case 32:
            setRetryCount(input.h());
            continue;
          case 40:
            setEnabled(input.d());
            continue;
          case 48:
            setDebug(input.d());
            continue;
          case 56:
            setDuration(input.h());
            continue;
          case 64:
            setTimeout(input.h());
            continue;
          case 74:
            addLabel(input.e());
            continue;
          case 82:
            addGroup(input.e());
            continue;
          case 90:
            addNote(input.e());
            continue;
          case 96:
            setSampleRate(input.h());
            continue;
          case 104:
            setLimit(input.h());
            continue;
          case 114:
            addKey(input.e());
            continue;
          case 122:
            addValue(input.e());
            continue;
          case 136:
        }
        // Only tag 136 reaches these lines, because every other case continues or returns; 136 is
        // field 17 times eight plus wire type 0.
        int j = input.h();
        hasMaxItems = true;
        maxItems = j;
    }
  }

  public final DeviceStats setEventCount(int value) {
    hasEventCount = true;
    eventCount = value;
    return this;
  }

  public final DeviceStats setErrorCount(int value) {
    hasErrorCount = true;
    errorCount = value;
    return this;
  }

  public final DeviceStats setCrashCount(int value) {
    hasCrashCount = true;
    crashCount = value;
    return this;
  }

  public final DeviceStats setRetryCount(int value) {
    hasRetryCount = true;
    retryCount = value;
    return this;
  }

  public final DeviceStats setEnabled(boolean value) {
    hasEnabled = true;
    enabled = value;
    return this;
  }

  public final DeviceStats setDebug(boolean value) {
    hasDebug = true;
    debug = value;
    return this;
  }

  public final DeviceStats setDuration(int value) {
    hasDuration = true;
    duration = value;
    return this;
  }

  public final DeviceStats setSampleRate(int value) {
    hasSampleRate = true;
    sampleRate = value;
    return this;
  }

  public final DeviceStats setLimit(int value) {
    hasLimit = true;
    limit = value;
    return this;
  }

  public final DeviceStats setTimeout(int value) {
    hasTimeout = true;
    timeout = value;
    return this;
  }

  public final DeviceStats addLabel(String value) {
    // Rejecting null before the list is allocated keeps labels free of null; addGroup, addNote,
    // addKey and addValue follow the same pattern, and a(b_2) adds strings only through these
    // methods.
    if (value == null)
      throw new NullPointerException();
    if (labels.isEmpty())
      labels = new ArrayList<String>();
    labels.add(value);
    return this;
  }

  public final DeviceStats addGroup(String value) {
    if (value == null)
      throw new NullPointerException();
    if (groups.isEmpty())
      groups = new ArrayList<String>();
    groups.add(value);
    return this;
  }

  public final DeviceStats addNote(String value) {
    if (value == null)
      throw new NullPointerException();
    if (notes.isEmpty())
      notes = new ArrayList<String>();
    notes.add(value);
    return this;
  }

  public final DeviceStats addKey(String value) {
    if (value == null)
      throw new NullPointerException();
    if (keys.isEmpty())
      keys = new ArrayList<String>();
    keys.add(value);
    return this;
  }

  public final DeviceStats addValue(String value) {
    if (value == null)
      throw new NullPointerException();
    if (values.isEmpty())
      values = new ArrayList<String>();
    values.add(value);
    return this;
  }

  @Override
  public final void a(c_2 output)
    throws IOException {
    if (hasEventCount)
      output.a(1, eventCount);
    if (hasErrorCount)
      output.a(2, errorCount);
    if (hasCrashCount)
      output.a(3, crashCount);
    if (hasRetryCount)
      output.a(4, retryCount);
    if (hasEnabled)
      output.a(5, enabled);
    if (hasDebug)
      output.a(6, debug);
    if (hasDuration)
      output.a(7, duration);
    if (hasTimeout)
      output.a(8, timeout);
    for (String label : labels) {
      output.a(9, label);
    }
    for (String group : groups) {
      output.a(10, group);
    }
    for (String note : notes) {
      output.a(11, note);
    }
    if (hasSampleRate)
      output.a(12, sampleRate);
    if (hasLimit)
      output.a(13, limit);
    for (String key : keys) {
      output.a(14, key);
    }
    for (String value : values) {
      output.a(15, value);
    }
    if (hasMaxItems)
      output.a(17, maxItems);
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
    if (hasEventCount)
      i += c_2.d(1, eventCount);
    if (hasErrorCount)
      i += c_2.d(2, errorCount);
    if (hasCrashCount)
      i += c_2.d(3, crashCount);
    if (hasRetryCount)
      i += c_2.d(4, retryCount);
    // a boolean takes its tag plus one byte
    if (hasEnabled)
      i += 1 + c_2.b(5);
    if (hasDebug)
      i += 1 + c_2.b(6);
    if (hasDuration)
      i += c_2.d(7, duration);
    if (hasTimeout)
      i += c_2.d(8, timeout);
    // repeated strings: their data plus one tag byte each
    int labelsSize = 0;
    for (String label : labels) {
      labelsSize += c_2.a(label);
    }
    // Field 9's tag, 74, is below 128 and so takes one varint byte, as do the tags of fields 10,
    // 11, 14 and 15 (82, 90, 114 and 122); three labels therefore add 3 on top of labelsSize.
    i += labelsSize + 1 * labels.size();
    int groupsSize = 0;
    for (String group : groups) {
      groupsSize += c_2.a(group);
    }
    i += groupsSize + 1 * groups.size();
    int notesSize = 0;
    for (String note : notes) {
      notesSize += c_2.a(note);
    }
    i += notesSize + 1 * notes.size();
    if (hasSampleRate)
      i += c_2.d(12, sampleRate);
    if (hasLimit)
      i += c_2.d(13, limit);
    int keysSize = 0;
    for (String key : keys) {
      keysSize += c_2.a(key);
    }
    i += keysSize + 1 * keys.size();
    int valuesSize = 0;
    for (String value : values) {
      valuesSize += c_2.a(value);
    }
    i += valuesSize + 1 * values.size();
    // Field 17's tag, 136, is 128 or more and needs two varint bytes, so it does not fit the
    // one-byte-per-tag count used for the string lists.
    if (hasMaxItems)
      i += c_2.d(17, maxItems);
    cachedSize = i;
    return i;
  }
}
