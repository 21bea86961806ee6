/*
 * Groups a name, a timestamp, a count, a duration and a repeated list of Metric submessages as
 * protobuf fields 1 to 5. writeTo and computeSerializedSize emit each scalar only when it differs
 * from its default and each non-null Metric as its own field-5 entry, so the two must agree on
 * those conditions. mergeFrom overwrites scalars, appends Metric entries to the existing array,
 * and accepts fields in any order.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StatsBundle extends MessageNano {
	public String name = "";
	public long timestamp = 0L;
	public int count = 0;
	public long duration = 0L;
	/**
	 * Starts as Metric's shared empty array; mergeFrom assigns a new array rather than writing
	 * into it.
	 */
	public Metric[] entries = Metric.getEmptyCache();
	
	public StatsBundle() {
		this.cachedSize = -1;
	}
	
	@Override
	public final boolean equals(Object obj) {
		boolean zRet = true;
		if (!(obj == this)) {
			if (!(obj instanceof StatsBundle)) {
				zRet = false;
			} else {
				StatsBundle other = (StatsBundle) obj;
				// name is checked first with early returns; the numeric fields and entries follow
				// in declaration order.
				if (this.name == null) {
					if (other.name != null) {
						return false;
					}
				} else if (!this.name.equals(other.name)) {
					return false;
				}
				if (this.timestamp != other.timestamp) {
					zRet = false;
				} else if (this.count != other.count) {
					zRet = false;
				} else if (this.duration != other.duration) {
					zRet = false;
				} else if (!InternalNano.equals(this.entries, other.entries)) {
					zRet = false;
				}
			}
		}
		return zRet;
	}
	
	@Override
	public final int hashCode() {
		int hash = (this.name == null ? 0 : this.name.hashCode()) + 527;
		// Longs fold by XOR of their halves; the trailing * 31 belongs to the count step, so the
		// whole is the usual hash * 31 + field chain.
		hash = ((hash * 31) + (int) (this.timestamp ^ (this.timestamp >>> 32))) * 31;
		hash = ((hash + this.count) * 31) + ((int)(this.duration ^ (this.duration >>> 32)));
		hash = (hash * 31) + InternalNano.hashCode(this.entries);
		return hash;
	}
	
	@Override
	public final void writeTo(CodedOutputByteBufferNano output) {
		if (!this.name.equals("")) {
			output.writeString(1, this.name);
		}
		if (this.timestamp != 0L) {
			output.b(2, this.timestamp);
		}
		if (this.count != 0) {
			output.writeInt32(3, this.count);
		}
		if (this.duration != 0L) {
			output.b(4, this.duration);
		}
		// Each non-null Metric becomes a separate length-delimited entry under tag 42; null slots
		// are dropped.
		if (this.entries != null && this.entries.length > 0) {
			for (int i = 0; i < this.entries.length; i++) {
				Metric curEntry = entries[i];
				if (curEntry != null) {
					output.writeMessage(5, curEntry);
				}
			}
		}
		super.writeTo(output);
	}
	
	@Override
	protected final int computeSerializedSize() {
		int computedSize = super.computeSerializedSize();
		if (!this.name.equals("")) {
			computedSize += CodedOutputByteBufferNano.computeStringSize(1, this.name);
		}
		if (this.timestamp != 0L) {
			computedSize += CodedOutputByteBufferNano.f(2, this.timestamp);
		}
		if (this.count != 0) {
			computedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.count);
		}
		if (this.duration != 0L) {
			computedSize += CodedOutputByteBufferNano.f(4, this.duration);
		}
		if (this.entries != null && this.entries.length > 0) {
			for (int i = 0; i < this.entries.length; i++) {
				Metric curEntry = this.entries[i];
				if (curEntry != null) {
					computedSize += CodedOutputByteBufferNano.computeMessageSize(5, curEntry);
				}
			}
		}
		return computedSize;
	}
	
	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.readTag();
			if (tag != 0) {
				switch (tag) {
					case 42:
						// Counts consecutive tag-42 entries; e.g. 1 existing entry and a run of 2
						// gives a 3-slot array with slots 1 and 2 read here.
						int repeated = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
						int curLength = this.entries == null ? 0 : this.entries.length;
						Metric[] newEntries = new Metric[curLength + repeated];
						if (curLength != 0) {
							System.arraycopy(entries, 0, newEntries, 0, curLength);
						}
						for (int i = curLength; i < newEntries.length - 1; i++) {
							newEntries[i] = new Metric();
							input.readMessage(newEntries[i]);
							// Consumes the next tag-42 header; the last entry skips this so the
							// outer loop reads the tag that follows.
							input.readTag();
						}
						newEntries[newEntries.length - 1] = new Metric();
						input.readMessage(newEntries[newEntries.length - 1]);
						entries = newEntries;					
						break;
					// Tags 16, 24 and 32 are fields 2 to 4 as varints; tag 10 is field 1 as a
					// string.
					case 16:
						timestamp = input.j();
						break;
					case 24:
						count = input.readInt32();
						break;
					case 10:
						this.name = input.readString();
						break;
					case 32:
						this.duration = input.j();
						break;
					default:
						// Unknown tags are skipped; a false result ends the parse with the fields
						// read so far.
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			} else {
				return this;
			}
		}
	}

}
