package com.android.cts.gms.plus.server;

import android.content.Context;
import android.os.Process;

import com.android.cts.gms.common.config.ConfigFlag;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.server.ServerRequester;
import com.android.volley.ac;
import com.google.protobuf.nano.MessageNano;

/**
 * The one requester of the plus server's protocol-buffer API, made on first use.
 */
public final class ServerRequesters {
    private static final ConfigFlag<String> serverUrl =
            ConfigFlag.create("plus.server_url", "https://www.googleapis.com");
    private static final ConfigFlag<String> apiPath =
            ConfigFlag.create("plus.api_path", "/plus/v2whitelisted/");
    private static final ConfigFlag<Boolean> verboseLogging =
            ConfigFlag.create("plus.verbose_logging", false);
    private static final ConfigFlag<String> apiaryTrace = ConfigFlag.create("plus.apiary_trace", "");
    private static final ConfigFlag<String> backendOverride =
            ConfigFlag.create("plus.backend_override", "");

    private static ServerRequester requester;

    private ServerRequesters() {
    }

    /**
     * The requester is built once per process, under the class lock. The flags are read only at
     * that point, so later flag changes do not reach an existing requester. The application
     * context keeps it from holding an activity.
     */
    public static synchronized ServerRequester getServerRequester(Context context) {
        if (requester == null) {
            requester = new ServerRequester(context.getApplicationContext(), serverUrl.get(),
                    apiPath.get(), false, verboseLogging.get(), apiaryTrace.get(),
                    backendOverride.get());
        }
        return requester;
    }

    /**
     * Posts the body to the plus server's path for the account, as the package asks it (plus.login
     * scope), and reads the answer into answer; the caller's thread waits for it.
     */
    public static MessageNano post(Context context, String accountName, String packageName,
            String path, byte[] body, MessageNano answer) throws ac {
        // The request is made as this process's uid for the account, with the package named as the
        // one asking.
        ClientContext clientContext =
                new ClientContext(Process.myUid(), accountName, accountName, packageName);
        clientContext.addScope("https://www.googleapis.com/auth/plus.login");
        // This blocks until the answer or an error arrives, so callers keep it off the main
        // thread, as PlusServiceImpl does with its workers.
        return getServerRequester(context).performRequest(clientContext, 1, path, body, answer);
    }
}
