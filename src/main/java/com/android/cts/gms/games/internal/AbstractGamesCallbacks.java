package com.android.cts.gms.games.internal;

import android.os.Bundle;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.drive.Contents;
import com.android.cts.gms.games.multiplayer.realtime.RealTimeMessage;

/**
 * A games callbacks base for clients to extend: each numbered call that a result has a name for is
 * handed to that named method, and every method does nothing unless a subclass overrides it. No
 * file gives the numbers of the named results: the mapping is chosen, by argument types where they
 * fix it (the six holder-and-ids calls, the message, the two peer ids) and otherwise in order.
 */
public abstract class AbstractGamesCallbacks extends GamesCallbacksStub {
    /** Code 5001. */
    @Override
    public final void onCallback5001(int value0, String text1) {
        // Numbered calls that have a name are final: a subclass overrides the named method, so the
        // code-to-name mapping stays in one place.
        onRoomIdStatus(value0, text1);
    }

    /** Code 5002. */
    @Override
    public final void onCallback5002(DataHolder holder) {
        onPlayersLoaded(holder);
    }

    /** Code 5003. */
    @Override
    public final void onCallback5003(int value0, String text1) {
        onStatusStringResult(value0, text1);
    }

    /** Code 5004. */
    @Override
    public final void onCallback5004(DataHolder holder) {
        onPlayersRefreshed(holder);
    }

    /** Code 5005. */
    @Override
    public final void onCallback5005(DataHolder holder0, DataHolder holder1) {
        // The first holder reaches onScoresLoaded as leaderboard, the second as scores.
        onScoresLoaded(holder0, holder1);
    }

    /** Code 5006. */
    @Override
    public final void onCallback5006(DataHolder holder) {
        onAchievementsLoaded(holder);
    }

    /** Code 5007. */
    @Override
    public final void onCallback5007(DataHolder holder) {
        onBufferReady(holder);
    }

    /** Code 5008. */
    @Override
    public final void onCallback5008(DataHolder holder) {
        onProfileVisibilityLoaded(holder);
    }

    /** Code 5009. */
    @Override
    public final void onCallback5009(DataHolder holder) {
        onInvitationsLoaded(holder);
    }

    /** Code 5010. */
    @Override
    public final void onCallback5010(DataHolder holder) {
        onMatchesLoaded(holder);
    }

    /** Code 5011. */
    @Override
    public final void onCallback5011(DataHolder holder) {
        onRoomUpdated(holder);
    }

    /** Code 5016. */
    @Override
    public final void onCallback5016() {
        // 5016 carries no arguments; codes 5012 to 5015 have no call at all.
        onSignedOut();
    }

    /** Code 5017. */
    @Override
    public final void onCallback5017(DataHolder holder) {
        onRoomJoined(holder);
    }

    /** Code 5018. */
    @Override
    public final void onCallback5018(DataHolder holder) {
        onRoomLeft(holder);
    }

    /** Code 5019. */
    @Override
    public final void onCallback5019(DataHolder holder) {
        onRoomConnected(holder);
    }

    /**
     * No name for 5020: left open, it does nothing unless a subclass overrides it directly.
     */
    @Override
    public void onCallback5020(int value0, String text1) {
    }

    /** Code 5021. */
    @Override
    public final void onCallback5021(DataHolder holder) {
        onRoomLeftStatus(holder);
    }

    /** Code 5022. */
    @Override
    public final void onCallback5022(DataHolder holder) {
        onRoomListenerUpdate(holder);
    }

    /** Code 5023. */
    @Override
    public final void onCallback5023(DataHolder holder) {
        onRoomParticipantUpdate(holder);
    }

    /** Code 5024. */
    @Override
    public final void onCallback5024(DataHolder holder) {
        onGameRequestLoaded(holder);
    }

    /** Code 5025. */
    @Override
    public final void onCallback5025(DataHolder holder) {
        onGameRequestsLoaded(holder);
    }

    /** Code 5026. */
    @Override
    public final void onCallback5026(DataHolder holder0, String[] ids1) {
        // 5026 to 5031 share one signature; each goes to its own named method, so swapping two
        // changes which event a subclass sees.
        onPeersUpdated(holder0, ids1);
    }

    /** Code 5027. */
    @Override
    public final void onCallback5027(DataHolder holder0, String[] ids1) {
        onParticipantsUpdated(holder0, ids1);
    }

    /** Code 5028. */
    @Override
    public final void onCallback5028(DataHolder holder0, String[] ids1) {
        onParticipantsStatusChanged(holder0, ids1);
    }

    /** Code 5029. */
    @Override
    public final void onCallback5029(DataHolder holder0, String[] ids1) {
        onParticipantsLeft(holder0, ids1);
    }

    /** Code 5030. */
    @Override
    public final void onCallback5030(DataHolder holder0, String[] ids1) {
        onParticipantsJoined(holder0, ids1);
    }

