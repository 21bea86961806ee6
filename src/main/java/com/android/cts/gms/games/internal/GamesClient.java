/*
 * Declares the operations of a remote games client as an IInterface, so every implementation also
 * has to supply asBinder. Every method is declared to throw RemoteException, so each caller must
 * handle a failed cross-process call. Most methods take a GameCallbacks and return void. The rest
 * return their answer directly as an Intent, String, int, boolean, Uri, Bundle, DataHolder,
 * RoomEntity or ParcelFileDescriptor. Many operations come in several named or overloaded variants
 * with the same parameter shapes. The one default method supplies a null string and forwards to
 * its five-argument overload.
 */
package com.android.cts.gms.games.internal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.drive.Contents;
import com.android.cts.gms.games.PlayerEntity;
import com.android.cts.gms.games.achievement.AchievementEntity;
import com.android.cts.gms.games.internal.multiplayer.ZInvitationCluster;
import com.android.cts.gms.games.internal.request.GameRequestCluster;
import com.android.cts.gms.games.multiplayer.ParticipantEntity;
import com.android.cts.gms.games.multiplayer.ParticipantResult;
import com.android.cts.gms.games.multiplayer.realtime.RoomEntity;
import com.android.cts.gms.games.snapshot.SnapshotMetadataChangeEntity;

public interface GamesClient extends IInterface {

    /**
     * Returns an int at once even though it also takes the callbacks; together with getRoom, it is
     * one of the callback-taking methods whose result is not void.
     */
    int sendPayload(GameCallbacks callbacks, byte payload[], String metadata, String nonce) throws RemoteException;

    /**
     * Takes a byte array, a string and an array of participant ids, and returns an int; no
     * GameCallbacks is passed, so the int or a RemoteException is all the caller gets back.
     */
    int queueBytes(byte queue[], String metadata, String participantIds[]) throws RemoteException;

    /**
     * Has the same (int, int, boolean) parameter list as createShowIntent further down, yet each
     * is its own remote method, so a call site must name the one it means.
     */
    Intent createLaunchIntent(int type, int count, boolean flag) throws RemoteException;

    /**
     * The two ints are positional, so exchanging type and count at a call site still compiles.
     */
    Intent createDataIntent(int type, byte data[], int count, String metadata) throws RemoteException;

    /**
     * Each of these five methods takes one entity object, some with extra strings or a count, and
     * returns an Intent without involving GameCallbacks.
     */
    Intent createPlayerIntent(PlayerEntity player) throws RemoteException;

    Intent createAchievementIntent(AchievementEntity achievement) throws RemoteException;

    /**
     * The two strings share a type, so swapping them at a call site compiles without complaint.
     */
    Intent createInvitationIntent(ZInvitationCluster cluster, String first, String second) throws RemoteException;

    Intent createRequestIntent(GameRequestCluster cluster, String id) throws RemoteException;

    Intent createRoomIntent(RoomEntity room, int count) throws RemoteException;

    /**
     * The id comes first and the count last; the two booleans in between are positional, so
     * swapping them still compiles.
     */
    Intent createLeaderboardIntent(String id, boolean first, boolean second, int count) throws RemoteException;

    Intent createIdsIntent(int types[]) throws RemoteException;

    /**
     * uri and uri2 share a type, so only their position tells them apart.
     */
    Intent createMultiplayerIntent(ParticipantEntity participants[], String sendingPlayer, String message,
            Uri uri, Uri uri2) throws RemoteException;

    /**
     * Takes the same leading arguments as createMultiplayerIntent plus a trailing tag, under its
     * own name rather than as an overload.
     */
    Intent createMultiplayerIntentWithTag(ParticipantEntity participants[], String sendingPlayer,
            String message, Uri uri, Uri uri2, String tag) throws RemoteException;

    /**
     * Opens by Uri; openFileDescriptorByKey further down takes a String key instead, and the two
     * are separate methods.
     */
    ParcelFileDescriptor openFileDescriptor(Uri uri) throws RemoteException;

    String getCurrentAccountName() throws RemoteException;

    /**
     * getStringByKey further down has the same String-to-String shape but is a different remote
     * method.
     */
    String getStringForKey(String key) throws RemoteException;

    /**
     * These setters return void and take no callbacks, so apart from a RemoteException the caller
     * learns nothing about whether the change took effect.
     */
    void setViewState(int state) throws RemoteException;

