package com.android.cts.gms.drive.metadata.sync.syncadapter;

import android.content.Context;
import android.os.Process;
import android.util.Base64;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.drive.DriveSettings;
import com.android.cts.gms.drive.feed.ChangeEntry;
import com.android.cts.gms.drive.feed.ChangeRecord;
import com.android.cts.gms.drive.internal.model.File;
import com.android.cts.gms.drive.internal.model.ParentReference;
import com.android.cts.gms.drive.metadata.FileDocumentEntry;
import com.android.cts.gms.drive.metadata.sync.query.BlockTransform;
import com.android.cts.gms.drive.metadata.sync.query.TransformConnector;
import com.android.cts.gms.playlog.io.StreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Drive server's feeds as the sync reads them, over HTTP at the server's URL: the changes feed
 * (a changes-feed query: the changes from its start change id, or from the page the last sync
 * stopped at) and the account's files (any other query). Each item is handed to the processor as a
 * change record; the changes feed, at its end, tells the processor the page to resume from (one past
 * the largest change). A network error, an error answer or one that cannot be read leaves as an
 * UncheckedIOException (the feed interface throws none), which SyncEngine hands on as its IOException.
 * The Drive service reads a file of the server through it too (getFile, getThumbnail).
 */
public final class ChangesFeed implements SyncFeed {
    private final String serverUrl;
    private final ClientContext clientContext;
    /** Whether a query stopped before the end of its feed (the server holds more). */
    boolean more;

    /** The feeds of the account the client context was resolved to. */
    ChangesFeed(String serverUrl, ClientContext clientContext) {
        this.serverUrl = serverUrl;
        this.clientContext = clientContext;
    }

    /** The feeds of the account, at the Drive server's URL (DriveSettings.SERVER_URL); null when none is set. */
    public static ChangesFeed of(Context context, String accountName) {
        String serverUrl = DriveSettings.SERVER_URL.get();
        // An empty URL counts as unset: no feed is made, and performSync counts an I/O error and
        // gives up.
        return serverUrl == null || serverUrl.isEmpty() ? null
                : new ChangesFeed(serverUrl, new ClientContext(Process.myUid(), accountName, accountName, context.getPackageName()));
    }

    /** The server's file of that id as a change record; null when the server holds no such file. */
    public ChangeRecord getFile(String id) throws IOException {
        JSONObject file = getFileJson(id);
        try {
            // A file object that cannot be read is reported as IOException, like any other
            // unreadable answer.
            return file == null ? null : Item.ofFile(file, this.clientContext);
        } catch (JSONException e) {
            throw new IOException("Cannot read the Drive server's answer", e);
        }
    }

    /**
     * The thumbnail the server keeps with the file (an image, sent as URL-safe Base64); null when
     * the server holds no such file or it has no thumbnail.
     */
    public byte[] getThumbnail(String id) throws IOException {
        JSONObject file = getFileJson(id);
        // A file without a "thumbnail" field yields null rather than an empty image.
        String thumbnail = file == null ? null : file.optString("thumbnail", null);
        // Android's Base64 raises IllegalArgumentException on malformed input; that is not turned
        // into IOException here.
        return thumbnail == null ? null : Base64.decode(thumbnail, Base64.URL_SAFE);
    }

