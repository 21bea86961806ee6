/*
 * Defines a protobuf nano message with four int32 counters (fields 1 to 4) and a string tag (field
 * 5). mergeFrom reads fields by tag until tag 0 or a false result from the default-branch helper,
 * and it stores any value for every int field. writeTo emits fields 1 to 5 in number order,
 * skipping zero and empty values, and computeSerializedSize sums the same choices.
 */
package com.google.metrics.proto;

public final class Counters extends com.google.protobuf.nano.MessageNano {
	// optional string tag = 5;
	public String tag = "";

	// optional int32 count = 1;
	public int count = 0;

	// optional int32 size = 2;
	public int size = 0;

	// optional int32 unit = 3;
	public int unit = 0;

	// optional int32 time = 4;
	public int time = 0;

	public Counters() {
		cachedSize = -1;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof Counters)) {
			return false;
		}
		Counters other = (Counters) o;
		// equals treats a null tag as equal only to another null tag, while writeTo and
		// computeSerializedSize call tag.equals and so need tag to be non-null.
		if (tag == null) {
			if (other.tag != null) {
				return false;
			}
		} else if (!tag.equals(other.tag)) {
			return false;
		}
		if (count != other.count) {
			return false;
		}
		if (size != other.size) {
			return false;
		}
		if (unit != other.unit) {
			return false;
		}
		if (time != other.time) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = 17;
		result = 31 * result + (tag == null ? 0 : tag.hashCode());
		result = 31 * result + count;
		result = 31 * result + size;
		result = 31 * result + unit;
		result = 31 * result + time;
		return result;
	}

	@Override
	public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
                    while (true) {
                    // This local tag shadows the string field tag for the rest of mergeFrom, which
                    // is why tag 42 assigns through this.tag.
                    int tag = input.a();
                    switch (tag) {
                    case 0:
                      return this;
                    default: {
                    if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                      return this;
                    }
                    break;
                  }
                  case 8: {
                    count = input.i();
                    break;
                  }
                  case 16: {
                    size = input.i();
                    break;
                  }
                  case 24: {
                    // Every value is accepted for unit.
                    int value = input.i();
                    switch (value) {
                    default:
                    case 0:
                      unit = value;
                      break;
                  }
                  break;
                }
                // Tag 32 is field 4 (4<<3 | 0); as with unit, default and case 0 share one
                // assignment, so any time value is stored.
                case 32: {
                    int value = input.i();
                  switch (value) {
                    default:
                    case 0:
                      time = value;
                    break;
                  }
                  break;
                }
            // Tag 42 is field 5, length-delimited (5<<3 | 2).
            case 42: {
              this.tag = input.e();
              break;
            }
          }
        }
}

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
    if (count != 0) {
      output.a(1, count);
    }
    if (size != 0) {
      output.a(2, size);
    }
    if (unit != 0) {
      output.a(3, unit);
    }
    if (time != 0) {
      output.a(4, time);
    }
    // An empty tag is the default and is not written; a null tag would make this call throw.
    if (!tag.equals("")) {
      output.writeString(5, tag);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // The local size shadows the field of the same name, so the field is read as this.size below.
    int size = super.computeSerializedSize();
    if (count != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(1, count);
    }
    if (this.size != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(2, this.size);
    }
    if (unit != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(3, unit);
    }
    if (time != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(4, time);
    }
    if (!tag.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .computeStringSize(5, tag);
    }
    return size;
  }
}
