/*
 * Declares calls that act on an account's contacts through a client. Changes can be pushed in
 * variants that add a changelist id, avatar file names and ids, a circle id, or a diagnostics
 * entity; contacts can also be deleted, refreshed or cleared. Each call returns a PendingResult.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

import java.util.List;

public abstract interface PushChangesApi
{
    public abstract PendingResult pushChanges(ApiClient2 googleApiClient, String account,
    		String optionStr);

    public abstract PendingResult pushChangesWithLists(ApiClient2 googleApiClient,
    		String account, String optionStr, String changelistId,
    		List avatarFilenames);

    public abstract PendingResult pushChangesWithListsAndIds(ApiClient2 googleApiClient,
    		String account, String optionStr, String changelistId,
    		List avatarFilenames, List avatarIds);

    public abstract PendingResult pushChangesWithCircle(ApiClient2 googleApiClient,
    		String account, String optionStr, String circleId);

    /**
     * The fullest push form takes the same arguments as pushChangesWithListsAndIds, plus a
     * FavaDiagnosticsEntity.
     */
    public abstract PendingResult pushChangesWithDiagnostics(
    		ApiClient2 googleApiClient, String account, String optionStr,
    		String changelistId, List avatarFilenames,
    		List avatarIds, FavaDiagnosticsEntity diagnosticsProto);

    public abstract PendingResult deleteContacts(ApiClient2 googleApiClient,
    		String account, String optionStr);

    public abstract PendingResult refreshContacts(ApiClient2 googleApiClient,
    		String account, String optionStr);

    public abstract PendingResult clearContacts(ApiClient2 googleApiClient,
    		String account, String optionStr);
}
