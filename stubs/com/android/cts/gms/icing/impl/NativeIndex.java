package com.android.cts.gms.icing.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the native index library: a small in-memory index of the documents of each
 * corpus, keyed by the corpus id, answering term queries from the documents really indexed.
 * Own code; only the members the service's callers use.
 */
public class NativeIndex implements com.android.cts.gms.icing.impl.CorpusStore {

    /** Handle of the index, passed back to the calls that take one. */
    public final long handle = 1L;
    public final long nativePointer = handle;

    private static final class Doc {
        final int corpusId;
        final String uri;
        final Set<String> terms = new HashSet<>();
        String text;
        boolean deleted;
        Doc(int corpusId, String uri) {
            this.corpusId = corpusId;
            this.uri = uri;
        }
    }

    /** One entry of the index's change feed: a document added (with its text) or deleted. */
    public static final class Change {
        public final int corpusId;
        public final String uri;
        public final String text;
        public final boolean deleted;
        public final long timestamp;
        Change(int corpusId, String uri, String text, boolean deleted) {
            this.corpusId = corpusId;
            this.uri = uri;
            this.text = text;
            this.deleted = deleted;
            this.timestamp = System.currentTimeMillis();
        }
    }

    private final List<Doc> docs = new ArrayList<>();
    private final List<Change> changes = new ArrayList<>();
    private final Map<String, Set<Doc>> postings = new HashMap<>();

