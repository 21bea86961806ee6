/*
 * Fetches contact options in the background when the device is connected. On the main thread it
 * stores them in the config, writes them as serialized bytes to a file in the app's files
 * directory, and refreshes the fragment's contact options. The fragment is refreshed whether or
 * not the fetch succeeded. After a successful fetch, the config's chat and video support values
 * decide which unsupported-option events are logged.
 */
package com.android.cts.gms.googlehelp.tasks;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.common.util.ActivityUtil;
import com.android.cts.gms.googlehelp.common.GoogleHelpFiles;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.fragments.ContactFragment;
import com.android.cts.gms.googlehelp.helpactivities.HelpFragment;
import com.android.cts.gms.googlehelp.requests.EscalationFetcher;
import com.google.ae.data.u;
import com.google.protobuf.nano.MessageNano;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Fetches contact options from server and stores them in a file.
 */
public final class SaveEscalationTask extends CancellableTask {

    private final Context context;
    private final HelpFragment fragment;
    private final HelpConfig config;

    @Override
    public final void deliverResult(Object result) {
        u contactOptions = (u) result;
        // A null result comes from an offline device or a failed fetch; the view is still
        // refreshed but nothing is stored.
        if (contactOptions == null) {
            fragment.updateContactOptions(true);
        } else {
            // The config is updated before the file write, so the in-memory options stay current
            // even if writing fails.
            config.setEscalationOptions(context, contactOptions);
            try {
                GoogleHelpFiles files = new GoogleHelpFiles(context, config);
                File file = new File(files.context.getFilesDir(), files.getFileName("escalation_options"));
                BufferedOutputStream stream = null;
                try {
                    stream = new BufferedOutputStream(new FileOutputStream(file));
                    stream.write(MessageNano.toByteArray(contactOptions));
                    stream.flush();
                } finally {
                    if (stream != null) {
                        stream.close();
                    }
                }
            } catch (IOException e) {
                // A write or close failure is only logged and does not stop the refresh or the
                // metrics below.
                Log.e("GOOGLEHELP_GoogleHelpFiles", "Writing nano proto to file failed!", e);
            }
            fragment.updateContactOptions(true);

            // The event names pair the values as follows: chat 1 logs the hangouts case and chat 2
            // the chat case, while video 2 logs the video case and video 1 the hangouts case. Any
            // other value logs nothing. Chat events use contact option 1 and video events use
            // option 4.
            if (config.chatSupport == 1) {
                MetricsLogger.logContactOption(fragment,
                        "CHAT_AVAILABLE_BUT_HANGOUTS_NOT_SUPPORTED",
                        ContactFragment.contactOptions[1],
                        -1);
            } else if (config.chatSupport == 2) {
                MetricsLogger.logContactOption(fragment,
                        "CHAT_AVAILABLE_BUT_CHAT_NOT_SUPPORTED",
                        ContactFragment.contactOptions[1],
                        -1);
            }
            if (config.videoSupport == 2) {
                MetricsLogger.logContactOption(fragment,
                        "VIDEO_AVAILABLE_BUT_VIDEO_NOT_SUPPORTED",
                        ContactFragment.contactOptions[4],
                        -1);
            } else if (config.videoSupport == 1) {
                MetricsLogger.logContactOption(fragment,
                        "VIDEO_AVAILABLE_BUT_HANGOUTS_NOT_SUPPORTED",
                        ContactFragment.contactOptions[4],
                        -1);
            }
        }
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return ActivityUtil.isConnected(context) ?
                EscalationFetcher.fetch(context, config) : null;
    }

    public SaveEscalationTask(HelpFragment fragment) {
        super(fragment);
        context = fragment.context;
        this.fragment = fragment;
        config = fragment.helpConfig;
    }
}
