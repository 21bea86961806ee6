package com.android.cts.gms.googlehelp.helpactivities;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.Plurals;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.googlehelp.OfflineSuggestion;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.RequestStatusStore;
import com.android.cts.gms.googlehelp.common.StatusListener;
import com.android.cts.gms.googlehelp.tasks.CancellableTask;
import com.android.cts.gms.googlehelp.tasks.TaskRegistry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The help screen of one calling app: the queue state of its ongoing chat and video call
 * requests, then its offline suggestions. Its tasks register with it and are cancelled when it
 * goes away.
 */
public class HelpFragment extends android.support.v4.app.Fragment implements TaskRegistry {
    HelpBaseActivity activity;
    HelpConfig config;
    public RequestStatusStore requestStatusStore;
    private final Set<CancellableTask> tasks = new HashSet<CancellableTask>();
    private TextView statusView;
    private ListView suggestionsView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (HelpBaseActivity) activity;
        this.config = this.activity.getHelpConfig();
        this.requestStatusStore = new RequestStatusStore(activity, config);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.helpFragment, container, false);
        statusView = (TextView) view.findViewById(ViewIds.helpStatus);
        suggestionsView = (ListView) view.findViewById(ViewIds.helpSuggestions);
        refresh(false);
        return view;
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
        RequestStatusStore.load(activity, listener, this, config);
    }

    @Override
    public void onDestroy() {
        for (CancellableTask task : new ArrayList<CancellableTask>(tasks)) {
            task.cancelTask(true);
        }
        super.onDestroy();
    }

    @Override
    public void register(CancellableTask task) {
        tasks.add(task);
    }

    @Override
    public void unregister(CancellableTask task) {
        tasks.remove(task);
    }

    /** Shows the config's offline suggestions and, when statusChanged, its request status. */
    public void refresh(boolean statusChanged) {
        if (statusView == null) {
            return;
        }
        if (statusChanged) {
            List<String> lines = new ArrayList<String>();
            addQueueLine(lines, "chat_queue_position");
            addQueueLine(lines, "video_call_queue_position");
            statusView.setText(android.text.TextUtils.join("\n", lines));
            statusView.setVisibility(lines.isEmpty() ? View.GONE : View.VISIBLE);
        }
        List<String> titles = new ArrayList<String>();
        if (config.offlineSuggestions != null) {
            for (Object suggestion : config.offlineSuggestions) {
                titles.add(((OfflineSuggestion) suggestion).getTitle());
            }
        }
        if (titles.isEmpty()) {
            titles.add(activity.getString(StringResources.helpNoSuggestions));
        }
        suggestionsView.setAdapter(new ArrayAdapter<String>(activity,
                android.R.layout.simple_list_item_1, titles));
    }

    private void addQueueLine(List<String> lines, String key) {
        if (config.requestStatus.containsKey(key)) {
            int position = config.requestStatus.getInt(key);
            lines.add(position < 0
                    ? activity.getString(StringResources.hangout_queue_position_unknown)
                    : activity.getResources().getQuantityString(Plurals.queuePosition, position,
                            position));
        }
    }
}
