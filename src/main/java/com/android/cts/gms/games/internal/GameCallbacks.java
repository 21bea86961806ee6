package com.android.cts.gms.games.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.drive.Contents;
import com.android.cts.gms.games.multiplayer.realtime.RealTimeMessage;

/**
 * The games service's callbacks to a client, one per transaction code of GamesCallbacksStub
 * (the number in each name is the code).
 */
public interface GameCallbacks extends IInterface {
    /**
     * The codes skip 5012 to 5015, 12002, 12009 and 12010; each call's argument order must stay in
     * step with what GamesCallbacksProxy writes.
     */
    void onCallback5001(int value0, String text1) throws RemoteException;
    void onCallback5002(DataHolder holder) throws RemoteException;
    void onCallback5003(int value0, String text1) throws RemoteException;
    void onCallback5004(DataHolder holder) throws RemoteException;
    void onCallback5005(DataHolder holder0, DataHolder holder1) throws RemoteException;
    void onCallback5006(DataHolder holder) throws RemoteException;
    void onCallback5007(DataHolder holder) throws RemoteException;
    void onCallback5008(DataHolder holder) throws RemoteException;
    void onCallback5009(DataHolder holder) throws RemoteException;
    void onCallback5010(DataHolder holder) throws RemoteException;
    void onCallback5011(DataHolder holder) throws RemoteException;
    void onCallback5016() throws RemoteException;
    void onCallback5017(DataHolder holder) throws RemoteException;
    void onCallback5018(DataHolder holder) throws RemoteException;
    void onCallback5019(DataHolder holder) throws RemoteException;
    void onCallback5020(int value0, String text1) throws RemoteException;
    void onCallback5021(DataHolder holder) throws RemoteException;
    void onCallback5022(DataHolder holder) throws RemoteException;
    void onCallback5023(DataHolder holder) throws RemoteException;
    void onCallback5024(DataHolder holder) throws RemoteException;
    void onCallback5025(DataHolder holder) throws RemoteException;
    void onCallback5026(DataHolder holder0, String[] ids1) throws RemoteException;
    void onCallback5027(DataHolder holder0, String[] ids1) throws RemoteException;
    void onCallback5028(DataHolder holder0, String[] ids1) throws RemoteException;
    void onCallback5029(DataHolder holder0, String[] ids1) throws RemoteException;
    void onCallback5030(DataHolder holder0, String[] ids1) throws RemoteException;
    void onCallback5031(DataHolder holder0, String[] ids1) throws RemoteException;
    void onCallback5032(RealTimeMessage message) throws RemoteException;
    void onCallback5033(int value0, int value1, String text2) throws RemoteException;
    void onCallback5034(int value0, String text1, boolean flag2) throws RemoteException;
    void onCallback5035(DataHolder holder) throws RemoteException;
    void onCallback5036(int value) throws RemoteException;
    void onCallback5037(DataHolder holder) throws RemoteException;
    void onCallback5038(DataHolder holder) throws RemoteException;
    void onCallback5039(DataHolder holder) throws RemoteException;
    void onCallback5040(int value) throws RemoteException;
    void onCallback6001(String text) throws RemoteException;
    void onCallback6002(String text) throws RemoteException;
    void onCallback8001(DataHolder holder) throws RemoteException;
    void onCallback8002(int value0, Bundle bundle1) throws RemoteException;
    void onCallback8003(DataHolder holder) throws RemoteException;
    void onCallback8004(DataHolder holder) throws RemoteException;
    void onCallback8005(DataHolder holder) throws RemoteException;
    void onCallback8006(DataHolder holder) throws RemoteException;
    void onCallback8007(int value0, String text1) throws RemoteException;
    void onCallback8008(DataHolder holder) throws RemoteException;
    void onCallback8009(String text) throws RemoteException;
    void onCallback8010(String text) throws RemoteException;
    void onCallback9001(DataHolder holder) throws RemoteException;
    void onCallback10001(DataHolder holder) throws RemoteException;
    void onCallback10002(String text) throws RemoteException;
    void onCallback10003(DataHolder holder) throws RemoteException;
    void onCallback10004(DataHolder holder) throws RemoteException;
    void onCallback10005(int value0, Bundle bundle1) throws RemoteException;
    void onCallback10006(DataHolder holder) throws RemoteException;
    void onCallback11001(int value0, Bundle bundle1) throws RemoteException;
    void onCallback12001(DataHolder holder) throws RemoteException;
    void onCallback12003(int value0, Bundle bundle1) throws RemoteException;
    void onCallback12004(DataHolder holder0, Contents contents1) throws RemoteException;
    void onCallback12005(DataHolder holder) throws RemoteException;
    void onCallback12006(DataHolder holder) throws RemoteException;
    void onCallback12007(DataHolder holder) throws RemoteException;
    void onCallback12008(DataHolder holder) throws RemoteException;
    void onCallback12011(DataHolder holder) throws RemoteException;
    void onCallback12012(int value0, String text1) throws RemoteException;
    void onCallback12013(DataHolder holder) throws RemoteException;
    void onCallback12014(DataHolder holder) throws RemoteException;
    void onCallback12015(int value0, Bundle bundle1) throws RemoteException;
    void onCallback12016(DataHolder holder) throws RemoteException;
    void onCallback12017(DataHolder holder0, String text1, Contents contents2, Contents contents3, Contents contents4) throws RemoteException;
    void onCallback13001(DataHolder holder) throws RemoteException;
    void onCallback13002(int value) throws RemoteException;
    void onCallback14001(DataHolder[] holders) throws RemoteException;

