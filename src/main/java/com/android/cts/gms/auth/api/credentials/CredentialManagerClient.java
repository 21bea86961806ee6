/*
 * Talks to the credential-management service in a bind, call, unbind cycle. A ServiceCall subclass
 * supplies the single remote method. execute binds through ServiceBindingManager, runs the call on
 * the stub obtained from the blocking connection, and turns an "exception" entry in the reply into
 * a thrown CredentialException. The static put and get helpers define the Bundle keys used to
 * carry results: exception, credential_list, credential, boolean, settings and string_list.
 */
package com.android.cts.gms.auth.api.credentials;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.auth.logging.PrefixedLogger;
import com.android.cts.gms.auth.api.credentials.service.AccountCredentialSettings;
import com.android.cts.gms.auth.api.credentials.service.CredentialManagerService2;
import com.android.cts.gms.auth.api.credentials.service.CredentialManagerStub;
import com.android.cts.gms.common.BlockingServiceConnection;
import com.android.cts.gms.common.internal.ServiceBindingManager;
import com.google.ac.messages.b_2;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CredentialManagerClient {
    private static final PrefixedLogger LOG = new PrefixedLogger("Auth.Api.Credentials", "CredentialManagerClient");
    private final Context context;

    /**
     * The exception is stored as a Serializable under "exception", which is the key execute checks
     * on every reply.
     */
    public static void putException(Bundle out, Exception exception) {
        out.putSerializable("exception", exception);
    }

    /**
     * Each message is stored as a byte array so the list can go into the bundle as
     * Serializable.
     */
    public static void putCredentialList(Bundle out, List list) {
        ArrayList buffers = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            buffers.add(b_2.toByteArray((b_2) it.next()));
        }
        out.putSerializable("credential_list", buffers);
    }

    /**
     * Stored as a byte array under "credential"; getCredential reads the same key back.
     */
    public static void putCredential(Bundle out, b_2 message) {
        out.putByteArray("credential", b_2.toByteArray(message));
    }

    public static void putBoolean(Bundle out, boolean value) {
        out.putBoolean("boolean", value);
    }

    public static void putSettings(Bundle out, AccountCredentialSettings options) {
        out.putParcelable("settings", options);
    }

    public static void putStringList(Bundle out, List list) {
        // The list is copied into an ArrayList because putStringArrayList accepts only that type.
        out.putStringArrayList("string_list", new ArrayList(list));
    }

    /**
     * Reads the "credential" key as a Serializable and parses it only when it is a byte array. A
     * missing key, a different type or bytes that fail to parse all return null, and a parse
     * failure is also logged.
     */
    public static b_2 getCredential(Bundle bundle) {
        Serializable serializable = bundle.getSerializable("credential");
        if (serializable instanceof byte[]) {
            byte[] bytes = (byte[]) serializable;
            try {
                return b_2.a(bytes);
            } catch (InvalidProtocolBufferNanoException e) {
                LOG.error("Unable to parse the response from bundle.", e);
            }
        }
        return null;
    }

    public CredentialManagerClient(Context context) {
        this.context = context;
    }

    public final Bundle execute(ServiceCall call) throws CredentialException {

                BlockingServiceConnection connection = new BlockingServiceConnection();
                ServiceBindingManager serviceBridge = ServiceBindingManager.getInstance(context);
                // Binding failure throws straight away, with no unbind, because nothing was bound.
                if (serviceBridge.bind("com.android.cts.gms.auth.api.credentials.CREDENTIAL_MANAGEMENT", connection, CredentialManagerClient.class.getName())) {
                    try {
                        Bundle bundle;
                        Exception exception;
                        try {
                            // Runs the supplied ServiceCall against the service stub. The
                            // connection's getService is the source of the InterruptedException
                            // caught below.
                            bundle = call.call(CredentialManagerStub.asInterface(connection.getService()));
                            if (bundle != null) {
                                // Set before reading the "exception" entry, so exception classes
                                // from this app, such as CredentialException, can be resolved when
                                // the Bundle is unparcelled.
                                bundle.setClassLoader(getClass().getClassLoader());
                                Serializable serializable = bundle.getSerializable("exception");
                                Exception remoteException = serializable instanceof Exception ? (Exception) serializable : null;
                                if (remoteException != null) {
                                    // A remote CredentialException is rethrown as is; any other
                                    // exception type is wrapped in a new CredentialException.
                                    throw remoteException instanceof CredentialException ? (CredentialException) remoteException : new CredentialException(remoteException);
                                }
                                return bundle;
                            } else {
                                // A null reply counts as a failure too, so a successful execute
                                // always returns a non-null Bundle with no "exception" entry.
                                throw new CredentialException("Unknown exception.");
                            }
                        } catch (InterruptedException e) {
                            exception = e;
                        } catch (RemoteException e) {
                            exception = e;
                        }
                        // Interruption and remote failures both reach the caller as a
                        // CredentialException with the original exception as its cause.
                        throw new CredentialException(exception);
                    } finally {
                        // Runs on every path after a successful bind, whether the call returned or
                        // threw, so the connection is always released.
                        serviceBridge.unbind("com.android.cts.gms.auth.api.credentials.CREDENTIAL_MANAGEMENT", connection, CredentialManagerClient.class.getName());
                    }
                } else {
                    throw new CredentialException("Cannot bind to " + CredentialManagerService2.class.getSimpleName() + "!");
                }
    }

    /**
     * Wraps the arguments in an AccountSettingsCall and discards the reply Bundle; errors surface
     * as CredentialException from execute.
     */
    public final void invokeRemote(String accountName, String origin, boolean neverSave) throws CredentialException {
        execute(new AccountSettingsCall(this, accountName, origin, neverSave));
    }
}
