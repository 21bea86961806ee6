/*
 * Downloads the server configuration in the background when the device is connected. On the main
 * thread it turns each response entry into a PrefKey-to-data map, writes that map over the
 * previous server keys in the help preferences, and installs it as config.serverConfig. A null
 * response, which includes the offline case, changes nothing. The contact options view is then
 * refreshed so it shows the new values.
 */
package com.android.cts.gms.googlehelp.tasks;

import android.content.Context;

import com.android.compat.PreferencesUtil;
import com.android.cts.gms.common.util.ActivityUtil;
import com.android.cts.gms.googlehelp.common.AnswerFactory;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.HelpPrefs;
import com.android.cts.gms.googlehelp.common.PrefKey;
import com.android.cts.gms.googlehelp.helpactivities.HelpFragment;
import com.android.cts.gms.googlehelp.proto.ResponseEntry;
import com.android.cts.gms.googlehelp.proto.ResultsResponse;
import com.android.cts.gms.googlehelp.proto.StoredValue;
import com.android.cts.gms.googlehelp.requests.ConfigFetcher;

import java.util.HashMap;
import java.util.Map;

public final class ConfigFetchTask extends CancellableTask {

    private final Context context;
    private final HelpFragment fragment;
    private final HelpConfig config;

    @Override
    public final void deliverResult(Object result) {
        ResultsResponse response = (ResultsResponse) result;
        if (response != null) {

            String packageName = config.callerPackageName;
            StoredValue appSpecificKey = AnswerFactory.createKey(
                    PrefKey.APP_SPECIFIC.flag.name + ":" + packageName, -1);
            Map keys = PrefKey.byKey();

            Map updatedConfig = new HashMap<>();

            updatedConfig.put(PrefKey.CONFIG_VERSION, Integer.toString(response.code));

            for (ResponseEntry item : response.entries) {
                // An entry whose stored value equals the key built from the APP_SPECIFIC flag
                // name, a colon and the caller package is filed under APP_SPECIFIC. Every other
                // entry is looked up by its stored value, and a later entry with the same PrefKey
                // overwrites an earlier one.
                boolean appSpecific = item.storedValue.equals(appSpecificKey);
                PrefKey key = appSpecific ? PrefKey.APP_SPECIFIC : (PrefKey) keys.get(item.storedValue);
                updatedConfig.put(key, item.blockTransform.data);
            }

            // Apply to disk
            HelpPrefs prefs = new HelpPrefs(context, config);
            // Disk is written before memory because removeAll needs the old serverConfig keys, so
            // keys the server no longer sends are deleted from preferences.
            PreferencesUtil.apply(prefs.edit()
                    .removeAll(config.serverConfig)
                    .putAll(updatedConfig).editor);

            // Apply to memory
            config.serverConfig = updatedConfig;

            fragment.homeView.contactOptionsView.refresh();
        }
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return (ActivityUtil.isConnected(context))
                ? ConfigFetcher.fetch(context, config) : null;
    }

    public ConfigFetchTask(HelpFragment fragment) {
        super(fragment);
        context = fragment.context;
        this.fragment = fragment;
        config = fragment.helpConfig;
    }
}
