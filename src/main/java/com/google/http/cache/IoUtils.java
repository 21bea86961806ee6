/*
 * Stream helpers: read a whole stream into memory, copy between streams, and close without raising
 * IOException.
 */
package com.google.http.cache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IoUtils {
    // 十六进制字符
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    //从输入流读取字节数据，并返回包含输入流中所有数据的字节数组
    private static byte[] readAllBytes(InputStream in) throws IOException {
        // The input is closed even when copying fails; closing a ByteArrayOutputStream has no
        // effect, so toByteArray still works after it.
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(32);
            try {
                copy(in, bytes);
            } finally {
                closeQuietly(bytes);//关闭流
            }
            return bytes.toByteArray();
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Public entry point; the stream is always closed afterward.
     */
    public static byte[] readBytes(InputStream in) throws IOException {
        return readAllBytes(in);
    }

    /**
     * Moves data in 512-byte chunks until read returns -1; neither stream is closed or flushed,
     * and an empty input writes nothing.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[512];
        while (true) {
            int count = in.read(buf);  //java.io.InputStream
            if (count != -1) {
                out.write(buf, 0, count); //java.io.OutputStream
            } else {
                return;
            }
        }
    }

    /**
     * Null-safe; an IOException is swallowed, but runtime exceptions still propagate.
     */
    public static void closeQuietly(EntryStream closeable) {
        if (closeable != null) {
            try {
                // 使编译器接受下面的 catch
                if (false) {
                    throw (IOException) null;
                }
                closeable.close();
            } catch (IOException e) {
            }
        }
    }
    //重载方法
    public static void closeQuietly(InputStream closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }
    //重载方法
    public static void closeQuietly(OutputStream closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }
}
