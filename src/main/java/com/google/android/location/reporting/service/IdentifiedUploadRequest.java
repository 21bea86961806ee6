/*
 * Wraps an UploadRequest with a numeric id and an elapsed-realtime value, and exposes it through
 * the Metadata interface as a "burst" entry. The interval and the mode label both depend on one
 * boolean. True gives the request's field e and "default"; false gives field f and "stationary".
 * Equality and hashing use all three fields, so two wrappers around equal requests still differ if
 * their id or time differ.
 */
package com.google.android.location.reporting.service;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.location.reporting.UploadRequest;
import com.google.android.location.reporting.Metadata;

import java.util.Arrays;

public final class IdentifiedUploadRequest
    implements Metadata
{

    public IdentifiedUploadRequest(long l, long l1, UploadRequest uploadrequest)
    {
        mId = l;
        mElapsedRealtime = l1;
        // The request is checked against null before it is stored, so equals, hashCode and the
        // getters use mRequest without checking it again.
        mRequest = Preconditions.checkNotNull(uploadrequest, "request");
    }

    @Override
    public final long getInterval(boolean flag)
    {
        if(flag)
            return mRequest.e;
        else
            return mRequest.f;
    }

    @Override
    public final String getModeLabel(boolean flag)
    {
        if(flag)
            return "default";
        else
            return "stationary";
    }

    @Override
    public final String getDescription()
    {
        // Produces text of the form "<c> (<g>)" from the request's fields c and g. For example, c
        // "x" and g "y" give "x (y)".
        return (new StringBuilder()).append(mRequest.c).append(" (").append(mRequest.g).append(")").toString();
    }

    @Override
    public final String getType()
    {
        return "burst";
    }

    @Override
    public final String toString()
    {
        long l = mId;
        return (new StringBuilder("IdentifiedUploadRequest{mId=")).append(l).append(", mElapsedRealtime=").append(mElapsedRealtime).append(", mRequest=").append(mRequest).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(!(obj instanceof IdentifiedUploadRequest))
            return false;
        IdentifiedUploadRequest identifieduploadrequest = (IdentifiedUploadRequest)obj;
        // The ids and times are compared first, so the request's equals runs only when both
        // primitives already match.
        return mId == identifieduploadrequest.mId && mElapsedRealtime == identifieduploadrequest.mElapsedRealtime && mRequest.equals(identifieduploadrequest.mRequest);
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same three values that equals compares, which keeps the equals/hashCode
        // contract.
        Object aobj[] = new Object[3];
        aobj[0] = Long.valueOf(mId);
        aobj[1] = Long.valueOf(mElapsedRealtime);
        aobj[2] = mRequest;
        return Arrays.hashCode(aobj);
    }

    public final long mId;
    public final long mElapsedRealtime;
    public final UploadRequest mRequest;
}