    void setTimestamp(long timestamp) throws RemoteException;

    /**
     * Adds a tag to setTimestamp; setTimestamp3, setTimestamp5, setTimestamp6 and
     * setTimestampAndTag3 repeat these shapes as separate methods.
     */
    void setTimestampAndTag(long timestamp, String tag) throws RemoteException;

    /**
     * Hands over a raw IBinder with a Bundle, outside the GameCallbacks path.
     */
    void attachBinder(IBinder binder, Bundle extras) throws RemoteException;

    void setContents(Contents contents) throws RemoteException;

    /**
     * Callback-taking methods pass the GameCallbacks so that results can be delivered back to it. The
     * numbered variants take the same arguments, but each is a separate remote method.
     */
    void unregisterCallbacks(GameCallbacks callbacks) throws RemoteException;

    void setCallbackMode(GameCallbacks callbacks, int mode) throws RemoteException;

    /**
     * first, second and third are all ints, so their order at a call site is checked only by
     * position.
     */
    void setCallbackRange(GameCallbacks callbacks, int first, int second, int third)
            throws RemoteException;

    /**
     * Both ints come before both booleans; within each same-typed pair, order is purely
     * positional.
     */
    void loadRecentPlayers(GameCallbacks callbacks, int first, int second, boolean enabled,
            boolean flag) throws RemoteException;

    /**
     * The Bundle comes last here, after the two ints and the string array.
     */
    void setCallbackOptions(GameCallbacks callbacks, int first, int second, String values[], Bundle metadata)
            throws RemoteException;

    void setCallbackFilter(GameCallbacks callbacks, int count, String key, String values[], boolean flag)
            throws RemoteException;

    /**
     * The (int flags, boolean create, boolean delete) tail also appears in loadPlayersForAccount,
     * in the setCallbackToggles variants and in the notifyCallbackFlags variants, always in that
     * order.
     */
    void loadPlayersPage(GameCallbacks callbacks, int flags, boolean create, boolean delete)
            throws RemoteException;

    /**
     * The count travels alongside the ids array; nothing in the signature ties it to the array's
     * length.
     */
    void loadMatches(GameCallbacks callbacks, int count, int ids[]) throws RemoteException;

    void setCallbackTimestamp(GameCallbacks callbacks, long timestamp) throws RemoteException;

    void setCallbackTimestampTag(GameCallbacks callbacks, long timestamp, String tag)
            throws RemoteException;

    /**
     * The Bundle comes before the two ints, unlike setCallbackOptions, where it comes after them.
     */
    void setCallbackExtras(GameCallbacks callbacks, Bundle extras, int first, int second)
            throws RemoteException;

    /**
     * After the callbacks come the binder, count, string array, Bundle, boolean and timestamp, in
     * that order; connectCallbackTagged keeps the binder, boolean and timestamp but replaces the
     * count, array and Bundle with one tag string.
     */
    void connectCallback(GameCallbacks callbacks, IBinder binder, int count, String values[],
            Bundle extras, boolean flag, long timestamp) throws RemoteException;

    void connectCallbackTagged(GameCallbacks callbacks, IBinder binder, String tag,
            boolean flag, long timestamp) throws RemoteException;

    /**
     * From this method through notifyCallbackBinderExtras, every method takes the callbacks and a
     * String key first and differs only in the parameters after them.
     */
    void notifyCallback(GameCallbacks callbacks, String key) throws RemoteException;

    void notifyCallbackWithCount(GameCallbacks callbacks, String key, int count)
            throws RemoteException;

    /**
     * Three positional ints precede the boolean, so a misordered call site still compiles.
     */
    void notifyCallbackDetailed(GameCallbacks callbacks, String key, int first, int second,
            int third, boolean flag) throws RemoteException;

    void notifyCallbackBinder(GameCallbacks callbacks, String key, int count, IBinder binder,
            Bundle extras) throws RemoteException;

    void notifyCallbackFlag(GameCallbacks callbacks, String key, int count, boolean flag)
            throws RemoteException;

    void loadPlayersForAccount(GameCallbacks callbacks, String key, int flags, boolean create,
            boolean delete) throws RemoteException;

    /**
     * Four booleans in a row follow the flags int; any permutation of them compiles, so a call
     * site must match this order exactly.
     */
    void notifyCallbackAllFlags(GameCallbacks callbacks, String key, int flags, boolean first,
            boolean second, boolean third, boolean fourth) throws RemoteException;

