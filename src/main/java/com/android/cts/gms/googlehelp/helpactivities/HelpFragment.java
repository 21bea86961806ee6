package com.android.cts.gms.googlehelp.helpactivities;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.Plurals;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.googlehelp.OfflineSuggestion;
import com.android.cts.gms.googlehelp.common.Answer;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.HelpPrefs;
import com.android.cts.gms.googlehelp.common.HelpSection;
import com.android.cts.gms.googlehelp.common.RequestStatusStore;
import com.android.cts.gms.googlehelp.common.StatusListener;
import com.android.cts.gms.googlehelp.escalation.EscalationController;
import com.android.cts.gms.googlehelp.fragments.SearchBox;
import com.android.cts.gms.googlehelp.fragments.SearchResultsAdapter;
import com.android.cts.gms.googlehelp.fragments.SearchState;
import com.android.cts.gms.googlehelp.search.SearchIndex;
import com.android.cts.gms.googlehelp.storage.HelpResponseDatabase;
import com.android.cts.gms.googlehelp.storage.PendingReportStore;
import com.android.cts.gms.googlehelp.tasks.CancellableTask;
import com.android.cts.gms.googlehelp.tasks.ConfigFetchTask;
import com.android.cts.gms.googlehelp.tasks.GetLeafAnswerTask;
import com.android.cts.gms.googlehelp.tasks.IndexRefreshTask;
import com.android.cts.gms.googlehelp.tasks.MetricsLogger;
import com.android.cts.gms.googlehelp.tasks.MetricsReportTask;
import com.android.cts.gms.googlehelp.tasks.RecentArticlesTask;
import com.android.cts.gms.googlehelp.tasks.SaveEscalationTask;
import com.android.cts.gms.googlehelp.tasks.SearchResultsTask;
import com.android.cts.gms.googlehelp.tasks.TaskRegistry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The help screen of one calling app: a search box, the queue state of its ongoing chat and video
 * call requests, then its suggested answers (the help server's, else its offline suggestions);
 * a search shows the server's results (display mode 1) and an answer opened shows its article
 * (mode 2). Its tasks register with it and are cancelled when it goes away. The chat and video
 * call entries escalate to realtime support (EscalationController).
 */
public class HelpFragment extends android.support.v4.app.Fragment implements TaskRegistry {
    HelpBaseActivity activity;
    public Context context;
    public HelpConfig helpConfig;
    public RequestStatusStore requestStatusStore;
    public HelpResponseDatabase responseDatabase;
    public PendingReportStore reportStore;
    public SearchIndex searchIndex;
    public SearchState searchState;
    public HelpProgressDialog progressDialog;
    public final SearchTimer searchTimer = new SearchTimer();
    public HomeView homeView;
    EscalationController escalation;
    private final Set<CancellableTask> tasks = new HashSet<CancellableTask>();
    private TextView statusView;
    private ListView suggestionsView;
    private ListView resultsView;
    private TextView articleView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This fragment works only inside a HelpBaseActivity; any other host throws
        // ClassCastException here.
        this.activity = (HelpBaseActivity) activity;
        this.context = activity;
        // The config comes first because the stores and the index below are keyed by the calling
        // app's package.
        this.helpConfig = this.activity.getHelpConfig();
        this.requestStatusStore = new RequestStatusStore(activity, helpConfig);
        this.responseDatabase = new HelpResponseDatabase(activity, helpConfig.callerPackageName);
        this.reportStore = new PendingReportStore(activity);
        this.searchIndex = new SearchIndex(activity, helpConfig.callerPackageName);
        this.progressDialog = new HelpProgressDialog(activity);
        // The stored prefs replace serverConfig here, so the contact line has values before any
        // fetch returns.
        this.helpConfig.serverConfig = new HelpPrefs(activity, helpConfig).getAll();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.helpFragment, container, false);
        statusView = (TextView) view.findViewById(ViewIds.helpStatus);
        suggestionsView = (ListView) view.findViewById(ViewIds.helpSuggestions);
        resultsView = (ListView) view.findViewById(ViewIds.helpResults);
        articleView = (TextView) view.findViewById(ViewIds.helpArticle);
        final EditText searchText = (EditText) view.findViewById(ViewIds.helpSearch);
        // Built before the listeners below, which read searchState.adapter at each click.
        searchState = new SearchState(this, new SearchResultsAdapter(activity),
                new SearchBox(searchText));
        resultsView.setAdapter(searchState.adapter);
        // The article opens with the box's text at click time, which may differ from the query
        // that was searched.
        resultsView.setOnItemClickListener((parent, item, position, id) ->
                GetLeafAnswerTask.showSearchResults(this, searchState.adapter.getItem(position),
                        position, searchText.getText().toString()));
        searchText.setOnEditorActionListener((textView, actionId, event) -> {
            // Other editor actions return false and keep their default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            search(textView.getText().toString());
            return true;
        });
        // RecentArticlesTask below is handed homeView, so it and its contact line must exist
        // before the tasks start.
        homeView = new HomeView(this, suggestionsView);
        homeView.contactOptionsView = new ContactOptionsView(helpConfig,
                (TextView) view.findViewById(ViewIds.helpContactOptions));
        homeView.contactOptionsView.refresh();
        setUpEscalation(view);
        // False leaves the status line as the layout has it; only the offline suggestions are
        // shown here.
        refresh(false);
        // The help server's config for the app, stored and shown in the contact line.
        CryptoUtil.execute(new ConfigFetchTask(this), new Void[0]);
        // The app's contact options, kept in a file and in the config.
        CryptoUtil.execute(new SaveEscalationTask(this), new Void[0]);
        // The suggestions saved last time, then the server's, replace the offline ones when there
        // are any.
        CryptoUtil.execute(new RecentArticlesTask(this, "", homeView), new Void[0]);
        // Housekeeping: the local index anew, expired answers and reports dropped.
        CryptoUtil.execute(new IndexRefreshTask(this), new Void[0]);
        // The pending metrics reports sent, now or once the device is online.
        CryptoUtil.execute(new MetricsReportTask(this), new Void[0]);
        return view;
    }

    /**
     * The chat and video call entries that the config offers (the calling app enabled them) and
     * the panel of a request's queue state; an entry escalates through the controller.
     */
    private void setUpEscalation(View view) {
        escalation = new EscalationController(this, helpConfig);
        escalation.notificationManager =
                (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        escalation.container = view.findViewById(ViewIds.escalation);
        escalation.titleText = (TextView) view.findViewById(ViewIds.escalationTitle);
        escalation.queueView = view.findViewById(ViewIds.escalationQueue);
        escalation.waitText = (TextView) view.findViewById(ViewIds.escalationWait);
        escalation.chatPanel = view.findViewById(ViewIds.escalationChat);
        escalation.videoPanel = view.findViewById(ViewIds.escalationVideo);
        escalation.startButton = view.findViewById(ViewIds.escalationStart);
        escalation.cancelButton = view.findViewById(ViewIds.escalationDismiss);
        // One receiver per kind, false for chat and true for video, matching the two unregister
        // calls in onDestroy.
        escalation.chatReceiver = escalation.createStatusReceiver(false);
        escalation.videoReceiver = escalation.createStatusReceiver(true);
        showEntry(view.findViewById(ViewIds.helpChat), helpConfig.chatSupport, false);
        showEntry(view.findViewById(ViewIds.helpVideoCall), helpConfig.videoSupport, true);
    }

    private void showEntry(View entry, int support, boolean video) {
        // Shown only when support is exactly 0; any other value hides the entry.
        entry.setVisibility(support == 0 ? View.VISIBLE : View.GONE);
        entry.setOnClickListener(clicked -> escalation.escalate(video));
    }

    /** Shows the contact options again (the config's, as now fetched when fetched). */
    public void updateContactOptions(boolean fetched) {
        if (homeView != null) {
            homeView.contactOptionsView.refresh();
        }
    }

    /** Searches the help server for the query; an empty query shows the home list again. */
    public void search(String query) {
        // A query of only whitespace counts as empty; the search gets the trimmed query.
        if (TextUtils.isEmpty(query.trim())) {
            setDisplayMode(0);
        } else {
            SearchResultsTask.startSearch(this, query.trim());
        }
    }

    /** Shows the home list (0), the search results (1) or the opened article (2). */
    public void setDisplayMode(int mode) {
        // For modes 0 to 2 exactly one view is visible; any other mode hides all three.
        suggestionsView.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        resultsView.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        articleView.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the answer's article that the section holds (null when neither the server nor the
     * response database had it); notifyUser logs the section's event.
     */
    public void showLeafAnswer(Answer answer, HelpSection section, boolean notifyUser) {
        // Dismissed before the view check so the dialog goes away even when there is no view left
        // to fill.
        progressDialog.dismiss();
        // Null before onCreateView has run; there is nothing to show the article in then.
        if (articleView == null) {
            return;
        }
        Answer article = section.source;
        // Without an article a fixed message is shown, still in article mode.
        if (article == null) {
            articleView.setText(activity.getString(StringResources.helpArticleUnavailable));
        } else {
            // Title, a blank line, then the HTML body rendered with legacy spacing.
            articleView.setText(TextUtils.concat(answer.title, "\n\n",
                    Html.fromHtml(article.content, Html.FROM_HTML_MODE_LEGACY)));
        }
        setDisplayMode(2);
        if (notifyUser) {
            // The event carries the time the answer was seen.
            MetricsLogger.logEvent(this, section.eventType, answer.seenTimeMillis);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshViews();
    }

    /** Reads the stored request status off the main thread; the callback shows it. */
    public void refreshViews() {
        loadRequestStatusStore(new HelpFragmentCallback(this));
    }

    /** Shows the item's current state again; all items read the same stored status. */
    public void refreshItem(int index) {
        refreshViews();
    }

    /** Loads the config's request status store off the main thread and hands it to listener. */
    public void loadRequestStatusStore(StatusListener listener) {
        RequestStatusStore.load(activity, listener, this, helpConfig);
    }

    @Override
    public void onDestroy() {
        // Loops over a copy: a task that unregisters when cancelled would otherwise change the set
        // during the loop.
        for (CancellableTask task : new ArrayList<CancellableTask>(tasks)) {
            task.cancelTask(true);
        }
        progressDialog.dismiss();
        // Null when the view was never created; chat (false) and video (true) receivers are both
        // unregistered.
        if (escalation != null) {
            escalation.unregisterReceivers(false);
            escalation.unregisterReceivers(true);
        }
        super.onDestroy();
    }

    @Override
    public void register(CancellableTask task) {
        // A set, so registering the same task twice keeps one entry.
        tasks.add(task);
    }

    @Override
    public void unregister(CancellableTask task) {
        tasks.remove(task);
    }

    /** Shows the config's offline suggestions and, when statusChanged, its request status. */
    public void refresh(boolean statusChanged) {
        // Before onCreateView the views do not exist, so the call does nothing.
        if (statusView == null) {
            return;
        }
        if (statusChanged) {
            List<String> lines = new ArrayList<String>();
            addQueueLine(lines, "chat_queue_position");
            addQueueLine(lines, "video_call_queue_position");
            statusView.setText(android.text.TextUtils.join("\n", lines));
            // With neither queue position stored, the status line is hidden.
            statusView.setVisibility(lines.isEmpty() ? View.GONE : View.VISIBLE);
        }
        List<String> titles = new ArrayList<String>();
        if (helpConfig.offlineSuggestions != null) {
            for (Object suggestion : helpConfig.offlineSuggestions) {
                titles.add(((OfflineSuggestion) suggestion).getTitle());
            }
        }
        // The list is never empty: a placeholder row stands in when there are no offline
        // suggestions.
        if (titles.isEmpty()) {
            titles.add(activity.getString(StringResources.helpNoSuggestions));
        }
        suggestionsView.setAdapter(new ArrayAdapter<String>(activity,
                android.R.layout.simple_list_item_1, titles));
    }

    private void addQueueLine(List<String> lines, String key) {
        // Only kinds with a stored position get a line. A negative position shows the unknown
        // text; otherwise the plural text, e.g. 3 gives the plural form for 3 with 3 filled in.
        if (helpConfig.requestStatus.containsKey(key)) {
            int position = helpConfig.requestStatus.getInt(key);
            lines.add(position < 0
                    ? activity.getString(StringResources.hangout_queue_position_unknown)
                    : activity.getResources().getQuantityString(Plurals.queuePosition, position,
                            position));
        }
    }
}
