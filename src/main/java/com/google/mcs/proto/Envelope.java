/*
 * Wire-format message with many optional scalar and string fields, three repeated lists and two
 * optional nested messages. It is parsed by a(b_2), written by a(c_2) and sized by b(). Parsing
 * routes most fields through the chained setters, which set the matching has-flag. Writing and
 * sizing emit only flagged fields plus every list element, in ascending field number from 1 to 22,
 * skipping 9 and 11. b() stores its result in cachedSize, which a() returns, so b() must run again
 * after any change for a() to be current.
 */
package com.google.mcs.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Envelope extends f_2 {
  private boolean hasName;
  private String name = "";

  private boolean hasKind;
  private String kind = "";

  private boolean hasAlias;
  private String alias = "";

  private boolean hasPrefix;
  private String prefix = "";

  private boolean hasSuffix;
  private String suffix = "";

  private boolean hasNote;
  private String note = "";

  private boolean hasCreated;
  private long created = 0L;

  /**
   * Both repeated lists start as the shared immutable empty list. addItem and addTag replace it
   * with an ArrayList before the first add.
   */
  public List items = Collections.emptyList();
  public List tags = Collections.emptyList();

  private boolean hasFlagged;
  private boolean flagged = false;

  /**
   * Has no setter: only parsing tag 106 fills it. hasChild, not a null check, decides whether it
   * is written as field 13.
   */
  private Config child = null;

  private boolean hasChild;
  private boolean hasVisible;
  private boolean visible = false;

  private boolean hasSequence;
  private long sequence = 0L;

  private boolean hasMode;
  /**
   * Defaults to 2 rather than 0, but the default is never written. Field 16 goes out only after
   * setMode or parsing has set hasMode.
   */
  private int mode = 2;

  private boolean hasSlot;
  private int slot = 0;

  private boolean hasStamp;
  private long stamp = 0L;

  private boolean hasLabel;
  private String label = "";

  private boolean hasDetail;
  private StreamStatus detail = null;

  private boolean hasRevision;
  private long revision = 0L;

  /**
   * Follows the same lazy-list rule as items; addEntry swaps in an ArrayList on first use.
   */
  public List entries = Collections.emptyList();

  @Override
  public final f_2 a(b_2 reader) {
    // Reads fields by wire tag until the end of input or an unskippable field.
    while (true) {
      int tag = reader.a();
      switch (tag) {
        case 0:
          return this;
        // Each tag is (field << 3) | wire type. For example, 10 is field 1, length-delimited (2),
        // and 56 is field 7, varint (0). From 128 on, meaning field 16 and above, the tag no
        // longer fits in one varint byte.
        case 10:
          setName(reader.e());
          break;
        case 18:
          setKind(reader.e());
          break;
        case 26:
          setAlias(reader.e());
          break;
        case 34:
          setPrefix(reader.e());
          break;
        case 42:
          setSuffix(reader.e());
          break;
        case 50:
          setNote(reader.e());
          break;
        case 56:
          long created = reader.i();
          hasCreated = true;
          this.created = created;
          break;
        // Each occurrence of tag 66 appends another KeyValue, so repeats accumulate instead of
        // replacing one another.
        case 66:
          KeyValue item = new KeyValue();
          reader.a(item);
          addItem(item);
          break;
        case 82:
          addTag(reader.e());
          break;
        // Tag 96 (field 12) stores flagged directly. setFlagged, used for tag 112 below, sets
        // visible instead.
        case 96:
          boolean flagged = reader.d();
          hasFlagged = true;
          this.flagged = flagged;
          break;
        case 106:
          Config child = new Config();
          reader.a(child);
          hasChild = true;
          this.child = child;
          break;
        case 112:
          setFlagged(reader.d());
          break;
        case 120:
          setSequence(reader.i());
          break;
        case 128:
          setMode(reader.h());
          break;
        case 136:
          setSlot(reader.h());
          break;
        case 144:
          setStamp(reader.i());
          break;
        case 154:
          setLabel(reader.e());
          break;
        // setDetail throws NullPointerException on null, which cannot happen here because detail
        // has just been constructed.
        case 162:
          StreamStatus detail = new StreamStatus();
          reader.a(detail);
          setDetail(detail);
          break;
        case 168:
          setRevision(reader.i());
          break;
        // Tag 178 is field 22, length-delimited: (22 << 3) | 2 = 178.
        case 178:
          StreamStats entry = new StreamStats();
          reader.a(entry);
          addEntry(entry);
          break;
        default:
          if (!reader.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  public final Envelope setName(String name) {
    hasName = true;
    this.name = name;
    return this;
  }

  public final Envelope setKind(String kind) {
    hasKind = true;
    this.kind = kind;
    return this;
  }

  public final Envelope setAlias(String alias) {
    hasAlias = true;
    this.alias = alias;
    return this;
  }

  public final Envelope setPrefix(String prefix) {
    hasPrefix = true;
    this.prefix = prefix;
    return this;
  }

  public final Envelope setSuffix(String suffix) {
    hasSuffix = true;
    this.suffix = suffix;
    return this;
  }

  public final Envelope setNote(String note) {
    hasNote = true;
    this.note = note;
    return this;
  }

  /**
   * Rejects null before touching the list, so a failed call leaves items unchanged.
   */
  public final Envelope addItem(KeyValue item) {
    if (item == null) {
      throw new NullPointerException();
    }
    if (items.isEmpty()) {
      items = new ArrayList();
    }
    this.items.add(item);
    return this;
  }

  public final Envelope addTag(String tag) {
    if (tag == null) {
      throw new NullPointerException();
    }
    if (tags.isEmpty()) {
      tags = new ArrayList();
    }
    this.tags.add(tag);
    return this;
  }

  /**
   * Sets visible and hasVisible, which are written as field 14. flagged (field 12) is set only by
   * parsing tag 96.
   */
  public final Envelope setFlagged(boolean visible) {
    hasVisible = true;
    this.visible = visible;
    return this;
  }

  public final Envelope setSequence(long sequence) {
    hasSequence = true;
    this.sequence = sequence;
    return this;
  }

  public final Envelope setMode(int mode) {
    hasMode = true;
    this.mode = mode;
    return this;
  }

  public final Envelope setSlot(int slot) {
    hasSlot = true;
    this.slot = slot;
    return this;
  }

  public final Envelope setStamp(long stamp) {
    hasStamp = true;
    this.stamp = stamp;
    return this;
  }

  public final Envelope setLabel(String label) {
    hasLabel = true;
    this.label = label;
    return this;
  }

  /** The label (the login's device id). */
  public final String getLabel() {
    return label;
  }

  /**
   * Unlike the scalar setters, this one refuses null and throws NullPointerException, leaving
   * hasDetail unchanged.
   */
  public final Envelope setDetail(StreamStatus detail) {
    if (detail == null) {
      throw new NullPointerException();
    }
    hasDetail = true;
    this.detail = detail;
    return this;
  }

  public final Envelope setRevision(long revision) {
    hasRevision = true;
    this.revision = revision;
    return this;
  }

  public final Envelope addEntry(StreamStats entry) {
    if (entry == null) {
      throw new NullPointerException();
    }
    if (entries.isEmpty()) {
      entries = new ArrayList();
    }
    this.entries.add(entry);
    return this;
  }

  @Override
  public final void a(c_2 writer) throws IOException {
    if (hasName) {
      writer.a(1, name);
    }
    if (hasKind) {
      writer.a(2, kind);
    }
    if (hasAlias) {
      writer.a(3, alias);
    }
    if (hasPrefix) {
      writer.a(4, prefix);
    }
    if (hasSuffix) {
      writer.a(5, suffix);
    }
    if (hasNote) {
      writer.a(6, note);
    }
    if (hasCreated) {
      writer.b(7, created);
    }
    // Every list element is written as its own field-8 entry, since repeated fields carry no
    // has-flag.
    Iterator i = items.iterator();
    while (i.hasNext()) {
      KeyValue item = (KeyValue) i.next();
      writer.b(8, item);
    }
    Iterator i2 = tags.iterator();
    while (i2.hasNext()) {
      // Each tag string goes out as a separate field-10 entry, one per element.
      writer.a(10, (String) i2.next());
    }
    if (hasFlagged) {
      writer.a(12, flagged);
    }
    if (hasChild) {
      writer.b(13, child);
    }
    if (hasVisible) {
      writer.a(14, visible);
    }
    if (hasSequence) {
      writer.b(15, sequence);
    }
    if (hasMode) {
      writer.a(16, mode);
    }
    if (hasSlot) {
      writer.a(17, slot);
    }
    if (hasStamp) {
      writer.b(18, stamp);
    }
    if (hasLabel) {
      writer.a(19, label);
    }
    if (hasDetail) {
      writer.b(20, detail);
    }
    if (hasRevision) {
      writer.a(21, revision);
    }
    Iterator i3 = entries.iterator();
    while (i3.hasNext()) {
      StreamStats entry = (StreamStats) i3.next();
      writer.b(22, entry);
    }
  }

  /**
   * -1 marks the size as not yet computed; no setter resets it.
   */
  private int cachedSize = -1;

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  @Override
  public final int b() {
    // Each size term mirrors the matching write in a(c_2). Changing how a field is written without
    // changing its term here makes the computed size disagree with the bytes written.
    int size = 0;
    if (hasName) {
      size += c_2.b(1, name);
    }
    if (hasKind) {
      size += c_2.b(2, kind);
    }
    if (hasAlias) {
      size += c_2.b(3, alias);
    }
    if (hasPrefix) {
      size += c_2.b(4, prefix);
    }
    if (hasSuffix) {
      size += c_2.b(5, suffix);
    }
    if (hasNote) {
      size += c_2.b(6, note);
    }
    if (hasCreated) {
      size += c_2.e(7, created);
    }
    Iterator i = items.iterator();
    while (i.hasNext()) {
      KeyValue item = (KeyValue) i.next();
      size += c_2.d(8, item);
    }
    int dataSize = 0;
    Iterator i2 = tags.iterator();
    while (i2.hasNext()) {
      dataSize += c_2.a((String) i2.next());
    }
    // One tag byte per repeated string on top of the string payloads.
    size = size + dataSize + tags.size() * 1;
    if (hasFlagged) {
      // The + 1 is the single byte that a protobuf boolean takes as a varint.
      size += c_2.b(12) + 1;
    }
    if (hasChild) {
      size += c_2.d(13, child);
    }
    if (hasVisible) {
      size += c_2.b(14) + 1;
    }
    if (hasSequence) {
      size += c_2.e(15, sequence);
    }
    if (hasMode) {
      size += c_2.d(16, mode);
    }
    if (hasSlot) {
      size += c_2.d(17, slot);
    }
    if (hasStamp) {
      size += c_2.e(18, stamp);
    }
    if (hasLabel) {
      size += c_2.b(19, label);
    }
    if (hasDetail) {
      size += c_2.d(20, detail);
    }
    if (hasRevision) {
      size += c_2.d(21, revision);
    }
    // Entries are counted last to match the write order, although the sum does not depend on
    // order.
    Iterator i3 = entries.iterator();
    while (i3.hasNext()) {
      StreamStats entry = (StreamStats) i3.next();
      size += c_2.d(22, entry);
    }
    cachedSize = size;
    return size;
  }
}
