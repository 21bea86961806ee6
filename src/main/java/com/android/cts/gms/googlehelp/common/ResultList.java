package com.android.cts.gms.googlehelp.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The answers of one suggestion list or search, in the server's order, keyed by answer key;
 * source names the event that shows it (e.g. SHOWN_SEARCH_RESULTS) and cacheKey where the
 * response database keeps it. A feeling-lucky list is shown as its first answer.
 */
public final class ResultList {
    public final String source;
    public final String cacheKey;
    /** Answer key to Answer (raw, as the tasks read it). */
    public final LinkedHashMap answers = new LinkedHashMap<String, Answer>();
    public boolean feelingLucky;

    public ResultList(String source, String cacheKey) {
        this.source = source;
        this.cacheKey = cacheKey;
    }

    public final void add(Answer answer) {
        // A repeated answer key replaces the earlier answer but keeps its position, since a
        // LinkedHashMap keeps the first insertion order.
        answers.put(answer.getKey(), answer);
    }

    public final boolean isFeelingLucky() {
        // An empty list is never treated as feeling lucky, so there is always a first answer to
        // show.
        return feelingLucky && !answers.isEmpty();
    }

    public final boolean isEmpty() {
        return answers.isEmpty();
    }

    public final int size() {
        return answers.size();
    }

    public final Answer get(int position) {
        // Every call copies all answers; position must be in 0..size()-1.
        return list().get(position);
    }

    /** The answers in order. */
    public final List<Answer> list() {
        return new ArrayList<Answer>(answers.values());
    }

    public final boolean isSearchResult() {
        return "SHOWN_SEARCH_RESULTS".equals(source);
    }

    /**
     * Takes the stored copies of the listed answers: their etag, so a fetch can be answered
     * not-modified, and their content where the list has none.
     */
    public final void mergeCached(Map<String, Answer> cached) {
        for (Map.Entry<String, Answer> entry : cached.entrySet()) {
            // Stored answers that are not in this list are ignored.
            Answer answer = (Answer) answers.get(entry.getKey());
            if (answer == null) {
                continue;
            }
            // The etag always comes from the stored copy, even when the list's own content is
            // kept. answer.content must not be null.
            answer.etag = entry.getValue().etag;
            if (answer.content.isEmpty()) {
                answer.content = entry.getValue().content;
            }
        }
    }
}
