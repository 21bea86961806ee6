// Stand-in for the support library's LoaderManager: runs support loaders on the framework LoaderManager.
package android.support.v4.app;

import android.os.Bundle;
import android.support.v4.content.Loader;

public class LoaderManager {
    public interface LoaderCallbacks<D> {
        Loader<D> onCreateLoader(int id, Bundle args);

        void onLoadFinished(Loader<D> loader, D data);

        void onLoaderReset(Loader<D> loader);
    }

    final android.app.LoaderManager framework;

    LoaderManager(android.app.LoaderManager framework) {
        this.framework = framework;
    }

    /** Loaders created here that have not yet delivered a result. */
    private final java.util.Set<android.content.Loader<?>> loading = new java.util.HashSet<android.content.Loader<?>>();

    private <D> android.app.LoaderManager.LoaderCallbacks<D> adapt(final LoaderCallbacks<D> callbacks) {
        return new android.app.LoaderManager.LoaderCallbacks<D>() {
            @Override
            public android.content.Loader<D> onCreateLoader(int id, Bundle args) {
                Loader<D> loader = callbacks.onCreateLoader(id, args);
                loading.add(loader);
                return loader;
            }

            @Override
            public void onLoadFinished(android.content.Loader<D> loader, D data) {
                loading.remove(loader);
                callbacks.onLoadFinished((Loader<D>) loader, data);
            }

            @Override
            public void onLoaderReset(android.content.Loader<D> loader) {
                loading.remove(loader);
                callbacks.onLoaderReset((Loader<D>) loader);
            }
        };
    }

    /** True while a started loader has not delivered its result. */
    public boolean hasRunningLoaders() {
        for (android.content.Loader<?> loader : loading) {
            if (loader.isStarted()) {
                return true;
            }
        }
        return false;
    }

    /** Starts the loader, or reconnects to an existing one. */
    public <D> Loader<D> a(int id, Bundle args, LoaderCallbacks<D> callbacks) {
        return (Loader<D>) framework.initLoader(id, args, adapt(callbacks));
    }

    public <D> Loader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callbacks) {
        return a(id, args, callbacks);
    }

    /** Starts the loader anew, dropping an existing one. */
    public <D> Loader<D> b(int id, Bundle args, LoaderCallbacks<D> callbacks) {
        return (Loader<D>) framework.restartLoader(id, args, adapt(callbacks));
    }

    public <D> Loader<D> restartLoader(int id, Bundle args, LoaderCallbacks<D> callbacks) {
        return b(id, args, callbacks);
    }

    /** Stops and removes the loader. */
    public void a(int id) {
        framework.destroyLoader(id);
    }

    public void destroyLoader(int id) {
        a(id);
    }

    /** Returns the loader with the id, or null. */
    public <D> Loader<D> b(int id) {
        return (Loader<D>) framework.getLoader(id);
    }

    public <D> Loader<D> getLoader(int id) {
        return b(id);
    }
}
