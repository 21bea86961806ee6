package com.google.android.location.places;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.UserDataType;
import com.android.cts.gms.location.places.internal.PlacesCallbacks;
import com.android.cts.gms.location.places.internal.PlacesParams;
import com.android.cts.gms.maps.model.LatLng;
import com.google.android.location.LocationFlags;
import com.google.android.location.places.callbacks.PlacesResultCallback;
import com.google.android.location.places.server.PlacesClient;
import com.google.android.location.places.server.PlacesProtoConverter;
import com.google.android.location.places.server.PlacesServerClient;
import com.google.android.location.places.server.TaskRunner;
import com.google.android.location.places.userdata.UserDataStore;
import com.google.android.location.places.userdata.UserDataWhitelist;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import com.google.android.location.os.TaskExecutor;

/**
 * What the places binders share: the context, the MASF request handler, the personalized places
 * server's client and the runner of its tasks (each task on a background thread, its answer on
 * the service's thread), the stored user data and the user data whitelist. Used by
 * PlacesServiceImpl, the dispatcher, the locale receiver.
 */
public final class PlacesContext {
    public final Context context;
    public final PlacesRequestHandler requestHandler;
    public final PlacesClient taskContext;
    public final TaskRunner taskExecutor;
    public final UserDataStore userDataCache = new UserDataStore();
    /** Which packages may read or write which user data types. */
    public final UserDataWhitelist userDataAccessTracker;
    /** The sharded, encrypted cache of place details (the locale receiver empties it). */
    public final PlaceCacheManager placeStore;

    public PlacesContext(Context context, Looper looper) {
        this.context = context;
        this.requestHandler = new PlacesRequestHandler(context, looper);
        this.taskContext = new PlacesClient(context, new PlacesServerClient(context),
                new PlacesProtoConverter(context));
        final Handler handler = new Handler(looper);
        Executor background = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable task) {
                Thread thread = new Thread(task, "PlacesTasks");
                thread.setDaemon(true);
                return thread;
            }
        });
        this.taskExecutor = new TaskRunner(new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        }, background);
        this.placeStore = new PlaceCacheManager(context, new CacheTaskExecutor());
        this.userDataAccessTracker = UserDataWhitelist.parseWhitelist(
                (String) LocationFlags.personalizedPlacesUserDataWhiteList.d());
    }

    /** Throws SecurityException unless the calling uid owns the package. */
    public final void checkClientPackage(String packageName) {
        CryptoUtil.checkCallingPackage(context, packageName);
    }

    /** A call on the user's own places needs the account it is made for. */
    public static void validateParams(PlacesParams params) {
        Preconditions.checkArgument(!TextUtils.isEmpty(params.accountName),
                "An account is needed to read or write personal places");
    }

    /**
     * Throws UserDataAccessException unless the calling package (or the one it acts for) may read
     * each of the types; this program and the places test apps may read every type.
     */
    public final void validateUserDataTypes(PlacesParams params, Set<UserDataType> types) {
        String packageName = params.delegatePackageName != null ? params.delegatePackageName
                : params.clientPackageName;
        if (UserDataWhitelist.isPlacesTestApp(packageName) || context.getPackageName().equals(packageName)) {
            return;
        }
        for (UserDataType type : types) {
            userDataAccessTracker.enforceAccess(packageName, type);
        }
    }

    /** The places near a point: those in the smallest bounds around it, matching the filter. */
    public final void getNearbyPlaces(LatLng latLng, PlaceFilter filter, PlacesParams params,
            PlacesCallbacks callbacks) {
        checkClientPackage(params.clientPackageName);
        requestHandler.findPlaces(latLng, filter, params, new PlacesResultCallback(callbacks));
    }

    /** The place cache's disk work, one task at a time on a daemon thread. */
    private static final class CacheTaskExecutor extends ThreadPoolExecutor implements TaskExecutor {
        CacheTaskExecutor() {
            super(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
                    new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable task) {
                            Thread thread = new Thread(task, "PlaceCache");
                            thread.setDaemon(true);
                            return thread;
                        }
                    });
        }
    }
}
