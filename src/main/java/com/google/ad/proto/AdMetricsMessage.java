package com.google.ad.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: the audio token settings. Field numbers chosen, in the order ConfigurationManager sets them.
 */
public final class AdMetricsMessage extends ExtendableMessageNano {
    public Integer mode = null;
    public Boolean enabled = null;
    public Boolean compressed = null;
    public Double frequency = null;
    public Boolean inverted = null;
    public Integer bandCount = null;
    public Integer offset = null;
    public Double sampleRate = null;
    public Integer repetitions = null;
    public Integer symbolsPerBlock = null;
    public Integer bitsPerSymbol = null;
    public Integer bitsPerSample = null;

    public AdMetricsMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.mode = Integer.valueOf(input.readInt32());
                    break;
                case 16:
                    this.enabled = Boolean.valueOf(input.readBool());
                    break;
                case 24:
                    this.compressed = Boolean.valueOf(input.readBool());
                    break;
                case 33:
                    this.frequency = Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
                    break;
                case 40:
                    this.inverted = Boolean.valueOf(input.readBool());
                    break;
                case 48:
                    this.bandCount = Integer.valueOf(input.readInt32());
                    break;
                case 56:
                    this.offset = Integer.valueOf(input.readInt32());
                    break;
                case 65:
                    this.sampleRate = Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
                    break;
                case 72:
                    this.repetitions = Integer.valueOf(input.readInt32());
                    break;
                case 80:
                    this.symbolsPerBlock = Integer.valueOf(input.readInt32());
                    break;
                case 88:
                    this.bitsPerSymbol = Integer.valueOf(input.readInt32());
                    break;
                case 96:
                    this.bitsPerSample = Integer.valueOf(input.readInt32());
                    break;
                default:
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
        if (!(o instanceof AdMetricsMessage)) {
            return false;
        }
        AdMetricsMessage other = (AdMetricsMessage) o;
        return (this.mode == null ? other.mode == null : this.mode.equals(other.mode)) && (this.enabled == null ? other.enabled == null : this.enabled.equals(other.enabled)) && (this.compressed == null ? other.compressed == null : this.compressed.equals(other.compressed)) && (this.frequency == null ? other.frequency == null : this.frequency.equals(other.frequency)) && (this.inverted == null ? other.inverted == null : this.inverted.equals(other.inverted)) && (this.bandCount == null ? other.bandCount == null : this.bandCount.equals(other.bandCount)) && (this.offset == null ? other.offset == null : this.offset.equals(other.offset)) && (this.sampleRate == null ? other.sampleRate == null : this.sampleRate.equals(other.sampleRate)) && (this.repetitions == null ? other.repetitions == null : this.repetitions.equals(other.repetitions)) && (this.symbolsPerBlock == null ? other.symbolsPerBlock == null : this.symbolsPerBlock.equals(other.symbolsPerBlock)) && (this.bitsPerSymbol == null ? other.bitsPerSymbol == null : this.bitsPerSymbol.equals(other.bitsPerSymbol)) && (this.bitsPerSample == null ? other.bitsPerSample == null : this.bitsPerSample.equals(other.bitsPerSample)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.mode == null ? 0 : this.mode.hashCode());
        result = 31 * result + (this.enabled == null ? 0 : this.enabled.hashCode());
        result = 31 * result + (this.compressed == null ? 0 : this.compressed.hashCode());
        result = 31 * result + (this.frequency == null ? 0 : this.frequency.hashCode());
        result = 31 * result + (this.inverted == null ? 0 : this.inverted.hashCode());
        result = 31 * result + (this.bandCount == null ? 0 : this.bandCount.hashCode());
        result = 31 * result + (this.offset == null ? 0 : this.offset.hashCode());
        result = 31 * result + (this.sampleRate == null ? 0 : this.sampleRate.hashCode());
        result = 31 * result + (this.repetitions == null ? 0 : this.repetitions.hashCode());
        result = 31 * result + (this.symbolsPerBlock == null ? 0 : this.symbolsPerBlock.hashCode());
        result = 31 * result + (this.bitsPerSymbol == null ? 0 : this.bitsPerSymbol.hashCode());
        result = 31 * result + (this.bitsPerSample == null ? 0 : this.bitsPerSample.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.mode != null) {
            output.writeInt32(1, this.mode.intValue());
        }
        if (this.enabled != null) {
            output.writeBool(2, this.enabled.booleanValue());
        }
        if (this.compressed != null) {
            output.writeBool(3, this.compressed.booleanValue());
        }
        if (this.frequency != null) {
            output.writeDouble(4, this.frequency.doubleValue());
        }
        if (this.inverted != null) {
            output.writeBool(5, this.inverted.booleanValue());
        }
        if (this.bandCount != null) {
            output.writeInt32(6, this.bandCount.intValue());
        }
        if (this.offset != null) {
            output.writeInt32(7, this.offset.intValue());
        }
        if (this.sampleRate != null) {
            output.writeDouble(8, this.sampleRate.doubleValue());
        }
        if (this.repetitions != null) {
            output.writeInt32(9, this.repetitions.intValue());
        }
        if (this.symbolsPerBlock != null) {
            output.writeInt32(10, this.symbolsPerBlock.intValue());
        }
        if (this.bitsPerSymbol != null) {
            output.writeInt32(11, this.bitsPerSymbol.intValue());
        }
        if (this.bitsPerSample != null) {
            output.writeInt32(12, this.bitsPerSample.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.mode != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.mode.intValue());
        }
        if (this.enabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        if (this.compressed != null) {
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if (this.frequency != null) {
            size += CodedOutputByteBufferNano.computeTagSize(4) + 8;
        }
        if (this.inverted != null) {
            size += CodedOutputByteBufferNano.computeTagSize(5) + 1;
        }
        if (this.bandCount != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.bandCount.intValue());
        }
        if (this.offset != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.offset.intValue());
        }
        if (this.sampleRate != null) {
            size += CodedOutputByteBufferNano.computeTagSize(8) + 8;
        }
        if (this.repetitions != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, this.repetitions.intValue());
        }
        if (this.symbolsPerBlock != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.symbolsPerBlock.intValue());
        }
        if (this.bitsPerSymbol != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.bitsPerSymbol.intValue());
        }
        if (this.bitsPerSample != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.bitsPerSample.intValue());
        }
        return size;
    }
}
