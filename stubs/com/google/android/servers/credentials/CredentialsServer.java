// Replacement of the credentials server (the real one can't be had here): keeps each account's saved
// credentials by storage key, in memory (a new save of an app's credential id replaces the old one); lists an
// app's, deletes one or all; an unknown credential is a 404. It keeps
// each account's credential settings too: a save sets the settings its message carries, a load answers them.
package com.google.android.servers.credentials;

import com.google.ac.messages.ContactDetail;
import com.google.ac.messages.LabelHolder;
import com.google.ac.messages.Settings2;
import com.google.ac.messages.b_2;
import com.google.ac.messages.c_2;
import com.google.android.servers.HttpReplacement;
import com.google.protobuf.nano.MessageNano;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CredentialsServer extends HttpReplacement {
    /** Each account's credentials by storage key. */
    private final Map<String, Map<String, b_2>> accounts = new HashMap<>();

    /** Each account's credential settings. */
    private final Map<String, Settings2> settings = new HashMap<>();

    public CredentialsServer() {
        super("/credentials");
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        String[] parts = path.split("/");
        if (parts.length != 3 || !parts[0].equals("accounts")) {
            return null;
        }
        String account = URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
        Map<String, b_2> saved = accounts.get(account);
        switch (parts[2]) {
            case "save": {
                b_2 profile = b_2.a(body);
                Map<String, b_2> kept = accounts.computeIfAbsent(account, key -> new LinkedHashMap<>());
                // A credential of the same application and id replaces the one kept.
                kept.values().removeIf(old -> java.util.Objects.equals(old.b, profile.b)
                        && java.util.Objects.equals(old.d, profile.d));
                kept.put(profile.a, profile);
                return MessageNano.toByteArray(profile);
            }
            case "list": {
                String applicationUrl = MessageNano.mergeFrom(new LabelHolder(), body).label;
                List<b_2> found = new ArrayList<>();
                for (b_2 profile : saved == null ? new ArrayList<b_2>() : saved.values()) {
                    if (applicationUrl == null || applicationUrl.equals(profile.b)) {
                        found.add(profile);
                    }
                }
                c_2 answer = new c_2();
                answer.b = found.toArray(new b_2[0]);
                return MessageNano.toByteArray(answer);
            }
            case "delete": {
                String storageKey = MessageNano.mergeFrom(new LabelHolder(), body).label;
                if (saved == null || saved.remove(storageKey) == null) {
                    return null;
                }
                return new byte[0];
            }
            case "savesettings": {
                Settings2 update = MessageNano.mergeFrom(new Settings2(), body);
                Settings2 kept = settings.computeIfAbsent(account, key -> new Settings2());
                if (update.enabled != null) {
                    kept.enabled = update.enabled;
                }
                if (update.visible != null) {
                    kept.visible = update.visible;
                }
                Map<String, ContactDetail> apps = new LinkedHashMap<>();
                for (ContactDetail app : kept.items) {
                    apps.put(app.text, app);
                }
                for (ContactDetail app : update.items) {
                    apps.put(app.text, app);
                }
                kept.items = apps.values().toArray(new ContactDetail[0]);
                return MessageNano.toByteArray(kept);
            }
            case "loadsettings":
                return MessageNano.toByteArray(settings.getOrDefault(account, new Settings2()));
            case "clear":
                accounts.remove(account);
                return new byte[0];
            default:
                return null;
        }
    }
}