    /** A section score weight below 1.0 as the index keeps it: 16.16 fixed point, rounded up. */
    public static int encodeWeight(double weight) {
        return (int) Math.ceil(weight * 65536.0d);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /** The weight a section is searched with; no usage data changes the given one here. */
    @Override
    public int getUsageCount(com.android.cts.gms.appdatasearch.CorpusId corpus, String query, int weight) {
        return weight;
    }

    /** No scores are kept for corpora. */
    @Override
    public com.android.cts.gms.icing.impl.ScoreHolder getScore(com.android.cts.gms.appdatasearch.CorpusId corpus, String key) {
        return null;
    }

    public Object getLock() {
        return this;
    }

    /** Indexes (or replaces) the document with this uri in the corpus, splitting its text into terms. */
    public synchronized void indexDocument(int corpusId, String uri, String text) {
        deleteDocument(corpusId, uri);
        Doc doc = new Doc(corpusId, uri);
        doc.text = text;
        for (String term : terms(text)) {
            if (!term.isEmpty()) {
                doc.terms.add(term);
                Set<Doc> list = postings.get(term);
                if (list == null) {
                    list = new HashSet<>();
                    postings.put(term, list);
                }
                list.add(doc);
            }
        }
        docs.add(doc);
        changes.add(new Change(corpusId, uri, text, false));
    }

    /** The text of the live document with this uri in the corpus; null when there is none. */
    public synchronized String getText(int corpusId, String uri) {
        for (Doc doc : docs) {
            if (!doc.deleted && doc.corpusId == corpusId && doc.uri.equals(uri)) {
                return doc.text;
            }
        }
        return null;
    }

    /** The length of the change feed: the sequence the next change will get. */
    public synchronized long changeCount() {
        return changes.size();
    }

    /** The change with this sequence in the feed. */
    public synchronized Change getChange(long sequence) {
        return changes.get((int) sequence);
    }

    /** Marks the live document with this uri in the corpus deleted; false when there is none. */
    public synchronized boolean deleteDocument(int corpusId, String uri) {
        for (Doc doc : docs) {
            if (!doc.deleted && doc.corpusId == corpusId && doc.uri.equals(uri)) {
                doc.deleted = true;
                changes.add(new Change(corpusId, uri, null, true));
                for (String term : doc.terms) {
                    postings.get(term).remove(doc);
                }
                return true;
            }
        }
        return false;
    }

    /** Counts the corpus's live documents, or its deleted ones. */
    public synchronized long countDocuments(int corpusId, boolean deleted) {
        long count = 0;
        for (Doc doc : docs) {
            if (doc.corpusId == corpusId && doc.deleted == deleted) {
                count++;
            }
        }
        return count;
    }

    /** Number of live documents in the whole index. */
    public synchronized int getDocumentCount() {
        int count = 0;
        for (Doc doc : docs) {
            if (!doc.deleted) {
                count++;
            }
        }
        return count;
    }

    /** Number of terms that have at least one live document. */
    public synchronized int getPostingListCount() {
        int count = 0;
        for (Set<Doc> list : postings.values()) {
            if (!list.isEmpty()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Uris of the live documents of the given corpora that hold every term of the query, in the
     * order they were indexed, from start on and at most count of them.
     */
    public synchronized List<String> queryUris(String query, Set<Integer> corpusIds, int start, int count) {
        List<String> uris = new ArrayList<>();
        String[] terms = terms(query);
        int skipped = 0;
        for (Doc doc : docs) {
            if (doc.deleted || !corpusIds.contains(doc.corpusId)) {
                continue;
            }
            if (!holdsAll(doc, terms)) {
                continue;
            }
            if (skipped++ < start) {
                continue;
            }
            if (uris.size() >= count) {
                break;
            }
            uris.add(doc.uri);
        }
        return uris;
    }

    /** The words of a text, lower case. */
    private static String[] terms(String text) {
        return text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
    }

    private static boolean holdsAll(Doc doc, String[] terms) {
        for (String term : terms) {
            if (!term.isEmpty() && !doc.terms.contains(term)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Answers a query over the corpora of the config's schema types (each type a corpus id): the
     * count of matching documents, the count returned (from start on, at most count), and for
     * each returned document its corpus id (positions), its uri's length in bytes (offsets), its
     * uri (payload, the uris one after the other) and its score (1 each, in index order).
     */
    public synchronized com.android.cts.gms.icing.DocumentEntry query(String query, com.android.cts.gms.icing.IcingConfig2 config, int start, int count) {
        Set<Integer> corpusIds = new HashSet<>();
        for (com.android.cts.gms.icing.SchemaTypeConfig type : config.schemaTypes) {
            corpusIds.add(type.type);
        }
        String[] terms = terms(query);
        List<Doc> hits = new ArrayList<>();
        for (Doc doc : docs) {
            if (!doc.deleted && corpusIds.contains(doc.corpusId) && holdsAll(doc, terms)) {
                hits.add(doc);
            }
        }
        int from = Math.min(Math.max(start, 0), hits.size());
        int to = Math.min(hits.size(), from + Math.max(count, 0));
        com.android.cts.gms.icing.DocumentEntry response = new com.android.cts.gms.icing.DocumentEntry();
        response.count = hits.size();
        response.flags = to - from;
        response.positions = new int[to - from];
        response.offsets = new int[to - from];
        response.scores = new double[to - from];
        java.io.ByteArrayOutputStream uris = new java.io.ByteArrayOutputStream();
        for (int row = 0; row < to - from; row++) {
            Doc doc = hits.get(from + row);
            byte[] uri = doc.uri.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            response.positions[row] = doc.corpusId;
            response.offsets[row] = uri.length;
            response.scores[row] = 1;
            uris.write(uri, 0, uri.length);
        }
        response.payload = uris.toByteArray();
        return response;
    }

    /**
     * Clears the usage reports recorded for an id; this index records none, so only a handle that
     * is not this index's fails.
     */
    public synchronized boolean nativeClearUsageReportDataForId(long handle, long id) {
        return handle == this.handle;
    }

    /**
     * Scores a query against corpora: the request is a DocumentRecord whose query is the text and
     * whose position lists hold one corpus id each (none: that corpus is unknown). A corpus's score
     * is the number of its live documents holding every term of the query, 0 for an unknown one.
     */
    public synchronized int[] nativeGetPhraseAffinityScores(long handle, byte[] request) {
        com.android.cts.gms.icing.DocumentRecord record = new com.android.cts.gms.icing.DocumentRecord();
        try {
            com.google.protobuf.nano.MessageNano.mergeFrom(record, request);
        } catch (com.google.protobuf.nano.InvalidProtocolBufferNanoException e) {
            return null;
        }
        int[] scores = new int[record.positionLists.length];
        for (int i = 0; i < scores.length; i++) {
            com.android.cts.gms.icing.PositionList corpus = record.positionLists[i];
            if (handle == this.handle && corpus != null && corpus.positions != null && corpus.positions.length > 0) {
                scores[i] = queryUris(record.query, java.util.Collections.singleton(corpus.positions[0]), 0, Integer.MAX_VALUE).size();
            }
        }
        return scores;
    }
}
