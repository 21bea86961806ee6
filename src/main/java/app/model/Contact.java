/*
 * A nano message for contact details: six strings and an integer age, numbered 1 to 7. mergeFrom
 * assigns each known tag to its field, with later occurrences overwriting earlier ones, and skips
 * unknown tags. writeTo emits every field even when empty or zero, except email, which is left out
 * when empty. computeSerializedSize adds the same set, so the two stay in step. equals and
 * hashCode cover all seven fields in declaration order.
 */
package app.model;

public final class Contact extends com.google.protobuf.nano.MessageNano {
	public String fullName = "";
	public String email = "";
	public String phone = "";
	/**
	 * Field 4, read from tag 32, which is 4 << 3 with wire type 0, a varint.
	 */
	public int age = 0;
	public String street = "";
	public String city = "";
	public String country = "";

	@Override
	public final com.google.protobuf.nano.MessageNano mergeFrom(final com.google.protobuf.nano.CodedInputByteBufferNano input) {
		while (true) {
			final int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				default:
					// Unknown tags are skipped; a false result stops parsing and returns the
					// message as filled so far.
					if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				// Tags 10 to 58 in steps of 8 are fields 1 to 7. All except 32 use wire type 2 for
				// a length-delimited string.
				case 10:
					// A repeated field 1 overwrites the earlier value; strings are replaced, not
					// appended.
					fullName = input.e();
					break;
				case 18:
					email = input.e();
					break;
				case 26:
					phone = input.e();
					break;
				case 32:
					age = input.i();
					break;
				case 42:
					street = input.e();
					break;
				case 50:
					city = input.e();
					break;
				case 58:
					country = input.e();
					break;
			}
		}
	}

	public Contact() {
		cachedSize = -1;
	}

	@Override public final boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof Contact)) {
			return false;
		}
		final Contact other = (Contact) o;
		if (fullName == null) {
			if (other.fullName != null) {
				return false;
			}
		}
		else if (!fullName.equals(other.fullName)) {
			return false;
		}
		if (email == null) {
			if (other.email != null) {
				return false;
			}
		}
		else if (!email.equals(other.email)) {
			return false;
		}
		if (phone == null) {
			if (other.phone != null) {
				return false;
			}
		}
		else if (!phone.equals(other.phone)) {
			return false;
		}
		if (age != other.age) {
			return false;
		}
		if (street == null) {
			if (other.street != null) {
				return false;
			}
		}
		else if (!street.equals(other.street)) {
			return false;
		}
		if (city == null) {
			if (other.city != null) {
				return false;
			}
		}
		else if (!city.equals(other.city)) {
			return false;
		}
		if (country == null) {
			if (other.country != null) {
				return false;
			}
		}
		else if (!country.equals(other.country)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		final int n = 0;
		int hashCode;
		if (fullName == null) {
			hashCode = 0;
		}
		else {
			hashCode = fullName.hashCode();
		}
		final int n2 = (hashCode + 527) * 31;
		int hashCode2;
		if (email == null) {
			hashCode2 = 0;
		}
		else {
			hashCode2 = email.hashCode();
		}
		final int n3 = (n2 + hashCode2) * 31;
		int hashCode3;
		if (phone == null) {
			hashCode3 = 0;
		}
		else {
			hashCode3 = phone.hashCode();
		}
		// age joins the hash as its raw int between phone and street. Like every step in this
		// chain, the products wrap on int overflow.
		final int n4 = ((n3 + hashCode3) * 31 + age) * 31;
		int hashCode4;
		if (street == null) {
			hashCode4 = 0;
		}
		else {
			hashCode4 = street.hashCode();
		}
		final int n5 = (n4 + hashCode4) * 31;
		int hashCode5;
		if (city == null) {
			hashCode5 = 0;
		}
		else {
			hashCode5 = city.hashCode();
		}
		final int n6 = (n5 + hashCode5) * 31;
		int hashCode6;
		if (country == null) {
			hashCode6 = n;
		}
		else {
			hashCode6 = country.hashCode();
		}
		return n6 + hashCode6;
	}

	@Override
	public final void writeTo(final com.google.protobuf.nano.CodedOutputByteBufferNano output) {
		// fullName, phone, street, city and country are written even when empty, so an empty
		// string still costs a tag and a zero length on the wire.
		output.writeString(1, fullName);
		// email is the only field left out when empty, and computeSerializedSize has the matching
		// check.
		if (!email.equals("")) {
			output.writeString(2, email);
		}
		output.writeString(3, phone);
		// age is written even when it is 0.
		output.a(4, age);
		output.writeString(5, street);
		output.writeString(6, city);
		output.writeString(7, country);
		super.writeTo(output);
	}

	@Override protected final int computeSerializedSize() {
		int computeSerializedSize = super.computeSerializedSize();
		// This method must add exactly the fields writeTo writes; otherwise the cached size
		// disagrees with the actual output.
		computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, fullName);
		if (!email.equals("")) {
			computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, email);
		}
		computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, phone);
		computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(4, age);
		computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(5, street);
		computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(6, city);
		computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(7, country);
		return computeSerializedSize;
	}
}
