/*
 * Holds thirty optional values (nineteen Booleans, nine Longs, one Integer and one String) as a
 * protobuf nano message with field numbers 1 to 28, 30 and 32. mergeFrom fills fields from the
 * input by protobuf tag and keeps unrecognised tags as unknown data. writeTo emits each non-null
 * field in field-number order, then that unknown data. computeSerializedSize must report exactly
 * the bytes writeTo produces. equals and hashCode walk the same fields in the same order, plus the
 * unknown data, so equal messages always hash alike.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class AdRequestStats
        extends ExtendableMessageNano {
    /**
     * Every field starts null, meaning absent: writeTo skips it, computeSerializedSize counts
     * nothing for it, and equals treats null as different from false or 0, so a message holding an
     * explicit false is not equal to one that never set the flag.
     */
    public Boolean isFirstRequest = null;
    public Boolean isRepeat = null;
    public Boolean isCached = null;
    public Boolean isFilled = null;
    public Boolean isClicked = null;
    public Boolean isViewable = null;
    public Boolean isExpanded = null;
    public Boolean isMuted = null;
    public Boolean isAutoplay = null;
    public Boolean isFullscreen = null;
    public Boolean isClosable = null;
    public Boolean isMeasured = null;
    public Boolean isClickTracked = null;
    public Boolean isImpressed = null;
    public Boolean isBackground = null;
    /**
     * requestTimeMs is field 16, the first number whose tag (16 × 8 = 128) no longer fits in one
     * varint byte, so from here on each tag costs two bytes on the wire.
     */
    public Long requestTimeMs = null;
    public Long responseTimeMs = null;
    /**
     * httpStatusCode is the only Integer field (number 18); every other numeric field is a Long.
     */
    public Integer httpStatusCode = null;
    public Long startTimeMs = null;
    public Long endTimeMs = null;
    public Long loadTimeMs = null;
    public Long renderTimeMs = null;
    /**
     * adUnitId is field 23 and the only length-delimited value, read under tag 186 and written
     * with a length prefix by writeString.
     */
    public String adUnitId = null;
    public Long sizeBytes = null;
    public Boolean hasError = null;
    public Boolean hasTimeout = null;
    public Boolean isRetry = null;
    public Boolean isSkipped = null;
    /**
     * networkLatencyMs and totalLatencyMs use field numbers 30 and 32; numbers 29 and 31 belong to
     * no field here, so data under them can only survive as unknown-field data.
     */
    public Long networkLatencyMs = null;
    public Long totalLatencyMs = null;

    /**
     * Loops over tags until a 0 tag or until storeUnknownField declines one, assigning each
     * recognised value to its field. A tag seen twice keeps the last value, and fields whose tags
     * never appear keep what they held before, so merging into a used object mixes old and new
     * values.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano calendarHeader) throws IOException {
        while (true) {
            // Each case value is a whole protobuf tag, field number × 8 plus wire type: 8 is field
            // 1 with wire type 0 (varint), and 186 is 23 × 8 + 2 for the length-delimited string.
            int tag = calendarHeader.a();
            switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                    return this;
                case 8:
                    // Cases 8 through 120 step by 8 and cover boolean fields 1 to 15 in
                    // declaration order.
                    isFirstRequest = Boolean.valueOf(calendarHeader.d());
                    break;
                case 16:
                    isRepeat = Boolean.valueOf(calendarHeader.d());
                    break;
                case 24:
                    isCached = Boolean.valueOf(calendarHeader.d());
                    break;
                case 32:
                    isFilled = Boolean.valueOf(calendarHeader.d());
                    break;
                case 40:
                    isClicked = Boolean.valueOf(calendarHeader.d());
                    break;
                case 48:
                    isViewable = Boolean.valueOf(calendarHeader.d());
                    break;
                case 56:
                    isExpanded = Boolean.valueOf(calendarHeader.d());
                    break;
                case 64:
                    isMuted = Boolean.valueOf(calendarHeader.d());
                    break;
                case 72:
                    isAutoplay = Boolean.valueOf(calendarHeader.d());
                    break;
                case 80:
                    isFullscreen = Boolean.valueOf(calendarHeader.d());
                    break;
                case 88:
                    isClosable = Boolean.valueOf(calendarHeader.d());
                    break;
                case 96:
                    isMeasured = Boolean.valueOf(calendarHeader.d());
                    break;
                case 104:
                    isClickTracked = Boolean.valueOf(calendarHeader.d());
                    break;
                case 112:
                    isImpressed = Boolean.valueOf(calendarHeader.d());
                    break;
                case 120:
                    isBackground = Boolean.valueOf(calendarHeader.d());
                    break;
                // 128 = 16 × 8, so this is field 16 as a varint, and it must stay paired with
                // field number 16 in writeTo.
                case 128:
                    requestTimeMs = Long.valueOf(calendarHeader.j());
                    break;
                case 136:
                    responseTimeMs = Long.valueOf(calendarHeader.j());
                    break;
                // 144 = 18 × 8 reads field 18 into an Integer rather than a Long.
                case 144:
                    httpStatusCode = Integer.valueOf(calendarHeader.i());
                    break;
                case 152:
                    startTimeMs = Long.valueOf(calendarHeader.j());
                    break;
                case 160:
                    endTimeMs = Long.valueOf(calendarHeader.j());
                    break;
                case 168:
                    loadTimeMs = Long.valueOf(calendarHeader.j());
                    break;
                case 176:
                    renderTimeMs = Long.valueOf(calendarHeader.j());
                    break;
                // 186 = 23 × 8 + 2; wire type 2 is the length-delimited kind used for strings.
                case 186:
                    adUnitId = calendarHeader.e();
                    break;
                case 192:
                    sizeBytes = Long.valueOf(calendarHeader.j());
                    break;
                // 200 = 25 × 8; cases 200 to 224 cover boolean fields 25 to 28.
                case 200:
                    hasError = Boolean.valueOf(calendarHeader.d());
                    break;
                case 208:
                    hasTimeout = Boolean.valueOf(calendarHeader.d());
                    break;
                case 216:
                    isRetry = Boolean.valueOf(calendarHeader.d());
                    break;
                case 224:
                    isSkipped = Boolean.valueOf(calendarHeader.d());
                    break;
                // 240 = 30 × 8. No case exists for 232 (field 29) or 248 (field 31), so those tags
                // fall to default.
                case 240:
                    networkLatencyMs = Long.valueOf(calendarHeader.j());
                    break;
                case 256:
                    totalLatencyMs = Long.valueOf(calendarHeader.j());
                    break;
                // Any tag without a case goes to storeUnknownField, including a known field number
                // with another wire type, such as 10 (field 1, wire type 2). When it returns
                // false, parsing stops and the message is returned with whatever was read so far.
                default:
                    if (!storeUnknownField(calendarHeader, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Starts with every field null and no unknown data; a cachedSize of -1 marks the serialized
     * size as not yet computed.
     */
    public AdRequestStats() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * Compares the thirty fields in declaration order and returns false at the first mismatch. A
     * field matches only when both sides are null or both hold equal values. The last word goes to
     * unknownFieldDataEquals, so extra parsed data can make otherwise identical messages unequal.
     */
    @Override
    public final boolean equals(Object nextIcon) {
        // The same reference is equal at once, skipping all field checks.
        if (nextIcon == this) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false here.
        if (!(nextIcon instanceof AdRequestStats)) {
            return false;
        }
        AdRequestStats latLng = (AdRequestStats) nextIcon;
        // Example: this.isFirstRequest null and the other's false returns false in the first
        // branch, while both null moves on to the next field.
        if (isFirstRequest == null) {
            if (latLng.isFirstRequest != null)
                return false;
        } else {
            if (!isFirstRequest.equals(latLng.isFirstRequest))
                return false;
        }
        if (isRepeat == null) {
            if (latLng.isRepeat != null)
                return false;
        } else {
            if (!isRepeat.equals(latLng.isRepeat))
                return false;
        }
        if (isCached == null) {
            if (latLng.isCached != null)
                return false;
        } else {
            if (!isCached.equals(latLng.isCached))
                return false;
        }
        if (isFilled == null) {
            if (latLng.isFilled != null)
                return false;
        } else {
            if (!isFilled.equals(latLng.isFilled))
                return false;
        }
        if (isClicked == null) {
            if (latLng.isClicked != null)
                return false;
        } else {
            if (!isClicked.equals(latLng.isClicked))
                return false;
        }
        if (isViewable == null) {
            if (latLng.isViewable != null)
                return false;
        } else {
            if (!isViewable.equals(latLng.isViewable))
                return false;
        }
        if (isExpanded == null) {
            if (latLng.isExpanded != null)
                return false;
        } else {
            if (!isExpanded.equals(latLng.isExpanded))
                return false;
        }
        if (isMuted == null) {
            if (latLng.isMuted != null)
                return false;
        } else {
            if (!isMuted.equals(latLng.isMuted))
                return false;
        }
        if (isAutoplay == null) {
            if (latLng.isAutoplay != null)
                return false;
        } else {
            if (!isAutoplay.equals(latLng.isAutoplay))
                return false;
        }
        if (isFullscreen == null) {
            if (latLng.isFullscreen != null)
                return false;
        } else {
            if (!isFullscreen.equals(latLng.isFullscreen))
                return false;
        }
        if (isClosable == null) {
            if (latLng.isClosable != null)
                return false;
        } else {
            if (!isClosable.equals(latLng.isClosable))
                return false;
        }
        if (isMeasured == null) {
            if (latLng.isMeasured != null)
                return false;
        } else {
            if (!isMeasured.equals(latLng.isMeasured))
                return false;
        }
        if (isClickTracked == null) {
            if (latLng.isClickTracked != null)
                return false;
        } else {
            if (!isClickTracked.equals(latLng.isClickTracked))
                return false;
        }
        if (isImpressed == null) {
            if (latLng.isImpressed != null)
                return false;
        } else {
            if (!isImpressed.equals(latLng.isImpressed))
                return false;
        }
        if (isBackground == null) {
            if (latLng.isBackground != null)
                return false;
        } else {
            if (!isBackground.equals(latLng.isBackground))
                return false;
        }
        // Long.equals compares numeric values, not boxed references, so two separately parsed
        // Longs of 500 match.
        if (requestTimeMs == null) {
            if (latLng.requestTimeMs != null)
                return false;
        } else {
            if (!requestTimeMs.equals(latLng.requestTimeMs))
                return false;
        }
        if (responseTimeMs == null) {
            if (latLng.responseTimeMs != null)
                return false;
        } else {
            if (!responseTimeMs.equals(latLng.responseTimeMs))
                return false;
        }
        if (httpStatusCode == null) {
            if (latLng.httpStatusCode != null)
                return false;
        } else {
            if (!httpStatusCode.equals(latLng.httpStatusCode))
                return false;
        }
        if (startTimeMs == null) {
            if (latLng.startTimeMs != null)
                return false;
        } else {
            if (!startTimeMs.equals(latLng.startTimeMs))
                return false;
        }
        if (endTimeMs == null) {
            if (latLng.endTimeMs != null)
                return false;
        } else {
            if (!endTimeMs.equals(latLng.endTimeMs))
                return false;
        }
        if (loadTimeMs == null) {
            if (latLng.loadTimeMs != null)
                return false;
        } else {
            if (!loadTimeMs.equals(latLng.loadTimeMs))
                return false;
        }
        if (renderTimeMs == null) {
            if (latLng.renderTimeMs != null)
                return false;
        } else {
            if (!renderTimeMs.equals(latLng.renderTimeMs))
                return false;
        }
        // String.equals compares characters, so separately parsed but identical strings match.
        if (adUnitId == null) {
            if (latLng.adUnitId != null)
                return false;
        } else {
            if (!adUnitId.equals(latLng.adUnitId))
                return false;
        }
        if (sizeBytes == null) {
            if (latLng.sizeBytes != null)
                return false;
        } else {
            if (!sizeBytes.equals(latLng.sizeBytes))
                return false;
        }
        if (hasError == null) {
            if (latLng.hasError != null)
                return false;
        } else {
            if (!hasError.equals(latLng.hasError))
                return false;
        }
        if (hasTimeout == null) {
            if (latLng.hasTimeout != null)
                return false;
        } else {
            if (!hasTimeout.equals(latLng.hasTimeout))
                return false;
        }
        if (isRetry == null) {
            if (latLng.isRetry != null)
                return false;
        } else {
            if (!isRetry.equals(latLng.isRetry))
                return false;
        }
        if (isSkipped == null) {
            if (latLng.isSkipped != null)
                return false;
        } else {
            if (!isSkipped.equals(latLng.isSkipped))
                return false;
        }
        if (networkLatencyMs == null) {
            if (latLng.networkLatencyMs != null)
                return false;
        } else {
            if (!networkLatencyMs.equals(latLng.networkLatencyMs))
                return false;
        }
        if (totalLatencyMs == null) {
            if (latLng.totalLatencyMs != null)
                return false;
        } else {
            if (!totalLatencyMs.equals(latLng.totalLatencyMs))
                return false;
        }
        // Reached only when all thirty fields match.
        return unknownFieldDataEquals(latLng);
    }

    /**
     * Folds each field's hash into a running int in the same order equals checks them, using 0 for
     * null, so messages that are equal hash the same; int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int hash1;
        if (isFirstRequest == null)
            hash1 = 0;
        else
            hash1 = isFirstRequest.hashCode();
        // 527 is 17 × 31. Worked: isFirstRequest null gives (0 + 527) × 31 = 16337, while
        // Boolean.TRUE, whose hashCode is 1231, gives (1231 + 527) × 31 = 54498.
        hash1 = (hash1 + 527) * 31;
        int hash2;
        int hash3;
        int hash4;
        int hash5;
        int hash6;
        int hash7;
        int hash8;
        int hash9;
        int hash10;
        int hash11;
        int hash12;
        int hash13;
        int hash14;
        int hash15;
        int hash16;
        int hash17;
        int hash18;
        int hash19;
        int hash20;
        int hash21;
        int hash22;
        int hash23;
        int hash24;
        int hash25;
        int hash26;
        int hash27;
        int hash28;
        int hash29;
        int hash30;
        int hash31;
        if (isRepeat == null)
            hash2 = 0;
        else
            hash2 = isRepeat.hashCode();
        // Each step adds the new field's hash to the previous total and multiplies by 31, so the
        // same values in different fields give different results; for example, isRepeat null after
        // 16337 gives 16337 × 31 = 506447.
        hash2 = (hash2 + hash1) * 31;
        if (isCached == null)
            hash3 = 0;
        else
            hash3 = isCached.hashCode();
        hash3 = (hash3 + hash2) * 31;
        if (isFilled == null)
            hash4 = 0;
        else
            hash4 = isFilled.hashCode();
        hash4 = (hash4 + hash3) * 31;
        if (isClicked == null)
            hash5 = 0;
        else
            hash5 = isClicked.hashCode();
        hash5 = (hash5 + hash4) * 31;
        if (isViewable == null)
            hash6 = 0;
        else
            hash6 = isViewable.hashCode();
        hash6 = (hash6 + hash5) * 31;
        if (isExpanded == null)
            hash7 = 0;
        else
            hash7 = isExpanded.hashCode();
        hash7 = (hash7 + hash6) * 31;
        if (isMuted == null)
            hash8 = 0;
        else
            hash8 = isMuted.hashCode();
        hash8 = (hash8 + hash7) * 31;
        if (isAutoplay == null)
            hash9 = 0;
        else
            hash9 = isAutoplay.hashCode();
        hash9 = (hash9 + hash8) * 31;
        if (isFullscreen == null)
            hash10 = 0;
        else
            hash10 = isFullscreen.hashCode();
        hash10 = (hash10 + hash9) * 31;
        if (isClosable == null)
            hash11 = 0;
        else
            hash11 = isClosable.hashCode();
        hash11 = (hash11 + hash10) * 31;
        if (isMeasured == null)
            hash12 = 0;
        else
            hash12 = isMeasured.hashCode();
        hash12 = (hash12 + hash11) * 31;
        if (isClickTracked == null)
            hash13 = 0;
        else
            hash13 = isClickTracked.hashCode();
        hash13 = (hash13 + hash12) * 31;
        if (isImpressed == null)
            hash14 = 0;
        else
            hash14 = isImpressed.hashCode();
        hash14 = (hash14 + hash13) * 31;
        if (isBackground == null)
            hash15 = 0;
        else
            hash15 = isBackground.hashCode();
        hash15 = (hash15 + hash14) * 31;
        if (requestTimeMs == null)
            hash16 = 0;
        else
            hash16 = requestTimeMs.hashCode();
        hash16 = (hash16 + hash15) * 31;
        if (responseTimeMs == null)
            hash17 = 0;
        else
            hash17 = responseTimeMs.hashCode();
        hash17 = (hash17 + hash16) * 31;
        if (httpStatusCode == null)
            hash18 = 0;
        else
            hash18 = httpStatusCode.hashCode();
        hash18 = (hash18 + hash17) * 31;
        if (startTimeMs == null)
            hash19 = 0;
        else
            hash19 = startTimeMs.hashCode();
        hash19 = (hash19 + hash18) * 31;
        if (endTimeMs == null)
            hash20 = 0;
        else
            hash20 = endTimeMs.hashCode();
        hash20 = (hash20 + hash19) * 31;
        if (loadTimeMs == null)
            hash21 = 0;
        else
            hash21 = loadTimeMs.hashCode();
        hash21 = (hash21 + hash20) * 31;
        if (renderTimeMs == null)
            hash22 = 0;
        else
            hash22 = renderTimeMs.hashCode();
        hash22 = (hash22 + hash21) * 31;
        if (adUnitId == null)
            hash23 = 0;
        else
            hash23 = adUnitId.hashCode();
        hash23 = (hash23 + hash22) * 31;
        if (sizeBytes == null)
            hash24 = 0;
        else
            hash24 = sizeBytes.hashCode();
        hash24 = (hash24 + hash23) * 31;
        if (hasError == null)
            hash25 = 0;
        else
            hash25 = hasError.hashCode();
        hash25 = (hash25 + hash24) * 31;
        if (hasTimeout == null)
            hash26 = 0;
        else
            hash26 = hasTimeout.hashCode();
        hash26 = (hash26 + hash25) * 31;
        if (isRetry == null)
            hash27 = 0;
        else
            hash27 = isRetry.hashCode();
        hash27 = (hash27 + hash26) * 31;
        if (isSkipped == null)
            hash28 = 0;
        else
            hash28 = isSkipped.hashCode();
        hash28 = (hash28 + hash27) * 31;
        if (networkLatencyMs == null)
            hash29 = 0;
        else
            hash29 = networkLatencyMs.hashCode();
        hash29 = (hash29 + hash28) * 31;
        if (totalLatencyMs == null)
            hash30 = 0;
        else
            hash30 = totalLatencyMs.hashCode();
        hash30 = (hash30 + hash29) * 31;
        // The unknown-field data hash is added last without the extra × 31.
        hash31 = unknownFieldDataHashCode();
        return hash31 + hash30;
    }

    /**
     * Emits each non-null field under its field number in ascending order, then the stored unknown
     * data. The numbers here must equal mergeFrom's case tags divided by 8, or written values come
     * back as unknown fields when read.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (isFirstRequest != null) {
            // Field 1 pairs with case 8 in mergeFrom.
            output.writeBool(1, isFirstRequest.booleanValue());
        }
        if (isRepeat != null) {
            output.writeBool(2, isRepeat.booleanValue());
        }
        if (isCached != null) {
            output.writeBool(3, isCached.booleanValue());
        }
        if (isFilled != null) {
            output.writeBool(4, isFilled.booleanValue());
        }
        if (isClicked != null) {
            output.writeBool(5, isClicked.booleanValue());
        }
        if (isViewable != null) {
            output.writeBool(6, isViewable.booleanValue());
        }
        if (isExpanded != null) {
            output.writeBool(7, isExpanded.booleanValue());
        }
        if (isMuted != null) {
            output.writeBool(8, isMuted.booleanValue());
        }
        if (isAutoplay != null) {
            output.writeBool(9, isAutoplay.booleanValue());
        }
        if (isFullscreen != null) {
            output.writeBool(10, isFullscreen.booleanValue());
        }
        if (isClosable != null) {
            output.writeBool(11, isClosable.booleanValue());
        }
        if (isMeasured != null) {
            output.writeBool(12, isMeasured.booleanValue());
        }
        if (isClickTracked != null) {
            output.writeBool(13, isClickTracked.booleanValue());
        }
        if (isImpressed != null) {
            output.writeBool(14, isImpressed.booleanValue());
        }
        if (isBackground != null) {
            output.writeBool(15, isBackground.booleanValue());
        }
        if (requestTimeMs != null) {
            // Field 16 pairs with case 128 in mergeFrom.
            output.b(16, requestTimeMs.longValue());
        }
        if (responseTimeMs != null) {
            output.b(17, responseTimeMs.longValue());
        }
        if (httpStatusCode != null) {
            output.a(18, httpStatusCode.intValue());
        }
        if (startTimeMs != null) {
            output.b(19, startTimeMs.longValue());
        }
        if (endTimeMs != null) {
            output.b(20, endTimeMs.longValue());
        }
        if (loadTimeMs != null) {
            output.b(21, loadTimeMs.longValue());
        }
        if (renderTimeMs != null) {
            output.b(22, renderTimeMs.longValue());
        }
        if (adUnitId != null) {
            // Field 23 pairs with case 186 in mergeFrom.
            output.writeString(23, adUnitId);
        }
        if (sizeBytes != null) {
            output.b(24, sizeBytes.longValue());
        }
        if (hasError != null) {
            output.writeBool(25, hasError.booleanValue());
        }
        if (hasTimeout != null) {
            output.writeBool(26, hasTimeout.booleanValue());
        }
        if (isRetry != null) {
            output.writeBool(27, isRetry.booleanValue());
        }
        if (isSkipped != null) {
            output.writeBool(28, isSkipped.booleanValue());
        }
        if (networkLatencyMs != null) {
            // Fields 30 and 32 pair with cases 240 and 256 in mergeFrom.
            output.b(30, networkLatencyMs.longValue());
        }
        if (totalLatencyMs != null) {
            output.b(32, totalLatencyMs.longValue());
        }
        // Unknown data kept by mergeFrom is written after all known fields, so a parse-then-write
        // cycle carries it along.
        super.writeTo(output);
    }

    /**
     * Must add up exactly the bytes writeTo emits, branch for branch; a field added to writeTo
     * without a matching branch here leaves the reported size wrong.
     */
    @Override
    protected final int computeSerializedSize() {
        // Starts from the size of the unknown data that super.writeTo appends.
        int size = super.computeSerializedSize();
        if (isFirstRequest != null) {
            isFirstRequest.booleanValue();
            // The added 1 is the single byte a protobuf bool value takes whether true or false;
            // field 1's tag fits one byte, so a set isFirstRequest adds 2 bytes.
            size += CodedOutputByteBufferNano.c(1) + 1;
        }
        if (isRepeat != null) {
            isRepeat.booleanValue();
            size += CodedOutputByteBufferNano.c(2) + 1;
        }
        if (isCached != null) {
            isCached.booleanValue();
            size += CodedOutputByteBufferNano.c(3) + 1;
        }
        if (isFilled != null) {
            isFilled.booleanValue();
            size += CodedOutputByteBufferNano.c(4) + 1;
        }
        if (isClicked != null) {
            isClicked.booleanValue();
            size += CodedOutputByteBufferNano.c(5) + 1;
        }
        if (isViewable != null) {
            isViewable.booleanValue();
            size += CodedOutputByteBufferNano.c(6) + 1;
        }
        if (isExpanded != null) {
            isExpanded.booleanValue();
            size += CodedOutputByteBufferNano.c(7) + 1;
        }
        if (isMuted != null) {
            isMuted.booleanValue();
            size += CodedOutputByteBufferNano.c(8) + 1;
        }
        if (isAutoplay != null) {
            isAutoplay.booleanValue();
            size += CodedOutputByteBufferNano.c(9) + 1;
        }
        if (isFullscreen != null) {
            isFullscreen.booleanValue();
            size += CodedOutputByteBufferNano.c(10) + 1;
        }
        if (isClosable != null) {
            isClosable.booleanValue();
            size += CodedOutputByteBufferNano.c(11) + 1;
        }
        if (isMeasured != null) {
            isMeasured.booleanValue();
            size += CodedOutputByteBufferNano.c(12) + 1;
        }
        if (isClickTracked != null) {
            isClickTracked.booleanValue();
            size += CodedOutputByteBufferNano.c(13) + 1;
        }
        if (isImpressed != null) {
            isImpressed.booleanValue();
            size += CodedOutputByteBufferNano.c(14) + 1;
        }
        if (isBackground != null) {
            isBackground.booleanValue();
            size += CodedOutputByteBufferNano.c(15) + 1;
        }
        if (requestTimeMs != null) {
            // Unlike a bool, a varint long grows with its value (1 to 10 bytes), so the value
            // itself is passed along with the field number.
            size = size + CodedOutputByteBufferNano.f(16, requestTimeMs.longValue());
        }
        if (responseTimeMs != null) {
            size = size + CodedOutputByteBufferNano.f(17, responseTimeMs.longValue());
        }
        if (httpStatusCode != null) {
            // The value is passed for httpStatusCode too, since a varint of 200 needs two bytes
            // while 99 needs one.
            size = size + CodedOutputByteBufferNano.f(18, httpStatusCode.intValue());
        }
        if (startTimeMs != null) {
            size = size + CodedOutputByteBufferNano.f(19, startTimeMs.longValue());
        }
        if (endTimeMs != null) {
            size = size + CodedOutputByteBufferNano.f(20, endTimeMs.longValue());
        }
        if (loadTimeMs != null) {
            size = size + CodedOutputByteBufferNano.f(21, loadTimeMs.longValue());
        }
        if (renderTimeMs != null) {
            size = size + CodedOutputByteBufferNano.f(22, renderTimeMs.longValue());
        }
        if (adUnitId != null) {
            // A string costs its tag, a varint length prefix and its UTF-8 bytes, so a multi-byte
            // character counts more than one.
            size = size + CodedOutputByteBufferNano.computeStringSize(23, adUnitId);
        }
        if (sizeBytes != null) {
            size = size + CodedOutputByteBufferNano.f(24, sizeBytes.longValue());
        }
        if (hasError != null) {
            hasError.booleanValue();
            // Field 25's tag (200) needs two varint bytes, so a set hasError adds 3 bytes in
            // total.
            size += CodedOutputByteBufferNano.c(25) + 1;
        }
        if (hasTimeout != null) {
            hasTimeout.booleanValue();
            size += CodedOutputByteBufferNano.c(26) + 1;
        }
        if (isRetry != null) {
            isRetry.booleanValue();
            size += CodedOutputByteBufferNano.c(27) + 1;
        }
        if (isSkipped != null) {
            isSkipped.booleanValue();
            size += CodedOutputByteBufferNano.c(28) + 1;
        }
        if (networkLatencyMs != null) {
            size = size + CodedOutputByteBufferNano.f(30, networkLatencyMs.longValue());
        }
        if (totalLatencyMs != null) {
            // Field 32's tag, 256, also takes two varint bytes.
            size = size + CodedOutputByteBufferNano.f(32, totalLatencyMs.longValue());
        }
        return size;
    }
}
