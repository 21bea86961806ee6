// Stand-in for the nano protocol-buffer runtime: thrown when the input is not a valid message.
package com.google.protobuf.nano;

/**
 * Unchecked: the generated parseFrom methods call MessageNano.mergeFrom without declaring it, and
 * their callers catch it.
 */
public class InvalidProtocolBufferNanoException extends RuntimeException {

    /**
     * Unchecked in this stub, unlike the runtime, whose exception extends IOException and so is
     * checked.
     */
    public InvalidProtocolBufferNanoException(String description) {
        super(description);
    }

    static InvalidProtocolBufferNanoException truncatedMessage() {
        return new j("The input ended in the middle of a field, or a length-delimited field"
                + " claims more bytes than remain.");
    }

    static InvalidProtocolBufferNanoException negativeSize() {
        return new j("A length-delimited field has a negative size.");
    }

    static InvalidProtocolBufferNanoException malformedVarint() {
        return new j("A varint is longer than ten bytes.");
    }

    static InvalidProtocolBufferNanoException invalidTag() {
        return new j("The message contains an invalid tag (field number zero).");
    }

    static InvalidProtocolBufferNanoException invalidEndTag() {
        return new j("The message ended on a tag that does not close it (unmatched end-group).");
    }

    static InvalidProtocolBufferNanoException invalidWireType() {
        return new j("The message contains a tag with an invalid wire type.");
    }

    static InvalidProtocolBufferNanoException recursionLimitExceeded() {
        return new j("The message nests more than 64 levels deep.");
    }

    /** Throws t (an IOException of a writer) from a method that declares none. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