    void loadMatchesByPlayer(GameCallbacks callbacks, String key, int count, int ids[])
            throws RemoteException;

    void notifyCallbackTimestamp(GameCallbacks callbacks, String key, long timestamp) throws RemoteException;

    void notifyCallbackTimestampTag(GameCallbacks callbacks, String key, long timestamp, String tag)
            throws RemoteException;

    void notifyCallbackBinderExtras(GameCallbacks callbacks, String key, IBinder binder,
            Bundle extras) throws RemoteException;

    /**
     * commitSnapshotWithId further down inserts a tag string between metadata and change; both end
     * with the change entity and the Contents.
     */
    void commitSnapshot(GameCallbacks callbacks, String metadata, SnapshotMetadataChangeEntity change,
            Contents contents) throws RemoteException;

    void notifyCallbackString(GameCallbacks callbacks, String key, String value)
            throws RemoteException;

    void notifyCallbackStringRange(GameCallbacks callbacks, String key, String value,
            int first, int second) throws RemoteException;

    /** The same call without the second string, as the scores page load makes it. */
    default void notifyCallbackStringRange(GameCallbacks callbacks, String key, int first, int second)
            throws RemoteException {
        // Because this default forwards a null value, any implementation of the five-argument
        // overload must accept null there; an implementation that overrides this method replaces
        // the forwarding.
        notifyCallbackStringRange(callbacks, key, null, first, second);
    }

    /**
     * Adds a third int to notifyCallbackStringRange; notifyCallbackStringRangeFlag adds a boolean
     * after that, and notifyCallbackStringRangeFlag2 repeats that longer shape.
     */
    void notifyCallbackStringRange3(GameCallbacks callbacks, String key, String value,
            int first, int second, int third) throws RemoteException;

    void notifyCallbackStringRangeFlag(GameCallbacks callbacks, String key, String value,
            int first, int second, int third, boolean flag) throws RemoteException;

    /**
     * Uses the same key, value, count, create, delete order as notifyCallbackStringFlags2.
     */
    void loadPlayerCollection(GameCallbacks callbacks, String key, String value,
            int count, boolean create, boolean delete) throws RemoteException;

    void commitSnapshotWithId(GameCallbacks callbacks, String metadata, String tag,
            SnapshotMetadataChangeEntity change, Contents contents) throws RemoteException;

    void notifyCallbackStringBool(GameCallbacks callbacks, String key, String value,
            boolean flag) throws RemoteException;

    /**
     * The ids array comes before a separate count int; the signature does not tie one to the
     * other.
     */
    void notifyCallbackStringIds(GameCallbacks callbacks, String key, String value,
            int ids[], int count, boolean flag) throws RemoteException;

    void notifyCallbackStringList(GameCallbacks callbacks, String key, String packageName,
            String values[]) throws RemoteException;

    void notifyCallbackStringListFlag(GameCallbacks callbacks, String key, String value,
            String values[], boolean flag) throws RemoteException;

    /**
     * Returns void, so no string comes back as a return value.
     */
    void requestString(GameCallbacks callbacks, String key, boolean flag)
            throws RemoteException;

    void notifyCallbackBoolInt(GameCallbacks callbacks, String key, boolean flag, int count)
            throws RemoteException;

    /**
     * submitResultsNoTag drops the tag, so there the byte array is followed directly by the
     * results array.
     */
    void submitResults(GameCallbacks callbacks, String key, byte data[], String tag,
            ParticipantResult results[]) throws RemoteException;

    void submitResultsNoTag(GameCallbacks callbacks, String key, byte data[],
            ParticipantResult results[]) throws RemoteException;

    void notifyCallbackIdList(GameCallbacks callbacks, String key, int ids[])
            throws RemoteException;

    /**
     * The two ints sit on either side of the payload: first before it, second after it.
     */
    void sendMessage(GameCallbacks callbacks, String key, String recipients[], int first,
            byte payload[], int second) throws RemoteException;

    /**
     * Shares the (callbacks, boolean) shape with loadFriends, loadFlaggedPlayers,
     * loadAchievements, setMuted and the notifyCallbackFlagOnly variants.
     */
    void loadGames(GameCallbacks callbacks, boolean flag) throws RemoteException;

    void loadFlaggedBundle(GameCallbacks callbacks, boolean flag, Bundle metadata)
            throws RemoteException;

    void notifyCallbackFlagList(GameCallbacks callbacks, boolean flag, String packageNames[])
            throws RemoteException;