    private JSONObject getFileJson(String id) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so the form body lists account first, then id.
        form.put("account", this.clientContext.getResolvedAccountName());
        form.put("id", id);
        try {
            return post("files/get", form);
        } catch (com.google.ag.c.a.c_2 e) {
            // Only a 404 means the file is absent; any other status but 200 is raised on.
            if (e.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                return null;
            }
            throw e;
        } catch (JSONException e) {
            throw new IOException("Cannot read the Drive server's answer", e);
        }
    }

    @Override
    public void query(TransformConnector query, String accountOrPageToken, int maxCount, EntryProcessor processor) {
        try {
            run(query, accountOrPageToken, maxCount, processor);
        } catch (IOException e) {
            // SyncFeed.query declares no checked exceptions, so errors leave wrapped;
            // SyncEngine.performSync unwraps them back to IOException.
            throw new UncheckedIOException(e);
        } catch (JSONException | ParseException e) {
            throw new UncheckedIOException(new IOException("Cannot read the Drive server's answer", e));
        }
    }

    private void run(TransformConnector query, String accountOrPageToken, int maxCount, EntryProcessor processor)
            throws IOException, JSONException, ParseException {
        // Only a changes-feed query reads the changes endpoint; every other query type lists
        // files.
        boolean changes = query.transform instanceof BlockTransform;
        // The changes feed is handed the page it resumes from; the other queries keep theirs.
        String page = changes ? accountOrPageToken : query.pageToken;
        // Called once per query, before the first request, so the version is known before any
        // record is processed.
        processor.loadVersion();
        int handed = 0;
        JSONObject answer;
        // A do-while: at least one request is always sent, even when the query starts with no page
        // token.
        do {
            Map<String, String> form = new LinkedHashMap<>();
            form.put("account", this.clientContext.getResolvedAccountName());
            if (changes) {
                // startChangeId goes with every page, not only the first; the page token says
                // where within the feed to continue.
                form.put("startChangeId", Long.toString(((BlockTransform) query.transform).startChangeId));
            }
            if (page != null) {
                form.put("pageToken", page);
            }
            // Asks only for what is left of the budget. With maxCount 100 and 60 items handed on
            // from the first page, the second page asks for 40.
            form.put("maxResults", Integer.toString(maxCount - handed));
            answer = post(changes ? "changes" : "files/list", form);
            JSONArray items = answer.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                Item item = changes ? Item.ofChange(items.getJSONObject(i), this.clientContext)
                        : Item.ofFile(items.getJSONObject(i), this.clientContext);
                // processEntry comes before onResult for each item. A ParseException here stops
                // the query mid-page, with count covering the items handed so far and pageToken
                // still at the page before.
                processor.processEntry(item, item);
                processor.onResult(item);
                handed++;
                query.count++;
            }
            // Stored after each page, so a query cut short by an error or by the budget resumes at
            // the next unread page.
            page = answer.has("nextPageToken") ? answer.getString("nextPageToken") : null;
            query.pageToken = page;
        } while (page != null && handed < maxCount);
        // No next page: the feed is finished. Otherwise the budget ran out and more is set;
        // nothing here clears it, and each sync makes a new feed.
        if (page == null) {
            query.setComplete();
        } else {
            this.more = true;
        }
        if (changes) {
            // The restart point is the unread page if the budget ran out, else one past the
            // largest change: largestChangeId 41 gives "42". A missing largestChangeId raises
            // JSONException.
            processor.onReset(page != null ? page : Long.toString(answer.getLong("largestChangeId") + 1L));
        }
    }

    private JSONObject post(String path, Map<String, String> form) throws IOException, JSONException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> field : form.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(field.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(this.serverUrl + "/" + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // Any status but 200, redirects and 204 included, is raised with its status, so
            // getFileJson can tell 404 apart.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new com.google.ag.c.a.c_2(status, "The Drive server answered " + status + " to " + path);
            }
            try (InputStream in = connection.getInputStream()) {
                // The body must be a single JSON object; an array or anything else raises
                // JSONException.
                return new JSONObject(new String(StreamReader.readAll(in), StandardCharsets.UTF_8));
            }
        } finally {
            // Runs on success and on failure alike.
            connection.disconnect();
        }
    }

    /**
     * One item of a feed: the change of a resource, as the server gives it. The server's file is
     * read into the program's model of it (File) and handed on through FileDocumentEntry, the file
     * as a change record; a deleted resource's is a file with its id alone.
     */
    static final class Item implements ChangeEntry, ChangeRecord {
        private final boolean deleted;
        private final FileDocumentEntry entry;

        private Item(boolean deleted, FileDocumentEntry entry) {
            this.deleted = deleted;
            this.entry = entry;
        }

        /** A change: the resource's id, whether it was deleted, and the file (absent once deleted). */
        static Item ofChange(JSONObject change, ClientContext clientContext) throws JSONException {
            // A change without a file counts as deleted even when "deleted" is false; only its
            // fileId is read.
            if (change.optBoolean("deleted") || !change.has("file")) {
                File file = new File();
                file.entryId = change.getString("fileId");
                return new Item(true, new FileDocumentEntry(file, clientContext, clientContext.getResolvedAccountName()));
            }
            return ofFile(change.getJSONObject("file"), clientContext);
        }

        static Item ofFile(JSONObject json, ClientContext clientContext) throws JSONException {
            File file = new File();
            file.entryId = json.getString("id");
            // An absent title or modifiedDate stays null, absent folder and starred read as false,
            // and absent parents give an empty list.
            file.title = json.optString("title", null);
            List parents = new ArrayList();
            JSONArray parentIds = json.optJSONArray("parents");
            for (int i = 0; parentIds != null && i < parentIds.length(); i++) {
                ParentReference parent = new ParentReference();
                parent.setId(parentIds.getString(i));
                parents.add(parent);
            }
            file.setParents(parents);
            file.parents = parents;
            file.folder = json.optBoolean("folder");
            file.starred = json.optBoolean("starred");
            file.modifiedDate = json.optString("modifiedDate", null);
            return new Item(false, new FileDocumentEntry(file, clientContext, clientContext.getResolvedAccountName()));
        }

        @Override
        public String getResourceId() {
            // Resource id and remote id are the same value, the file's id.
            return entry.getRemoteId();
        }

        @Override
        public boolean isDeleted() {
            return deleted;
        }

        @Override
        public String getDateString() {
            return entry.getModifiedDate();
        }

        @Override
        public String getRemoteId() {
            return entry.getRemoteId();
        }

        @Override
        public String getTitle() {
            return entry.getTitle();
        }

        @Override
        public Set getParentIds() {
            return entry.getParentIds();
        }

        @Override
        public boolean isFolder() {
            return entry.isFolder();
        }

        @Override
        public boolean isStarred() {
            return entry.isStarred();
        }
    }
}
