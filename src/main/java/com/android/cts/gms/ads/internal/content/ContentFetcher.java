package com.android.cts.gms.ads.internal.content;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Gathers the text shown in a view tree into the content queue: text views directly, web views
 * through JavaScript.
 */
public final class ContentFetcher {
    /** Told of failures while gathering. */
    public interface Listener {
        void onError(Throwable throwable);
    }

    final int width;
    final int height;
    final int depth;
    final int limit;
    final ContentQueue queue;
    final Listener listener;

    public ContentFetcher(int width, int height, int depth, int limit, ContentQueue queue,
            Listener listener) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.limit = limit;
        this.queue = queue;
        this.listener = listener;
    }

    /** Posts the gathering of the view's text on the view's thread. */
    public final void fetchContent(View view) {
        // The walk runs later on the view's thread, not within this call.
        view.post(new ContentFetchTask(this, view));
    }

    /**
     * Walks the view tree; the result counts the text views and the web views found.
     */
    final FetchResult fetch(View view, ContentEntry entry) {
        // counts[0] holds text views and counts[1] web views; the array is shared through the
        // recursion, so the view limit spans the whole tree.
        int[] counts = new int[2];
        walk(view, entry, 0, counts);
        return new FetchResult(this, counts[0], counts[1]);
    }

    private void walk(View view, ContentEntry entry, int level, int[] counts) {
        // The limits come from the entry: the root is level 0, and once maxViews views have been
        // found every later subtree is skipped.
        if (view == null || level > entry.maxDepth() || counts[0] + counts[1] >= entry.maxViews()) {
            return;
        }
        if (view instanceof TextView) {
            counts[0]++;
            entry.append(((TextView) view).getText().toString());
        } else if (view instanceof WebView) {
            counts[1]++;
            // pending is raised before the JavaScript fetch starts, so the entry never looks
            // complete while this web view's text is still to come.
            synchronized (entry.lock) {
                entry.pending++;
            }
            new JsContentFetcher(this, entry, (WebView) view).run();
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), entry, level + 1, counts);
            }
        }
    }
}
