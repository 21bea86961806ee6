/*
 * Validates text through a cache of earlier lookups. Text without a cached result passes for now
 * while an AsyncLookupTask is started for it. When the task finishes, it fills the shared cache,
 * so the next validate call for that text returns the stored answer. A pending task is reused or
 * cancelled depending on whether the text has changed.
 */
package com.android.cts.gms.wallet.common.ui.validator;

import android.widget.TextView;

import com.android.cts.gms.wallet.common.ui.ValidatedEditText;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class AsyncLookupValidator extends MessageValidator {
    /**
     * Weak reference to the latest started task, read when deciding whether to reuse it.
     */
    private WeakReference pendingTask;
    protected final HashMap resultCache;

    public AsyncLookupValidator(CharSequence message) {
        this(message, new HashMap());
    }

    private AsyncLookupValidator(CharSequence message, HashMap resultCache) {
        super(message);
        this.resultCache = resultCache;
    }

    @Override
    public final boolean validate(TextView textView) {
        boolean startLookup = true;
        String key = textView.getText().toString();
        // A cached answer is returned without starting any lookup.
        if (this.resultCache.containsKey(key)) {
            return ((Boolean) this.resultCache.get(key)).booleanValue();
        }
        AsyncLookupTask task = null;
        if (textView != null && (textView instanceof ValidatedEditText)) {
            MessageValidator validator = ((ValidatedEditText) textView).getValidator();
            if (validator instanceof AsyncLookupValidator) {
                AsyncLookupValidator other = (AsyncLookupValidator) validator;
                if (other.pendingTask != null) {
                    // The running task is looked up through the validator attached to the view,
                    // which may be a different instance from this one.
                    task = (AsyncLookupTask) other.pendingTask.get();
                }
            }
        }
        // A running lookup for the same text is kept; one for other text is cancelled and replaced.
        if (task != null) {
            // The task is kept when its view has been collected or its captured text equals the
            // current text, so identical text never queues a second lookup.
            if ((task.targetView != null ? (TextView) task.targetView.get() : null) == null
                    || textView.getText().toString().equals(task.originalText)) {
                startLookup = false;
            } else {
                task.cancel(true);
            }
        }
        if (startLookup) {
            task = new AsyncLookupTask(textView, this.resultCache);
            this.pendingTask = new WeakReference(task);
            task.execute(new TextView[]{textView});
        }
        // Unknown text passes until a lookup result is cached for it.
        return true;
    }
}
