/*
 * Contract for one cache entry: data streams, int, string and long reads that may throw
 * IOException, key-value writes, and close.
 */
package com.google.http.cache;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface EntryStream {

    // 返回输出对象
    DataOutputStream openOutput();

    DataInputStream openInput() throws IOException;

    int readInt() throws IOException;

    String readString() throws IOException;

    long readLong() throws IOException;

    void close();

    void write(String key, String value);

}
