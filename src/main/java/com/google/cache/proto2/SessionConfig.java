/*
 * Holds up to ten optional session settings as protobuf fields 1 to 10: three values checked
 * against accepted sets, one boolean, five plain ints and one long. mergeFrom walks the tags and
 * fills the matching fields. writeTo emits the non-null fields in field order before any unknown
 * data, and computeSerializedSize must mirror writeTo field by field. getInstances hands out one
 * shared empty array.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class SessionConfig extends ExtendableMessageNano {
  public Integer type = null;
  public Integer format = null;
  public Boolean verbose = null;
  public Integer retryCount = null;
  public Integer timeoutMs = null;
  public Integer batchSize = null;
  public Integer maxBytes = null;
  public Integer sampleRate = null;
  public Long expiryMillis = null;
  public Integer priority = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          // Type accepts 0 to 3; a value outside that range, such as 4, is dropped without
          // changing type.
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              type = value;
              break;
          }
          break;
        }
        case 16: {
          // Format accepts 0 to 7; 8 or above, or any negative number, is dropped.
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
              format = value;
              break;
          }
          break;
        }
        case 24: {
          verbose = input.d();
          break;
        }
        case 32: {
          // Tags 32 to 64 step by 8 for fields 4 to 8. All are varints with no range check, and a
          // later occurrence overwrites an earlier one.
          retryCount = input.i();
          break;
        }
        case 40: {
          timeoutMs = input.i();
          break;
        }
        case 48: {
          batchSize = input.i();
          break;
        }
        case 56: {
          maxBytes = input.i();
          break;
        }
        case 64: {
          sampleRate = input.i();
          break;
        }
        case 72: {
          // Tag 72 is field 9. expiryMillis is filled from j rather than i and is held as a Long.
          expiryMillis = input.j();
          break;
        }
        case 80: {
          // Priority accepts 0 to 2 only; other values are dropped.
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
              priority = value;
              break;
          }
          break;
        }
        default: {
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  /**
   * Written once under InternalNano.LAZY_INIT_LOCK. volatile makes the array that one thread sets
   * visible to the others without taking the lock.
   */
  private static volatile SessionConfig[] instances;

  // Shared empty array, created lazily.
  public static SessionConfig[] getInstances() {
    if (instances == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        // The second check stops two threads that both saw null from each creating an array.
        if (instances == null) {
          instances = new SessionConfig[0];
        }
      }
    }
    return instances;
  }

  public SessionConfig() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (type != null) {
      output.a(1, type);
    }
    if (format != null) {
      output.a(2, format);
    }
    if (verbose != null) {
      output.a(3, verbose);
    }
    if (retryCount != null) {
      // Fields 4 to 7 are written with c and sized with g, while field 8 and the checked fields
      // use a and f. Keep each field's write call and size call paired as they are, so that the
      // size counted matches what is written.
      output.c(4, retryCount);
    }
    if (timeoutMs != null) {
      output.c(5, timeoutMs);
    }
    if (batchSize != null) {
      output.c(6, batchSize);
    }
    if (maxBytes != null) {
      output.c(7, maxBytes);
    }
    if (sampleRate != null) {
      output.a(8, sampleRate);
    }
    if (expiryMillis != null) {
      output.a(9, expiryMillis);
    }
    if (priority != null) {
      output.a(10, priority);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (type != null) {
      size += CodedOutputByteBufferNano.f(1, type);
    }
    if (format != null) {
      size += CodedOutputByteBufferNano.f(2, format);
    }
    if (verbose != null) {
      // verbose adds one value byte to what c gives for field 3.
      size += CodedOutputByteBufferNano.c(3) + 1;
    }
    if (retryCount != null) {
      size += CodedOutputByteBufferNano.g(4, retryCount);
    }
    if (timeoutMs != null) {
      size += CodedOutputByteBufferNano.g(5, timeoutMs);
    }
    if (batchSize != null) {
      size += CodedOutputByteBufferNano.g(6, batchSize);
    }
    if (maxBytes != null) {
      size += CodedOutputByteBufferNano.g(7, maxBytes);
    }
    if (sampleRate != null) {
      size += CodedOutputByteBufferNano.f(8, sampleRate);
    }
    if (expiryMillis != null) {
      size += CodedOutputByteBufferNano.e(9, expiryMillis);
    }
    if (priority != null) {
      size += CodedOutputByteBufferNano.f(10, priority);
    }
    return size;
  }
}
