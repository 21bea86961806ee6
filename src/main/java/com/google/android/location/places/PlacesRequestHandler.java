package com.google.android.location.places;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.internal.PlaceImpl;
import com.android.cts.gms.location.places.internal.PlacesParams;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.android.cts.gms.location.places.internal.PlaceLikelihoodEntity;
import com.google.android.location.places.callback.PlaceLikelihoodCallback;
import com.google.android.location.places.callback.StatusCallback;
import com.google.android.location.places.results.PlaceEstimateCallback;
import com.google.android.location.platform.Clock;
import com.google.android.location.proto.BatchRequest;
import com.google.android.location.proto.LocationReport;
import com.google.android.location.proto.LocationReport4;
import com.google.android.location.proto.Pair2;
import com.google.android.location.proto.ScanReport;
import com.google.android.location.proto.ScanSummary;
import com.google.android.location.util.LogUtil;
import com.google.network.protocol.Response;
import com.android.cts.gms.common.config.ConfigFlag;
import com.google.protobuf.nano.MessageNano;
import com.google.network.protocol.ResponseListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The places service's requests to the places server over MASF, and the caches of their answers
 * (places by id, autocomplete predictions by request). Used by the places binder, the MASF request
 * callback. The MASF transport is not in the program: a request is posted
 * to the server's URL (serverUrl) as its bytes, and the answer is read as the batch reply
 * (parseResponse); the caches get no answers to keep.
 */
public final class PlacesRequestHandler {
    /** The context the requests are built in (the caller's API key and signature are read through it). */
    public final Context requestInfo;
    public final Clock clock;
    /** Where the requests' callbacks complete. */
    public final Handler handler;
    public final TimedCache<String, PlaceImpl> placeCache = new TimedCache<>();
    public final PlacesConstants autocompleteCache = new PlacesConstants();

    public PlacesRequestHandler(Context context, Looper looper) {
        this.requestInfo = context;
        this.handler = new Handler(looper);
        this.clock = new Clock() {
            @Override
            public long now() {
                return System.currentTimeMillis();
            }

            @Override
            public long elapsedRealtime() {
                return SystemClock.elapsedRealtime();
            }
        };
    }

    /** The places server's URL (chosen: no caller names one). */
    public static final ConfigFlag<String> serverUrl = ConfigFlag.create(
            "location:places_server_url", "https://localhost/places");

