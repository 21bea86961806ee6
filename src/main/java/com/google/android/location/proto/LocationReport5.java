/*
 * Message of ten optional fields: seven strings (id, provider, model, version, locale, region,
 * serial) and three nested messages (NetworkRecord device, LabeledResult network, SingleItem
 * location), numbered 1 to 10 in declaration order. Every field is length-delimited, so each tag
 * is the field number shifted left by three plus 2; for example, location at field 10 gives 82.
 * mergeFrom dispatches on these tags, and writeTo emits set fields in ascending number order, then
 * hands off to the superclass for unknown data. computeSerializedSize mirrors writeTo field for
 * field, and equals and hashCode walk the same ten fields in the same order.
 */
package com.google.android.location.proto;

public final class LocationReport5 extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * Each field stays null until set or parsed; null means absent, and absent fields are neither
     * written nor counted in the size.
     */
    public String id = null;
    public String provider = null;
    public String model = null;
    public String version = null;
    public String locale = null;
    public NetworkRecord device = null;
    public LabeledResult network = null;
    public String region = null;
    public String serial = null;
    public SingleItem location = null;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        // Fields may arrive in any order; the loop runs until a tag of 0 or until
        // storeUnknownField refuses a tag.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    id = input.e();
                    break;
                case 18:
                    provider = input.e();
                    break;
                case 26:
                    model = input.e();
                    break;
                case 34:
                    version = input.e();
                    break;
                case 42:
                    locale = input.e();
                    break;
                // Tag 50 is field 6 (6 << 3 | 2); a second device occurrence merges into the
                // existing NetworkRecord rather than replacing it, and the same holds for network
                // and location below.
                case 50:
                    if (device == null) {
                        device = new NetworkRecord();
                    }
                    input.readMessage(device);
                    break;
                case 58:
                    if (network == null) {
                        network = new LabeledResult();
                    }
                    input.readMessage(network);
                    break;
                // Tag 66 is field 8, region; as with the other strings, a repeated occurrence
                // overwrites the earlier value.
                case 66:
                    region = input.e();
                    break;
                case 74:
                    serial = input.e();
                    break;
                case 82:
                    if (location == null) {
                        location = new SingleItem();
                    }
                    input.readMessage(location);
                    break;
                // Tags with no case here are kept by storeUnknownField so super.writeTo can emit
                // them again; a false return ends parsing early with the fields read so far.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public LocationReport5() {
        unknownFieldData = null;
        // A cached size of -1 marks the size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocationReport5)) {
            return false;
        }
        LocationReport5 other = (LocationReport5) obj;
        if (id == null) {
            if (other.id != null) return false;
        } else if (!id.equals(other.id)) return false;
        if (provider == null) {
            if (other.provider != null) return false;
        } else if (!provider.equals(other.provider)) return false;
        if (model == null) {
            if (other.model != null) return false;
        } else if (!model.equals(other.model)) return false;
        if (version == null) {
            if (other.version != null) return false;
        } else if (!version.equals(other.version)) return false;
        if (locale == null) {
            if (other.locale != null) return false;
        } else if (!locale.equals(other.locale)) return false;
        if (device == null) {
            if (other.device != null) return false;
        } else if (!device.equals(other.device)) return false;
        if (network == null) {
            if (other.network != null) return false;
        } else if (!network.equals(other.network)) return false;
        if (region == null) {
            if (other.region != null) return false;
        } else if (!region.equals(other.region)) return false;
        if (serial == null) {
            if (other.serial != null) return false;
        } else if (!serial.equals(other.serial)) return false;
        if (location == null) {
            if (other.location != null) return false;
        } else if (!location.equals(other.location)) return false;
        // After all ten fields match, unknown field data decides, so an instance parsed from bytes
        // with extra fields differs from one holding the same known fields only.
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // Seed 17 and multiplier 31 fold each field in order. A null field adds 0, so instances
        // that are equal under equals also hash alike.
        int hash = 17;
        hash = 31 * hash + (id == null ? 0 : id.hashCode());
        hash = 31 * hash + (provider == null ? 0 : provider.hashCode());
        hash = 31 * hash + (model == null ? 0 : model.hashCode());
        hash = 31 * hash + (version == null ? 0 : version.hashCode());
        hash = 31 * hash + (locale == null ? 0 : locale.hashCode());
        hash = 31 * hash + (device == null ? 0 : device.hashCode());
        hash = 31 * hash + (network == null ? 0 : network.hashCode());
        hash = 31 * hash + (region == null ? 0 : region.hashCode());
        hash = 31 * hash + (serial == null ? 0 : serial.hashCode());
        hash = 31 * hash + (location == null ? 0 : location.hashCode());
        return 31 * hash + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        // Fields are written in ascending field number, 1 through 10, followed by unknown data
        // from super.writeTo.
        if (id != null) {
            output.writeString(1, id);
        }
        if (provider != null) {
            output.writeString(2, provider);
        }
        if (model != null) {
            output.writeString(3, model);
        }
        if (version != null) {
            output.writeString(4, version);
        }
        if (locale != null) {
            output.writeString(5, locale);
        }
        if (device != null) {
            output.a(6, device);
        }
        if (network != null) {
            output.a(7, network);
        }
        if (region != null) {
            output.writeString(8, region);
        }
        if (serial != null) {
            output.writeString(9, serial);
        }
        if (location != null) {
            output.a(10, location);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must add exactly what writeTo writes for the same set of fields, and starting from the
        // superclass size accounts for unknown data. A field that is written but not counted here
        // would make the serialized bytes disagree with the precomputed size.
        int size = super.computeSerializedSize();
        if (id != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, id);
        }
        if (provider != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, provider);
        }
        if (model != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, model);
        }
        if (version != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, version);
        }
        if (locale != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(5, locale);
        }
        if (device != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(6, device);
        }
        if (network != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(7, network);
        }
        if (region != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(8, region);
        }
        if (serial != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(9, serial);
        }
        if (location != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(10, location);
        }
        return size;
    }
}