    /** Code 5031. */
    @Override
    public final void onCallback5031(DataHolder holder0, String[] ids1) {
        onParticipantsConnected(holder0, ids1);
    }

    /** Code 5032. */
    @Override
    public final void onCallback5032(RealTimeMessage message) {
        onRealTimeMessageReceived(message);
    }

    /**
     * No name for 5033; a no-op until overridden.
     */
    @Override
    public void onCallback5033(int value0, int value1, String text2) {
    }

    /** Code 5034. */
    @Override
    public final void onCallback5034(int value0, String text1, boolean flag2) {
        onStringBoolean(value0, text1, flag2);
    }

    /** Code 5035. */
    @Override
    public final void onCallback5035(DataHolder holder) {
        onRequestReceived(holder);
    }

    /** Code 5036. */
    @Override
    public final void onCallback5036(int value) {
        // 5036 and 5040 both carry one int, yet go to different methods: onStatusCode and
        // onStatusResult.
        onStatusCode(value);
    }

    /** Code 5037. */
    @Override
    public final void onCallback5037(DataHolder holder) {
        onRequestsLoaded(holder);
    }

    /** Code 5038. */
    @Override
    public final void onCallback5038(DataHolder holder) {
        onQuestLoaded(holder);
    }

    /** Code 5039. */
    @Override
    public final void onCallback5039(DataHolder holder) {
        onQuestsLoaded(holder);
    }

    /** Code 5040. */
    @Override
    public final void onCallback5040(int value) {
        onStatusResult(value);
    }

    /** Code 6001. */
    @Override
    public final void onCallback6001(String text) {
        onPeerConnected(text);
    }

    /** Code 6002. */
    @Override
    public final void onCallback6002(String text) {
        onPeerDisconnected(text);
    }

    /** Code 8001. */
    @Override
    public final void onCallback8001(DataHolder holder) {
        onQuestClaimed(holder);
    }

    /** Code 8002. */
    @Override
    public final void onCallback8002(int value0, Bundle bundle1) {
        // 8002, 10005 and 11001 all carry an int and a Bundle; only the code tells them apart.
        onBundle(value0, bundle1);
    }

    /** Code 8003. */
    @Override
    public final void onCallback8003(DataHolder holder) {
        onSnapshotsLoaded(holder);
    }

    /** Code 8004. */
    @Override
    public final void onCallback8004(DataHolder holder) {
        onLeaderboardsLoaded(holder);
    }

    /**
     * GameCallbacks.onToggledHolder sends this code; with no name here it is dropped unless
     * overridden.
     */
    @Override
    public void onCallback8005(DataHolder holder) {
    }

    /**
     * Reached by GameCallbacks.onHolder; dropped unless overridden.
     */
    @Override
    public void onCallback8006(DataHolder holder) {
    }

    /**
     * Reached by GameCallbacks.onNamedResult and onProgress; dropped unless overridden.
     */
    @Override
    public void onCallback8007(int value0, String text1) {
    }

    /**
     * Reached by GameCallbacks.onKeyedHolder; dropped unless overridden.
     */
    @Override
    public void onCallback8008(DataHolder holder) {
    }

    /** Code 8009. */
    @Override
    public final void onCallback8009(String text) {
        onInvitationRemoved(text);
    }

    /** Code 8010. */
    @Override
    public final void onCallback8010(String text) {
        onRequestRemoved(text);
    }

    /**
     * Reached by GameCallbacks.onFlagLoaded; dropped unless overridden.
     */
    @Override
    public void onCallback9001(DataHolder holder) {
    }

    /**
     * Reached by GameCallbacks.sendNamedData.
     */
    @Override
    public void onCallback10001(DataHolder holder) {
    }

    /**
     * None of GameCallbacks' default methods sends this code.
     */
    @Override
    public void onCallback10002(String text) {
    }

    /**
     * Reached by GameCallbacks.sendOwnerData.
     */
    @Override
    public void onCallback10003(DataHolder holder) {
    }

    /**
     * Reached by GameCallbacks.onIdsLoaded.
     */
    @Override
    public void onCallback10004(DataHolder holder) {
    }

    /** Code 10005. */
    @Override
    public final void onCallback10005(int value0, Bundle bundle1) {
        onRequestsResult(value0, bundle1);
    }

    /**
     * Reached by GameCallbacks.onByKeysLoaded.
     */
    @Override
    public void onCallback10006(DataHolder holder) {
    }

    /** Code 11001. */
    @Override
    public final void onCallback11001(int value0, Bundle bundle1) {
        onTurnBasedResult(value0, bundle1);
    }

    /**
     * Reached by GameCallbacks.onDataLoaded, and through it by sendData, onNamesLoaded and
     * onDataFetched; all of these are dropped unless this is overridden.
     */
    @Override
    public void onCallback12001(DataHolder holder) {
    }

