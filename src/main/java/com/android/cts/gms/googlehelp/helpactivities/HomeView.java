package com.android.cts.gms.googlehelp.helpactivities;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.cts.gms.googlehelp.common.Answer;
import com.android.cts.gms.googlehelp.common.ResultList;
import com.android.cts.gms.googlehelp.tasks.CancellableTask;
import com.android.cts.gms.googlehelp.tasks.GetLeafAnswerTask;
import com.android.cts.gms.googlehelp.tasks.SearchResultsTask;
import com.android.cts.gms.googlehelp.tasks.TaskCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The help screen's home list: the app's suggested answers, then the previous suggestions not
 * among them; a click opens the answer. It first shows the suggestions saved last time (from the
 * response database), then asks the server, whose answers come before the saved ones.
 */
public final class HomeView implements TaskCallback {
    private final HelpFragment fragment;
    private final ListView list;
    private final List<Answer> answers = new ArrayList<Answer>();
    public ContactOptionsView contactOptionsView;

    HomeView(HelpFragment fragment, ListView list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onTaskStarted(CancellableTask task) {
    }

    /** The saved suggestions and recent articles (either may be null). */
    @Override
    public void onSuggestionsLoaded(List result) {
        // Element 0 holds the saved suggestions; when null or empty the list stays as it was.
        ResultList saved = (ResultList) result.get(0);
        if (saved != null && !saved.isEmpty()) {
            showResults(saved);
        }
        // The server search runs even when nothing was saved, and the saved list goes along with
        // it.
        SearchResultsTask.startFilteredSearch(fragment, null, saved, false);
    }

    public void showResults(ResultList results) {
        // Replaces the whole list, dropping anything shown before.
        answers.clear();
        answers.addAll(results.list());
        show();
    }

    public void showPreviousResults(ResultList previous) {
        for (Answer answer : previous.list()) {
            boolean shown = false;
            for (Answer item : answers) {
                // Duplicates are matched by id, not title; a shown answer keeps its place. E.g.
                // shown [a, b] plus previous [b, c] gives [a, b, c].
                shown |= item.id.equals(answer.id);
            }
            if (!shown) {
                answers.add(answer);
            }
        }
        show();
    }

    private void show() {
        List<String> titles = new ArrayList<String>();
        for (Answer answer : answers) {
            titles.add(answer.title);
        }
        // A new adapter on each call; the click listener reads answers at click time, so positions
        // match the titles just built.
        list.setAdapter(new ArrayAdapter<String>(list.getContext(),
                android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) ->
                GetLeafAnswerTask.showArticle(fragment, answers.get(position), "", position));
    }
}
