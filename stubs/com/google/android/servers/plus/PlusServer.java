// Replacement of the plus server (the real one can't be had here), in memory, at the URL of the
// setting plus.server_url, where its notifications API (NotificationServer) is served too: it keeps
// the people profiles, each account's circles, the apps each account gave access and the accounts
// that +1'd each URL, answers a person (or the account's own, "me"), a circle by id, a URL's +1
// count, forgets an app's access on revocation and takes an account's whole list of apps. It keeps
// the analytics events each account sends (events/insert; one without account or action is refused)
// and lists them (GET events/<account>). An unknown id is a 404.
package com.google.android.servers.plus;

import com.android.cts.gms.plus.server.PlusServerMessages;
import com.google.android.servers.notifications.NotificationServer;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlusServer extends NotificationServer {
    private final Map<String, PlusServerMessages.Profile> profiles = new LinkedHashMap<>();
    /** The profile id of each account's owner. */
    private final Map<String, String> owners = new LinkedHashMap<>();
    private final Map<String, Set<String>> circles = new LinkedHashMap<>();
    private final Map<String, Set<String>> apps = new LinkedHashMap<>();
    /** The accounts that +1'd each URL. */
    private final Map<String, Set<String>> plusOnes = new LinkedHashMap<>();
    /** The analytics events each account sent, in their order. */
    private final Map<String, List<PlusServerMessages.Event>> events = new LinkedHashMap<>();

    public PlusServer() {
        super("/plus");
    }

    /** Keeps a profile; with an account, it is that account's own. */
    public synchronized void addProfile(String ownerAccount, PlusServerMessages.Profile profile) {
        profiles.put(profile.id, profile);
        if (ownerAccount != null) {
            owners.put(ownerAccount, profile.id);
        }
    }

    /** Records the account's +1 of the URL. */
    public synchronized void plusOne(String account, String url) {
        plusOnes.computeIfAbsent(url, u -> new LinkedHashSet<>()).add(account);
    }

    public synchronized void addCircle(String account, String circleId) {
        circles.computeIfAbsent(account, a -> new LinkedHashSet<>()).add(circleId);
    }

    /** Records that the app was given access to the account's data. */
    public synchronized void authorize(String account, String packageName) {
        apps.computeIfAbsent(account, a -> new LinkedHashSet<>()).add(packageName);
    }

    public synchronized Set<String> authorizedApps(String account) {
        return new LinkedHashSet<>(apps.getOrDefault(account, Set.of()));
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        if (path.endsWith("events/insert")) {
            PlusServerMessages.Event event = MessageNano.mergeFrom(new PlusServerMessages.Event(), body);
            if (event.apiHeader == null || event.apiHeader.a == null || event.action == null) {
                throw new IllegalArgumentException("event without account or action");
            }
            events.computeIfAbsent(event.apiHeader.a, a -> new ArrayList<>()).add(event);
            return new byte[0];
        }
        int list = path.lastIndexOf("events/");
        if (list >= 0 && (list == 0 || path.charAt(list - 1) == '/')) {
            PlusServerMessages.Events held = new PlusServerMessages.Events();
            held.events = events.getOrDefault(path.substring(list + 7), List.of())
                    .toArray(new PlusServerMessages.Event[0]);
            return MessageNano.toByteArray(held);
        }
        if (path.endsWith("people/get") || path.endsWith("plusones/get") || path.endsWith("circles/get") || path.endsWith("apps/revoke")
                || path.endsWith("apps/set")) {
            PlusServerMessages.ItemRequest request =
                    MessageNano.mergeFrom(new PlusServerMessages.ItemRequest(), body);
            String account = request.apiHeader == null ? null : request.apiHeader.a;
            if (path.endsWith("apps/set")) {
                apps.put(account, new LinkedHashSet<>(java.util.Arrays.asList(request.ids)));
                return new byte[0];
            }
            if (path.endsWith("plusones/get")) {
                PlusServerMessages.PlusOnes state = new PlusServerMessages.PlusOnes();
                Set<String> accounts = plusOnes.getOrDefault(request.id, Set.of());
                state.count = accounts.size();
                state.plusOned = accounts.contains(account);
                return MessageNano.toByteArray(state);
            }
            if (path.endsWith("people/get")) {
                String id = "me".equals(request.id) ? owners.get(account) : request.id;
                PlusServerMessages.Profile profile = id == null ? null : profiles.get(id);
                return profile == null ? null : MessageNano.toByteArray(profile);
            }
            Set<String> held = (path.endsWith("circles/get") ? circles : apps).getOrDefault(account, new LinkedHashSet<>());
            boolean known = path.endsWith("circles/get") ? held.contains(request.id) : held.remove(request.id);
            return known ? new byte[0] : null;
        }
        return super.answer(path, body);
    }
}