    /**
     * Reached by GameCallbacks.onMultiHolder and onBatchLoaded.
     */
    @Override
    public void onCallback12003(int value0, Bundle bundle1) {
    }

    /**
     * Reached by GameCallbacks' two-argument onSnapshotContents.
     */
    @Override
    public void onCallback12004(DataHolder holder0, Contents contents1) {
    }

    /**
     * Reached by GameCallbacks.onItemsLoaded.
     */
    @Override
    public void onCallback12005(DataHolder holder) {
    }

    /**
     * Reached by GameCallbacks.onCountLoaded.
     */
    @Override
    public void onCallback12006(DataHolder holder) {
    }

    @Override
    public void onCallback12007(DataHolder holder) {
    }

    @Override
    public void onCallback12008(DataHolder holder) {
    }

    @Override
    public void onCallback12011(DataHolder holder) {
    }

    /**
     * Reached by GameCallbacks.onCount.
     */
    @Override
    public void onCallback12012(int value0, String text1) {
    }

    @Override
    public void onCallback12013(DataHolder holder) {
    }

    @Override
    public void onCallback12014(DataHolder holder) {
    }

    /**
     * Reached by GameCallbacks.sendCategories.
     */
    @Override
    public void onCallback12015(int value0, Bundle bundle1) {
    }

    @Override
    public void onCallback12016(DataHolder holder) {
    }

    /**
     * Reached by GameCallbacks' five-argument onSnapshotContents.
     */
    @Override
    public void onCallback12017(DataHolder holder0, String text1, Contents contents2, Contents contents3, Contents contents4) {
    }

    @Override
    public void onCallback13001(DataHolder holder) {
    }

    @Override
    public void onCallback13002(int value) {
    }

    /**
     * Reached by GameCallbacks.onHolders.
     */
    @Override
    public void onCallback14001(DataHolder[] holders) {
    }

    /**
     * Named results: each does nothing until a subclass overrides it, so a client overrides only
     * the events it handles.
     */
    public void onRoomIdStatus(int value0, String text1) {
    }

    public void onPlayersLoaded(DataHolder holder) {
    }

    public void onStatusStringResult(int value0, String text1) {
    }

    public void onPlayersRefreshed(DataHolder holder) {
    }

    public void onScoresLoaded(DataHolder leaderboard, DataHolder scores) {
    }

    public void onAchievementsLoaded(DataHolder holder) {
    }

    public void onBufferReady(DataHolder holder) {
    }

    public void onProfileVisibilityLoaded(DataHolder holder) {
    }

    public void onInvitationsLoaded(DataHolder holder) {
    }

    public void onMatchesLoaded(DataHolder holder) {
    }

    public void onRoomUpdated(DataHolder holder) {
    }

    public void onSignedOut() {
    }

    public void onRoomJoined(DataHolder holder) {
    }

    public void onRoomLeft(DataHolder holder) {
    }

    public void onRoomConnected(DataHolder holder) {
    }

    public void onRoomLeftStatus(DataHolder holder) {
    }

    public void onRoomListenerUpdate(DataHolder holder) {
    }

    public void onRoomParticipantUpdate(DataHolder holder) {
    }

    public void onGameRequestLoaded(DataHolder holder) {
    }

    public void onGameRequestsLoaded(DataHolder holder) {
    }

    public void onPeersUpdated(DataHolder holder0, String[] ids1) {
    }

    public void onParticipantsUpdated(DataHolder holder0, String[] ids1) {
    }

    public void onParticipantsStatusChanged(DataHolder holder0, String[] ids1) {
    }

    public void onParticipantsLeft(DataHolder holder0, String[] ids1) {
    }

    public void onParticipantsJoined(DataHolder holder0, String[] ids1) {
    }

    public void onParticipantsConnected(DataHolder holder0, String[] ids1) {
    }

    public void onRealTimeMessageReceived(RealTimeMessage message) {
    }

    public void onStringBoolean(int value0, String text1, boolean flag2) {
    }

    public void onRequestReceived(DataHolder holder) {
    }

    public void onStatusCode(int value) {
    }

    public void onRequestsLoaded(DataHolder holder) {
    }

    public void onQuestLoaded(DataHolder holder) {
    }

    public void onQuestsLoaded(DataHolder holder) {
    }

    public void onStatusResult(int value) {
    }

    public void onPeerConnected(String text) {
    }

    public void onPeerDisconnected(String text) {
    }

    public void onQuestClaimed(DataHolder holder) {
    }

    public void onBundle(int value0, Bundle bundle1) {
    }

    public void onSnapshotsLoaded(DataHolder holder) {
    }

    public void onLeaderboardsLoaded(DataHolder holder) {
    }

    public void onInvitationRemoved(String text) {
    }

    public void onRequestRemoved(String text) {
    }

    public void onRequestsResult(int value0, Bundle bundle1) {
    }

    public void onTurnBasedResult(int value0, Bundle bundle1) {
    }
}
