package com.android.cts.gms.config;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.IBinder;
import android.os.Process;
import android.util.Log;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Keeps the config values fetched for each package. A package reads its own values through the
 * query binder (START, handed out by the broker); the fetch service reads digests and stores new
 * values through the update binder (UPDATE). A change is announced with a CHANGED broadcast.
 */
public class ConfigService extends Service {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Guards pending and flushing only; database access is not done under it.
     */
    final Object lock = new Object();
    final ConfigQueryBinder binder = new ConfigQueryBinder(this);
    private final ConfigBinder updateBinder = new ConfigBinder(this);
    /**
     * A set, so several updates to one package before a flush give only one broadcast.
     */
    private final Set<String> pending = new HashSet<>();
    /**
     * Set when a notify thread starts; finishFlush clears it once pending is empty.
     */
    private boolean flushing;
    private ConfigDatabaseHelper database;

    @Override
    public void onCreate() {
        // The helper only opens the database on first use; onDestroy closes it.
        database = new ConfigDatabaseHelper(this);
    }

    @Override
    public void onDestroy() {
        database.close();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each START bind gets a new broker, while UPDATE binds share one binder.
        if ("com.android.cts.gms.config.START".equals(intent.getAction())) {
            return new ConfigBrokerHelper(this, this).asBinder();
        }
        if ("com.android.cts.gms.config.UPDATE".equals(intent.getAction())) {
            return updateBinder.asBinder();
        }
        // Any other action gets no binder, so that bind yields no connection.
        return null;
    }

