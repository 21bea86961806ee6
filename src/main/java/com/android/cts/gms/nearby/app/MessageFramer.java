package com.android.cts.gms.nearby.app;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.q.a.a.a.cache.CacheRecord;
import com.google.q.a.a.a.cache.CacheInfo;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Builds one length-prefixed frame: a four-byte size, then the serialized b_2 record that wraps the
 * header and the message bytes.
 */
public final class MessageFramer {

    public static ByteBuffer frame(CacheInfo cacheInfo, MessageNano message) {
        try {

            CacheRecord cacheRecord = new CacheRecord();
            cacheRecord.page = cacheInfo;
            cacheRecord.data = MessageNano.toByteArray(message);

            // 4 extra bytes hold the size prefix
            byte[] output = new byte[cacheRecord.getSerializedSize() + 4];

            CodedOutputByteBufferNano ostream = CodedOutputByteBufferNano.newInstance(
                    output, 0, output.length);

            ostream.f(cacheRecord.getSerializedSize());
            ostream.c(CacheRecord.toByteArray(cacheRecord));
            return ByteBuffer.wrap(output);

        } catch (IOException ex) {
            // The buffer is sized ahead of time, so an IOException here is not expected and is
            // turned into an unchecked exception.
            throw new RuntimeException(ex);
        }
    }
}
