package com.android.cts.gms.icing.impl;

import android.util.SparseArray;
import com.android.cts.gms.icing.impl.corpus.CorpusInfo;
import com.android.cts.gms.icing.proto.Index;
import com.android.cts.gms.icing.proto.Section2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Suggests, for an IME's query, the documents of the context's IME corpora that hold every term
 * of it: one section each (url the document's uri, summary its text, title its corpus, publisher
 * its package).
 */
public final class ContextualSuggester {
    private final NativeIndex index;

    public ContextualSuggester(NativeIndex index) {
        this.index = index;
    }

    public Index suggest(SparseArray context, String query, SuggestionOptions options) {
        List<Section2> sections = new ArrayList<>();
        // A null query is searched as the empty string.
        String terms = query == null ? "" : query;
        // Corpora are taken in the SparseArray's ascending key order; the loop stops once count
        // sections are held, and a count of 0 or less gives none.
        for (int i = 0; i < context.size() && sections.size() < options.count; i++) {
            CorpusInfo corpus = (CorpusInfo) context.valueAt(i);
            int corpusId = context.keyAt(i);
            // Each corpus is asked only for the remaining room: with count 5 and 3 sections from
            // the first corpus, the next is asked for 2.
            for (String uri : index.queryUris(terms, Collections.singleton(corpusId), 0, options.count - sections.size())) {
                Section2 section = new Section2();
                section.url = uri;
                section.summary = index.getText(corpusId, uri);
                section.title = corpus.corpusName;
                section.publisher = corpus.packageName;
                sections.add(section);
            }
        }
        Index answer = new Index();
        answer.sections = sections.toArray(new Section2[0]);
        return answer;
    }
}
