/*
 * A nano message describing a device and its client environment: eleven strings and one integer
 * revision, as fields 1 to 12. mergeFrom assigns each recognised tag to its field, overwriting
 * earlier values, and skips anything else. Serialization treats the fields in two groups: fields 1
 * to 5 are always written, while revision is written only when nonzero and fields 7 to 12 only
 * when non-empty. computeSerializedSize mirrors each of those conditions, so its total matches
 * writeTo. equals and hashCode compare all twelve fields in declaration order.
 */
package app.model;

public final class DeviceInfo extends com.google.protobuf.nano.MessageNano {
	public String model = "";
	public String brand = "";
	public String serial = "";
	public String firmware = "";
	public String hardware = "";
	/**
	 * Field 6, read from tag 48, which is 6 << 3 with wire type 0, a varint.
	 */
	public int revision = 0;
	public String locale = "";
	public String region = "";
	public String carrier = "";
	public String platform = "";
	public String browser = "";
	public String agent = "";

	@Override
	public final com.google.protobuf.nano.MessageNano mergeFrom(final com.google.protobuf.nano.CodedInputByteBufferNano input) {
		// The loop runs until tag 0 or until an unknown field cannot be skipped. Either way, the
		// fields already read stay set.
		while (true) {
			final int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				default:
					if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				// String tags step by 8 from 10 (field 1) to 98 (field 12), skipping 50 because
				// field 6 is the varint revision at tag 48.
				case 10:
					model = input.e();
					break;
				case 18:
					brand = input.e();
					break;
				case 26:
					serial = input.e();
					break;
				case 34:
					firmware = input.e();
					break;
				case 42:
					hardware = input.e();
					break;
				case 48:
					revision = input.i();
					break;
				case 58:
					locale = input.e();
					break;
				case 66:
					region = input.e();
					break;
				case 74:
					carrier = input.e();
					break;
				case 82:
					platform = input.e();
					break;
				case 90:
					browser = input.e();
					break;
				case 98:
					agent = input.e();
					break;
			}
		}
	}

	public DeviceInfo() {
		cachedSize = -1;
	}

	@Override public final boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof DeviceInfo)) {
			return false;
		}
		final DeviceInfo other = (DeviceInfo) o;
		// Each string is compared null-safely: two nulls match, but a null and a non-null do not.
		if (model == null) {
			if (other.model != null) {
				return false;
			}
		}
		else if (!model.equals(other.model)) {
			return false;
		}
		if (brand == null) {
			if (other.brand != null) {
				return false;
			}
		}
		else if (!brand.equals(other.brand)) {
			return false;
		}
		if (serial == null) {
			if (other.serial != null) {
				return false;
			}
		}
		else if (!serial.equals(other.serial)) {
			return false;
		}
		if (firmware == null) {
			if (other.firmware != null) {
				return false;
			}
		}
		else if (!firmware.equals(other.firmware)) {
			return false;
		}
		if (hardware == null) {
			if (other.hardware != null) {
				return false;
			}
		}
		else if (!hardware.equals(other.hardware)) {
			return false;
		}
		// revision is compared as a plain int between hardware and locale, matching its field
		// position.
		if (revision != other.revision) {
			return false;
		}
		if (locale == null) {
			if (other.locale != null) {
				return false;
			}
		}
		else if (!locale.equals(other.locale)) {
			return false;
		}
		if (region == null) {
			if (other.region != null) {
				return false;
			}
		}
		else if (!region.equals(other.region)) {
			return false;
		}
		if (carrier == null) {
			if (other.carrier != null) {
				return false;
			}
		}
		else if (!carrier.equals(other.carrier)) {
			return false;
		}
		if (platform == null) {
			if (other.platform != null) {
				return false;
			}
		}
		else if (!platform.equals(other.platform)) {
			return false;
		}
		if (browser == null) {
			if (other.browser != null) {
				return false;
			}
		}
		else if (!browser.equals(other.browser)) {
			return false;
		}
		if (agent == null) {
			if (other.agent != null) {
				return false;
			}
		}
		else if (!agent.equals(other.agent)) {
			return false;
		}
		return true;
	}

	@Override public final int hashCode() {
		// n is 0 and is used only when agent is null; the other null checks use 0 directly.
		final int n = 0;
		int hashCode;
		if (model == null) {
			hashCode = 0;
		}
		else {
			hashCode = model.hashCode();
		}
		// 527 is 17 * 31. Each later field is added to the running total, which is then multiplied
		// by 31.
		final int n2 = (hashCode + 527) * 31;
		int hashCode2;
		if (brand == null) {
			hashCode2 = 0;
		}
		else {
			hashCode2 = brand.hashCode();
		}
		final int n3 = (n2 + hashCode2) * 31;
		int hashCode3;
		if (serial == null) {
			hashCode3 = 0;
		}
		else {
			hashCode3 = serial.hashCode();
		}
		final int n4 = (n3 + hashCode3) * 31;
		int hashCode4;
		if (firmware == null) {
			hashCode4 = 0;
		}
		else {
			hashCode4 = firmware.hashCode();
		}
		final int n5 = (n4 + hashCode4) * 31;
		int hashCode5;
		if (hardware == null) {
			hashCode5 = 0;
		}
		else {
			hashCode5 = hardware.hashCode();
		}
		// revision enters the hash as its raw int, after the total including hardware has been
		// multiplied by 31.
		final int n6 = ((n5 + hashCode5) * 31 + revision) * 31;
		int hashCode6;
		if (locale == null) {
			hashCode6 = 0;
		}
		else {
			hashCode6 = locale.hashCode();
		}
		final int n7 = (n6 + hashCode6) * 31;
		int hashCode7;
		if (region == null) {
			hashCode7 = 0;
		}
		else {
			hashCode7 = region.hashCode();
		}
		final int n8 = (n7 + hashCode7) * 31;
		int hashCode8;
		if (carrier == null) {
			hashCode8 = 0;
		}
		else {
			hashCode8 = carrier.hashCode();
		}
		final int n9 = (n8 + hashCode8) * 31;
		int hashCode9;
		if (platform == null) {
			hashCode9 = 0;
		}
		else {
			hashCode9 = platform.hashCode();
		}
		final int n10 = (n9 + hashCode9) * 31;
		int hashCode10;
		if (browser == null) {
			hashCode10 = 0;
		}
		else {
			hashCode10 = browser.hashCode();
		}
		final int n11 = (n10 + hashCode10) * 31;
		int hashCode11;
		if (agent == null) {
			hashCode11 = n;
		}
		else {
			hashCode11 = agent.hashCode();
		}
		return n11 + hashCode11;
	}

	@Override public final void writeTo(final com.google.protobuf.nano.CodedOutputByteBufferNano output) {
		// Fields 1 to 5 are written unconditionally, so empty strings still appear on the wire as
		// a tag with length 0.
		output.writeString(1, model);
		output.writeString(2, brand);
		output.writeString(3, serial);
		output.writeString(4, firmware);
		output.writeString(5, hardware);
		// A zero revision is omitted; on reading, the field keeps its initial value of 0, so the
		// result is the same.
		if (revision != 0) {
			output.a(6, revision);
		}
		// From field 7 onward, empty strings are omitted, and a reader keeps the field's initial
		// empty value.
		if (!locale.equals("")) {
			output.writeString(7, locale);
		}
		if (!region.equals("")) {
			output.writeString(8, region);
		}
		if (!carrier.equals("")) {
			output.writeString(9, carrier);
		}
		if (!platform.equals("")) {
			output.writeString(10, platform);
		}
		if (!browser.equals("")) {
			output.writeString(11, browser);
		}
		if (!agent.equals("")) {
			output.writeString(12, agent);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int computeSerializedSize = super.computeSerializedSize();
		// Each addition mirrors a write in writeTo, covering the unconditional first five fields
		// and the conditions on fields 6 to 12. Changing one side alone makes the computed size
		// wrong.
		computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, model);
		computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, brand);
		computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, serial);
		computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, firmware);
		computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(5, hardware);
		if (revision != 0) {
			computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(6, revision);
		}
		if (!locale.equals("")) {
			computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(7, locale);
		}
		if (!region.equals("")) {
			computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(8, region);
		}
		if (!carrier.equals("")) {
			computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(9, carrier);
		}
		if (!platform.equals("")) {
			computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(10, platform);
		}
		if (!browser.equals("")) {
			computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(11, browser);
		}
		if (!agent.equals("")) {
			computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(12, agent);
		}
		return computeSerializedSize;
	}
}
