/*
 * Runs a one-at-a-time exchange with a remote ANCS service over GATT and turns its replies into
 * notifications handed to AncsDispatcher. Work enters a blocking queue through enqueueAction. For
 * the head entry, processQueue writes a notification-attribute request and stops; action and
 * removal entries are served and dropped at once. onDataSourceNotification reassembles the reply
 * across packets and, when the app's display name is not cached, sends an app-attribute request
 * and parses that reply in a second mode. addNotification and finishCurrentNotification then
 * dispatch the result, clear the parse state, pop the head entry and resume the queue; a delayed
 * timeout message is posted for each request.
 */
package com.android.cts.gms.wearable.node.btle;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;
import android.os.HandlerThread;
import android.util.Log;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.wearable.NotificationEntry;
import com.android.cts.gms.wearable.ancs.AncsDispatcher;
import com.android.cts.gms.wearable.ancs.AncsNotification;
import com.android.cts.gms.wearable.internal.AncsNotificationParcelable;
import com.google.common.primitives.Bytes;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Responsible for processing notifications from ANCS and packaging them
 * up for delivery.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class AncsHandler {

    /**
     * Characteristic UUIDs of the ANCS service.
     */
    public static final UUID notificationSourceUuid =
            UUID.fromString("9fbf120d-6301-42d9-8c58-25e699a21dbd");
    /**
     * Every write in this class, whether a request or an action, goes to this characteristic.
     */
    public static final UUID controlPointUuid =
            UUID.fromString("69d1d8f3-45e1-49a8-9821-9bbdfdaad9d9");
    /**
     * Referenced in this class only by isAncsCharacteristic.
     */
    public static final UUID dataSourceUuid =
            UUID.fromString("22eac6e9-24d6-4bb5-be44-b36ace7c7bfb");

    /**
     * Returns true when the characteristic's UUID equals any of the three constants above, and
     * false for every other characteristic.
     */
    public static boolean isAncsCharacteristic(BluetoothGattCharacteristic c){
        UUID uuid = c.getUuid();
        if(uuid.equals(notificationSourceUuid) ||
           uuid.equals(controlPointUuid) ||
           uuid.equals(dataSourceUuid)){
            return true;
        }
        return false;
    }

    /**
     * Notification attribute IDs requested from ANCS
     */
    static final byte NOTIFICATION_ATTRIBUTE_ID_APP_ID = 0;
    static final byte NOTIFICATION_ATTRIBUTE_ID_TITLE = 1;
    static final byte NOTIFICATION_ATTRIBUTE_ID_SUBTITLE = 2;
    static final byte NOTIFICATION_ATTRIBUTE_ID_MESSAGE = 3;

    /**
     * If we take longer that 15 seconds to process a notification
     * we'll give up and move on to the next one.
     */
    private static final long notificationTimeoutMs = TimeUnit.SECONDS.toMillis(15);


    private final Context context;
    private BluetoothGattService ancsService;
    BtleCentralService centralService;

    /**
     * Also seeds the static display-name cache, starts a looper thread for timeout messages and
     * publishes itself as the shared instance, so the most recently constructed handler is the one
     * getInstance returns.
     */
    public AncsHandler(BtleCentralService centralService, BluetoothGattService ancsService, Context context) {
        this.centralService = centralService;
        this.ancsService = ancsService;
        this.context = context;

        // displayNames is static, so only the first handler constructed adds the two preset
        // entries; later handlers reuse every name cached by earlier ones.
        if (displayNames == null){
            displayNames = new HashMap<String,String>();
            displayNames.put("com.apple.MobileSMS",
                    this.context.getString(StringResources.messagesAppName));
            displayNames.put("com.apple.mobilephone",
                    this.context.getString(StringResources.phoneAppName));
        }

        // Each handler starts its own HandlerThread, so TimeoutHandler receives its delayed
        // messages on that thread rather than on the caller's.
        HandlerThread thread = new HandlerThread("AncsTimeoutHandlerThread");
        thread.start();
        timeoutHandler = new TimeoutHandler(this, thread.getLooper());

        instance = this;
    }

    static void setInstance(AncsHandler handler) {
        instance = handler;
    }

    public static AncsHandler getInstance() {
        return instance;
    }

    /**
     * A queue of attribute data requests and notification actions.  Some
     * additional state is tracked by the currentNotification object.
     */
    LinkedBlockingQueue actionQueue = new LinkedBlockingQueue<QueueEntry>();

    /**
     * Adds the given action to the queue of actions to perform on the notification source.
     * @param action the action to perform
     */
    public final void enqueueAction(NotificationAction action) {
        // The offer and the size check share the queue lock with finishCurrentNotification, so
        // only the caller that turns an empty queue into a one-entry queue starts processing.
        // While a request is in flight the new entry waits until finishCurrentNotification pops
        // the current one.
        QueueEntry entry = new QueueEntry(this, action);
        synchronized (actionQueue) {
            if (!actionQueue.offer(entry)) {
                Log.d("AncsHandler", "Couldn't add the notification action to the queue.  Skipping this one");
            } else if (actionQueue.size() == 1) {
                // This was the only item on the queue, so start processing it
                processQueue();
            }
        }
    }

    /**
     * Set by every constructor and by setInstance; getInstance returns whichever was stored last,
     * or null before any handler exists.
     */
    private static AncsHandler instance;

    /**
     * Bytes received from the data source
     */
    private List notificationBytes = new ArrayList<Byte>();

    /**
     * True until the header of the current response has been received.
     */
    private boolean expectingHeader = true;

    /**
     * String values of all the attributes we receive
     */
    private List attributeValues = new ArrayList<String>();

    /**
     * Length of the current attribute being read
     */
    private int attributeLength = 0;

    /**
     * Count of parsed attributes for the current notification
     */
    private int attributesParsed = 0;

    /**
     * The number of bytes we need before the next attribute can be read.
     * Not complete until we've received the header.
     */
    private int expectedBytes = -1;

    /**
     * The attribute request we're processing.
     */
    AttributeRequest currentNotification;

    /**
     * Data source values
     */
    private List dataSourceBytes = new ArrayList<Byte>();

    /**
     * True until the header of the app attribute response has been checked.
     */
    private boolean expectingDataSourceHeader = true;

    /**
     * Notifications we've sent out, by uid, so that removals can be
     * looked up here.
     */
    private Map notificationsByUid = new HashMap<Integer, AncsNotificationParcelable>();

    /**
     * The app id request we've sent off and stored here so we can
     * unmarshal its contents via {@link AncsHandler#onDataSourceNotification}
     */
    private boolean awaitingAppAttributes;
    /**
     * Holds the fully parsed notification while its display name is fetched; awaitingAppAttributes
     * routes data-source packets to the app-attribute parser until resetState clears both.
     */
    private AncsNotification pendingAppAttributes;

    /**
     * We'll store each app's display name here.
     */
    private static Map displayNames;

    /**
     * appIdVerified turns true once the echoed app id matches; expectedAppIdLength is the reply
     * offset where the display name starts (app id length plus 5); displayNameEnd is that offset
     * plus the decoded name length.
     */
    private boolean appIdVerified;
    private int expectedAppIdLength;
    private int displayNameEnd;

    public static void log(String msg) {
        Log.d("AncsHandler", msg);
    }

    /**
     * Notification handler timeout manager
     */
    TimeoutHandler timeoutHandler;

    /**
     * Sends out the notification and clears any state associated with it
     */
    private void addNotification(AncsNotification notification) {
        // Render it
        AncsNotificationParcelable parcelable = notification.toParcelable();
        // Keyed by the id read back from the parcelable, so a later removal entry with the same
        // uid finds it; a repeated uid replaces the earlier entry.
        notificationsByUid.put(parcelable.getNotificationId(), parcelable);
        AncsDispatcher.instance.dispatchNotification(parcelable);
        // Finished!
        finishCurrentNotification();
    }

    /**
     * Cleans up any state associated with the current notification
     * and kicks off processing for the next one.
     */
    final void finishCurrentNotification() {
        // Runs under the queue lock so the pop, the reset and the start of the next request cannot
        // interleave with enqueueAction.
        synchronized (actionQueue) {
            // Cancels the delayed message 0 that processQueue posted when the request was written.
            timeoutHandler.removeMessages(0);
            // The head is the attribute request that processQueue left in place with peek;
            // removing it here is what lets the queue advance.
            QueueEntry item = (QueueEntry) actionQueue.poll();
            int headOfQueue = item.request.uid;
            // The uid comparison only logs; state is reset and the queue advances whether or not
            // the ids agree.
            if (currentNotification.uid != headOfQueue) {
                Log.d("AncsHandler", "We have a serious bug in our logic: " +
                        "headOfQueue=" + headOfQueue + ", currentNotificationUID=" +
                        currentNotification.uid);
            }

            // Returns the attribute parser to its start, so the next data-source packet must again
            // carry an 8-byte header.
            currentNotification = null;
            notificationBytes = new ArrayList<Byte>();
            attributeValues = new ArrayList<String>();
            attributesParsed = 0;
            expectedBytes = -1;
            expectingHeader = true;
            attributeLength = 0;
            // Also clears the app-attribute fields, so any pending display-name fetch is
            // abandoned.
            resetState();
            // If there's something else on the work queue, process it
            processQueue();
        }
    }

    /**
     * Pulls the top piece of work off the processing queue and executes it.
     */
    final void processQueue() {
        // Polls and serves entries that need no reply, and breaks on the first attribute request,
        // which stays at the head until finishCurrentNotification removes it. An empty queue ends
        // the loop with no request in flight.
        while (actionQueue.size() > 0) {
            QueueEntry peek = (QueueEntry) actionQueue.peek();
            // A request whose eventId is not the removed event needs its attributes fetched; a
            // request carrying the removed event, or an entry with no request, is handled without
            // waiting.
            boolean performAttributeRequest = peek.request != null
                    && peek.request.eventId != ANCS_NOTIFICATION_EVENT_ID_REMOVED;
            if (performAttributeRequest) {
                // Setup.
                currentNotification = peek.request;
                final int uidRequested = currentNotification.uid;
                Log.d("AncsHandler", "Making notification attribute request to ANCS: " + uidRequested);

                // Kick off: command, uid, two attribute ids, then three attribute ids with max lengths
                int attributeIdLength = 1 + 4 + 1 + 1
                        + 1 + 2
                        + 1 + 2
                        + 1 + 2;
                // 16 bytes: command id, 4-byte uid, the app id attribute id and the id 5 without
                // lengths, then message, title and subtitle ids each followed by a 2-byte maximum
                // length.
                byte[] request = new byte[attributeIdLength];
                // Little-endian uint16: 0xe8 + 0x03 * 256 = 1000, the cap sent for message, title
                // and subtitle.
                byte[] maxLength = new byte[]{(byte) 0xe8, 0x03};
                byte[] uidBytes = encodeUint32(uidRequested);

                ByteBuffer asByteBuffer = ByteBuffer.wrap(request);
                asByteBuffer.put(NOTIFICATION_ATTRIBUTE_CMD_ID);
                asByteBuffer.put(uidBytes);
                // The parser takes the reply's values in this order: index 0 app id, 1 the
                // attribute with id 5, 2 message, 3 title, 4 subtitle.
                asByteBuffer.put(NOTIFICATION_ATTRIBUTE_ID_APP_ID);
                asByteBuffer.put((byte) 5);
                asByteBuffer.put(NOTIFICATION_ATTRIBUTE_ID_MESSAGE);
                asByteBuffer.put(maxLength);
                asByteBuffer.put(NOTIFICATION_ATTRIBUTE_ID_TITLE);
                asByteBuffer.put(maxLength);
                asByteBuffer.put(NOTIFICATION_ATTRIBUTE_ID_SUBTITLE);
                asByteBuffer.put(maxLength);

                // Posted before the write so the delay covers the whole round trip;
                // finishCurrentNotification removes it.
                timeoutHandler.sendEmptyMessageDelayed(0, notificationTimeoutMs);
                writeAsync(ancsService.getCharacteristic(controlPointUuid), asByteBuffer.array());
                // Stop here: later entries wait until the reply for this uid has been parsed and
                // the head popped.
                break;
            } else {
                // Service the queue
                peek = (QueueEntry) actionQueue.poll();

                boolean performAction = peek.action != null;

                if (performAction) {
                    NotificationAction action = peek.action;
                    Log.d("AncsHandler", "Performing notification action: " + action.actionId);
                    // No reply is awaited for an action, so the loop moves straight on to the next
                    // entry.
                    BluetoothGattCharacteristic controlPoint = ancsService.getCharacteristic(controlPointUuid);
                    // 6 bytes: action command id 2, little-endian uid and the action id byte.
                    byte[] msg = new byte[1 + 4 + 1];
                    byte[] uid = encodeUint32(action.uid);
                    ByteBuffer bb = ByteBuffer.wrap(msg);
                    bb.put(ANCS_NOTIFICATION_CMD_ID_ACTION);
                    bb.put(uid);
                    bb.put(action.actionId);
                    // Perform ASAP
                    writeAsync(controlPoint, bb.array());
                } else {
                    // Let's perform a deletion
                    int uid = peek.request.uid;
                    // Only uids dispatched through addNotification are found. The stored entry is
                    // copied into a new AncsNotification with the removed event id and dispatched,
                    // and the uid is dropped, so a second removal for it only logs.
                    NotificationEntry existing = (NotificationEntry) notificationsByUid.get(uid);

                    if (existing != null) {
                        notificationsByUid.remove(uid);
                        AncsNotification removedNotification = new AncsNotification(existing);
                        removedNotification.eventId = ANCS_NOTIFICATION_EVENT_ID_REMOVED;
                        AncsDispatcher.instance.dispatchNotification(removedNotification.toParcelable());
                    } else {
                        Log.w("AncsHandler", "Received deletion on unknown notification");
                    }
                }
            }
        }
    }

    /**
     * Called when a notification arrives from the data source characteristic.
     * We do an optimistic parse of the contents.  If the attribute data is
     * larger than the maximum message size we assume there will be another
     * BLE notification that follows.  We accumulate the bytes of all these
     * notifications in a buffer and check after every notification to see
     * if we have everything.  Once we have everything, we parse it out into
     * an {@link AncsNotification} object.
     */
    final void onDataSourceNotification(BluetoothGattCharacteristic dataSourceNotification) {
        Log.d("AncsHandler", "Data source characteristic: " + formatCharacteristic(dataSourceNotification));

        // While a display-name fetch is pending, every data-source packet belongs to the
        // app-attribute reply and the notification-attribute parser below is skipped.
        if (awaitingAppAttributes) {
            boolean safePacket = true;

            // Packets are appended before any check, so the first-packet test reads the first
            // packet and later packets extend the same buffer.
            appendDataSource(dataSourceNotification);

            // Only the first packet is tested: it needs at least 5 bytes, a first byte of 1 (the
            // app-attribute command id) and bytes 1 to 4 equal to the first four characters of the
            // app id plus a null; for app id "com.x" they must read "com.".
            if (expectingDataSourceHeader) {
                expectingDataSourceHeader = false;
                if (dataSourceBytes.size() < 5) {
                    safePacket = false;
                } else {
                    byte result = (Byte) dataSourceBytes.get(0);
                    byte[] rawAppId = Arrays.copyOfRange(Bytes.toArray(dataSourceBytes), 1, 5);
                    String appIdd = new String(rawAppId);
                    String expected = pendingAppAttributes.appId + "\0";
                    expected = expected.substring(0, Math.min(4, expected.length()));
                    safePacket = result == 1 && expected.equals(appIdd);
                }
                // A rejected packet goes through resetState, which clears awaitingAppAttributes
                // and drops the pending notification; the queue head and the timeout message are
                // left untouched.
                if (!safePacket) {
                    Log.d("AncsHandler", "Ignoring junk data source notification "
                            + "for appId: " + pendingAppAttributes.appId);
                    // Reset
                    resetState();
                }
            }

            if (!safePacket) {
                return;
            }

            // Once the buffer covers the command byte, app id, null, attribute id and 2-byte
            // length, the whole app id is compared. For "com.x" expectedAppIdLength is 10: bytes 1
            // to 6 must read "com.x\0", and the name length is the little-endian uint16 at bytes 8
            // and 9.
            if (!appIdVerified && dataSourceBytes.size() >= expectedAppIdLength) {
                byte[] rawAppId = Arrays.copyOfRange(Bytes.toArray(dataSourceBytes), 1, expectedAppIdLength - 2 - 1);
                String appIdd = new String(rawAppId);
                boolean good = (pendingAppAttributes.appId + "\0").equals(appIdd);
                if (!good) {
                    Log.d("AncsHandler", "Computed appIdd doesn't match expectation: " + appIdd);
                }
                if (!good) {
                    resetState();
                    return;
                }
                byte lsb = ((Byte) dataSourceBytes.get(expectedAppIdLength - 2)).byteValue();
                byte msb = ((Byte) dataSourceBytes.get(expectedAppIdLength - 1)).byteValue();
                int displayNameLength = decodeUint16(lsb, msb);
                appIdVerified = true;
                // For a 4-byte name displayNameEnd is 14, so the name occupies bytes 10 to 13.
                displayNameEnd = expectedAppIdLength + displayNameLength;
            }

            // Can run in the same call that verified the app id when that packet already holds the
            // whole name.
            if (appIdVerified && dataSourceBytes.size() >= displayNameEnd) {
                byte[] rawDisplayName = Arrays.copyOfRange(Bytes.toArray(dataSourceBytes), expectedAppIdLength, displayNameEnd);
                String displayName = new String(rawDisplayName);
                Log.d("AncsHandler", "Display name is: " + displayName);
                pendingAppAttributes.displayName = displayName;
                // Cached in the static map, so later notifications from this app are dispatched
                // without another fetch; addNotification then resets all state and resumes the
                // queue.
                displayNames.put(pendingAppAttributes.appId, displayName);
                addNotification(pendingAppAttributes);
            }
            return;
        }

        // Only the first packet of a reply is tested: it needs at least the 8-byte header, a first
        // byte of 0 (the notification-attribute command id) and the in-flight request's uid, read
        // as a little-endian uint32 at offset 1. Anything else, including packets with no request
        // in flight, is discarded and the parse state is left unchanged.
        if (expectingHeader) {
            boolean parseable = true;
            if (dataSourceNotification.getValue() == null || dataSourceNotification.getValue().length < 8) {
                Log.d("AncsHandler", "Got junk data source notification");
                parseable = false;
            } else {
                int eventId = dataSourceNotification.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
                int uid = dataSourceNotification.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT32, 1);
                if (eventId != 0 || currentNotification == null || currentNotification.uid != uid) {
                    Log.d("AncsHandler", "Got junk data source notification");
                    parseable = false;
                }
            }

            if (!parseable) {
                return;
            }
        }

        // Don't check aggressively for valid header.  We can expect the response to
        // be the correct length.  If it's not then that's an error
        for (byte b : dataSourceNotification.getValue()) {
            // Packets after the first are appended without checks; only the attribute lengths
            // decide when the reply is complete.
            notificationBytes.add(b);
        }

        // First see if we have a message that has a header but we haven't
        // parsed it yet.
        if (expectingHeader) {
            // It will always be 8 bytes long
            expectingHeader = false;
            // The header is command id, 4-byte uid, first attribute id and its 2-byte length, so
            // that length sits at bytes 6 and 7; advanceToNextAttribute reads it and moves
            // expectedBytes to 8 + length + 3.
            expectedBytes = 8;
            advanceToNextAttribute();
        }

        // See if we have all the known attributes yet
        while ((attributesParsed < 5) && notificationBytes.size() >= expectedBytes) {
            attributeValues.add(readString());
            advanceToNextAttribute();
        }

        // See if we have everything we need to build a proper notification
        if (attributesParsed != 5 || notificationBytes.size() < expectedBytes - 2 - 1) {
            return;
        }

        // We have all the notification data.  If we don't have a display name
        // for this app yet, we'll ask ANCS for it

        // Read the last attribute
        attributeValues.add(readString());

        // Build the AncsNotification
        AncsNotification equivalent = new AncsNotification();
        // Event id, flags and category come from the queued request, not from the reply bytes.
        equivalent.notificationId = currentNotification.uid;
        equivalent.appId = (String) attributeValues.get(0);
        equivalent.title = (String) attributeValues.get(3);
        equivalent.subtitle = (String) attributeValues.get(4);
        equivalent.message = (String) attributeValues.get(2);
        equivalent.messageSize = (String) attributeValues.get(1);
        equivalent.eventId = currentNotification.eventId;
        equivalent.eventFlags = currentNotification.eventFlags;
        equivalent.categoryId = currentNotification.categoryId;
        equivalent.categoryCount = currentNotification.categoryCount;

        // A cached app, including the two preset ids, is dispatched at once; otherwise the
        // notification waits in pendingAppAttributes and the head request stays in place while its
        // name is fetched.
        if (!displayNames.containsKey(equivalent.appId)) {
            Log.d("AncsHandler", "Fetching app attributes to get display name");
            sendAppIdRequest(equivalent);
        } else {
            Log.d("AncsHandler", "Rendering notification immediately");
            equivalent.displayName = (String) displayNames.get(equivalent.appId);
            addNotification(equivalent);
        }
    }

    /**
     * Switches onDataSourceNotification into app-attribute mode before the write starts on its own
     * thread, so the reply reaches the app-attribute parser.
     */
    private void sendAppIdRequest(AncsNotification equivalent) {
        Log.d("AncsHandler", "Making app attribute request to ANCS");
        pendingAppAttributes = equivalent;
        String appId = pendingAppAttributes.appId;
        awaitingAppAttributes = true;
        BluetoothGattCharacteristic characteristic = ancsService.getCharacteristic(AncsHandler.controlPointUuid);
        int appIdRequestLength = 1    // Command
                + appId.length() + 1 // AppId and trailing \0
                + 1;    // Attribute
        // For app id "com.x" the request is 8 bytes (command, 5 characters, null, attribute id)
        // and expectedAppIdLength is 10.
        expectedAppIdLength = appIdRequestLength + 2; // Response header length, including the uint16 attribute length
        String appIdWithNull = appId + '\0';

        // Written as the single attribute id byte, 0, after the null-terminated app id.
        byte nullByte = 0;
        byte[] appIdBytes = new byte[appIdRequestLength];
        ByteBuffer bb = ByteBuffer.wrap(appIdBytes);
        bb.put(ANCS_APP_ID_CMD_ID);
        // The buffer size counts characters, so this matches only while every character of the app
        // id encodes to one byte in the default charset.
        bb.put(appIdWithNull.getBytes());
        bb.put(nullByte);
        writeAsync(characteristic, bb.array());
    }

    /**
     * Decodes the value whose length was read last: it ends 3 bytes before expectedBytes, leaving
     * room for the next attribute's id and length, and starts attributeLength bytes earlier. With
     * expectedBytes 14 and length 3 it returns bytes 8 to 10.
     */
    private String readString() {
        byte[] rawBytes = Bytes.toArray(notificationBytes);
        int lastByte = expectedBytes - 2 - 1; // 2 for uint16 size, 1 for attribute id
        int startOffset = lastByte - attributeLength;
        byte[] attrBytes = Arrays.copyOfRange(rawBytes, startOffset, lastByte);
        return new String(attrBytes);
    }

    /**
     * Reads the little-endian length in the two bytes just before expectedBytes, counts one more
     * attribute and moves expectedBytes past that value and the next id and length bytes. Callers
     * must ensure the buffer holds at least expectedBytes bytes.
     */
    private void advanceToNextAttribute() {
        byte lsb = ((Byte) notificationBytes.get(expectedBytes - 2)).byteValue();
        byte msb = ((Byte) notificationBytes.get(expectedBytes - 1)).byteValue();
        attributeLength = decodeUint16(lsb, msb);
        ++attributesParsed;
        // 2 bytes for uint16, 1 byte for attribute id
        expectedBytes += attributeLength + 1 + 2;
    }

    /**
     * Renders each byte as two lowercase hex digits followed by "|", so {0x01, 0xff} becomes
     * "01|ff|".
     */
    static String formatCharacteristic(BluetoothGattCharacteristic c) {
        StringBuilder buffer = new StringBuilder();
        for (byte b : c.getValue()) {
            buffer.append(String.format("%02x", b));
            buffer.append("|");
        }
        return buffer.toString();
    }

    private void appendDataSource(BluetoothGattCharacteristic dataSourceNotification) {
        for (byte b : dataSourceNotification.getValue()) {
            dataSourceBytes.add(b);
        }
    }

    /**
     * Clears out any state for dealing with the current notification processing.
     */
    private void resetState() {
        // Clears only the app-attribute fetch state; finishCurrentNotification resets the
        // notification-attribute parser and advances the queue.
        pendingAppAttributes = null;
        expectedAppIdLength = 0;
        displayNameEnd = 0;
        expectingDataSourceHeader = true;
        dataSourceBytes = new ArrayList<Byte>();
        appIdVerified = false;
        awaitingAppAttributes = false;
    }

    /**
     * Byte 0 of the app-attribute request, and the value the first reply byte must echo.
     */
    private static final byte ANCS_APP_ID_CMD_ID = 1;

    private static final byte ANCS_NOTIFICATION_CMD_ID_ACTION = 2;

    /**
     * Queued requests with this event id are served as removals instead of fetching attributes,
     * and removal copies are dispatched with it.
     */
    private static final byte ANCS_NOTIFICATION_EVENT_ID_REMOVED = 2;

    /**
     * Each write runs on a new CharacteristicWriteThread, so callers, including those holding the
     * queue lock, return before the write happens.
     */
    private void writeAsync(BluetoothGattCharacteristic c, byte[] value) {
        Thread t = new CharacteristicWriteThread(this, c, value);
        t.start();
    }

    /**
     * Lowest byte first: 0x01020304 gives 04 03 02 01, and negative ints keep their
     * two's-complement bits.
     */
    private static byte[] encodeUint32(int uid) {
        return new byte[]{
                (byte) (uid & 0xff),
                (byte) ((uid >> 8) & 0xff),
                (byte) ((uid >> 16) & 0xff),
                (byte) ((uid >> 24) & 0xff)};
    }

    /**
     * Byte 0 of each notification-attribute request; the first reply packet must start with this
     * same 0.
     */
    private static final byte NOTIFICATION_ATTRIBUTE_CMD_ID = 0;

    /**
     * Masking with 0xff makes each byte unsigned before combining: lsb 0xe8 and msb 0x03 give 232
     * + 768 = 1000.
     */
    private static int decodeUint16(byte lsb, byte msb) {
        return (lsb & 0xff) + ((msb & 0xff) << 8);
    }
}
