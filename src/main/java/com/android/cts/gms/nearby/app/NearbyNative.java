/*
 * Creates one process-wide NearbyMessageSender connected to a native library through a pair of
 * pipe file descriptors. getSender loads the library, initializes it, wraps the write and read
 * descriptors in streams and builds the sender, all under LOCK. On newer API levels the
 * descriptors are adopted as ParcelFileDescriptors; on older ones a FileDescriptor is built by
 * reflection.
 */
package com.android.cts.gms.nearby.app;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.util.VersionUtil;
import com.google.q.a.a.a.a.a.e_2;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

public class NearbyNative {

    public static final String TAG = "NEARBY_NATIVE";
    public static final Object LOCK = new Object();
    /**
     * Set once by getSender and then returned by every later call.
     */
    private static NearbyMessageSender sender;

    private static native void nativeInit();
    private static native int getWritePipe();
    private static native int getReadPipe();

    private static FileDescriptor makeFileDescriptor(int fd) throws IOException {
        try {
            Class fdClass = FileDescriptor.class;
            // Writes the raw number into FileDescriptor's private descriptor field; if the field
            // is missing or inaccessible, the failure surfaces as an IOException.
            Field fdField = fdClass.getDeclaredField("descriptor");
            fdField.setAccessible(true);

            FileDescriptor ret = new FileDescriptor();
            fdField.set(ret, fd);
            return ret;

        } catch (NoSuchFieldException e) {
            throw new IOException("Couldn't create FileDescriptor");
        } catch (IllegalAccessException e) {
            throw new IOException("Couldn't create FileDescriptor");
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private static e_2 makeParcelFileDescriptorChannel(int writefd, int readfd) {
        // adoptFd hands ownership of the descriptor to the stream, which closes it when the stream
        // is closed.
        ParcelFileDescriptor.AutoCloseOutputStream outputStream =
                new ParcelFileDescriptor.AutoCloseOutputStream(
                        ParcelFileDescriptor.adoptFd(writefd));
        ParcelFileDescriptor.AutoCloseInputStream inputStream =
                new ParcelFileDescriptor.AutoCloseInputStream(
                        ParcelFileDescriptor.adoptFd(readfd));
        return new e_2(inputStream, outputStream);
    }

    private static e_2 makePipeChannel(int writefd, int readfd) throws IOException {
        e_2 channel;
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB_MR2)) {
            channel = makeParcelFileDescriptorChannel(writefd, readfd);
        } else {
            FileOutputStream out = new FileOutputStream(makeFileDescriptor(writefd));
            FileInputStream in = new FileInputStream(makeFileDescriptor(readfd));
            channel = new e_2(in, out);
        }
        return channel;
    }

    /**
     * Return the shared sender, loading the native library on first use.
     *
     * @param listener receives the one-way messages from the native side.
     */
    public static NearbyMessageSender getSender(MessageListener listener) throws IOException {
        synchronized (LOCK) {
            // The listener is used only here, so a later call with a different listener gets the
            // sender bound to the first one. If any step throws, sender stays null and the next
            // call repeats the whole setup.
            if (sender == null) {
                System.loadLibrary("NearbyApp");
                nativeInit();
                e_2 channel = makePipeChannel(getWritePipe(), getReadPipe());
                sender = new NearbyMessageSender(channel, listener);
            }
        }
        return sender;
    }
}
