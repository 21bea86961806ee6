package com.google.location.localizer.storage.cache;

import com.google.android.location.data.CacheEntry;
import com.google.android.location.data.StreamCodec;
import com.google.messages.runtime.metadata.fields.Metadata;
import com.google.serialization.proto.micro.message.ProtoMessage;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stream codecs of the GPWLE caches. The value codecs read and write a cache entry: its created
 * and accessed times, then its value. messageCodec writes the settings cache's single Boolean key.
 */
public final class Codecs {
  private Codecs() {}

  public static final StreamCodec messageCodec = new StreamCodec() {
    @Override
    public Object read(DataInput in) throws IOException {
      return Boolean.valueOf(in.readBoolean());
    }

    @Override
    public void write(Object value, DataOutput out) throws IOException {
      out.writeBoolean(((Boolean) value).booleanValue());
    }
  };

  /**
   * Each entry takes 8 bytes for created, 8 for accessed and 1 for the value: 17 bytes.
   */
  public static final StreamCodec booleanCodec = entryCodec(messageCodec);

  /**
   * Shared by bytesCodec and protoCodec.
   */
  private static final StreamCodec rawBytes = new StreamCodec() {
    @Override
    public Object read(DataInput in) throws IOException {
      int length = in.readInt();
      // Rejected before allocating. A short stream makes readFully throw EOFException.
      if (length < 0) {
        throw new IOException("Negative length.");
      }
      byte[] bytes = new byte[length];
      in.readFully(bytes);
      return bytes;
    }

    @Override
    public void write(Object value, DataOutput out) throws IOException {
      byte[] bytes = (byte[]) value;
      // Four-byte length prefix: a 3-byte value takes 7 bytes, or 23 inside an entry.
      out.writeInt(bytes.length);
      out.write(bytes);
    }
  };

  public static final StreamCodec bytesCodec = entryCodec(rawBytes);

  /** Entries whose values are messages over the given table, written as their bytes. */
  public static StreamCodec protoCodec(final Metadata type) {
    return entryCodec(new StreamCodec() {
      @Override
      public Object read(DataInput in) throws IOException {
        // Reads the length-prefixed bytes that write below produces, then parses them.
        return new ProtoMessage(type).mergeFrom((byte[]) rawBytes.read(in));
      }

      @Override
      public void write(Object value, DataOutput out) throws IOException {
        rawBytes.write(((ProtoMessage) value).toByteArray(), out);
      }
    });
  }

  private static StreamCodec entryCodec(final StreamCodec valueCodec) {
    return new StreamCodec() {
      @Override
      public Object read(DataInput in) throws IOException {
        // Read order mirrors write: created, accessed, then the value.
        long created = in.readLong();
        long accessed = in.readLong();
        return new CacheEntry(valueCodec.read(in), created, accessed);
      }

      @Override
      public void write(Object value, DataOutput out) throws IOException {
        CacheEntry entry = (CacheEntry) value;
        out.writeLong(entry.created);
        out.writeLong(entry.accessed);
        valueCodec.write(entry.value, out);
      }
    };
  }
}
