package com.android.cts.gms.drive.ui.open;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.by;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;

/**
 * A custom view that wraps two RecyclerView widgets and switches between them,
 * an empty view and two loading views.
 */
public class FileListView extends FrameLayout {

    /**
     * Adapter observer that switches between the primary list and the empty view.
     */
    final by adapterObserver = new FileListObserver(this);

    /**
     * Primary {@link RecyclerView} that will show file entries.
     */
    final RecyclerView primaryList;

    /**
     * Secondary {@link RecyclerView} which will be used to show file entries.
     */
    final RecyclerView secondaryList;

    /**
     * Empty view, shown in case the adapter has no children.
     */
    final View emptyView;

    /**
     * Loading view, hidden by every showView call that targets another view.
     */
    private final View loadingView;

    /**
     * Progress view, shown initially.
     */
    private final View progressView;

    /**
     * View most recently chosen for display; the adapter observer only swaps views while this is
     * the primary list.
     */
    View currentView;

    /**
     * Inflates the layout into this frame, so every findViewById below must succeed before any
     * view can be shown.
     */
    public FileListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.file_list_view, this, true);

        primaryList = (RecyclerView) findViewById(ViewIds.primary_list);
        secondaryList = (RecyclerView) findViewById(ViewIds.secondary_list);
        emptyView = findViewById(ViewIds.empty_view);
        loadingView = findViewById(ViewIds.loading_view);
        progressView = findViewById(ViewIds.progress_view);

        // Both lists get their own layout manager; a RecyclerView cannot share one between two
        // lists.
        secondaryList.a(new LinearLayoutManager());
        primaryList.a(new LinearLayoutManager());

        // Starts on the progress view; the observer leaves it shown until currentView is set to
        // the primary list.
        currentView = progressView;
        showView(progressView);
    }

    /**
     * Hides all five child views and shows only the given one, so exactly one is visible
     * afterwards unless the given view is already visible.
     */
    final void showView(View view) {
        // If we're already shown, don't do anything.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }

        primaryList.setVisibility(GONE);
        secondaryList.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        progressView.setVisibility(GONE);
        view.setVisibility(View.VISIBLE);
    }
}