    /** The owner's data (LoadOwnerDataOp): code 10003 (chosen). */
    default void sendOwnerData(DataHolder holder) throws RemoteException {
        // AbstractGamesCallbacks has no name for 10003, so there this is dropped unless
        // onCallback10003 is overridden.
        onCallback10003(holder);
    }

    /** Flagged data (LoadFlaggedDataOp): answered as the flagged loads' page, onFlaggedHolder. */
    default void sendFlaggedData(DataHolder holder) throws RemoteException {
        // Goes through onFlaggedHolder, so overriding that changes this too;
        // AbstractGamesCallbacks hands it to onProfileVisibilityLoaded.
        onFlaggedHolder(holder);
    }

    /** Data of one name (LoadDataByNameOp): code 10001 (chosen). */
    default void sendNamedData(DataHolder holder) throws RemoteException {
        // Dropped by AbstractGamesCallbacks unless onCallback10001 is overridden.
        onCallback10001(holder);
    }

    /** The game categories with their XP (LoadGameCategoriesOp): status and bundle, code 12015 (chosen). */
    default void sendCategories(int statusCode, Bundle categories) throws RemoteException {
        // Dropped by AbstractGamesCallbacks unless onCallback12015 is overridden.
        onCallback12015(statusCode, categories);
    }

    /** A player loaded (PlayerLoadTask): as the service's players loads, code 5002. */
    default void onPlayerLoaded(DataHolder holder) throws RemoteException {
        // In AbstractGamesCallbacks this arrives at onPlayersLoaded.
        onCallback5002(holder);
    }

    /** A saved game loaded (SnapshotLoadTask): as the service's saved games loads, code 8003. */
    default void onSnapshotLoaded(DataHolder holder) throws RemoteException {
        // In AbstractGamesCallbacks this arrives at onSnapshotsLoaded.
        onCallback8003(holder);
    }

    /** A saved game with its contents: code 12004, the one call of a holder and contents. */
    default void onSnapshotContents(DataHolder holder, Contents contents) throws RemoteException {
        // Dropped by AbstractGamesCallbacks unless onCallback12004 is overridden.
        onCallback12004(holder, contents);
    }

    /** A saved game in conflict, with its key and three contents: code 12017, the one call of those. */
    default void onSnapshotContents(DataHolder holder, String key, Contents primary, Contents secondary,
            Contents tertiary) throws RemoteException {
        // Dropped by AbstractGamesCallbacks unless onCallback12017 is overridden.
        onCallback12017(holder, key, primary, secondary, tertiary);
    }

    /** A count under a key, with the key (CountLoadTask): code 12012 (chosen). */
    default void onCount(int count, String key) throws RemoteException {
        // Dropped by AbstractGamesCallbacks unless onCallback12012 is overridden.
        onCallback12012(count, key);
    }

    /** Data loaded by ids or names (LoadIdsTask): code 10004 (chosen). */
    default void onIdsLoaded(DataHolder holder) throws RemoteException {
        // Dropped by AbstractGamesCallbacks unless onCallback10004 is overridden.
        onCallback10004(holder);
    }

    /** Data loaded by a key and a sub-key (LoadByKeysTask): code 10006 (chosen). */
    default void onByKeysLoaded(DataHolder holder) throws RemoteException {
        // Dropped by AbstractGamesCallbacks unless onCallback10006 is overridden.
        onCallback10006(holder);
    }

    /** A turn-based match that a submit changed: answered as a match loaded (code 5010). */
    default void onParticipantResults(DataHolder holder) throws RemoteException {
        // In AbstractGamesCallbacks this arrives at onMatchesLoaded.
        onCallback5010(holder);
    }

    /** A game request sent (UpdateTask): answered as a request loaded (code 5024). */
    default void onUpdated(DataHolder holder) throws RemoteException {
        // In AbstractGamesCallbacks this arrives at onGameRequestLoaded.
        onCallback5024(holder);
    }

    /** A load of named data with options (BundleLoadTask, binder setCallbackOptions): code 12001 (chosen). */
    default void onDataLoaded(DataHolder holder) throws RemoteException {
        // Dropped by AbstractGamesCallbacks unless onCallback12001 is overridden; sendData,
        // onNamesLoaded and onDataFetched route through here too.
        onCallback12001(holder);
    }