    /**
     * The stored values of a package, sorted by key; overrides take the place of fetched values.
     */
    private TreeMap<String, byte[]> read(String packageName) {
        TreeMap<String, byte[]> values = new TreeMap<>();
        SQLiteDatabase db = database.getReadableDatabase();
        // Overrides are read second, so for a key in both tables the override's value ends up in
        // the map. The overrides query is skipped while that table is empty.
        for (String table : database.hasOverrides ? new String[] {"main", "overrides"} : new String[] {"main"}) {
            Cursor cursor = db.query(table, new String[] {"key", "value"}, "package = ?", new String[] {packageName}, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    values.put(cursor.getString(0), cursor.getBlob(1));
                }
            } finally {
                cursor.close();
            }
        }
        return values;
    }

    /**
     * SHA-1 over the package's fetched keys and values, or null when it has none.
     */
    private byte[] digest(String packageName) {
        // Only the main table is digested, so local overrides never change the digest. Ordering by
        // key makes equal contents always give equal digests.
        Cursor cursor = database.getReadableDatabase().query("main", new String[] {"key", "value"}, "package = ?",
                new String[] {packageName}, null, null, "key");
        try {
            // No rows gives null rather than the digest of nothing, so "no values" never matches a
            // stored set.
            if (cursor.getCount() == 0) {
                return null;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            while (cursor.moveToNext()) {
                digest.update(cursor.getString(0).getBytes(UTF8));
                // A zero byte ends the key, so its bytes never run into the length that follows.
                digest.update((byte) 0);
                byte[] value = cursor.getBlob(1);
                // A null value writes "-1" and no bytes, so it digests differently from an empty
                // value, which writes "0".
                digest.update(String.valueOf(value == null ? -1 : value.length).getBytes(UTF8));
                if (value != null) {
                    digest.update(value);
                }
            }
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide SHA-1, so this is not expected to happen.
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
    }

    /**
     * The digest of every package that has fetched values.
     */
    final Map getDigests() {
        Map<String, byte[]> digests = new TreeMap<>();
        // The distinct query gives each package once, however many keys it has; digest() then runs
        // one more query per package.
        Cursor cursor = database.getReadableDatabase().query(true, "main", new String[] {"package"}, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                digests.put(cursor.getString(0), digest(cursor.getString(0)));
            }
        } finally {
            cursor.close();
        }
        return digests;
    }

    /**
     * The digests of the named packages, in their order; null for a package with no values.
     */
    static List lookupConfigs(ConfigService service, List packageNames) {
        List<byte[]> digests = new ArrayList<>();
        for (Object packageName : packageNames) {
            // A package with no values adds null, so the result lines up with packageNames by
            // index.
            digests.add(service.digest((String) packageName));
        }
        return digests;
    }

    /**
     * Replaces the fetched values of a package; a null map removes them.
     */
    static void updateConfig(ConfigService service, String packageName, Map keyValue) {
        SQLiteDatabase db = service.database.getWritableDatabase();
        db.beginTransaction();
        try {
            // The delete and the inserts share one transaction, so readers see either the old set
            // or the new one, never a mix. Keys absent from the new map are gone afterwards.
            db.delete("main", "package = ?", new String[] {packageName});
            if (keyValue != null) {
                for (Object entry : keyValue.entrySet()) {
                    ContentValues values = new ContentValues();
                    values.put("package", packageName);
                    values.put("key", (String) ((Map.Entry) entry).getKey());
                    // Keys must be Strings and values byte arrays; otherwise the cast throws and
                    // endTransaction rolls everything back.
                    values.put("value", (byte[]) ((Map.Entry) entry).getValue());
                    db.insert("main", null, values);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The package is queued only after the commit, so a receiver that reads right away sees
        // the new values.
        synchronized (service.lock) {
            service.pending.add(packageName);
            // At most one notify thread is started here; later changes join pending and go with
            // that flush or with the one finishFlush starts.
            if (!service.flushing) {
                service.flushing = true;
                new Thread(new ConfigNotifyRunnable(service)).start();
            }
        }
    }

    /**
     * Announces the packages whose values changed since the last flush.
     */
    static void flushPending(ConfigService service) {
        List<String> changed;
        synchronized (service.lock) {
            // The set is copied and cleared under the lock and broadcast outside it, so
            // sendBroadcast never blocks updateConfig.
            changed = new ArrayList<>(service.pending);
            service.pending.clear();
        }
        for (String packageName : changed) {
            // The package travels as the intent's data, a package: URI such as package:<name>.
            service.sendBroadcast(new Intent("com.android.cts.gms.config.CHANGED", Uri.fromParts("package", packageName, null)));
        }
    }

    /**
     * Called under the lock once a flush is done; changes that came in meanwhile start another.
     */
    static void finishFlush(ConfigService service) {
        // The caller must hold service.lock, since updateConfig changes pending and flushing under
        // it. Changes that came in after flushPending's copy start a new thread rather than being
        // lost.
        service.flushing = !service.pending.isEmpty();
        if (service.flushing) {
            new Thread(new ConfigNotifyRunnable(service)).start();
        }
    }

    /**
     * Whether the uid may read the package's values: the package's own uid, or this program.
     */
    private boolean mayRead(int uid, String packageName) {
        // This program's own uid may read the values of any package.
        if (uid == Process.myUid()) {
            return true;
        }
        // A shared uid has several packages, and one matching is enough. An unknown uid gives null
        // and is refused.
        String[] packages = getPackageManager().getPackagesForUid(uid);
        if (packages != null) {
            for (String candidate : packages) {
                if (candidate.equals(packageName)) {
                    return true;
                }
            }
        }
        Log.w("ConfigService", "uid " + uid + " may not read the config of " + packageName);
        return false;
    }

    final byte[] fetchConfig(int uid, String packageName, String key) {
        // A refused read and a missing key both give null; only the log tells them apart.
        return mayRead(uid, packageName) ? read(packageName).get(key) : null;
    }

    /**
     * The values of the given keys, or of all keys when none are given.
     */
    final Map syncConfigs(int uid, String packageName, List keys) {
        if (!mayRead(uid, packageName)) {
            // Null means refused, while an empty map means nothing is stored or nothing matches
            // the keys.
            return null;
        }
        TreeMap<String, byte[]> values = read(packageName);
        if (keys != null) {
            // retainAll on the key set removes the other entries from the map itself. Requested
            // keys that are not stored are simply absent.
            values.keySet().retainAll(keys);
        }
        return values;
    }

    /**
     * Drops the package's local override of the key and gives the value that now applies.
     */
    final byte[] unregisterConfig(int uid, String packageName, String key) {
        if (!mayRead(uid, packageName)) {
            return null;
        }
        // The uid check comes first, so only the package itself or this program can drop one of
        // its overrides.
        database.getWritableDatabase().delete("overrides", "package = ? AND key = ?", new String[] {packageName, key});
        // Recomputed so that read() stops querying the overrides table once it is empty.
        database.hasOverrides = android.database.DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "overrides") > 0;
        // Read after the delete, so this returns the fetched value, or null when none is stored.
        return read(packageName).get(key);
    }
}
