// Stand-in for the support library's AsyncTaskLoader: d() loads on a worker thread, the result is delivered on the main thread.
package android.support.v4.content;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class AsyncTaskLoader<D> extends Loader<D> {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Task current;

    private final class Task implements Runnable {
        volatile boolean canceled;

        @Override
        public void run() {
            final D data = canceled ? null : d();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    finish(Task.this, data);
                }
            });
        }
    }

    public AsyncTaskLoader(Context context) {
        super(context);
    }

    /** Loads the data on a worker thread. */
    public abstract D d();

    /** Receives data of a load that was canceled. */
    public void a(D data) {
    }

    @Override
    protected void a() {
        cancelLoad();
        current = new Task();
        EXECUTOR.execute(current);
    }

    @Override
    protected boolean onCancelLoad() {
        if (current == null) {
            return false;
        }
        current.canceled = true;
        current = null;
        return true;
    }

    private void finish(Task task, D data) {
        if (task != current) {
            a(data);
            return;
        }
        current = null;
        if (isAbandoned()) {
            a(data);
        } else {
            commitContentChanged();
            deliverResult(data);
        }
    }
}
