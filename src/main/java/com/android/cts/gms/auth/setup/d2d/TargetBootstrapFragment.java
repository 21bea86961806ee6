/*
 * Runs the receiving side of the account transfer over the BluetoothConnection and h_2 set on this
 * fragment before onCreate, and shows a retained progress dialog while it runs. On creation it
 * fetches the DroidGuard client from the host, then passes the connection, itself as
 * MessageListener and the h_2 to ConnectionSetup.receiveHandshake, and SecureConnectionListener
 * stores the secured Connection. Each message can update the progress text, abort, carry an
 * assertion request answered through AssertionProcessor, or carry a transfer envelope. For an
 * envelope, the assertions are hashed, attested by DroidGuard and processed into account bundles
 * for the host. The finished flag decides whether a closed connection is reported to the host as a
 * state change.
 */
package com.android.cts.gms.auth.setup.d2d;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.auth.accounts.AccountDataStore;
import com.android.cts.gms.auth.accounts.AssertionProcessor;
import com.android.cts.gms.auth.accounts.GoogleAuthClient;
import com.android.cts.gms.auth.logging.PrefixedLogger;
import com.android.cts.gms.auth.setup.d2d.proto.AccountDetails;
import com.android.cts.gms.auth.setup.d2d.proto.AccountEntry;
import com.android.cts.gms.auth.setup.d2d.proto.Assertion;
import com.android.cts.gms.auth.setup.d2d.proto.BootstrapMessage;
import com.android.cts.gms.auth.setup.d2d.proto.BootstrapResponse;
import com.android.cts.gms.auth.setup.d2d.proto.SetupPayload;
import com.android.cts.gms.auth.setup.d2d.proto.TokenEntry;
import com.android.cts.gms.auth.setup.d2d.proto.TransferEnvelope;
import com.android.cts.gms.auth.setup.d2d.bluetooth.BluetoothConnection;
import com.android.cts.gms.common.util.Base64Util;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.droidguard.DroidGuardClient;
import com.google.ac.b.a.e.h_2;
import com.google.common.collect.ImmutableMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A fragment which waits for the source device to contact us and returns the result.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class TargetBootstrapFragment extends DialogFragment implements MessageListener {

    static final PrefixedLogger LOG = new PrefixedLogger("D2D", "TargetBootstrapFragment");

    /** The host of this fragment. */
    private BootstrapHost host;

    /** The connection that we use to talk to the source device. */
    BluetoothConnection connection;

    /** The connection parameters. */
    h_2 handshake;

    /** A progress dialog. */
    ProgressDialog progressDialog;

    /** A secure connection. */
    Connection secureConnection;

    /** The time that the request was started from the source device. */
    long startTime;

    /** Whether or not we are done. */
    private boolean finished = false;

    /** The message that eventually goes in the progress dialog. */
    private CharSequence message;

    /** A DroidGuard client. */
    private DroidGuardClient droidGuardClient;

    /** An "assertion processor" used to process assertions. */
    private AssertionProcessor assertionProcessor;

    /** A UI thread handler. */
    private Handler handler;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.host = (BootstrapHost) activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        // Fetched early so the snapshot is cached for signAssertions; a failure here is logged,
        // and signAssertions asks the host again.
        getDroidGuard();
        // The fragment aborts only when both connection and h_2 are null.
        if (connection == null && handshake == null) {
            abort();
        }
        // onCreate runs on the main thread, so this handler posts to the main looper; onMessage
        // uses it to update the dialog.
        handler = new Handler();
        assertionProcessor = new AssertionProcessor(
                new AccountDataStore(getActivity()), GoogleAuthClient.getInstance());
        ConnectionSetup.receiveHandshake(
                connection, this, handshake, new SecureConnectionListener(this));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(getActivity(), 0);
        // Uses the last progress text if one arrived before the dialog was built.
        progressDialog.setMessage(message != null ? message : getString(StringResources.defaultProgressMessage));
        progressDialog.setIndeterminate(true);
        // Cancelling reaches onCancel and aborts the flow; touches outside the dialog are ignored.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        abort();
    }

    @Override
    public final void onDestroyView() {

        // Keep a retained dialog from being dismissed when its view is destroyed.
        if ((getDialog() != null) && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set before closing, so any onClose that follows does not report a state change.
        finished = true;

        // Close the connection.
        if (secureConnection != null) {
            try {
                secureConnection.close();
            } catch (IOException e) {
                LOG.warn(e);
            }
            secureConnection = null;
        }
    }

    @Override
    public final void onMessage(BootstrapMessage message) {
        if (!TextUtils.isEmpty(message.progressText)) {
            // Progress text is kept so a dialog rebuilt after recreation shows the latest text
            // instead of the default.
            this.message = message.progressText;
            handler.post(new ProgressMessageUpdater(this, message.progressText));
        }
        // The branches are checked in this order: abort, then request, then envelope, so a message
        // with abort set ignores any request or envelope it carries.
        if (message.abort) {
            abort();
        } else if (message.request != null) {
            // ElapsedTimeReporter later measures the transfer time from this moment.
            startTime = SystemClock.elapsedRealtime();
            BootstrapResponse response = assertionProcessor.process(message.request);
            // A processing error is reported to the host as state 3 and nothing is sent back.
            if (response.error != null) {
                host.setState(3);
            } else {
                BootstrapMessage resp = new BootstrapMessage();
                resp.response = response;
                try {
                    // Until SecureConnectionListener stores the connection, replies are skipped
                    // without error.
                    if (secureConnection != null) {
                        secureConnection.sendMessage(resp);
                    }
                } catch (IOException e) {
                    LOG.warn(e);
                }
            }
        } else if (message.envelope != null) {
            TransferEnvelope envelope = message.envelope;
            // The request is stamped with this device's default locale, for example en_US, before
            // it is signed and processed.
            envelope.request.locale = Locale.getDefault().toString();
            SetupPayload payload = signAssertions(envelope);
            // A missing payload, or one that carries a profile, stops the transfer with state 3.
            if (payload == null || payload.profile != null) {
                host.setState(3);
                return;
            }

            // Indexes the tokens by key so each account can look up its own token by name; if two
            // tokens share a key, the last one wins.
            Map<String, TokenEntry> tokens = new HashMap<String, TokenEntry>();
            for (TokenEntry token : payload.tokens) {
                tokens.put(token.key, token);
            }

            // Collect the accepted account names and a setup bundle for each of them.
            List<String> names = new ArrayList<String>(payload.header.accounts.length);
            ArrayList<Bundle> accounts = new ArrayList<Bundle>(payload.header.accounts.length);
            // For example, entries of types 0, 1 and 0 give two names, two bundles and a
            // modificationCount of 1.
            int modificationCount = 0;
            for (AccountEntry packed : payload.header.accounts) {
                if (packed.type == 0) {
                    names.add(packed.name);
                    Bundle account = new Bundle();
                    account.putString("name", packed.name);
                    // An empty description puts the hint under "credential", otherwise the
                    // description goes under "url", so each bundle gets exactly one of the two
                    // keys.
                    if (TextUtils.isEmpty(packed.description)) {
                        account.putString("credential", packed.hint);
                    } else {
                        account.putString("url", packed.description);
                    }
                    TokenEntry token = tokens.get(packed.name);
                    // Accounts without a matching token get no firstName or lastName entries.
                    if (token != null) {
                        account.putString("firstName", token.secret);
                        account.putString("lastName", token.scope);
                    }
                    accounts.add(account);
                } else {
                    LOG.debug("Account not OK: " + packed.name);
                    modificationCount++;
                }
            }

            // Log event.
            TargetActivity.getStore().post(new ElapsedTimeReporter(this, modificationCount));

            // If no entry was accepted, the host gets state 3 and no reply is sent.
            if (names.isEmpty()) {
                host.setState(3);
            } else {
                // Reply to the sender with the account names.
                BootstrapMessage reply = new BootstrapMessage();
                reply.accountNames = names.toArray(new String[names.size()]);
                // Set before sending, so a later onClose does not report state 2.
                finished = true;
                try {
                    if (secureConnection != null) {
                        secureConnection.sendMessage(reply);
                    }
                } catch (IOException e) {
                    LOG.warn(e);
                }
                // The host receives the bundles even if the reply failed, because a send failure
                // is only logged.
                host.onAccountsReady(accounts, payload.label, payload.locale);
            }
        }
    }

    @Override
    public final void onClose() {
        if (!finished) {
            host.setState(2);
        }
    }

    /** Aborts everything and tidies up the debris. */
    private void abort() {
        // Once finished is set, a later onClose no longer reports a state change.
        finished = true;
        host.onBootstrapFailed();
    }

    /** Signs assertions from the source device and returns a collection of setup info. */
    private SetupPayload signAssertions(TransferEnvelope envelope) {
        Assertion[] userAssertions = envelope.request.assertions;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        String userAssertionHash;
        try {
            // Concatenates every assertion's bytes in order; the Base64 SHA-1 digest of this
            // concatenation is what DroidGuard attests.
            for (Assertion assertion : userAssertions) {
                stream.write(assertion.bytes);
            }
            MessageDigest hash = CryptoUtil.getMessageDigest("SHA-1");
            byte[] hashBytes;
            // Without a SHA-1 digest, an empty byte array is encoded in its place and the flow
            // continues.
            if (hash == null) {
                LOG.warn("Could not get SHA-1 Message Digest.");
                hashBytes = new byte[0];
            } else {
                hashBytes = hash.digest(stream.toByteArray());
            }
            userAssertionHash = Base64Util.encode(hashBytes);
        } catch (IOException e) {
            LOG.warn("Could not convert assertions to bytes.", e);
            return null;
        }

        DroidGuardClient client = getDroidGuard();
        // Without a DroidGuard client the payload is null, which onMessage treats as a failure.
        if (client == null) {
            return null;
        }

        getActivity();
        // A random 64-bit value in hex is used both as the attested androidId and as
        // details.accountName, so the two always match.
        String androidId = Long.toHexString(CryptoUtil.randomLong());

        // Have DroidGuard attest the Android ID and the assertion hash.
        ImmutableMap<String, String> params = ImmutableMap.of(
                "androidId", androidId,
                "encryptedUserAssertionHash", userAssertionHash);
        // The string returned by render is stored in details.token.
        String signature = client.render(params);
        envelope.request.details = new AccountDetails();
        envelope.request.details.accountName = androidId;
        envelope.request.details.token = signature;
        // The device name, SDK level and model come from the Build constants.
        envelope.request.details.deviceId = Build.DEVICE;
        envelope.request.details.nonce = "7097000";
        envelope.request.details.sessionId = String.valueOf(Build.VERSION.SDK_INT);
        envelope.request.details.signature = Build.MODEL;
        return assertionProcessor.process(envelope);
    }

    /** Gets a DroidGuard client, creating it if necessary. */
    private DroidGuardClient getDroidGuard() {
        // Only a successful snapshot is cached; on failure null is returned, and the next call
        // asks the host again.
        if (droidGuardClient == null) {
            try {
                droidGuardClient = host.getDroidGuardSnapshot();
            } catch (Exception e) {
                LOG.warn("Could not get DroidGuard snapshot.", e);
                return null;
            }
        }
        return droidGuardClient;
    }
}