    void notifyCallbackIdsOnly(GameCallbacks callbacks, int ids[]) throws RemoteException;

    /**
     * Selects by an int array with a count and a flag; loadQuestsByIds takes a String array and a
     * flag instead.
     */
    void loadQuestsByStates(GameCallbacks callbacks, int ids[], int count, boolean flag)
            throws RemoteException;

    void notifyCallbackList(GameCallbacks callbacks, String packageNames[])
            throws RemoteException;

    void loadQuestsByIds(GameCallbacks callbacks, String packageNames[], boolean flag) throws RemoteException;

    /**
     * Takes a PopupLocationApi, the interface that PopupLocationProxy implements, instead of a
     * GameCallbacks, along with a long id.
     */
    void registerStatusCallback(PopupLocationApi popupLocation, long id) throws RemoteException;

    void setStringInt(String key, int value) throws RemoteException;

    void connectService(String packageName, IBinder binder, Bundle extras) throws RemoteException;

    /**
     * Overloads notifyCallback3(GameCallbacks, String) further down; a bare null as the first
     * argument matches both, so such a call does not compile without a cast.
     */
    void notifyCallback3(String key, String value) throws RemoteException;

    void setPairInt(String key, String value, int id) throws RemoteException;

    void setNotificationsEnabled(boolean enabled) throws RemoteException;

    void setList(String keys[]) throws RemoteException;

    Intent createShowIntent(int type, int count, boolean flag) throws RemoteException;

    Bundle getBundle() throws RemoteException;

    String getStringByKey(String key) throws RemoteException;

    /**
     * This method and the no-argument disconnect() further down are overloads, chosen by whether a
     * timestamp is passed.
     */
    void disconnect(long timestamp) throws RemoteException;

    /**
     * Has the same (long, String) shape as setTimestampAndTag and claimQuestReward; only the
     * method name separates them.
     */
    void finishMatch(long timestamp, String tag) throws RemoteException;

    void unregisterCallbacks2(GameCallbacks callbacks) throws RemoteException;

    void setCallbackToggles2(GameCallbacks callbacks, int flags, boolean create, boolean delete) throws RemoteException;

    void loadMatch(GameCallbacks callbacks, long timestamp) throws RemoteException;

    void acceptInvitation(GameCallbacks callbacks, long timestamp, String tag) throws RemoteException;

    void notifyCallback2(GameCallbacks callbacks, String key) throws RemoteException;

    void notifyCallbackWithCount2(GameCallbacks callbacks, String key, int count) throws RemoteException;

    void notifyCallbackDetailed2(GameCallbacks callbacks, String key, int first, int second, int third, boolean flag) throws RemoteException;

    void notifyCallbackBinder2(GameCallbacks callbacks, String key, int count, IBinder binder, Bundle extras) throws RemoteException;

    void notifyCallbackFlag2(GameCallbacks callbacks, String key, int count, boolean flag) throws RemoteException;

    void notifyCallbackFlags2(GameCallbacks callbacks, String key, int flags, boolean create, boolean delete) throws RemoteException;

    void notifyCallbackBinderExtras2(GameCallbacks callbacks, String key, IBinder binder, Bundle extras) throws RemoteException;

    void notifyCallbackString2(GameCallbacks callbacks, String key, String value) throws RemoteException;

    void notifyCallbackStringRangeFlag2(GameCallbacks callbacks, String key, String value, int first, int second, int third, boolean flag) throws RemoteException;

    /**
     * Uses the key, value, count, create, delete order of loadPlayerCollection.
     */
    void notifyCallbackStringFlags2(GameCallbacks callbacks, String key, String value, int count, boolean create, boolean delete) throws RemoteException;

    void notifyCallbackStringBool2(GameCallbacks callbacks, String key, String value, boolean flag) throws RemoteException;

    void notifyCallbackBool2(GameCallbacks callbacks, String key, boolean flag) throws RemoteException;

    void notifyCallbackFlagOnly2(GameCallbacks callbacks, boolean flag) throws RemoteException;

    void notifyCallbackList2(GameCallbacks callbacks, String[] values) throws RemoteException;

    void setStringInt2(String key, int value) throws RemoteException;

    /**
     * Both parameters are Strings, so their order is checked only by position.
     */
    void leaveMatch(String statusPackageName, String token) throws RemoteException;

