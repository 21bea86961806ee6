/*
 * Receives person results for an IdentityPersonUtil, possibly as a chain of partial results that
 * ends in a final one. It stores the first person of a usable buffer in util.person and then calls
 * onPersonLoaded. For a partial result it re-registers itself on the next result, so one callback
 * sees the whole chain. A final result ends the chain, with access$4200 called before the load and
 * access$4300 after it.
 */
package com.android.cts.gms.smart_profile;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataBuffer;
import com.android.cts.gms.people.identity.PersonBufferResult;

/**
 * ResultCallback that receives the loaded person results of an {@link IdentityPersonUtil}.
 */
final class PersonDataCallback implements ResultCallback {
    final IdentityPersonUtil util;

    private PersonDataCallback(IdentityPersonUtil identityPersonUtil) {
        util = identityPersonUtil;
    }

    /**
     * The byte argument is ignored.
     */
    PersonDataCallback(IdentityPersonUtil identityPersonUtil, byte b) {
        this(identityPersonUtil);
    }

    /**
     * Only the first person in a non-empty buffer is kept; a null or empty buffer leaves
     * util.person unchanged. The buffer is released only when releaseBuffer is true, which
     * onResult passes for final results alone.
     */
    private void loadPerson(PersonBufferResult personBufferResult, boolean releaseBuffer) {
        DataBuffer dataBuffer = null;
        try {
            dataBuffer = personBufferResult.getPersonBuffer();
            if (dataBuffer != null && dataBuffer.getCount() > 0) {
                util.person = (SmartProfilePerson) personBufferResult.getPersonBuffer().get(0);
                SmartProfileLog.logVerbose("IdentityPersonUtil", "Loaded person:\n" + util.person);
            }
        } finally {
            if (!(dataBuffer == null || !releaseBuffer)) {
                dataBuffer.release();
            }
        }
    }

    @Override
    public final void onResult(ApiResult result) {
        PersonBufferResult personBufferResult = (PersonBufferResult) result;
        // Cleared first, before either branch handles this result.
        util.pendingPersonResult = null;
        boolean skipPartial = true;
        Status status = personBufferResult.getStatus();
        if (personBufferResult == null || personBufferResult.isFinalResult()) {
            IdentityPersonUtil.access$4200(util);
            if (!(personBufferResult == null || status == null || !status.isSuccess())) {
                loadPerson(personBufferResult, true);
                util.onPersonLoaded();
            }
            IdentityPersonUtil.access$4300(util);
            return;
        }
        // Partial results are only used while the status is usable and not code 14.
        if (status != null && !status.isInterrupted() && status.statusCode != 14) {
            skipPartial = false;
        }
        if (!skipPartial) {
            loadPerson(personBufferResult, false);
            util.onPersonLoaded();
        }
        // Re-registering keeps the util listening until a final result arrives; the partial buffer
        // is not released here.
        personBufferResult.getNextResult().setResultCallback(this);
    }
}
