package com.android.cts.gms.googlehelp.common;

import android.text.TextUtils;

/**
 * One help answer: a leaf answer is an article, whose content is fetched from the help server and
 * kept in the response database; any other answer (a topic) only links on. The etag is the
 * server's version of the article: a reply that the stored copy is current carries no content.
 */
public final class Answer {
    public static final int TYPE_LEAF = 1;
    public static final int TYPE_TOPIC = 2;

    public String id;
    /**
     * An answer counts as a leaf until type is set otherwise.
     */
    public int type = TYPE_LEAF;
    public String title = "";
    public String content = "";
    public String url = "";
    public String etag = "";
    public String locale = "";
    public boolean fetched;
    public long seenTimeMillis;
    boolean notModified;

    public Answer(String id) {
        this.id = id;
    }

    /** The server's reply that the article has not changed since the given etag. */
    public static Answer notModified(String id, String etag) {
        Answer answer = new Answer(id);
        answer.etag = etag;
        // Only this flag marks a not-modified reply; the content stays empty.
        answer.notModified = true;
        return answer;
    }

    /** The key under which the answer is cached and listed. */
    public final String getKey() {
        return "answer_id:" + id;
    }

    public final boolean isLeafAnswer() {
        return type == TYPE_LEAF;
    }

    public final boolean isNotModified() {
        return notModified;
    }

    /** The scheme and host of the answer's URL, or "" when it has none. */
    public final String getBaseUrl() {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int start = url.indexOf("://");
        int end = url.indexOf('/', start < 0 ? 0 : start + 3);
        return end < 0 ? url : url.substring(0, end);
    }

    /** The answer of a previous session, saved as its id; null when there is none. */
    public static Answer restore(String savedId, String locale, HelpConfig config) {
        if (TextUtils.isEmpty(savedId)) {
            return null;
        }
        // Only the id and locale come back; fetched is false, so the content must be fetched
        // again.
        Answer answer = new Answer(savedId);
        answer.locale = locale;
        return answer;
    }
}