    void setPairInt2(String key, String value, int id) throws RemoteException;

    void setEnabled2(boolean enabled) throws RemoteException;

    void disconnect() throws RemoteException;

    void setTimestamp3(long timestamp) throws RemoteException;

    void setTimestampAndTag3(long timestamp, String tag) throws RemoteException;

    /**
     * Overloaded by unregisterCallbacks3(String) further down; unregisterCallbacks3(null) matches
     * both and does not compile without a cast.
     */
    void unregisterCallbacks3(GameCallbacks callbacks) throws RemoteException;

    void setCallbackToggles3(GameCallbacks callbacks, int flags, boolean create, boolean delete) throws RemoteException;

    void setCallbackTimestamp3(GameCallbacks callbacks, long timestamp) throws RemoteException;

    void setCallbackTimestampTag3(GameCallbacks callbacks, long timestamp, String tag) throws RemoteException;

    void notifyCallback3(GameCallbacks callbacks, String key) throws RemoteException;

    void notifyCallbackWithCount3(GameCallbacks callbacks, String key, int count) throws RemoteException;

    void notifyCallbackFlags3(GameCallbacks callbacks, String key, int flags, boolean create, boolean delete) throws RemoteException;

    void notifyCallbackString3(GameCallbacks callbacks, String key, String value) throws RemoteException;

    void notifyCallbackStringBool3(GameCallbacks callbacks, String key, String value, boolean flag) throws RemoteException;

    void notifyCallbackBool3(GameCallbacks callbacks, String key, boolean flag) throws RemoteException;

    void loadFriends(GameCallbacks callbacks, boolean flag) throws RemoteException;

    void loadPlayersByIds(GameCallbacks callbacks, String[] values) throws RemoteException;

    void unregisterCallbacks3(String value) throws RemoteException;

    void setStringInt3(String key, int value) throws RemoteException;

    void setEnabled3(boolean enabled) throws RemoteException;

    /**
     * Returns an int for a key, where getStringForKey and getStringByKey return Strings.
     */
    int getIntForKey(String key) throws RemoteException;

    String getPackageName() throws RemoteException;

    /**
     * Takes only a timestamp and no callbacks, whereas registerQuestListener takes the callbacks
     * with the timestamp.
     */
    void unregisterQuestListener(long timestamp) throws RemoteException;

    void claimQuestReward(long timestamp, String tag) throws RemoteException;

    void loadGame(GameCallbacks callbacks) throws RemoteException;

    void setCallbackToggles4(GameCallbacks callbacks, int flags, boolean create, boolean delete) throws RemoteException;

    void registerQuestListener(GameCallbacks callbacks, long timestamp) throws RemoteException;

    void registerTaggedQuestListener(GameCallbacks callbacks, long timestamp, String tag) throws RemoteException;

    void loadGameById(GameCallbacks callbacks, String key) throws RemoteException;

    void notifyCallbackFlags4(GameCallbacks callbacks, String key, int flags, boolean create, boolean delete) throws RemoteException;

    void notifyCallbackString4(GameCallbacks callbacks, String key, String value) throws RemoteException;

    void notifyCallbackBool4(GameCallbacks callbacks, String key, boolean flag) throws RemoteException;

    void notifyCallbackFlagOnly4(GameCallbacks callbacks, boolean flag) throws RemoteException;

    void setStringInt4(String key, int value) throws RemoteException;

    Uri getUriForKey(String key) throws RemoteException;

    String getToken() throws RemoteException;

    void setTimestamp5(long timestamp) throws RemoteException;

    void unregisterCallbacks5(GameCallbacks callbacks) throws RemoteException;

    void setCallbackToggles5(GameCallbacks callbacks, int flags, boolean create, boolean delete) throws RemoteException;

    void loadMatchById(GameCallbacks callbacks, String key) throws RemoteException;

    void notifyCallbackFlags5(GameCallbacks callbacks, String key, int flags, boolean create, boolean delete) throws RemoteException;

    /**
     * createRematch has the same (callbacks, key, value) parameter list under a different name.
     */
    void createMatch(GameCallbacks callbacks, String key, String value) throws RemoteException;

    void notifyCallbackBool5(GameCallbacks callbacks, String key, boolean flag) throws RemoteException;

    void loadFlaggedPlayers(GameCallbacks callbacks, boolean flag) throws RemoteException;

    void setStringInt5(String key, int value) throws RemoteException;

    Intent createIntentForKey(String key, int value) throws RemoteException;

