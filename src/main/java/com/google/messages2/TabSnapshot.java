/*
 * Holds a message of six optional fields, five nested messages and a url string, and converts it
 * to and from the protocol buffer wire format through the nano runtime. parseFrom creates an
 * instance and passes the bytes to mergeFrom, which sets fields by tag. writeTo and
 * computeSerializedSize handle the fields in number order 1 to 6. equals and hashCode compare
 * those fields and retained unknown fields. Several field types match SessionSnapshot's, but their
 * numbers differ, so numbers cannot be copied between the two classes.
 */
package com.google.messages2;

import com.google.clientlog.Label2;
import com.google.proto.clientlog.Record;
import com.google.clientlog.Request;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TabSnapshot extends ExtendableMessageNano {
    public ClientOptions profile = null;
    /**
     * The clientlog Record imported above; it is field 2 here, while SessionSnapshot sends its
     * window as field 3.
     */
    public Record window = null;
    public Label2 tabState = null;
    public Request link = null;
    /**
     * Field 5 here, whereas history is field 4 in SessionSnapshot.
     */
    public Address2 history = null;
    public String url = null;

    public TabSnapshot() {
        // Null unknownFieldData means no unknown fields are kept yet; cachedSize -1 means the size
        // has not been computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public static TabSnapshot parseFrom(byte[] data) {
        // Merges into a new instance, so fields missing from the bytes stay null.
        return MessageNano.mergeFrom(new TabSnapshot(), data);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Tags are field number times 8 plus wire type 2, so 10 through 50 step by 8 over fields 1
        // to 6; for example 50 is 6 * 8 + 2, the url.
        while (true) {
            int tag = input.a();
            switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                    return this;
                case 10:
                    // A profile read earlier is kept and merged into, so a repeated field 1
                    // combines with the first copy; each nested field works this way.
                    if (this.profile == null) {
                        this.profile = new ClientOptions();
                    }
                    input.readMessage(this.profile);
                    break;
                case 18:
                    if (this.window == null) {
                        this.window = new Record();
                    }
                    input.readMessage(this.window);
                    break;
                case 26:
                    if (this.tabState == null) {
                        this.tabState = new Label2();
                    }
                    input.readMessage(this.tabState);
                    break;
                case 34:
                    if (this.link == null) {
                        this.link = new Request();
                    }
                    input.readMessage(this.link);
                    break;
                case 42:
                    if (this.history == null) {
                        this.history = new Address2();
                    }
                    input.readMessage(this.history);
                    break;
                case 50:
                    // A later field 6 overwrites any earlier url rather than merging.
                    this.url = input.e();
                    break;
                default:
                    // Unrecognized tags are kept as unknown data for super.writeTo; when
                    // storeUnknownField returns false, parsing stops and returns the fields read
                    // so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TabSnapshot)) {
            return false;
        }
        TabSnapshot other = (TabSnapshot) o;
        // Each field matches only if both are null or this side's equals accepts the other; the
        // first mismatch returns false.
        if (this.profile == null) {
            if (other.profile != null) {
                return false;
            }
        } else if (!this.profile.equals(other.profile)) {
            return false;
        }
        if (this.window == null) {
            if (other.window != null) {
                return false;
            }
        } else if (!this.window.equals(other.window)) {
            return false;
        }
        if (this.tabState == null) {
            if (other.tabState != null) {
                return false;
            }
        } else if (!this.tabState.equals(other.tabState)) {
            return false;
        }
        if (this.link == null) {
            if (other.link != null) {
                return false;
            }
        } else if (!this.link.equals(other.link)) {
            return false;
        }
        if (this.history == null) {
            if (other.history != null) {
                return false;
            }
        } else if (!this.history.equals(other.history)) {
            return false;
        }
        if (this.url == null) {
            if (other.url != null) {
                return false;
            }
        } else if (!this.url.equals(other.url)) {
            return false;
        }
        // Differing kept unknown data makes otherwise equal snapshots unequal.
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // i starts at 0 so a null url contributes nothing.
        int i = 0;
        if (this.profile == null) {
            hashCode = 0;
        } else {
            hashCode = this.profile.hashCode();
        }
        // Equivalent to result = 17, then result = 31 * result + fieldHash for profile, window,
        // tabState, link, history and url, then adding the unknown-field hash; hashCode and i2
        // alternate holding 31 times the running result. Example: a null profile gives 527 * 31 =
        // 16337. Overflow wraps without harm.
        int i2 = (hashCode + 527) * 31;
        if (this.window == null) {
            hashCode = 0;
        } else {
            hashCode = this.window.hashCode();
        }
        hashCode = (hashCode + i2) * 31;
        if (this.tabState == null) {
            i2 = 0;
        } else {
            i2 = this.tabState.hashCode();
        }
        i2 = (i2 + hashCode) * 31;
        if (this.link == null) {
            hashCode = 0;
        } else {
            hashCode = this.link.hashCode();
        }
        hashCode = (hashCode + i2) * 31;
        if (this.history == null) {
            i2 = 0;
        } else {
            i2 = this.history.hashCode();
        }
        i2 = (i2 + hashCode) * 31;
        if (this.url != null) {
            i = this.url.hashCode();
        }
        return ((i + i2) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Numbers 1 to 6 here must match both the tags in mergeFrom and the numbers in
        // computeSerializedSize.
        if (this.profile != null) {
            output.a(1, this.profile);
        }
        if (this.window != null) {
            output.a(2, this.window);
        }
        if (this.tabState != null) {
            output.a(3, this.tabState);
        }
        if (this.link != null) {
            output.a(4, this.link);
        }
        if (this.history != null) {
            output.a(5, this.history);
        }
        if (this.url != null) {
            output.writeString(6, this.url);
        }
        // Kept unknown data is written after the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass size for kept data, then adds each non-null field; the early
        // return on url gives the same total as adding and returning.
        int size = super.computeSerializedSize();
        if (this.profile != null) {
            size += CodedOutputByteBufferNano.b(1, this.profile);
        }
        if (this.window != null) {
            size += CodedOutputByteBufferNano.b(2, this.window);
        }
        if (this.tabState != null) {
            size += CodedOutputByteBufferNano.b(3, this.tabState);
        }
        if (this.link != null) {
            size += CodedOutputByteBufferNano.b(4, this.link);
        }
        if (this.history != null) {
            size += CodedOutputByteBufferNano.b(5, this.history);
        }
        if (this.url != null) {
            return size + CodedOutputByteBufferNano.computeStringSize(6, this.url);
        }
        return size;
    }
}
