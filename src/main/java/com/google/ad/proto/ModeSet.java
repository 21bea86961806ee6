/*
 * Holds an optional mode limited to 0 through 9 and a repeated list of flags limited to 0 through
 * 2. Flags are accepted either one tag per value or packed into one length-delimited block. Both
 * decode paths drop out-of-range values and append the rest to any flags already held. writeTo
 * always emits flags one tag per value, and computeSerializedSize counts them the same way.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

public final class ModeSet extends d_2 {
	public Integer mode = null; // field=1
	public int[] flags = n.a; // field=2

	@Override
	public final k mergeFrom(a_2 paramCodedInput) {
		while (true) {
			int i = paramCodedInput.a();
			switch (i) {
			default:
				if (storeUnknownField(paramCodedInput, i))
					continue;
			case 0:
				return this;
			case 8:
				int j = paramCodedInput.i();
				// Values outside 0 to 9 are ignored, and mode keeps whatever it held before.
				switch (j) {
				default:
					break;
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
					this.mode = Integer.valueOf(j);
				}
				continue;
			case 16:
				// unpacked repeated values
				int m = n.b(paramCodedInput, 16);
				int[] arrayOfInt2 = new int[m];
				int i1 = 0;
				for (int i2 = 0; i2 < m; i2++) {
					if (i2 != 0)
						paramCodedInput.a();
					int i3 = paramCodedInput.i();
					switch (i3) {
					default:
						break;
					case 0:
					case 1:
					case 2:
						arrayOfInt2[i1] = i3;
						i1++;
					}
				}
				if (i1 != 0) {
					int i4;
					if (this.flags == null)
						i4 = 0;
					else
						i4 = this.flags.length;
					// The freshly read array is used as is only when nothing was held and nothing
					// was dropped. Otherwise the kept i1 values are copied after the old ones; for
					// example, 2 flags held and values 0, 5, 1 read give 4 flags.
					if ((i4 == 0) && (i1 == arrayOfInt2.length)) {
						this.flags = arrayOfInt2;
					} else {
						int[] arrayOfInt3 = new int[i4 + i1];
						if (i4 != 0)
							System.arraycopy(this.flags, 0, arrayOfInt3, 0, i4);
						System.arraycopy(arrayOfInt2, 0, arrayOfInt3, i4, i1);
						this.flags = arrayOfInt3;
					}
				}
				continue;
			case 18:
			}
			// packed repeated values
			int i6 = paramCodedInput.c(paramCodedInput.i());
			int i7 = paramCodedInput.o();
			int i8 = 0;
			// The first pass only counts accepted values, so the array can be sized exactly.
			// Position i7, saved before that pass, is then passed to e() so the second pass reads
			// the same block again. If no value is accepted, flags stay unchanged.
			while (paramCodedInput.m() > 0)
				switch (paramCodedInput.i()) {
				default:
					break;
				case 0:
				case 1:
				case 2:
					i8++;
				}
			if (i8 != 0) {
				paramCodedInput.e(i7);
				int i10;
				if (this.flags == null)
					i10 = 0;
				else
					i10 = this.flags.length;
				int[] arrayOfInt1 = new int[i8 + i10];
				if (i10 != 0)
					System.arraycopy(this.flags, 0, arrayOfInt1, 0, i10);
				while (paramCodedInput.m() > 0) {
					int i11 = paramCodedInput.i();
					switch (i11) {
					default:
						break;
					case 0:
					case 1:
					case 2:
						arrayOfInt1[i10] = i11;
						i10++;
					}
				}
				this.flags = arrayOfInt1;
			}
			paramCodedInput.d(i6);
		}
	}

	private static volatile ModeSet[] cache;

	public static ModeSet[] emptyArray() {
		if (cache == null) {
			synchronized (i_2.a) {
				if (cache == null) {
					cache = new ModeSet[0];
				}
			}
		}
		return cache;
	}

	public ModeSet() {
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final boolean equals(Object paramObject) {
		boolean bool = false;
		if (paramObject == this) {
			bool = true;
		} else if (paramObject instanceof ModeSet) {
			ModeSet localModeSet = (ModeSet) paramObject;
			if ((this.mode == null ? localModeSet.mode == null : this.mode.equals(localModeSet.mode))
					&& i_2.a(this.flags, localModeSet.flags)) {
				bool = unknownFieldDataEquals(localModeSet);
			}
		}
		return bool;
	}

	@Override
	public final int hashCode() {
		int i;
		if (this.mode == null)
			i = 0;
		else
			i = this.mode.intValue();
		return 31 * (31 * (i + 527) + i_2.a(this.flags)) + unknownFieldDataHashCode();
	}

	@Override
	public final void writeTo(b_2 paramCodedOutput) {
		if (this.mode != null)
			paramCodedOutput.a(1, this.mode.intValue());
		if ((this.flags != null) && (this.flags.length > 0)) {
			for (int i = 0; i < this.flags.length; i++)
				paramCodedOutput.a(2, this.flags[i]);
		}
		super.writeTo(paramCodedOutput);
	}

	@Override
	protected final int computeSerializedSize() {
		int i = super.computeSerializedSize();
		if (this.mode != null)
			i += b_2.f(1, this.mode.intValue());
		if ((this.flags != null) && (this.flags.length > 0)) {
			int j = 0;
			for (int m = 0; m < this.flags.length; m++)
				j += b_2.b(this.flags[m]);
			// Each flag is written with its own tag 16, which takes one byte, hence 1 per element.
			// For example, flags 0, 2, 1 cost 3 value bytes plus 3 tag bytes.
			i = i + j + 1 * this.flags.length;
		}
		return i;
	}
}
