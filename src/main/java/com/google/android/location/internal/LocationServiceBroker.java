/*
 * Hands out places binders to clients that bind through the GMS service broker. Service id 65 gets
 * a PlacesServiceImpl binder and id 67 a Metadata binder, both built over the service's shared
 * placesDispatcher and both returned without any package check. Any other id first requires the
 * calling uid to own the named package. It is then either queued on the service handler as a
 * ServiceRequestTask or answered at once by handleServiceRequest, as chosen by shouldPostRequest
 * on the request extras.
 */
package com.google.android.location.internal;

import android.content.Context;
import android.os.Binder;
import android.util.Log;

import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;

final class LocationServiceBroker extends GmsServiceBroker
{

    final GoogleLocationManagerService service;

    /**
     * The byte argument is unused; this constructor just forwards to the private one.
     */
    LocationServiceBroker(GoogleLocationManagerService googlelocationmanagerservice, Context context, byte byte0)
    {
        this(googlelocationmanagerservice, context);
    }

    private LocationServiceBroker(GoogleLocationManagerService googlelocationmanagerservice, Context context)
    {
        super(context, 23, 65, 67);
        service = googlelocationmanagerservice;
    }

    @Override
    protected final void getService(GmsCallbacks gmscallbacks, GetServiceRequest getservicerequest)
    {
        // The package name is read once and reused by the ownership check, the queued task and the
        // inline path.
        String s = getservicerequest.packageName;
        if (getservicerequest.serviceId == 65)
        {
            if (Log.isLoggable("GLMS", Log.DEBUG))
            {
                Log.d("GLMS", "Generating GeoData binder for: " + getservicerequest.packageName);
            }
            // A new binder object is built on every request, but each one wraps the same
            // dispatcher, so all clients share its state.
            gmscallbacks.sendResult(0, new PlacesServiceImpl(service.placesDispatcher).asBinder(), null);
        } else
        if (getservicerequest.serviceId == 67)
        {
            if (Log.isLoggable("GLMS", Log.DEBUG))
            {
                Log.d("GLMS", "Generating PlaceDetection binder for: " + getservicerequest.packageName);
            }
            gmscallbacks.sendResult(0, new Metadata(service.placesDispatcher).asBinder(), null);
        } else
        if (!PackageVerifier.uidOwnsPackage(service, Binder.getCallingUid(), s))
        {
            // Checked here on the caller's thread, before a request is posted to the handler.
            throw new SecurityException("Package " + s + " does not belong to uid " + Binder.getCallingUid());
        } else
        if (GoogleLocationManagerService.shouldPostRequest(getservicerequest.extras))
        {
            // Handled later on the service's handler, so the caller's identity is captured now.
            int i = Binder.getCallingPid();
            // Binder.getCallingPid and getCallingUid describe the caller only during the incoming
            // binder call; read later on the handler thread they would report this process
            // instead.
            service.handler.post(new ServiceRequestTask(this, gmscallbacks, s, i, Binder.getCallingUid()));
        } else
        {
            service.handleServiceRequest(gmscallbacks, s);
        }
    }
}
