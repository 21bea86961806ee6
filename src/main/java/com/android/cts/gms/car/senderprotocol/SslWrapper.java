/*
 * Java side of a native SSL layer whose library is loaded on class initialization. The native
 * methods set up the session, drive the handshake, exchange handshake bytes, and pass buffers
 * through separate encryption and decryption pipelines. The Java side only holds the auth state
 * and a set of chunk slots.
 */
package com.android.cts.gms.car.senderprotocol;

import java.nio.ByteBuffer;

public class SslWrapper {
    private long mNativeSslInfo;

    // The current SSL authentication state.
    protected int mNativeAuthState = 1;

    static final byte[] certificateBytes = { /* placeholder */ };

    static {
        // If the library cannot be loaded, class initialization fails, so no native method can be
        // called.
        System.loadLibrary("sslwrapper_jni");
    }

    public final int getNativeAuthState() {
        return this.mNativeAuthState;
    }

    /**
     * Provides a fixed 64 slots.
     */
    ByteBuffer[] decryptedChunks = new ByteBuffer[0x40];
    
    native int nativeDecryptionPipelineDequeue(ByteBuffer byteBuff, int n);
    
    native int nativeDecryptionPipelineEnqueue(ByteBuffer byteBuff, int n);
    
    native int nativeDecryptionPipelinePending();
    
    native int nativeEncryptionPipelineDequeue(ByteBuffer byteBuff, int n);
    
    native int nativeEncryptionPipelineEnqueue(ByteBuffer byteBuff, int n, int n2);
    
    native int nativeHandshake();
    
    native void nativeHandshakeDataDequeue(ByteBuffer byteBuff, int n);
    
    native void nativeHandshakeDataEnqueue(ByteBuffer byteBuff, int n, int n2);
    
    native boolean nativeInit(String name1, String name2, byte[] byteArray);
}
