// Replacement of the fitness server (the real one can't be had here): keeps the data sources, data
// points and sessions that the program's syncer sends, in memory, and answers reads from them. A
// post of a message adds it to the user's collection of its kind; an empty post to data sets or
// sessions lists the collection, each message preceded by its length. Points of a source that was
// never sent are an unknown id (404).
package com.google.android.servers.fitness;

import com.google.ag.a.b.a.rpc.Record;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;
import com.google.android.servers.HttpReplacement;
import com.google.protobuf.nano.k;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FitnessServer extends HttpReplacement {
    /** The sources by their message; each with its points by their message (without the source). */
    private final Map<String, ReportInfo> sources = new LinkedHashMap<>();
    private final Map<String, Map<String, StreamStats>> points = new LinkedHashMap<>();
    /** Sessions by application, identifier and start. */
    private final Map<String, Record> sessions = new LinkedHashMap<>();

    public FitnessServer() {
        super("/fitness/v0");
    }

    private static String key(k message) {
        return new String(k.toByteArray(message), StandardCharsets.ISO_8859_1);
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        switch (path) {
            case "users/me/dataSources": {
                ReportInfo source = k.mergeFrom(new ReportInfo(), body);
                sources.put(key(source), source);
                points.putIfAbsent(key(source), new LinkedHashMap<>());
                return body;
            }
            case "users/me/dataSets": {
                if (body.length == 0) {
                    List<k> sets = new ArrayList<>();
                    for (Map.Entry<String, ReportInfo> source : sources.entrySet()) {
                        ResultBatch set = new ResultBatch();
                        set.header = source.getValue();
                        set.records = points.get(source.getKey()).values().toArray(new StreamStats[0]);
                        sets.add(set);
                    }
                    return list(sets);
                }
                ResultBatch set = k.mergeFrom(new ResultBatch(), body);
                Map<String, StreamStats> kept = set.header == null ? null : points.get(key(set.header));
                if (kept == null) {
                    return null;
                }
                for (StreamStats point : set.records) {
                    point.origin = null;
                    kept.put(key(point), point);
                }
                return new byte[0];
            }
            case "users/me/sessions": {
                if (body.length == 0) {
                    return list(new ArrayList<k>(sessions.values()));
                }
                Record session = k.mergeFrom(new Record(), body);
                String application = session.detail != null ? session.detail.key : null;
                sessions.put(application + "/" + session.label + "/" + session.startTime, session);
                return new byte[0];
            }
            default:
                return null;
        }
    }

    private static byte[] list(List<k> messages) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (k message : messages) {
            byte[] data = k.toByteArray(message);
            out.writeInt(data.length);
            out.write(data);
        }
        out.flush();
        return bytes.toByteArray();
    }
}
