package com.android.cts.gms.games.provider;

import com.android.cts.gms.common.data.DataHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The holders that the games service keeps open for a client (GameDataSource.addHolders, an
 * AddToListHook), by the request's account and game; releasing the request (a ReleaseHook) closes
 * them and forgets them.
 */
public final class GameReleaser {
    /**
     * Keyed by account and game; each keep adds another list under the key, so one key can hold
     * several lists until released.
     */
    private static final Map<String, List<ArrayList>> KEPT = new HashMap<>();

    private GameReleaser() {
    }

    static void keep(GameRequest2 request, ArrayList holders) {
        synchronized (KEPT) {
            String key = keyOf(request);
            List<ArrayList> lists = KEPT.get(key);
            if (lists == null) {
                lists = new ArrayList<>();
                KEPT.put(key, lists);
            }
            lists.add(holders);
        }
    }

    /** Closes each holder kept for the request's account and game. */
    public static void release(GameRequest2 request) {
        List<ArrayList> lists;
        synchronized (KEPT) {
            // Removing under the lock gives the lists to this call alone, so a second release for
            // the key returns at once; closing runs outside the lock.
            lists = KEPT.remove(keyOf(request));
        }
        if (lists == null) {
            return;
        }
        for (ArrayList holders : lists) {
            // Every element must be a DataHolder, or the cast throws.
            for (Object holder : holders) {
                ((DataHolder) holder).close();
            }
        }
    }

    private static String keyOf(GameRequest2 request) {
        return request.accountName + "/" + request.clientContext.packageName;
    }
}
