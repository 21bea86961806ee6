package com.android.cts.gms.fitness.apiary;

import android.content.Context;

import com.android.cts.gms.fitness.config.FitnessFlags;
import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.android.cts.gms.fitness.store.StoreEditor;
import com.android.cts.gms.fitness.store.TimeSpan;
import com.android.cts.gms.fitness.sync.Syncer;
import com.google.ag.a.b.a.rpc.Record;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;
import com.google.protobuf.nano.k;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * A phone's syncer: the account's store against the fitness server. Each data source, data set
 * and session is posted as its message to the server's collection of its kind under the user's
 * path; then, where down sync is enabled, an empty post to the data sets or sessions reads back
 * all that the server holds, each message preceded by its length, and the store keeps what it
 * lacks (as synced).
 */
public final class ApiarySyncer implements Syncer {
    private final DataStore2 store;
    private final Context context;
    private final String accountName;

    public ApiarySyncer(DataStore2 store, Context context, String accountName) {
        this.store = store;
        this.context = context;
        this.accountName = accountName;
    }

    /**
     * Synchronized, so one syncer never runs two syncs at once that post or insert the same data.
     */
    @Override
    public synchronized void sync() throws IOException, DataStoreException {
        String base = FitnessFlags.SERVER_URL.get() + "" + FitnessFlags.SERVER_API_PATH.get()
                + "/users/me/";
        StoreEditor editor = new StoreEditor();
        for (ReportInfo source : store.getDataSources(null)) {
            post(base + "dataSources", k.toByteArray(source));
            // The whole time span of every source is requested, so readDataSets returns all the
            // stored data.
            editor.put(source, new TimeSpan(0L, Long.MAX_VALUE, 0, 0), null);
        }
        for (ResultBatch set : store.readDataSets(editor)) {
            post(base + "dataSets", k.toByteArray(set));
        }
        List<Record> sessions = store.getSessions(null, null, null, 0L, Long.MAX_VALUE);
        for (Record session : sessions) {
            post(base + "sessions", k.toByteArray(session));
        }
        // Marked before down sync, so a failing down sync still leaves the upload counted as done.
        store.markSynced();
        // A null flag counts as disabled.
        if (!Boolean.TRUE.equals(FitnessFlags.DOWN_SYNC_ENABLED.get())) {
            return;
        }

        // An empty body asks for everything the server holds, answered as length-prefixed
        // messages.
        for (byte[] message : messages(post(base + "dataSets", new byte[0]))) {
            ResultBatch set = k.mergeFrom(new ResultBatch(), message);
            StoreEditor local = new StoreEditor();
            local.put(set.header, new TimeSpan(0L, Long.MAX_VALUE, 0, 0), null);
            // Keys of the points already stored for this set's source across all time.
            Set<String> known = new HashSet<>();
            for (ResultBatch stored : store.readDataSets(local)) {
                for (StreamStats point : stored.records) {
                    known.add(key(point));
                }
            }
            List<StreamStats> fresh = new ArrayList<>();
            for (StreamStats point : set.records) {
                // add returns false for a key seen before, so both stored points and repeats
                // within the answer are dropped.
                if (known.add(key(point))) {
                    fresh.add(point);
                }
            }
            // Only the new points are inserted, and a set with none is skipped.
            if (!fresh.isEmpty()) {
                set.records = fresh.toArray(new StreamStats[0]);
                store.insertDataSet(set, set.header.range, false);
            }
        }
        for (byte[] message : messages(post(base + "sessions", new byte[0]))) {
            Record session = k.mergeFrom(new Record(), message);
            boolean known = false;
            // Compared only with the sessions read before the upload, by name, label and start
            // time.
            for (Record stored : sessions) {
                known |= Objects.equals(stored.name, session.name)
                        && Objects.equals(stored.label, session.label)
                        && Objects.equals(stored.startTime, session.startTime);
            }
            if (!known) {
                store.insertSession(session, false);
            }
        }
    }

    /** A point as its message without its source, which the set around it names. */
    private static String key(StreamStats point) {
        // The origin is cleared so that points differing only in origin get the same key. The
        // finally restores it even if serialising throws.
        ReportInfo origin = point.origin;
        point.origin = null;
        try {
            // ISO-8859-1 maps each byte to one char, so equal strings mean equal bytes.
            return new String(k.toByteArray(point), StandardCharsets.ISO_8859_1);
        } finally {
            point.origin = origin;
        }
    }

    private static byte[] post(String url, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The same timeout bounds connecting and each read.
        int timeout = ((Number) FitnessFlags.SERVER_TIMEOUT_MS.get()).intValue();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-protobuf");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        int code = connection.getResponseCode();
        // Any status but 200 drops the connection and fails the whole sync, naming the code and
        // url.
        if (code != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new IOException("Fitness server answered " + code + " for " + url);
        }
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(answer);
        }
        return answer.toByteArray();
    }

    private static List<byte[]> messages(byte[] answer) throws IOException {
        List<byte[]> messages = new ArrayList<>();
        // Each message is a 4-byte big-endian length followed by that many bytes, e.g. 00 00 00 02
        // then 2 bytes.
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(answer));
        while (true) {
            int length;
            try {
                // End of input is accepted only here, at a length boundary. A cut-off message
                // makes readFully throw instead.
                length = in.readInt();
            } catch (EOFException end) {
                return messages;
            }
            byte[] message = new byte[length];
            in.readFully(message);
            messages.add(message);
        }
    }
}
