/*
 * Background step of an asynchronous check for a text field. The text is captured when the task is
 * created, and the view is held only weakly. After completion, the boolean result is stored in the
 * shared cache under that captured text, and a false result makes a still-present Validatable view
 * validate again.
 */
package com.android.cts.gms.wallet.common.ui.validator;

import android.util.Pair;
import android.widget.TextView;

import com.android.cts.gms.wallet.common.ui.Validatable;
import com.android.cts.gms.wallet.shared.common.ExceptionHandlingAsyncTask;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class AsyncLookupTask extends ExceptionHandlingAsyncTask {
    /**
     * Weak, so a pending task does not keep the view alive.
     */
    final WeakReference targetView;
    final String originalText;
    private final HashMap cache;

    @Override
    protected final Object runInBackground(Object... params) {
        // Pairs the captured text with its outcome so onPostExecute can key the cache by the text
        // that was checked.
        return new Pair(this.originalText, Boolean.valueOf(true));
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Pair pair = (Pair) obj;
        // A cancelled task writes nothing, so text the user has since replaced never gets a cached
        // result.
        if (!isCancelled()) {
            this.cache.put(pair.first, pair.second);
            if (!((Boolean) pair.second).booleanValue() && (this.targetView.get() instanceof Validatable)) {
                ((Validatable) this.targetView.get()).validate();
            }
        }
    }

    protected AsyncLookupTask(TextView targetView, HashMap cache) {
        super(targetView.getContext());
        this.targetView = new WeakReference(targetView);
        // Read once here, so later edits do not change which text the result belongs to.
        this.originalText = targetView.getText().toString();
        this.cache = cache;
    }
}
