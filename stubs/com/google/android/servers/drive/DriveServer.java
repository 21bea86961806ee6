// Replacement of the Drive server (the real one can't be had here): keeps each account's files in
// memory (created, read, listed, changed and deleted through its files calls) and answers the
// changes feed from them: every change of a file is numbered, a file's latest change stands in the
// feed, and a feed is read from a start change id or a page token (the change to go on from), a page
// at most maxResults long. A file keeps the thumbnail it is sent (an image as URL-safe Base64) and
// hands it back with the file. Requests are URL-encoded forms; answers are JSON. An unknown file is a 404.
package com.google.android.servers.drive;

import com.google.android.servers.HttpReplacement;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class DriveServer extends HttpReplacement {
    /** The files of each account by id, in the order they were made. */
    private final Map<String, Map<String, JSONObject>> files = new LinkedHashMap<>();
    /** Each account's changes, oldest first: the latest change of each file only. */
    private final Map<String, List<JSONObject>> changes = new LinkedHashMap<>();
    private long lastChangeId;
    private int lastFileId;

    public DriveServer() {
        super("/drive/v2");
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        Map<String, String> form = form(body);
        String account = form.get("account");
        if (account == null) {
            throw new IllegalArgumentException("no account");
        }
        Map<String, JSONObject> own = files.computeIfAbsent(account, a -> new LinkedHashMap<>());
        JSONObject answer;
        switch (path) {
            case "files/insert": {
                JSONObject file = new JSONObject();
                file.put("id", "file-" + (++lastFileId));
                file.put("parents", new JSONArray().put(form.containsKey("parent") ? form.get("parent") : "root"));
                file.put("folder", Boolean.parseBoolean(form.get("folder")));
                file.put("starred", Boolean.parseBoolean(form.get("starred")));
                file.put("title", form.containsKey("title") ? form.get("title") : "Untitled");
                if (form.containsKey("thumbnail")) {
                    file.put("thumbnail", form.get("thumbnail"));
                }
                own.put(file.getString("id"), file);
                answer = changed(account, file.getString("id"), file);
                break;
            }
            case "files/get":
                answer = own.get(form.get("id"));
                break;
            case "files/update": {
                JSONObject file = own.get(form.get("id"));
                if (file == null) {
                    return null;
                }
                if (form.containsKey("title")) {
                    file.put("title", form.get("title"));
                }
                if (form.containsKey("starred")) {
                    file.put("starred", Boolean.parseBoolean(form.get("starred")));
                }
                if (form.containsKey("parent")) {
                    file.put("parents", new JSONArray().put(form.get("parent")));
                }
                if (form.containsKey("thumbnail")) {
                    file.put("thumbnail", form.get("thumbnail"));
                }
                answer = changed(account, file.getString("id"), file);
                break;
            }
            case "files/delete": {
                if (own.remove(form.get("id")) == null) {
                    return null;
                }
                // A deletion answers "{}" here, while the Drive v2 API's files.delete answers with
                // an empty body.
                answer = changed(account, form.get("id"), null);
                break;
            }
            case "files/list":
                answer = page(new ArrayList<>(own.values()), form, false);
                break;
            case "changes": {
                List<JSONObject> feed = new ArrayList<>();
                long from = form.containsKey("pageToken") ? Long.parseLong(form.get("pageToken"))
                        : Long.parseLong(form.containsKey("startChangeId") ? form.get("startChangeId") : "0");
                for (JSONObject change : changes.getOrDefault(account, new ArrayList<>())) {
                    if (change.getLong("id") >= from) {
                        feed.add(change);
                    }
                }
                answer = page(feed, form, true);
                answer.put("largestChangeId", lastChangeId);
                break;
            }
            default:
                return null;
        }
        return answer == null ? null : answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Records a change of the file (null: deleted) as its latest and returns the file. The file's
     * modified date is the change's time.
     */
    private JSONObject changed(String account, String id, JSONObject file) throws Exception {
        List<JSONObject> own = changes.computeIfAbsent(account, a -> new ArrayList<>());
        own.removeIf(change -> id.equals(change.optString("fileId")));
        JSONObject change = new JSONObject();
        change.put("id", ++lastChangeId);
        change.put("fileId", id);
        change.put("deleted", file == null);
        if (file != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            file.put("modifiedDate", format.format(new Date()));
            change.put("file", new JSONObject(file.toString()));
        }
        own.add(change);
        return file != null ? file : new JSONObject();
    }

    /**
     * A page of the items: at most maxResults of them, from the page token on for files (the index to
     * go on from); changes are already read from their token, and the next one is the change id to
     * go on from.
     */
    private static JSONObject page(List<JSONObject> items, Map<String, String> form, boolean changes) throws Exception {
        // Without maxResults the whole list is one page here, while the Drive v2 API's files and
        // changes lists give 100 items a page by default.
        int max = form.containsKey("maxResults") ? Integer.parseInt(form.get("maxResults")) : Integer.MAX_VALUE;
        int start = !changes && form.containsKey("pageToken") ? Integer.parseInt(form.get("pageToken")) : 0;
        JSONObject answer = new JSONObject();
        JSONArray page = new JSONArray();
        int i = start;
        for (; i < items.size() && page.length() < max; i++) {
            page.put(items.get(i));
        }
        answer.put("items", page);
        if (i < items.size()) {
            answer.put("nextPageToken", !changes ? Integer.toString(i) : Long.toString(items.get(i).getLong("id")));
        }
        return answer;
    }
}
