/*
 * A protobuf nano message for a purchase request. It holds two nested messages and two strings,
 * and gives value equality, hashing, serialization and parsing that all walk the same four fields.
 * writeTo and computeSerializedSize emit fields in number order 1 to 4 and skip null messages and
 * empty strings. The two must stay in step, because the size they agree on is what the base class
 * caches in cachedSize. mergeFrom reads the same field numbers back, keyed by wire tag.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.api.client.ClientInfo;

public final class BuyRequest extends MessageNano {

    public MessageValue details;

    public ClientInfo billingInfo;

    public String token;
    
    public String sessionId;

    public BuyRequest() {
        details = null;
        billingInfo = null;
        token = "";
        sessionId = "";
      // -1 marks the serialized size as not yet computed, so the next size request computes it
      // afresh.
      cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof BuyRequest)) {
        return false;
      }
      BuyRequest other = (BuyRequest) o;
      // Each field is compared null-tolerantly: two nulls match, a null against a non-null does
      // not, and otherwise the field's own equals decides.
      if (details == null) {
        if (other.details != null) {
          return false;
        }
      } else if (!details.equals(other.details)) return false;
      if (billingInfo == null) {
        if (other.billingInfo != null) {
          return false;
        }
      } else if (!billingInfo.equals(other.billingInfo)) return false;
      if (token == null) {
        if (other.token != null) {
          return false;
        }
      } else if (!token.equals(other.token)) return false;
      if (sessionId == null) {
        if (other.sessionId != null) {
          return false;
        }
      } else if (!sessionId.equals(other.sessionId)) return false;
      return true;
    }

  @Override
  public final int hashCode() {
      // Seeded with 17 and folded with 31 over the same four fields equals compares, so equal
      // requests hash alike; a null field contributes 0 to its step.
      int result = 17;
      result = 31 * result  + ((details == null) ? 0 : details.hashCode());
      result = 31 * result  + ((billingInfo == null) ? 0 : billingInfo.hashCode());
      result = 31 * result  + ((token == null) ? 0 : token.hashCode());
      result = 31 * result  + ((sessionId == null) ? 0 : sessionId.hashCode());
      return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano o) {
      // Do nothing for an empty message.
      if (billingInfo != null) {
        // Field numbers here must match the tags in mergeFrom: field 1 length-delimited is tag 1
        // << 3 | 2 = 10.
        o.writeMessage(1, billingInfo);
      }
      if (!sessionId.equals("")) {
          o.writeString(2, sessionId);
      }
      if (!token.equals("")) {
          o.writeString(3, token);
      }
      if (details != null) {
          o.writeMessage(4, details);
      }
      super.writeTo(o);
  }

  @Override
  protected final int computeSerializedSize() {
      // Must add exactly what writeTo emits, field by field under the same conditions; a mismatch
      // would leave the cached size wrong for the bytes actually written.
      int size = super.computeSerializedSize();
      if (billingInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, billingInfo);
      }
      if (!sessionId.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(2, sessionId);
      }
      if (!token.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(3, token);
      }
      if (details != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(4, details);
      }
      return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano m) {
      while (true) {
          // Tags are the field number shifted left by three, or'd with the wire type, so 10, 18,
          // 26 and 34 are fields 1 to 4, all length-delimited; tag 0 ends the loop.
          int tag = m.a();
          switch (tag) {
              case 0:
                  // Done.
                  return this;
              case 10: {
                  // A nested message is created only when first seen, so a second occurrence of
                  // field 1 merges into the existing instance instead of replacing it.
                  if (billingInfo == null) {
                      billingInfo = new ClientInfo();
                  }
                  m.readMessage(billingInfo);
                  break;
              }
              case 18: {
                  // A repeated string field simply overwrites the earlier value.
                  sessionId = m.e();
                  break;
              }
              case 26: {
                  token = m.e();
                  break;
              }
              case 34: {
                  if (details == null) {
                      details = new MessageValue();
                  }
                  m.readMessage(details);
                  break;
              }
              default: {
                  // Unrecognised tags are skipped; when parseUnknownField returns false, parsing
                  // stops and returns whatever was read so far.
                  if (!WireFormatNano.parseUnknownField(m, tag)) {
                    return this;
                  }
                  break;
              }
          }
      }
  }

}
