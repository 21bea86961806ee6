package com.android.cts.gms.auth.setup.d2d;

/**
 * A {@link ConnectionCallback} that stores the connection in the source fragment.
 */
final class SecureConnectionListener implements ConnectionCallback {

    /**
     * The fragment that receives the secured connection.
     */
    final TargetBootstrapFragment fragment;

    SecureConnectionListener(TargetBootstrapFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called once the handshake completes; from then on the fragment can send replies.
     */
    @Override
    public void onConnection(Connection connection) {
        TargetBootstrapFragment.LOG.debug("Connection secured.");
        fragment.secureConnection = connection;
    }
}
