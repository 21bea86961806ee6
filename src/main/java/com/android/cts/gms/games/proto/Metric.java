/*
 * Stores a status and a 64-bit value as protobuf fields 1 and 4, with status defaulting to 1
 * rather than 0, so writeTo and computeSerializedSize omit status only when it equals 1. mergeFrom
 * stores status only when the wire value is 1 and stops at tag 0 or when skipping an unknown field
 * reports the end. getEmptyCache hands out one lazily created zero-length array used as a default
 * for repeated Metric fields.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Metric extends MessageNano {
	/**
	 * volatile plus the double-checked lock in getEmptyCache publishes the array once and lets
	 * later calls read it without locking.
	 */
	private static volatile Metric[] emptyCache;
	public int status;
	public long value;
	
	public Metric() {
		// 1 is the default here, so a new Metric writes nothing for field 1.
		this.status = 1;
		this.value = 0L;
		this.cachedSize = -1;
	}
	
	@Override
	public final boolean equals(Object obj) {
		boolean result = true;
		if (!(obj == this)) {
			if (!(obj instanceof Metric)) {
				result = false;
			} else {
				Metric other = (Metric) obj;
				if (this.status != other.status) {
					result = false;
				} else if (this.value != other.value) {
					result = false;
				}
			}
		}
		return result;
	}
	
	@Override
	public final int hashCode() {
		// A default Metric hashes to (1 + 527) * 31 + 0 = 16368.
		int result = (this.status + 527) * 31;
		return result + ((int)(value ^ (value >>> 32)));
	}
	
	@Override
	public final void writeTo(CodedOutputByteBufferNano output) {
		if (this.status != 1) {
			output.writeInt32(1, status);
		}
		if (this.value != 0L) {
			output.b(4, value);
		}
		super.writeTo(output);
	}
	
	public static Metric[] getEmptyCache() {
		if (Metric.emptyCache == null) {
			// Rechecks under the runtime's shared lazy-init lock so concurrent first calls create
			// only one array.
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (Metric.emptyCache == null) {
					Metric.emptyCache = new Metric[0];
				}
			}
		}
		return emptyCache;
	}
	
	@Override
	protected final int computeSerializedSize() {
		int computedSize = super.computeSerializedSize();
		if (this.status != 1) {
			computedSize += CodedOutputByteBufferNano.computeInt32Size(1, status);
		}
		if (this.value != 0L) {
			computedSize += CodedOutputByteBufferNano.f(4, value);
		}
		return computedSize;
	}
	
	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.readTag();
			if (tag != 0) {
				switch (tag) {
					// Tag 32 is field 4 and tag 8 is field 1, both varints.
					case 32:
						this.value = input.j();
						break;
					case 8:
						int value = input.readInt32();
						// Only the known enum value is accepted; others are ignored.
						switch (value) {
							case 1:
								this.status = value;
								break;
							default:
								break;
						}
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
