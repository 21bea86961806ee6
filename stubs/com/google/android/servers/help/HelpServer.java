// Replacement of the help server (the real one can't be had here): keeps the metrics reports it is sent,
// in memory; keeps each app's help articles (articles/put creates or changes one, a new etag each time,
// articles/delete removes it), lists an app's articles as its suggestions, answers a search with the
// articles whose title or content holds every word of the query, and an article's fetch with its content,
// or not-modified when the client's etag is current (an unknown article is a 404). It keeps each app's
// support pools for chat and video calls (putEndpoints: an endpoint group; its endpoints' ids are the pool
// ids, their addresses the conversation id or call URL) and answers their list; a request queues the
// requester (app and account) in its pool, a cancel takes it out, and the request and each status poll
// answer its place in the pool's queue, the pool's address and the queue's version (a new one each change);
// an unknown pool, or a poll for a request it does not hold, is a 404. It keeps each app's config entries
// (putConfig; a new version each change) and answers an app's config fetch with them as a results response
// (entry keys numbered -1); and keeps each app's contact options message (putEscalationOptions) and answers
// an app's fetch of them (none: a 404).
package com.google.android.servers.help;

import com.android.cts.gms.googlehelp.proto.BlockTransform;
import com.android.cts.gms.googlehelp.proto.ResponseEntry;
import com.android.cts.gms.googlehelp.proto.ResultsResponse;
import com.android.cts.gms.googlehelp.proto.StoredValue;
import com.google.ae.data.Endpoint;
import com.google.ae.data.EndpointGroup;
import com.google.ae.data.ScalarRecord;
import com.google.android.servers.HttpReplacement;
import com.google.protobuf.nano.MessageNano;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HelpServer extends HttpReplacement {
    /** The metrics reports received, each as its form fields. */
    public final List<Map<String, String>> reports = new ArrayList<>();
    /** The support pools of each app, by kind (chat, video_call) and app package. */
    private final Map<String, EndpointGroup> pools = new HashMap<>();
    /** The requesters waiting in each pool (by kind and pool id), in queue order. */
    private final Map<String, List<String>> queues = new HashMap<>();
    /** The version of each pool's queue, raised on each change. */
    private final Map<String, Integer> queueVersions = new HashMap<>();

    /** The help articles, by app package, then by id in the order they were put. */
    private final Map<String, LinkedHashMap<String, JSONObject>> articles = new HashMap<>();
    private int etags;
    /** The config entries, by app package, and the version of each app's config. */
    private final Map<String, LinkedHashMap<String, String>> configs = new HashMap<>();
    private final Map<String, Integer> configVersions = new HashMap<>();
    /** The contact options message of each app, as its bytes. */
    private final Map<String, byte[]> escalationOptions = new HashMap<>();

    public HelpServer() {
        super("/googlehelp");
    }

    /** Creates or changes an app's article (type 1 an article, 2 a topic); returns its new etag. */
    public synchronized String putArticle(String packageName, String id, String title, String content, String url,
            int type) throws Exception {
        JSONObject article = new JSONObject().put("id", id).put("title", title).put("content", content)
                .put("url", url).put("type", type).put("etag", "e" + (++etags));
        articles.computeIfAbsent(packageName, app -> new LinkedHashMap<>()).put(id, article);
        return article.getString("etag");
    }

    /** Sets (a null value removes) one entry of an app's config, which gets a new version. */
    public synchronized void putConfig(String packageName, String key, String value) {
        LinkedHashMap<String, String> config = configs.computeIfAbsent(packageName, app -> new LinkedHashMap<>());
        if (value == null) {
            config.remove(key);
        } else {
            config.put(key, value);
        }
        configVersions.merge(packageName, 1, Integer::sum);
    }

    /** Sets an app's contact options message. */
    public synchronized void putEscalationOptions(String packageName, byte[] options) {
        escalationOptions.put(packageName, options.clone());
    }

    /** Sets an app's support pools of one kind (chat, video_call). */
    public synchronized void putEndpoints(String packageName, String kind, EndpointGroup group) {
        pools.put(kind + " " + packageName, group);
    }

    /** Deletes an app's article; false when it had none of that id. */
    public synchronized boolean removeArticle(String packageName, String id) {
        return articles.computeIfAbsent(packageName, app -> new LinkedHashMap<>()).remove(id) != null;
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        Map<String, String> fields = form(body);
        if (path.equals("metrics")) {
            reports.add(fields);
            return String.valueOf(reports.size()).getBytes(StandardCharsets.UTF_8);
        }
        LinkedHashMap<String, JSONObject> appArticles =
                articles.computeIfAbsent(String.valueOf(fields.get("package_name")), app -> new LinkedHashMap<>());
        switch (path) {
            case "articles/put":
                return putArticle(fields.get("package_name"), fields.get("id"), fields.get("title"),
                        fields.get("content"), fields.get("url"),
                        Integer.parseInt(fields.getOrDefault("type", "1"))).getBytes(StandardCharsets.UTF_8);
            case "articles/delete":
                return removeArticle(fields.get("package_name"), fields.get("id")) ? new byte[0] : null;
            case "search": {
                String[] words = fields.getOrDefault("query", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
                JSONArray results = new JSONArray();
                for (JSONObject article : appArticles.values()) {
                    String text = (article.optString("title") + " " + article.optString("content")).toLowerCase(Locale.ROOT);
                    boolean match = true;
                    for (String word : words) {
                        match &= text.contains(word);
                    }
                    if (match) {
                        JSONObject result = new JSONObject();
                        result.put("id", article.getString("id"));
                        result.put("title", article.optString("title"));
                        result.put("url", article.optString("url"));
                        result.put("type", article.optInt("type", 1));
                        results.put(result);
                    }
                }
                return new JSONObject().put("results", results).toString().getBytes(StandardCharsets.UTF_8);
            }
            case "config": {
                String packageName = fields.get("package_name");
                ResultsResponse response = new ResultsResponse();
                response.code = configVersions.getOrDefault(packageName, 0);
                List<ResponseEntry> entries = new ArrayList<>();
                for (Map.Entry<String, String> item : configs.getOrDefault(packageName, new LinkedHashMap<>()).entrySet()) {
                    ResponseEntry entry = new ResponseEntry();
                    entry.storedValue = new StoredValue();
                    entry.storedValue.text = item.getKey();
                    entry.storedValue.number = -1;
                    entry.blockTransform = new BlockTransform();
                    entry.blockTransform.data = item.getValue();
                    entries.add(entry);
                }
                response.entries = entries.toArray(new ResponseEntry[0]);
                return MessageNano.toByteArray(response);
            }
            case "escalation":
                return escalationOptions.get(fields.get("package_name"));
            case "answer": {
                JSONObject article = appArticles.get(fields.get("id"));
                if (article == null) {
                    return null;
                }
                JSONObject reply = article.getString("etag").equals(fields.get("etag"))
                        ? new JSONObject().put("not_modified", true) : article;
                return reply.toString().getBytes(StandardCharsets.UTF_8);
            }
            default:
                break;
        }
        String[] parts = path.split("/");
        EndpointGroup group = parts.length == 2 ? pools.get(parts[0] + " " + fields.get("package_name")) : null;
        if (group == null) {
            return null;
        }
        if (parts[1].equals("endpoints")) {
            return MessageNano.toByteArray(group);
        }
        Endpoint pool = null;
        for (Endpoint endpoint : group.endpoints) {
            pool = endpoint.id.equals(fields.get("pool_id")) ? endpoint : pool;
        }
        if (pool == null) {
            return null;
        }
        String queueKey = parts[0] + " " + fields.get("package_name") + " " + pool.id;
        List<String> queue = queues.computeIfAbsent(queueKey, key -> new ArrayList<>());
        String requester = fields.get("package_name") + " " + fields.getOrDefault("account", "");
        switch (parts[1]) {
            case "request":
                if (!queue.contains(requester)) {
                    queue.add(requester);
                    queueVersions.merge(queueKey, 1, Integer::sum);
                }
                break;
            case "cancel":
                if (!queue.remove(requester)) {
                    return null;
                }
                queueVersions.merge(queueKey, 1, Integer::sum);
                return new byte[0];
            case "status":
                if (!queue.contains(requester)) {
                    return null;
                }
                break;
            default:
                return null;
        }
        ScalarRecord status = new ScalarRecord();
        status.count = queue.indexOf(requester);
        status.text = pool.address;
        status.timestamp = queueVersions.get(queueKey);
        return MessageNano.toByteArray(status);
    }
}
