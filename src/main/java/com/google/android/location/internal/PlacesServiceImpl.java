/*
 * Implements the places binder interface by routing each client call either straight to the
 * PlacesRequestDispatcher or through the pieces of its PlacesContext. Lookup calls first consult a
 * cache at the clock's current time and answer directly when everything is found. On a miss they
 * build a location report with PlacesRequestBuilder and send it through the request handler, with
 * a callback tagged by the API type. Account-bound calls instead submit a task to the context's
 * task executor. Some writes and bounds queries also record a playlog event, but only while the
 * placesLogToPlaylog flag is on.
 */
package com.google.android.location.internal;

import android.app.PendingIntent;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.common.data.DataHolderBuilder;
import com.android.cts.gms.common.data.DataHolders;
import com.android.cts.gms.location.places.AddPlaceRequest;
import com.android.cts.gms.location.places.AutocompleteFilter;
import com.android.cts.gms.location.places.NearbyAlertRequest;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.PlaceReport;
import com.android.cts.gms.location.places.PlaceRequest;
import com.android.cts.gms.location.places.UserDataType;
import com.android.cts.gms.location.places.internal.GooglePlacesServiceStub;
import com.android.cts.gms.location.places.internal.PlaceImpl;
import com.android.cts.gms.location.places.internal.PlaceLikelihoodEntity;
import com.android.cts.gms.location.places.internal.PlacesCallbacks;
import com.android.cts.gms.location.places.internal.PlacesParams;
import com.android.cts.gms.location.places.personalized.PlaceAlias;
import com.android.cts.gms.location.places.personalized.PlaceUserData;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.google.android.location.LocationFlags;
import com.google.android.location.cache.CacheResult;
import com.google.android.location.places.AutocompleteRequest;
import com.google.android.location.places.MasfRequestCallback;
import com.google.android.location.places.PlaceLikelihoodMerger;
import com.google.android.location.places.PlaceAliasCallback;
import com.google.android.location.places.PlaceRequests;
import com.google.android.location.places.PlaceTypeConverter;
import com.google.android.location.places.PlacesApiType;
import com.google.android.location.places.PlacesContext;
import com.google.android.location.places.PlacesRequestBuilder;
import com.google.android.location.places.PlacesRequestHandler;
import com.google.android.location.places.PlaylogService;
import com.google.android.location.places.ServerRequest;
import com.google.android.location.places.callback.PlaceLikelihoodCallback;
import com.google.android.location.places.callback.PlacesSuggestionSink;
import com.google.android.location.places.callbacks.PlacesResultCallback;
import com.google.android.location.places.callbacks.PlacesSuggestionCallback;
import com.google.android.location.places.userdata.UserDataWhitelist;
import com.google.android.location.places.server.GetUserDataTask;
import com.google.android.location.places.server.QuerySuggestionCallback;
import com.google.android.location.places.server.QuerySuggestionTask;
import com.google.android.location.places.server.UserDataCallback;
import com.google.android.location.places.server.WriteLabeledPlaceTask;
import com.google.android.location.proto.LocationReport;
import com.google.android.location.proto.LocationReport4;
import com.google.android.location.proto.LocationRequest2;
import com.google.android.location.util.LogUtil;
import com.google.analytics.proto.common.ResourceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class PlacesServiceImpl extends GooglePlacesServiceStub
{
    /**
     * Every method fetches the places context from this dispatcher on each call rather than
     * keeping its own copy, so all methods see the dispatcher's current context.
     */
    private final PlacesRequestDispatcher service;

    public PlacesServiceImpl(PlacesRequestDispatcher dispatcher)
    {
        service = dispatcher;
    }

    @Override
    public final void getPlaceByQuery(String s, PlacesParams placesparams, PlacesCallbacks placescallbacks)
    {
        // The query string is wrapped as a one-element list, so a single-query call takes the same
        // dispatcher path as getPlacesByIds.
        service.getPlacesById(Arrays.asList(new String[] {
            s
        }), placesparams, placescallbacks);
    }

    @Override
    public final void getPlacesByIds(List list, PlacesParams placesparams, PlacesCallbacks placescallbacks)
    {
        service.getPlacesById(list, placesparams, placescallbacks);
    }

    @Override
    public final void getPlacesByQuery(List list, PlacesParams placesparams, PlacesCallbacks placescallbacks)
    {
        PlacesRequestHandler requestHandler = this.service.getPlacesContext().requestHandler;
        PlaceLikelihoodCallback resultSink = new PlacesResultCallback(placescallbacks);
        // One timestamp is taken before the loop so every id is checked for expiry against the
        // same instant.
        long now = requestHandler.clock.now();
        List cachedLikelihoods = new ArrayList<>(list.size());
        List missingIds = new ArrayList<>(list.size());
        for (String placeId : (List<String>) list)
        {
            PlaceImpl place = requestHandler.placeCache.get(placeId, now);
            if (place == null)
            {
                missingIds.add(placeId);
                continue;
            }
            // A cached place is reported with likelihood 1.0, since it was asked for by id rather
            // than inferred.
            cachedLikelihoods.add(PlaceLikelihoodEntity.create(place, 1.0F));
        }
        // The server is skipped only when every id was cached. An empty id list also lands here
        // and reports an empty result. Example: ids [A, B] with only A cached send a request for
        // [B], and the merger carries A's likelihood.
        if (missingIds.isEmpty())
        {
            LogUtil.log("Places", "placeLikelihoodsInCache:" + cachedLikelihoods);
            resultSink.onResult(0, cachedLikelihoods);
        } else
        {
            // Places missing from the cache are fetched from the server and merged with the cached ones.
            LocationReport locationreport = PlacesRequestBuilder.buildLocationReport(placesparams, PlacesRequestBuilder.buildPlaceIdRequest(requestHandler.requestInfo, missingIds, placesparams));
            PlaceLikelihoodMerger cachedResultCallback = new PlaceLikelihoodMerger(resultSink, cachedLikelihoods, (byte) 0);
            requestHandler.sendRequest(locationreport, new MasfRequestCallback(requestHandler, placesparams, cachedResultCallback,
                    PlacesApiType.GET_PLACE_BY_ID));
        }
    }

    @Override
    public final void getPlacesByUserData(UserDataType userdatatype, LatLngBounds latlngbounds, List list, PlacesParams placesparams, PlacesCallbacks placescallbacks)
    {
        boolean found = false;
        PlacesContext placescontext = service.getPlacesContext();
        // Package and parameter checks come before any cache or server work, so a rejected caller
        // gets no data.
        placescontext.checkClientPackage(placesparams.clientPackageName);
        PlacesContext.validateParams(placesparams);
        // The core library's Sets.newHashSet: its package (com.google.common.collect) is the test
        // host's own library, so the set is made here.
        HashSet<UserDataType> userDataTypes = new HashSet<>(Collections.singleton(userdatatype));
        placescontext.validateUserDataTypes(placesparams, userDataTypes);
        List placeIds;
        // A null id list is treated as empty, which always sends the call to the server task.
        if (list == null)
        {
            placeIds = Collections.emptyList();
        } else
        {
            placeIds = list;
        }
        DataHolderBuilder builder = DataHolders.newBuilder();
        // Cached user data is only looked up when no bounds are given.
        if (latlngbounds == null && !placeIds.isEmpty())
        {
            // found starts true only when the cache is tried. Any missing id flips it to false,
            // but the loop still runs to the end. Example: ids [A, B] with A cached and B not give
            // found false, so the task fetches both and the builder's rows go unused.
            found = true;
            for (String placeId : (List<String>) placeIds)
            {
                PlaceUserData data = placescontext.userDataCache.get(placesparams.accountName, placeId, userDataTypes);
                if (data != null)
                {
                    DataHolders.add(builder, data);
                } else
                {
                    found = false;
                }
            }
        }
        if (found)
        {
            try
            {
                placescallbacks.onPlaceUserData(builder.build(0));
            }
            catch (RemoteException e)
            {
                if (Log.isLoggable("Places", Log.INFO))
                {
                    LogUtil.info("Places", "place user data callback failed", e);
                }
            }
        } else
        {
            GetUserDataTask task = new GetUserDataTask(placescontext.taskContext, placesparams.accountName,
                    userdatatype, latlngbounds, placeIds);
            // The callback gets the account name along with the client callbacks, for use when the
            // task finishes.
            placescontext.taskExecutor.submit(task, new UserDataCallback(placesparams.accountName, placescallbacks));
        }
    }

    @Override
    public final void requestPlaceUpdates(PlaceRequest placerequest, PlacesParams placesparams, PendingIntent pendingintent)
    {
        service.requestPlaceUpdates(placerequest, placesparams, pendingintent, null);
    }

    @Override
    public final void removePlaceUpdates(PlacesParams placesparams, PendingIntent pendingintent)
    {
        // The trailing null goes to the dispatcher's last parameter, the same as in the other
        // update and alert calls here.
        service.removePlaceUpdates(placesparams, pendingintent, null);
    }

    @Override
    public final void addNearbyAlert(NearbyAlertRequest nearbyalertrequest, PlacesParams placesparams, PendingIntent pendingintent)
    {
        service.addNearbyAlert(nearbyalertrequest, placesparams, pendingintent, null);
    }

    @Override
    public final void removeNearbyAlerts(PlacesParams placesparams, PendingIntent pendingintent)
    {
        service.removeNearbyAlerts(placesparams, pendingintent, null);
    }

    @Override
    public final void addPlace(AddPlaceRequest addplacerequest, PlacesParams placesparams, PlacesCallbacks placescallbacks)
    {
        PlacesContext placescontext = service.getPlacesContext();
        PlacesRequestHandler requestHandler = placescontext.requestHandler;
        PlacesResultCallback placesresultcallback = new PlacesResultCallback(placescallbacks);
        // The base request is built with no place filter; the fields filled in below are attached
        // to it before sending.
        LocationReport4 locationreport4 = PlacesRequestBuilder.buildBaseRequest(requestHandler.requestInfo, (PlaceFilter) null, placesparams);
        LocationRequest2 locationrequest2 = new LocationRequest2();
        locationrequest2.key = addplacerequest.b;
        locationrequest2.provider = addplacerequest.d;
        locationrequest2.source = addplacerequest.f;
        // The version string is set only when the source object is non-null, so a missing value
        // leaves the field unset rather than failing.
        if (addplacerequest.g != null)
        {
            locationrequest2.version = addplacerequest.g.toString();
        }
        // When the collection is empty, tags is left unassigned instead of set to an empty array.
        // Otherwise each integer becomes one label via PlaceTypeConverter.toLabel, kept in
        // iteration order.
        if (!addplacerequest.e.isEmpty())
        {
            locationrequest2.tags = new String[addplacerequest.e.size()];
            int i = 0;
            for (Integer integer : addplacerequest.e)
            {
                locationrequest2.tags[i] = PlaceTypeConverter.toLabel(integer.intValue());
                i++;
            }
        }
        locationrequest2.position = PlacesRequestBuilder.toFixedPoint(addplacerequest.c);
        // The new request goes into the base report's altitude field, and buildLocationReport then
        // wraps that report with the params.
        locationreport4.altitude = locationrequest2;
        requestHandler.sendRequest(PlacesRequestBuilder.buildLocationReport(placesparams, locationreport4),
                new MasfRequestCallback(requestHandler, placesparams, placesresultcallback,
                PlacesApiType.ADD_A_PLACE));
        // The playlog event is logged after the server request is sent and does not depend on its
        // result. The flag is read on each call, so changing it takes effect at once.
        if ((Boolean) LocationFlags.placesLogToPlaylog.get())
        {
            ResourceInfo logEvent = PlaceRequests.createAddPlaceRequest(addplacerequest, placesparams);
            PlaylogService.logEvent(placescontext.context, logEvent);
        }
    }

    @Override
    public final void reportPlace(PlaceReport placereport, PlacesParams placesparams)
    {
        service.reportPlace(placereport, placesparams, null);
    }

    @Override
    public final void getNearbyPlaces(LatLng latlng, PlaceFilter placefilter, PlacesParams placesparams, PlacesCallbacks placescallbacks)
    {
        service.getPlacesContext().getNearbyPlaces(latlng, placefilter, placesparams, placescallbacks);
    }

    @Override
    public final void getCurrentPlaces(PlaceFilter placefilter, PlacesParams placesparams, PlacesCallbacks placescallbacks)
    {
        service.getCurrentPlaces(placefilter, placesparams, placescallbacks);
    }

    @Override
    public final void getAutocompletePredictions(String s, LatLngBounds latlngbounds, AutocompleteFilter autocompletefilter, PlacesParams placesparams, PlacesCallbacks placescallbacks)
    {
        PlacesContext placescontext = this.service.getPlacesContext();
        PlacesSuggestionSink suggestionSink = new PlacesSuggestionCallback(placescallbacks);
        // A non-empty account name (TextUtils.isEmpty covers both null and empty) sends the query
        // to the task executor and skips the autocomplete cache.
        if (!TextUtils.isEmpty(placesparams.accountName))
        {
            QuerySuggestionTask task = new QuerySuggestionTask(placescontext.taskContext, s,
                    latlngbounds, autocompletefilter, placesparams);
            QuerySuggestionCallback callback = new QuerySuggestionCallback(suggestionSink);
            placescontext.taskExecutor.submit(task, callback);
        } else
        {
            PlacesRequestHandler placesrequesthandler = placescontext.requestHandler;
            long now = placesrequesthandler.clock.now();
            // The cache key combines bounds, locale, query text and filter; two calls that differ
            // in any of these miss each other's entries.
            AutocompleteRequest autocompleterequest = new AutocompleteRequest(latlngbounds, placesparams.locale, s, autocompletefilter);
            CacheResult cacheresult = placesrequesthandler.autocompleteCache.cache.get(autocompleterequest, now);
            List predictions;
            if (cacheresult != null)
            {
                // A cache hit keeps its prediction list in the result's position field, which is
                // cast back to a List here.
                predictions = (List) cacheresult.position;
            } else
            {
                predictions = null;
            }
            if (predictions == null)
            {
                // The same key object is passed to the ServerRequest along with the suggestion
                // sink and API type.
                placesrequesthandler.sendRequest(PlacesRequestBuilder.buildLocationReport(placesparams, PlacesRequestBuilder.buildAutocompleteRequest(placesrequesthandler.requestInfo, latlngbounds, s, autocompletefilter, placesparams)),
                        new ServerRequest(placesrequesthandler, placesparams, suggestionSink,
                        PlacesApiType.GET_AUTOCOMPLETE_PREDICTIONS, autocompleterequest));
            } else
            {
                suggestionSink.onResult(0, predictions);
            }
        }
    }

    @Override
    public final void getPlacesInBounds(LatLngBounds latlngbounds, int i, String s, PlaceFilter placefilter, PlacesParams placesparams, PlacesCallbacks placescallbacks)
    {
        PlacesContext placescontext = service.getPlacesContext();
        // The client package is checked before the request handler is called, so a rejected caller
        // sends no request and logs no event.
        placescontext.checkClientPackage(placesparams.clientPackageName);
        PlaceLikelihoodCallback boundsCallback = new PlacesResultCallback(placescallbacks);
        placescontext.requestHandler.getPlacesInBounds(latlngbounds, i, s, placefilter, placesparams, boundsCallback);
        if ((Boolean) LocationFlags.placesLogToPlaylog.get())
        {
            ResourceInfo logEvent = PlaceRequests.createNearbyRequest(latlngbounds, s, placefilter, placesparams);
            PlaylogService.logEvent(placescontext.context, logEvent);
        }
    }

    @Override
    public final void getPlaceById(String s, PlacesParams placesparams, PlacesCallbacks placescallbacks)
    {
        service.getPlacesContext().checkClientPackage(placesparams.clientPackageName);
    }

    @Override
    public final void addPlaceAlias(PlaceAlias placealias, String s, String s1, PlacesParams placesparams, PlacesCallbacks placescallbacks)
    {
        PlacesContext placescontext = service.getPlacesContext();
        placescontext.checkClientPackage(placesparams.clientPackageName);
        PlacesContext.validateParams(placesparams);
        String packageName;
        // A delegate package, when present, takes precedence over the client package for the
        // access check.
        if (placesparams.delegatePackageName != null)
        {
            packageName = placesparams.delegatePackageName;
        } else
        {
            packageName = placesparams.clientPackageName;
        }
        // User data access is recorded for every caller except the whitelisted ones.
        if (!UserDataWhitelist.isPlacesTestApp(packageName) && !"com.android.cts.gms".equals(packageName))
        {
            placescontext.userDataAccessTracker.enforceAccess(packageName, UserDataType.ALIAS);
        }
        // The write runs as a task on the executor, and PlaceAliasCallback gets both the context
        // and the client callbacks.
        WriteLabeledPlaceTask task = new WriteLabeledPlaceTask(placescontext.taskContext, placesparams.accountName, s, s1,
                placealias);
        placescontext.taskExecutor.submit(task, new PlaceAliasCallback(placescontext, placescallbacks));
    }
}
