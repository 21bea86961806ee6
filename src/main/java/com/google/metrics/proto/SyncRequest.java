/*
 * Combines scalar settings, optional embedded messages and two repeated message lists into one
 * protocol buffer message and converts it to and from the wire format. writeTo emits fields in
 * field-number order from 1 to 12, not in declaration order. computeSerializedSize applies exactly
 * the same presence tests, so the size it reports matches the bytes written. mergeFrom dispatches
 * on each tag, appends to the repeated lists, reads embedded messages into existing instances and
 * filters flags to 0 through 6. Every field takes part in equals and hashCode.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SyncRequest extends MessageNano {
    public TimeRange range;
    public int flags;
    public ServiceBinderLink[] chunks;
    public Mode2 header;
    public Endpoint footer;
    public Status2 metadata;
    public Label extra;
    public CarStateHandler ping;
    public Batch[] items;
    public int timeoutMillis;
    public long sequence;
    public Limits window;

    /**
     * timeoutMillis is the only field whose default is neither zero nor null; writeTo and
     * computeSerializedSize test against the same 180000, so changing the default means changing
     * all three places.
     */
    public SyncRequest() {
        sequence = 0;
        range = null;
        flags = 0;
        chunks = ServiceBinderLink.emptyArray();
        header = null;
        footer = null;
        metadata = null;
        extra = null;
        ping = null;
        items = Batch.emptyArray();
        timeoutMillis = 180000;
        this.window = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (!(obj instanceof SyncRequest)) {
                result = false;
            } else {
                SyncRequest syncRequest = (SyncRequest) obj;
                // Scalars and the chunks list are compared first; each embedded message then
                // returns false at once on a mismatch, with null equal only to null, before items,
                // timeoutMillis, range and window are checked.
                if (sequence != syncRequest.sequence) {
                    result = false;
                } else if (flags != syncRequest.flags) {
                    result = false;
                } else if (!InternalNano.equals(chunks, syncRequest.chunks)) {
                    result = false;
                } else {
                    if (header == null) {
                        if (syncRequest.header != null) {
                            return false;
                        }
                    } else if (!header.equals(syncRequest.header)) {
                        return false;
                    }
                    if (footer == null) {
                        if (syncRequest.footer != null) {
                            return false;
                        }
                    } else if (!footer.equals(syncRequest.footer)) {
                        return false;
                    }
                    if (metadata == null) {
                        if (syncRequest.metadata != null) {
                            return false;
                        }
                    } else if (!metadata.equals(syncRequest.metadata)) {
                        return false;
                    }
                    if (extra == null) {
                        if (syncRequest.extra != null) {
                            return false;
                        }
                    } else if (!extra.equals(syncRequest.extra)) {
                        return false;
                    }
                    if (ping == null) {
                        if (syncRequest.ping != null) {
                            return false;
                        }
                    } else if (!ping.equals(syncRequest.ping)) {
                        return false;
                    }
                    if (!InternalNano.equals(items, syncRequest.items)) {
                        result = false;
                    } else if (timeoutMillis != syncRequest.timeoutMillis) {
                        result = false;
                    } else {
                        if (range == null) {
                            if (syncRequest.range != null) {
                                return false;
                            }
                        } else if (!range.equals(syncRequest.range)) {
                            return false;
                        }
                        // window is the last field compared; a mismatch here sets result instead
                        // of returning, and the single return below carries it.
                        if (this.window == null) {
                            if (syncRequest.window != null) {
                                result = false;
                            }
                        } else if (!this.window.equals(syncRequest.window)) {
                            result = false;
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds the fields from 527, multiplying by 31 between each, in the same order equals
        // checks them; the long sequence is first reduced to an int by XOR of its high and low 32
        // bits, so sequence 1L << 32 contributes 1.
        return ((((((((((((int) (sequence ^ (sequence >>> 32)) + 527) * 31 + flags) * 31 + InternalNano.hashCode(chunks)) * 31 + (header == null ? 0 : header.hashCode())) * 31 + (footer == null ? 0 : footer.hashCode())) * 31 + (metadata == null ? 0 : metadata.hashCode())) * 31 + (extra == null ? 0 : extra.hashCode())) * 31 + (ping == null ? 0 : ping.hashCode())) * 31 + InternalNano.hashCode(items)) * 31 + timeoutMillis) * 31 + (range == null ? 0 : range.hashCode())) * 31 + (this.window == null ? 0 : this.window.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // i indexes the items loop further down; chunks uses a for-each loop instead.
        int i = 0;
        if (range != null) {
            output.a(1, range);
        }
        if (flags != 0) {
            output.a(2, flags);
        }
        // Null slots are skipped, and each remaining chunk becomes its own field-3 record in array
        // order.
        if (chunks != null && chunks.length > 0) {
            for (ServiceBinderLink serviceBinderLink : chunks) {
                if (serviceBinderLink != null) {
                    output.a(3, serviceBinderLink);
                }
            }
        }
        if (ping != null) {
            output.a(4, ping);
        }
        // window is field 5 and header field 6, so on the wire they come before sequence, footer
        // and the rest, whatever their declaration order.
        if (this.window != null) {
            output.a(5, this.window);
        }
        if (header != null) {
            output.a(6, header);
        }
        if (sequence != 0) {
            output.b(7, sequence);
        }
        if (footer != null) {
            output.a(8, footer);
        }
        if (metadata != null) {
            output.a(9, metadata);
        }
        if (extra != null) {
            output.a(10, extra);
        }
        if (items != null && items.length > 0) {
            while (i < items.length) {
                Batch batch = items[i];
                if (batch != null) {
                    output.a(11, batch);
                }
                i++;
            }
        }
        // Written only when it differs from the constructor default, so a request left at 180000
        // carries no field 12 and a reader keeps its own constructor value.
        if (timeoutMillis != 180000) {
            output.a(12, timeoutMillis);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int computeSerializedSize = super.computeSerializedSize();
        if (range != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, range);
        }
        if (flags != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, flags);
        }
        if (chunks != null && chunks.length > 0) {
            for (ServiceBinderLink serviceBinderLink : chunks) {
                if (serviceBinderLink != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(3, serviceBinderLink);
                }
            }
        }
        if (ping != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(4, ping);
        }
        if (this.window != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(5, this.window);
        }
        if (header != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(6, header);
        }
        if (sequence != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(7, sequence);
        }
        if (footer != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(8, footer);
        }
        if (metadata != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(9, metadata);
        }
        if (extra != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(10, extra);
        }
        // Skips null entries exactly as writeTo does, so the size counts only the records actually
        // written.
        if (items != null && items.length > 0) {
            while (i < items.length) {
                Batch batch = items[i];
                if (batch != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(11, batch);
                }
                i++;
            }
        }
        if (timeoutMillis != 180000) {
            return computeSerializedSize + CodedOutputByteBufferNano.f(12, timeoutMillis);
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(
            CodedInputByteBufferNano input) {
        while (true) {
            // Tags are field number times 8 plus wire type, so 26 is field 3 with type 2 and 56 is
            // field 7 with type 0; each case matches the field number writeTo uses.
            int tag = input.a();
            int i;
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // Embedded messages are created only when absent; an existing instance is
                    // reused, so a repeated field-1 record reads into the same object.
                    if (this.range == null) {
                        this.range = new TimeRange();
                    }
                    input.readMessage(this.range);
                    continue;
                case 16:
                    i = input.i();
                    // values outside the known range are dropped
                    switch (i) {
                        // flags keeps 0 through 6; a decoded 9 falls to default and leaves flags
                        // as it was.
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.flags = i;
                        default:
                            continue;
                    }
                case 26:
                    // grow the repeated field and read all consecutive entries
                    i = WireFormatNano.b(input, 26);
                    // Chunks read here go after any already held: 1 existing chunk with i of 2
                    // makes a 3-slot array, slot 1 is filled in the loop and slot 2 after it.
                    int length = this.chunks == null ? 0 : this.chunks.length;
                    ServiceBinderLink[] newChunks = new ServiceBinderLink[(length + i)];
                    if (length != 0) {
                        System.arraycopy(this.chunks, 0, newChunks, 0, length);
                    }
                    while (length < newChunks.length - 1) {
                        newChunks[length] = new ServiceBinderLink();
                        input.readMessage(newChunks[length]);
                        input.a();
                        length++;
                    }
                    newChunks[length] = new ServiceBinderLink();
                    input.readMessage(newChunks[length]);
                    this.chunks = newChunks;
                    continue;
                case 34:
                    if (this.ping == null) {
                        this.ping = new CarStateHandler();
                    }
                    input.readMessage(this.ping);
                    continue;
                case 42:
                    if (this.window == null) {
                        this.window = new Limits();
                    }
                    input.readMessage(this.window);
                    continue;
                case 50:
                    if (this.header == null) {
                        this.header = new Mode2();
                    }
                    input.readMessage(this.header);
                    continue;
                case 56:
                    // sequence takes whatever input.j() returns, with no range check.
                    this.sequence = input.j();
                    continue;
                case 66:
                    if (this.footer == null) {
                        this.footer = new Endpoint();
                    }
                    input.readMessage(this.footer);
                    continue;
                case 74:
                    if (this.metadata == null) {
                        this.metadata = new Status2();
                    }
                    input.readMessage(this.metadata);
                    continue;
                case 82:
                    if (this.extra == null) {
                        this.extra = new Label();
                    }
                    input.readMessage(this.extra);
                    continue;
                case 90:
                    // grow the repeated field and read all consecutive entries
                    i = WireFormatNano.b(input, 90);
                    // length is shared with the chunks case but reassigned here before use, so the
                    // two lists never mix counts.
                    length = this.items == null ? 0 : this.items.length;
                    Batch[] newItems = new Batch[(length + i)];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, newItems, 0, length);
                    }
                    // Each Batch is created fresh; unlike the single embedded fields, existing
                    // items are never read into again, only copied across.
                    while (length < newItems.length - 1) {
                        newItems[length] = new Batch();
                        input.readMessage(newItems[length]);
                        input.a();
                        length++;
                    }
                    newItems[length] = new Batch();
                    input.readMessage(newItems[length]);
                    this.items = newItems;
                    continue;
                case 96:
                    // Any decoded timeout is stored, including 180000, which writeTo would then
                    // leave out.
                    this.timeoutMillis = input.i();
                    continue;
                default:
                    // For other tags, a false result from WireFormatNano.a ends the loop and
                    // returns the message; true moves on to the next tag.
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
