/*
 * Holds one envelope of five optional fields in protobuf nano form: an Integer, two nested
 * messages (IntPairList and RawBytes) and two repeated lists (ScanReport2 and LongRecord). It also
 * supplies a lazily created zero-length array, which ReportBatch uses as the starting value of its
 * envelope list. mergeFrom sets or appends fields by tag, and writeTo emits them in field order 1
 * to 5 followed by unknown fields. computeSerializedSize must count exactly what writeTo emits,
 * and equals and hashCode cover all five fields plus the unknown fields.
 */
package com.google.android.location.proto;

public final class ReportEnvelope extends com.google.protobuf.nano.ExtendableMessageNano {
  /**
   * volatile so that the double-checked creation in emptyArray publishes the finished array to
   * other threads.
   */
  private static volatile ReportEnvelope[] cachedEmpty = null;
  public Integer version;
  public IntPairList header;
  public RawBytes footer;
  public ScanReport2[] entries;
  public LongRecord[] extras;

  /**
   * Double-checked locking on InternalNano.LAZY_INIT_LOCK: the outer check skips the lock once the
   * array exists, and the inner check stops two racing threads from each creating one. After the
   * first creation, every call returns that same instance.
   */
  public static ReportEnvelope[] emptyArray() {
    if (cachedEmpty == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (cachedEmpty == null) {
          cachedEmpty = new ReportEnvelope[0];
        }
      }
    }
    return cachedEmpty;
  }

  public ReportEnvelope() {
    this.version = null;
    this.header = null;
    this.footer = null;
    // The repeated fields start empty rather than null, so mergeFrom can append to them.
    this.entries = ScanReport2.emptyArray();
    this.extras = LongRecord.emptyArray();
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
    while(true) {
      // Tag 8 is field 1 as a varint, 18 and 26 are fields 2 and 3 as nested messages, and 34 and
      // 42 are the repeated fields 4 and 5; tag 0 ends the loop.
      int tag = input.a();
      switch(tag) {
      case 0:
        return this;
      case 8:
        this.version = input.i();
        break;
      case 18:
        // An existing header or footer is merged into, not replaced, when its field appears again.
        if(this.header == null) {
          this.header = new IntPairList();
        }
        input.readMessage(this.header);
        break;
      case 26:
        if(this.footer == null) {
          this.footer = new RawBytes();
        }
        input.readMessage(this.footer);
        break;
      case 34: {
        // The braces give each repeated case its own arrayLength and i. The run of field-4 entries
        // is appended after the current entries; for example, with 0 existing and 2 incoming there
        // are 2 slots, slot 0 is read in the loop and slot 1 after it.
        int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 34);
        int i = this.entries == null?0:this.entries.length;
        ScanReport2[] newEntries = new ScanReport2[arrayLength + i];
        if(i != 0) {
          System.arraycopy(this.entries, 0, newEntries, 0, i);
        }

        for(; i < newEntries.length - 1; ++i) {
          newEntries[i] = new ScanReport2();
          input.readMessage(newEntries[i]);
          input.a();
        }

        newEntries[i] = new ScanReport2();
        input.readMessage(newEntries[i]);
        this.entries = newEntries;
        break;
      }
      case 42: {
        // Same append steps for field 5: the existing extras keep their slots and the new run
        // follows them.
        int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 42);
        int i = this.extras == null?0:this.extras.length;
        LongRecord[] newExtras = new LongRecord[arrayLength + i];
        if(i != 0) {
          System.arraycopy(this.extras, 0, newExtras, 0, i);
        }

        // Every extra but the last is followed by an input.a() call; the last is read below the
        // loop.
        for(; i < newExtras.length - 1; ++i) {
          newExtras[i] = new LongRecord();
          input.readMessage(newExtras[i]);
          input.a();
        }

        newExtras[i] = new LongRecord();
        input.readMessage(newExtras[i]);
        this.extras = newExtras;
        break;
      }
      default:
        // Unknown tags are stored so that super.writeTo can emit them again; a refused tag ends
        // parsing and returns the envelope as filled so far.
        if(!super.storeUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
    // Each scalar or nested field is written only when non-null.
    if(this.version != null) {
      output.a(1, this.version.intValue());
    }

    if(this.header != null) {
      output.a(2, this.header);
    }

    if(this.footer != null) {
      output.a(3, this.footer);
    }

    int i;
    ScanReport2 element;
    // Repeated fields go out as one entry per non-null element, with all entries before all
    // extras.
    if(this.entries != null && this.entries.length > 0) {
      for(i = 0; i < this.entries.length; ++i) {
        element = this.entries[i];
        if(element != null) {
          output.a(4, element);
        }
      }
    }

    LongRecord extra;
    if(this.extras != null && this.extras.length > 0) {
      for(i = 0; i < this.extras.length; ++i) {
        extra = this.extras[i];
        if(extra != null) {
          output.a(5, extra);
        }
      }
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Mirrors writeTo field by field, including the null checks and the skipped null elements.
    int size = super.computeSerializedSize();
    if(this.version != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.version.intValue());
    }

    if(this.header != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.header);
    }

    if(this.footer != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.footer);
    }

    int i;
    ScanReport2 element;
    if(this.entries != null && this.entries.length > 0) {
      for(i = 0; i < this.entries.length; ++i) {
        element = this.entries[i];
        if(element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, element);
        }
      }
    }

    LongRecord extra;
    if(this.extras != null && this.extras.length > 0) {
      for(i = 0; i < this.extras.length; ++i) {
        extra = this.extras[i];
        if(extra != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(5, extra);
        }
      }
    }

    return size;
  }

  @Override
  public final boolean equals(Object o) {
    if(o == this) {
      return true;
    } else if(!(o instanceof ReportEnvelope)) {
      return false;
    } else {
      ReportEnvelope other = (ReportEnvelope)o;
      if(this.version == null) {
        if(other.version != null) {
          return false;
        }
      } else if(!this.version.equals(other.version)) {
        return false;
      }

      if(this.header == null) {
        if(other.header != null) {
          return false;
        }
      } else if(!this.header.equals(other.header)) {
        return false;
      }

      if(this.footer == null) {
        if(other.footer != null) {
          return false;
        }
      } else if(!this.footer.equals(other.footer)) {
        return false;
      }

      // entries and then extras are compared as arrays, and the unknown fields are checked last.
      return !com.google.protobuf.nano.InternalNano.equals(this.entries, other.entries)?false:(!com.google.protobuf.nano.InternalNano.equals(this.extras, other.extras)?false:this.unknownFieldDataEquals(other));
    }
  }

  @Override
  public final int hashCode() {
    // Seeded with 527 plus the version hash (0 when null), then the other four fields and the
    // unknown-field hash are folded in with multiplier 31, in the same order equals uses.
    int result = (this.version == null?0:this.version.hashCode()) + 527;
    result = result * 31 + (this.header == null?0:this.header.hashCode());
    result = result * 31 + (this.footer == null?0:this.footer.hashCode());
    result = result * 31 + com.google.protobuf.nano.InternalNano.hashCode(this.entries);
    result = result * 31 + com.google.protobuf.nano.InternalNano.hashCode(this.extras);
    return result * 31 + this.unknownFieldDataHashCode();
  }
}