    DataHolder getDataHolder() throws RemoteException;

    void setTimestamp6(long timestamp) throws RemoteException;

    void unregisterCallbacks6(GameCallbacks callbacks) throws RemoteException;

    void loadInvitation(GameCallbacks callbacks, String key) throws RemoteException;

    void notifyCallbackFlags6(GameCallbacks callbacks, String key, int flags, boolean create, boolean delete) throws RemoteException;

    void createRematch(GameCallbacks callbacks, String key, String value) throws RemoteException;

    void notifyCallbackBool6(GameCallbacks callbacks, String key, boolean flag) throws RemoteException;

    void loadAchievements(GameCallbacks callbacks, boolean flag) throws RemoteException;

    void cancelMatch(String value) throws RemoteException;

    /**
     * createIntentForName and createIntentForId share the String-to-Intent shape but are separate
     * methods.
     */
    Intent createIntentForName(String name) throws RemoteException;

    void unregisterCallbacks7(GameCallbacks callbacks) throws RemoteException;

    void notifyCallback7(GameCallbacks callbacks, String key) throws RemoteException;

    void setMuted(GameCallbacks callbacks, boolean flag) throws RemoteException;

    /**
     * isReady and isAuthenticated hand back a boolean directly; a failed call surfaces only as a
     * RemoteException.
     */
    boolean isReady() throws RemoteException;

    ParcelFileDescriptor openFileDescriptorByKey(String key) throws RemoteException;

    DataHolder getDataHolderAll() throws RemoteException;

    /**
     * Returns a RoomEntity directly although it also takes the callbacks.
     */
    RoomEntity getRoom(GameCallbacks callbacks, String id) throws RemoteException;

    void unregisterCallbacks8(GameCallbacks callbacks) throws RemoteException;

    void notifyCallbackFlagOnly8(GameCallbacks callbacks, boolean flag) throws RemoteException;

    int getCount() throws RemoteException;

    Intent createIntentForId(String id) throws RemoteException;

    void loadPlayer(GameCallbacks callbacks) throws RemoteException;

    void notifyCallback9(GameCallbacks callbacks, String key) throws RemoteException;

    void clearState() throws RemoteException;

    void registerCallbacks(GameCallbacks callbacks) throws RemoteException;

    void notifyCallback10(GameCallbacks callbacks, String key) throws RemoteException;

    /**
     * From here through notifyCallback8, no-argument Intent or int getters alternate with methods
     * taking the callbacks and a String key.
     */
    Intent createSettingsIntent() throws RemoteException;

    void notifyCallback11(GameCallbacks callbacks, String key) throws RemoteException;

    Intent createInboxIntent() throws RemoteException;

    void loadQuestByName(GameCallbacks callbacks, String key) throws RemoteException;

    Intent createQuestsIntent() throws RemoteException;

    void notifyCallback13(GameCallbacks callbacks, String key) throws RemoteException;

    Intent createSnapshotsIntent() throws RemoteException;

    void notifyCallback14(GameCallbacks callbacks, String key) throws RemoteException;

    Intent createAchievementsIntent() throws RemoteException;

    void notifyCallback15(GameCallbacks callbacks, String key) throws RemoteException;

    Intent createLeaderboardsIntent() throws RemoteException;

    void notifyCallback16(GameCallbacks callbacks, String key) throws RemoteException;

    Intent createPlayerSearchIntent() throws RemoteException;

    void notifyCallback17(GameCallbacks callbacks, String key) throws RemoteException;

    int getMaxResults() throws RemoteException;

    void notifyCallback18(GameCallbacks callbacks, String key) throws RemoteException;

    int getSessionId() throws RemoteException;

    void notifyCallback19(GameCallbacks callbacks, String key) throws RemoteException;

    int getProgress() throws RemoteException;

    void loadOwner(GameCallbacks callbacks, String key) throws RemoteException;

    Intent createNotificationIntent() throws RemoteException;

    void notifyCallback8(GameCallbacks callbacks, String key) throws RemoteException;

    /**
     * requestSignOut, clearNotifications and clearState take no arguments and return void, so a
     * RemoteException is their only failure signal.
     */
    void requestSignOut() throws RemoteException;

    int getPopupViewId() throws RemoteException;

    int getConnectionStatus() throws RemoteException;

    boolean isAuthenticated() throws RemoteException;

    void clearNotifications() throws RemoteException;

}