    /** A flagged load's page (ConditionalHolderLoad with its flag set, the other flagged loads): code 5008. */
    default void onFlaggedHolder(DataHolder holder) throws RemoteException {
        // In AbstractGamesCallbacks this arrives at onProfileVisibilityLoaded.
        onCallback5008(holder);
    }

    /** The loaders' data (LoadDataOp and its siblings over the data source's loadData): a data load, as onDataLoaded. */
    default void sendData(DataHolder holder) throws RemoteException {
        // Through onDataLoaded: overriding that method also changes this call.
        onDataLoaded(holder);
    }

    /** Data loaded by names (LoadByNamesTask, LoadNamesDataTask): as a plain data load, as NameLoadTask answers. */
    default void onNamesLoaded(DataHolder holder) throws RemoteException {
        // Through onDataLoaded, like sendData.
        onDataLoaded(holder);
    }

    /** A data fetch by key (DataFetchTask): as a data load by key (DataLoadTask), onDataLoaded. */
    default void onDataFetched(DataHolder holder) throws RemoteException {
        // Through onDataLoaded, like sendData.
        onDataLoaded(holder);
    }

    /** A toggled load (ToggledHolderLoad): code 8005 (chosen). */
    default void onToggledHolder(DataHolder holder) throws RemoteException {
        // Dropped by AbstractGamesCallbacks unless onCallback8005 is overridden.
        onCallback8005(holder);
    }

    /** A holder queried or fetched (HolderQuery, HolderFetch): code 8006 (chosen). */
    default void onHolder(DataHolder holder) throws RemoteException {
        // Dropped by AbstractGamesCallbacks unless onCallback8006 is overridden.
        onCallback8006(holder);
    }

    /** A holder queried by keys or metadata (ArrayHolderQuery, MetaHolderQuery): code 8008 (chosen). */
    default void onKeyedHolder(DataHolder holder) throws RemoteException {
        // Dropped by AbstractGamesCallbacks unless onCallback8008 is overridden.
        onCallback8008(holder);
    }

    /** A flagged load by key and name (FlagLoadTask): code 9001 (chosen). */
    default void onFlagLoaded(DataHolder holder) throws RemoteException {
        // Dropped by AbstractGamesCallbacks unless onCallback9001 is overridden.
        onCallback9001(holder);
    }

    /** The six pages of a six-page load (SixPageHolderLoad): code 14001, the one call that carries holders. */
    default void onHolders(DataHolder[] holders) throws RemoteException {
        // Dropped by AbstractGamesCallbacks unless onCallback14001 is overridden.
        onCallback14001(holders);
    }

    /** A batch of loads, one holder per code in the bundle (MultiHolderLoadTask): code 12003 (chosen). */
    default void onMultiHolder(int statusCode, Bundle holders) throws RemoteException {
        // Dropped by AbstractGamesCallbacks unless onCallback12003 is overridden; onBatchLoaded
        // routes through here.
        onCallback12003(statusCode, holders);
    }

    /** An int asked for under a name or tag, with that name (IntQuery and its siblings): code 8007 (chosen). */
    default void onNamedResult(int value, String name) throws RemoteException {
        // Dropped by AbstractGamesCallbacks unless onCallback8007 is overridden; onProgress routes
        // through here.
        onCallback8007(value, name);
    }

    /** A room made or joined (ConnectTask, ConnectWithInfoTask): answered as getRoom answers a room created (code 5022). */
    default void onResult(DataHolder holder) throws RemoteException {
        // In AbstractGamesCallbacks this arrives at onRoomListenerUpdate.
        onCallback5022(holder);
    }

    /** A code asked for under a key, with the key (CallbackTask): as IntQuery's answer, onNamedResult. */
    default void onProgress(int code, String key) throws RemoteException {
        // Through onNamedResult, so overriding that changes this too.
        onNamedResult(code, key);
    }

    /** A list loaded for a key and items (ListLoadTask): code 12005 (chosen). */
    default void onItemsLoaded(DataHolder holder) throws RemoteException {
        // Dropped by AbstractGamesCallbacks unless onCallback12005 is overridden.
        onCallback12005(holder);
    }

    /** A count loaded in its own session (CountTask): code 12006 (chosen). */
    default void onCountLoaded(DataHolder holder) throws RemoteException {
        // Dropped by AbstractGamesCallbacks unless onCallback12006 is overridden.
        onCallback12006(holder);
    }

    /** A batch of pages, one holder per id in the bundle (BatchLoadTask): as MultiHolderLoadTask's batch, onMultiHolder. */
    default void onBatchLoaded(int statusCode, Bundle holders) throws RemoteException {
        // Through onMultiHolder, so overriding that changes this too.
        onMultiHolder(statusCode, holders);
    }

    /** A saved game's commit by unique name (CountQueryTask): status and name (code 5003). */
    default void onCountQueried(int statusCode, String uniqueName) throws RemoteException {
        // In AbstractGamesCallbacks this arrives at onStatusStringResult.
        onCallback5003(statusCode, uniqueName);
    }
}
