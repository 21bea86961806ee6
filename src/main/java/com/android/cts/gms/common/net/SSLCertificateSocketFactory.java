package com.android.cts.gms.common.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * The program's TLS socket factory: sockets of the wrapped factory, limited to the protocols in
 * {@link #protocols} when it is set (null keeps the platform's protocols).
 */
public class SSLCertificateSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;
    /**
     * Read each time a socket is created, so a change here only reaches sockets made afterwards.
     */
    public String[] protocols;

    public SSLCertificateSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Every createSocket goes through here, so the protocol limit holds however the socket is
     * made. Sockets that are not SSLSocket come back untouched.
     */
    private Socket configure(Socket socket) {
        if (protocols != null && socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(protocols);
        }
        return socket;
    }

    /**
     * Cipher suites come from the delegate unchanged; only protocols are limited.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return configure(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return configure(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return configure(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return configure(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return configure(delegate.createSocket(address, port, localAddress, localPort));
    }
}