    /** Where the requests are posted, one at a time. */
    private static final Executor network = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "PlacesMasf");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Posts the request to the places server (serverUrl) off the caller's thread; its listener
     * hears the answer (a batch reply) or the failure (no answer, or a refusal).
     */
    public final void sendRequest(LocationReport report, final ResponseListener listener) {
        final byte[] body = MessageNano.toByteArray(report);
        network.execute(new Runnable() {
            @Override
            public void run() {
                final byte[] answer;
                try {
                    answer = post(body);
                } catch (IOException e) {
                    listener.onFailure(null, e);
                    return;
                }
                listener.onResponse(null, new Response(0, 0) {
                    @Override
                    public int getLength() {
                        return answer.length;
                    }

                    @Override
                    public InputStream getInputStream() {
                        return new ByteArrayInputStream(answer);
                    }
                });
            }
        });
    }

    private static byte[] post(byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl.get()).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("places server answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The places in the bounds that match the query and filter. */
    public final void getPlacesInBounds(LatLngBounds bounds, int maxResults, String query,
            PlaceFilter filter, PlacesParams params, PlaceLikelihoodCallback callback) {
        LocationReport4 request = PlacesRequestBuilder.buildBaseRequest(requestInfo, filter, params);
        ScanSummary area = new ScanSummary();
        area.id = query;
        Pair2 rect = new Pair2();
        rect.first = PlacesRequestBuilder.toFixedPoint(bounds.b);
        rect.second = PlacesRequestBuilder.toFixedPoint(bounds.c);
        area.detail = rect;
        request.speed = area;
        sendRequest(PlacesRequestBuilder.buildLocationReport(params, request),
                new MasfRequestCallback(this, params, callback, PlacesApiType.SEARCH));
    }

    /** The places at a point (those in the smallest bounds around it) that match the filter. */
    public final void findPlaces(LatLng latLng, PlaceFilter filter, PlacesParams params,
            PlaceLikelihoodCallback callback) {
        getPlacesInBounds(new LatLngBounds(latLng, latLng), 0, null, filter, params, callback);
    }

    /**
     * Ends a request on the handler: a failure is a network error (status 7); an answer gives the
     * places of its first reply (a place asked by id is certain, the places found in bounds share
     * the likelihood), or an internal error (8) when the reply's status is not 0.
     */
    final void completeLikelihoodRequest(MasfRequestCallback request) {
        if (request.failure != null) {
            request.listener.onResult(7, Collections.emptyList());
            return;
        }
        BatchRequest reply = parseResponse(request.response);
        if (reply.type == null || reply.type != 0 || reply.items.length == 0
                || reply.items[0].type == null || reply.items[0].type != 0) {
            request.listener.onResult(8, Collections.emptyList());
            return;
        }
        ScanReport[] records = reply.items[0].gpsInfo == null ? new ScanReport[0] : reply.items[0].gpsInfo.records;
        List<PlaceLikelihoodEntity> places = new ArrayList<>(records.length);
        for (ScanReport record : records) {
            places.add(PlaceLikelihoodEntity.create(PlaceConverter.fromProto(record),
                    request.type == PlacesApiType.GET_PLACE_BY_ID ? 1.0f : 1.0f / records.length));
        }
        request.listener.onResult(0, places);
    }

    /** Ends an autocomplete request on the handler, as completeLikelihoodRequest ends the others. */
    final void completeRequest(ServerRequest request) {
        request.sink.onResult(request.failure != null ? 7 : 8, Collections.emptyList());
    }

    /** Ends a status request on the handler: a failure is a network error (7), an answer unread (8). */
    static void completeStatusRequest(MasfRequestListener request) {
        request.listener.onStatus(request.failure != null ? 7 : 8);
    }

    /**
     * Resolves an estimate's place ids to places with their likelihoods, from the places already
     * fetched (placeCache); a place not kept there is not asked of the server here (status 7, no
     * places).
     */
    public final void resolvePlaces(List estimation, final PlaceEstimateCallback callback) {
        final List<PlaceLikelihoodEntity> likelihoods = new ArrayList<>(estimation.size());
        long now = clock.now();
        int status = 0;
        for (PlaceIdEntry entry : (List<PlaceIdEntry>) estimation) {
            PlaceImpl place = placeCache.get(entry.placeId, now);
            if (place == null) {
                status = 7;
                likelihoods.clear();
                break;
            }
            likelihoods.add(PlaceLikelihoodEntity.create(place, entry.likelihood));
        }
        final int statusCode = status;
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onEstimate(statusCode, likelihoods);
            }
        });
    }

    /**
     * Asks the places server whether the caller's quota for the API allows one more use. The
     * check is a MASF request, which the places server's replacement does not answer: the callback
     * hears status 7 (on the handler).
     */
    public final void checkQuota(String api, PlacesParams params, StatusCallback callback) {
        if (Log.isLoggable("Places", Log.DEBUG)) {
            LogUtil.debug("Places", "quota check for " + api);
        }
        sendRequest(PlacesRequestBuilder.buildLocationReport(params,
                PlacesRequestBuilder.buildBaseRequest(requestInfo, null, params)),
                new MasfRequestListener(this, params, callback, PlacesApiType.QUOTA_ACCOUNTING));
    }

    /**
     * The current place as a place event names it: the place of that id, certain (likelihood 1),
     * from the place cache; a place not kept there is asked of the server over MASF.
     */
    public final void estimateCurrentPlace(String placeId, PlacesParams params,
            final PlaceLikelihoodCallback callback) {
        final PlaceImpl place = placeCache.get(placeId, clock.now());
        if (place == null) {
            sendRequest(PlacesRequestBuilder.buildLocationReport(params,
                    PlacesRequestBuilder.buildPlaceIdRequest(requestInfo,
                            Collections.singletonList(placeId), params)),
                    new MasfRequestCallback(this, params, callback, PlacesApiType.GET_PLACE_BY_ID));
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(0, Collections.singletonList(
                        PlaceLikelihoodEntity.create(place, 1.0f)));
            }
        });
    }

    /**
     * The batch reply that a MASF response carries; an unreadable one is logged and read as an
     * empty reply (which no caller takes as valid).
     */
    static BatchRequest parseResponse(Response response) {
        try {
            InputStream in = response.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return BatchRequest.parseFrom(bytes.toByteArray());
        } catch (IOException e) {
            if (Log.isLoggable("Places", Log.ERROR)) {
                LogUtil.error("Places", "Unreadable MASF response.", e);
            }
            return new BatchRequest();
        }
    }

    /** The places statuses that tell of the caller's quota or key (the 9000s). */
    public static boolean isQuotaStatus(int status) {
        return status >= 9000 && status < 9100;
    }

    /** Values kept with the time they were put; one older than its maximum age is gone. */
    public static final class TimedCache<K, V> {
        private static final long MAX_AGE_MS = 15 * 60 * 1000L;
        private final Map<K, Object[]> entries = new HashMap<>();

        public synchronized V get(K key, long now) {
            Object[] entry = entries.get(key);
            if (entry == null || now - (Long) entry[1] > MAX_AGE_MS) {
                entries.remove(key);
                return null;
            }
            return (V) entry[0];
        }
    }
}
