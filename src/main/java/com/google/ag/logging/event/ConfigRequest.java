/*
 * Models a protobuf nano message with four message-typed fields, two strings, a repeated int field
 * and a boolean. It can parse, write, size and compare the message. The repeated ids field is
 * accepted both as one value per tag and in packed form. In either form only values 0 through 19
 * are stored, and new values are appended after the existing ones. computeSerializedSize repeats
 * each presence test from writeTo so that the two agree.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ConfigRequest extends MessageNano {
  public MeasurementRecord header = null;
  public String name = "";
  /**
   * ids can be null as well as empty: the merge code and writeTo both treat null as having no ids.
   */
  public int[] ids = WireFormatNano.a;
  public String label = "";
  public IntCounters details = null;
  public Policy options = null;
  public Metadata extras = null;
  public boolean enabled = false;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoInput) {
    while (true) {
      int tag = protoInput.a();
      // Both 24 (3*8+0, varint) and 26 (3*8+2, length-delimited) are field 3, so ids is read
      // whether the sender packed it or not. 64 is field 8, enabled.
      switch (tag) {
        case 0:
          return this;
        case 10:
          // The nested message is created only the first time its field appears. A later
          // occurrence passes the same instance back in instead of replacing it.
          if (header == null) {
            header = new MeasurementRecord();
          }
          protoInput.a(header);
          break;
        case 18:
          name = protoInput.e();
          break;
        case 24:
          // parsed is sized for all arrayLength values but filled only up to j, so rejected values
          // leave unused slots at the end.
          int arrayLength = WireFormatNano.b(protoInput, 24);
          int[] parsed = new int[arrayLength];
          int i = 0;
          int j = 0;
          while (i < arrayLength) {
            // protoInput.a() is called between values but not before the first one, because the
            // call at the top of the loop already produced the first tag.
            if (i != 0) {
              protoInput.a();
            }
            int value = protoInput.i();
            // Only values 0..19 are kept; others are skipped.
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
              case 12:
              case 13:
              case 14:
              case 15:
              case 16:
              case 17:
              case 18:
              case 19:
                parsed[j] = value;
                j++;
                break;
              default:
                break;
            }
            i++;
          }
          // When every value is rejected, j is 0 and ids stays as it was. Example: ids [2]
          // followed by values 5, 25, 7 gives j 2 and parsed [5, 7, 0], so merged becomes [2, 5,
          // 7].
          if (j != 0) {
            int length = ids == null ? 0 : ids.length;
            // The parsed array is reused directly only when there were no earlier ids and no value
            // was rejected. Otherwise it would carry unused slots into ids.
            if (length == 0 && j == parsed.length) {
              ids = parsed;
              break;
            } else {
              int[] merged = new int[(length + j)];
              if (length != 0) {
                System.arraycopy(ids, 0, merged, 0, length);
              }
              System.arraycopy(parsed, 0, merged, length, j);
              ids = merged;
              break;
            }
          }
          break;
        case 26:
          // Packed form: count the accepted values first, then rewind and copy them.
          int limit = protoInput.c(protoInput.i());
          int startPosition = protoInput.o();
          int validCount = 0;
          while (protoInput.m() > 0) {
            switch (protoInput.i()) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
              case 12:
              case 13:
              case 14:
              case 15:
              case 16:
              case 17:
              case 18:
              case 19:
                validCount++;
                break;
              default:
                break;
            }
          }
          // When no value in the block is accepted, ids is left as it was and the second pass is
          // skipped.
          if (validCount != 0) {
            protoInput.e(startPosition);
            // index starts at the old length, so earlier ids stay at the front. Example: ids [1]
            // plus packed values 3, 40, 4 gives validCount 2 and packed [1, 3, 4].
            int index = ids == null ? 0 : ids.length;
            int[] packed = new int[(validCount + index)];
            if (index != 0) {
              System.arraycopy(ids, 0, packed, 0, index);
            }
            while (protoInput.m() > 0) {
              int value = protoInput.i();
              switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                  packed[index] = value;
                  index++;
                  break;
                default:
                  break;
              }
            }
            ids = packed;
          }
          // Runs whether or not any value was accepted, so the same call follows both outcomes of
          // the counting pass.
          protoInput.d(limit);
          break;
        case 34:
          label = protoInput.e();
          break;
        case 42:
          if (details == null) {
            details = new IntCounters();
          }
          protoInput.a(details);
          break;
        case 50:
          if (options == null) {
            options = new Policy();
          }
          protoInput.a(options);
          break;
        case 58:
          if (extras == null) {
            extras = new Metadata();
          }
          protoInput.a(extras);
          break;
        case 64:
          enabled = protoInput.d();
          break;
        default:
          // Any tag not listed goes to WireFormatNano.a, and parsing ends as soon as that call
          // returns false.
          if (!WireFormatNano.a(protoInput, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public ConfigRequest() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ConfigRequest)) {
      return false;
    }
    ConfigRequest configRequest = (ConfigRequest) obj;
    if (header == null) {
      if (configRequest.header != null) {
        return false;
      }
    } else if (!header.equals(configRequest.header)) {
      return false;
    }
    if (name == null) {
      if (configRequest.name != null) {
        return false;
      }
    } else if (!name.equals(configRequest.name)) {
      return false;
    }
    if (!InternalNano.a(ids, configRequest.ids)) {
      return false;
    }
    if (label == null) {
      if (configRequest.label != null) {
        return false;
      }
    } else if (!label.equals(configRequest.label)) {
      return false;
    }
    if (details == null) {
      if (configRequest.details != null) {
        return false;
      }
    } else if (!details.equals(configRequest.details)) {
      return false;
    }
    if (options == null) {
      if (configRequest.options != null) {
        return false;
      }
    } else if (!options.equals(configRequest.options)) {
      return false;
    }
    if (extras == null) {
      if (configRequest.extras != null) {
        return false;
      }
    } else if (!extras.equals(configRequest.extras)) {
      return false;
    }
    return enabled == configRequest.enabled;
  }

  @Override
  public final int hashCode() {
    // Null message and string fields add 0 to the hash, and the boolean adds 1231 or 1237, the
    // same values as Boolean.hashCode. Fields are folded with 31 in the same order that equals
    // checks them.
    int hashCode = ((header == null ? 0 : header.hashCode()) + 527) * 31;
    return ((((((hashCode + (name == null ? 0 : name.hashCode())) * 31
            + InternalNano.a(ids)) * 31
            + (label == null ? 0 : label.hashCode())) * 31
            + (details == null ? 0 : details.hashCode())) * 31
            + (options == null ? 0 : options.hashCode())) * 31
            + (extras == null ? 0 : extras.hashCode())) * 31
        + (enabled ? 1231 : 1237);
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano protoOutput) {
    if (header != null) {
      protoOutput.a(1, header);
    }
    // name and label must not be null here, because equals is called on them. equals and hashCode,
    // by contrast, accept null.
    if (!name.equals("")) {
      protoOutput.a(2, name);
    }
    // Gives each id its own field-3 entry, so ids that arrived packed are written back unpacked.
    if (ids != null && ids.length > 0) {
      for (int id : ids) {
        protoOutput.a(3, id);
      }
    }
    if (!label.equals("")) {
      protoOutput.a(4, label);
    }
    if (details != null) {
      protoOutput.a(5, details);
    }
    if (options != null) {
      protoOutput.a(6, options);
    }
    if (extras != null) {
      protoOutput.a(7, extras);
    }
    if (enabled) {
      protoOutput.a(8, enabled);
    }
    super.writeTo(protoOutput);
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if (header != null) {
      computeSerializedSize += CodedOutputByteBufferNano.b(1, header);
    }
    if (!name.equals("")) {
      computeSerializedSize += CodedOutputByteBufferNano.b(2, name);
    }
    if (ids != null && ids.length > 0) {
      int i = 0;
      for (int id : ids) {
        i += CodedOutputByteBufferNano.b(id);
      }
      // Adds one byte per id for the tag, because tag 24 fits in a single varint byte. This
      // matches writing one entry per id rather than a packed length prefix.
      computeSerializedSize = (computeSerializedSize + i) + (ids.length * 1);
    }
    if (!label.equals("")) {
      computeSerializedSize += CodedOutputByteBufferNano.b(4, label);
    }
    if (details != null) {
      computeSerializedSize += CodedOutputByteBufferNano.b(5, details);
    }
    if (options != null) {
      computeSerializedSize += CodedOutputByteBufferNano.b(6, options);
    }
    if (extras != null) {
      computeSerializedSize += CodedOutputByteBufferNano.b(7, extras);
    }
    // When enabled is true, adds the size of the field-8 tag plus one byte for the boolean value.
    // When it is false, nothing is added, just as writeTo emits nothing.
    return enabled ? computeSerializedSize + (CodedOutputByteBufferNano.c(8) + 1) : computeSerializedSize;
  }
}
