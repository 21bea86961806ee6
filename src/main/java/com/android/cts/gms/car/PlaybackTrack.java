/*
 * Serves one client's playback stream. The client writes PCM into the pipe returned by
 * openSharedMemory and reports how many bytes it wrote through setStreamType; a playback thread
 * then pulls that data through readAudioStream in whole minBufferSize chunks. Before playback is
 * active, reported data is read at once into queuedBuffers, capped by bufferSizeLimit. While
 * active, it is only counted in pendingBytes and read from the pipe on demand. lock guards the
 * queue, the counters and the pipe, and it is also the wait/notify channel between client calls
 * and the reading thread. Client calls must pass the callback binder that releaseTrack linked, and
 * errors and position notifications go back through that callback.
 */
package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.util.LinkedList;
import java.util.NoSuchElementException;

/**
 * A client per-stream for playback. The object keeps binder reference of
 * the client callback to track client and release resources taken by client.
 */
public final class PlaybackTrack
        extends CarAudioTrackStub
        implements IBinder.DeathRecipient {
    final int streamType;
    final CarAudioService manager;
    final ClientBinderRecord client;
    final int sampleRate;
    private final CarAudioConfiguration audioConfig;
    private final int bufferSizeLimit;
    final int sessionId;
    /**
     * Bytes per frame: 4 when the configuration's channelConfig is 12, otherwise 2.
     */
    private final int frameSize;
    private final int minBufferSize;
    /**
     * Playback time, in milliseconds, of one minBufferSize chunk; used as the read wait and as the
     * unit for underrun timing.
     */
    private final long bufferDurationMs;
    private final Object lock = new Object();
    /**
     * Bytes the client reported while playback was active that are still unread in the pipe.
     */
    volatile int pendingBytes = 0;
    /**
     * Counts minBufferSize chunks consumed by readInto since the last startPlayback, not single
     * frames.
     */
    long framesRead = 0;
    long startTime;
    /**
     * Both stay -1 until a notification period is set; startPlayback moves the last-notified count
     * to 0 only when the period is positive.
     */
    long lastNotificationFrames = -1;
    int notificationPeriod = -1;
    /**
     * Each entry is a byte array of exactly minBufferSize bytes, read before playback started.
     */
    private final LinkedList queuedBuffers = new LinkedList();
    private CarAudioTrackCallback callback;
    private long lastReadTime = 0;
    private InputStream pipeInput;
    /**
     * Set by pause and flush and cleared by start; once data runs out it makes readAudioStream
     * throw, and it suppresses status callbacks in onAudioError.
     */
    private volatile boolean stopping = false;

    PlaybackTrack(ClientBinderRecord client, CarAudioService manager, int streamType,
            int sampleRate, int dataSize, int minBufferSize,
            int sessionId) {
        this.client = client;
        this.manager = manager;
        this.streamType = streamType;
        this.sampleRate = sampleRate;
        this.bufferSizeLimit = dataSize;
        this.minBufferSize = minBufferSize;
        this.sessionId = sessionId;
        audioConfig = this.manager.audioConfigFor(streamType, sampleRate);
        frameSize = (audioConfig.channelConfig == 12 ? 4 : 2);
        // Integer arithmetic, for example minBufferSize 3840 with frameSize 4 gives 960 frames,
        // and 960 * 1000 / 48000 is 20 ms.
        bufferDurationMs = this.minBufferSize / frameSize * 1000 / audioConfig.sampleRate;
    }

    /**
     * After the identity check this tears the whole track down through destroy.
     */
    @Override
    public final void registerCallback(CarAudioTrackCallback callback) {
        checkClient(callback);
        destroy();
    }

    /**
     * Resets data and the pipe first, then unlinks the client; a NoSuchElementException from a
     * recipient that is no longer linked is ignored, and the service drops the track last.
     */
    private void destroy() {
        reset();
        if (this.callback != null) {
            try {
                this.callback.asBinder().unlinkToDeath(this, 0);
            } catch (NoSuchElementException ignored) {
            }
            this.callback = null;
        }
        CarAudioService.removeTrack(this);
    }

    /**
     * Compares binder identity, so a stored callback from releaseTrack must exist before any
     * client call reaches here.
     */
    private void checkClient(CarAudioTrackCallback callback) {
        if (this.callback.asBinder() != callback.asBinder()) {
            throw new SecurityException("invalid client token");
        }
    }

    /**
     * Discards queued and pending data under the lock, calls stopTrack with the lock released,
     * then closes the pipe input and ignores close failures.
     */
    public final void reset() {
        synchronized (this.lock) {
            this.queuedBuffers.clear();
            this.pendingBytes = 0;
        }
        this.manager.stopTrack(this);
        synchronized (this.lock) {
            if (this.pipeInput != null) {
                try {
                    this.pipeInput.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public final ParcelFileDescriptor openSharedMemory(CarAudioTrackCallback callback) {
        this.manager.ensureAlive();
        checkClient(callback);

        try {
            ParcelFileDescriptor[] pipes = ParcelFileDescriptor.createPipe();
            synchronized (this.lock) {
                // Only the read end is kept; the AutoCloseInputStream closes its descriptor when
                // the stream is closed in reset, and the write end goes to the client.
                this.pipeInput = new ParcelFileDescriptor.AutoCloseInputStream(pipes[0]);
            }
            return pipes[1];
        } catch (IOException ex) {
            throw new IllegalStateException("cannot create pipe");
        }
    }

    @Override
    public final void startPlayback(CarAudioTrackCallback callback) {
        Info focusHandle;
        this.manager.ensureAlive();
        checkClient(callback);

        // Starting is refused while the service already treats this track as active.
        if (this.manager.isActiveTrack(this)) {
            throw new IllegalStateException("already playing");
        }

        this.stopping = false;
        synchronized (this.lock) {
            if (this.notificationPeriod > 0) {
                this.lastNotificationFrames = 0;
            }
            this.framesRead = 0;
        }

        // startTime is the base for the play-time budget that readAudioStream uses to detect
        // underruns.
        this.startTime = SystemClock.elapsedRealtime();


        CarAudioService carAudioService = this.manager;
        focusHandle = carAudioService.acquireFocus(this, false);

        if (focusHandle == null) {
            throw new IllegalStateException("already taken");
        } else {
            if (CarLog.isLoggable("CAR.AUDIO", Log.DEBUG)) {
                Log.d("CAR.AUDIO", "playAudioTrack for track " + this);
            }

            // The focus handle is stopped before it is started at this track's sample rate; if the
            // start fails, acquireFocus is called again with true and the call throws.
            focusHandle.stop();
            if (!focusHandle.start(sampleRate)) {
                carAudioService.acquireFocus(this, true);
                throw new IllegalStateException("no focus or wrong state");
            }
        }
    }

    @Override
    public final void pausePlayback(CarAudioTrackCallback callback) {
        this.manager.ensureAlive();
        checkClient(callback);
        // Set before the activity check, so a read blocked on this track throws once its data runs
        // out.
        this.stopping = true;

        if (this.manager.isActiveTrack(this)) {
            this.manager.stopTrack(this);
        }
    }

    /**
     * Does nothing while active. Otherwise it drops queued buffers and drains reported bytes from
     * the pipe, so stale data is not played later. Each read subtracts what it actually got, and
     * the loop stops below one chunk; for example, 10000 pending with 4096-byte reads leaves 1808
     * counted.
     */
    @Override
    public final void stopPlayback(CarAudioTrackCallback callback) {
        checkClient(callback);

        if (!this.manager.isActiveTrack(this)) {
            synchronized (this.lock) {
                this.queuedBuffers.clear();
                if (this.pendingBytes <= 0) {
                    return;
                }

                if (CarLog.isLoggable("CAR.AUDIO", Log.DEBUG)) {
                    Log.d("CAR.AUDIO", "flush requested, will throw away:" + this.pendingBytes);
                }

                byte[] data = new byte[this.minBufferSize];

                while (this.pendingBytes >= this.minBufferSize) {
                    try {
                        int size = this.pipeInput.read(data, 0, this.minBufferSize);
                        if (size < 0) {
                            return;
                        }

                        this.pendingBytes -= size;
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    @Override
    public final void flushBuffers(CarAudioTrackCallback callback) {
        checkClient(callback);
        int pendingDataSize;

        if (CarLog.isLoggable("CAR.AUDIO", Log.DEBUG)) {
            synchronized (this.lock) {
                pendingDataSize = this.availableBytes();
            }

            Log.d("CAR.AUDIO", "stop requested, need to wait for remaining bytes:"
                    + pendingDataSize);
        }

        // Polls every 5 ms while the reader drains the data, calling notify each round to wake a
        // waiting read. A remainder smaller than one chunk can never be read, so it is logged and
        // the loop ends. If the track is no longer active, the method returns early without
        // calling stopTrack.
        do {
            this.manager.ensureAlive();
            this.stopping = true;

            if (!this.manager.isActiveTrack(this)) {
                return;
            }

            synchronized (this.lock) {
                pendingDataSize = this.availableBytes();
                this.lock.notify();
            }

            if (pendingDataSize >= this.minBufferSize) {
                try {
                    Thread.sleep(5L);
                } catch (InterruptedException ignored) {
                }
            } else if (pendingDataSize < this.minBufferSize && pendingDataSize != 0) {
                Log.w("CAR.AUDIO", "client wrote wrong data size, "
                        + pendingDataSize
                        + " left.");
                break;
            }
        } while (pendingDataSize > 0);

        this.manager.stopTrack(this);
    }

    /**
     * Registers the client: its binder gets this track as death recipient and becomes the callback
     * that checkClient compares against. This can happen only once. If linking fails, the track is
     * removed from the service and no callback is stored.
     */
    @Override
    public final void releaseTrack(CarAudioTrackCallback client) {
        this.manager.ensureAlive();
        if (this.callback != null) {
            throw new IllegalStateException("callback already registered");
        }

        try {
            client.asBinder().linkToDeath(this, 0);
        } catch (RemoteException ignored) {
            CarAudioService.removeTrack(this);
            return;
        }

        callback = client;
    }

    @Override
    public final void setVolume(CarAudioTrackCallback callback, int period) {
        checkClient(callback);
        if (period < 0) {
            throw new IllegalArgumentException(
                    "periodInFrames is negative " + period);
        }

        synchronized (this.lock) {
            // Converts a period in frames to a count of chunks, rounding up: 1000 frames * 4 bytes
            // is 4000, and (4000 + 3839) / 3840 is 2. A period of 0 yields 0, which turns
            // notifications off because readAudioStream requires a positive value.
            notificationPeriod = (frameSize * period + minBufferSize - 1) / minBufferSize;
            if (CarLog.isLoggable("CAR.AUDIO", Log.DEBUG)) {
                Log.d("CAR.AUDIO",
                        "setPositionNotificationPeriod, set to (in min buffers) "
                                + notificationPeriod);
            }
        }
    }

    @Override
    public final void setStreamType(CarAudioTrackCallback callback, int dataSize) {
        manager.ensureAlive();
        checkClient(callback);

        // Only whole chunks are accepted, because both the queue and readInto move data in
        // minBufferSize units.
        if (dataSize % minBufferSize != 0) {
            throw new IllegalArgumentException("write size: " + dataSize
                    + ", should be a multiple of min buffer size: " + minBufferSize);
        }

        synchronized (lock) {
            if (!this.manager.isActiveTrack(this)) {
                // Caps data buffered before play, for example a 16384 limit with three 4096-byte
                // buffers queued rejects 8192 more, because 12288 + 8192 = 20480.
                if ((queuedBuffers.size() * minBufferSize) + dataSize > bufferSizeLimit) {
                    throw new IllegalArgumentException("data before play exceeds buffer size");
                }

                int index = 0;
                while (index < dataSize) {
                    try {
                        byte[] buffer = new byte[minBufferSize];
                        int readSize = pipeInput.read(buffer);
                        // Each pipe read must return a full chunk; a short read throws rather than
                        // queueing a partial buffer.
                        if (readSize != minBufferSize) {
                            throw new IllegalStateException(
                                    "cannot read in min buffer size, got " + readSize);
                        }
                        queuedBuffers.add(buffer);
                        index += minBufferSize;
                    } catch (IOException ex) {
                        throw new IllegalStateException("cannot read from client");
                    }
                }
            } else {
                // While active, data stays in the pipe and is only counted, and notifyAll wakes a
                // reader waiting in readAudioStream.
                pendingBytes += dataSize;
                lock.notifyAll();
            }
        }
    }

    @Override
    public final void binderDied() {
        this.destroy();
    }

    /**
     * Copies stopReq bytes into output at offset and returns true. Returns false when data is
     * short but time remains. Throws IOException when stopping with no data left, and
     * BufferUnderflowException after reporting error 3 when no data arrives in time. numQueued is
     * the caller's count and only allows the underrun check when it is zero.
     */
    public final boolean readAudioStream(byte[] output, int offset, int stopReq, int numQueued) throws IOException {
        boolean result = false;
        boolean period = false;
        boolean underrun = false;

        synchronized(this.lock) {
            // Short of data, it waits at most one buffer duration for a writer's notify, but
            // throws at once if stopping and fully drained.
            if (this.availableBytes() < stopReq) {
                if (this.stopping && this.availableBytes() == 0) {
                    throw new IOException("stopping");
                }

                try {
                    this.lock.wait(this.bufferDurationMs);
                } catch (InterruptedException ignored) {
                }
            }

            int totalAvailableBytes = this.availableBytes();
            StringBuilder sbuilder;

            if (CarLog.isLoggable("CAR.AUDIO", Log.VERBOSE)) {
                sbuilder = new StringBuilder("readAudioStream minBuffer ");
                sbuilder.append(this.minBufferSize).append(" read l ").append(stopReq)
                        .append(" mDataBuffer size ").append(this.queuedBuffers.size())
                        .append(" mDataAvailableInInputStream ").append(this.pendingBytes)
                        .append(" mDataReadInMinBuffers ")
                        .append(this.framesRead).append(" numQueued ").append(numQueued)
                        .append(" mLastNotificationInMinBuffers ")
                        .append(this.lastNotificationFrames).append(" mNotificationPeriodInMinBuffers ")
                        .append(this.notificationPeriod);
                Log.v("CAR.AUDIO", sbuilder.toString());
            }

            if (totalAvailableBytes >= stopReq) {
                this.readInto(output, offset, stopReq);

                // Notifies once every notificationPeriod chunks, for example with period 2 it
                // fires when framesRead reaches 2, then 4.
                if (this.notificationPeriod > 0 &&
                        this.framesRead >= this.lastNotificationFrames + this.notificationPeriod) {
                    this.lastNotificationFrames = this.framesRead;
                    period = true;
                }

                result = true;
                this.lastReadTime = SystemClock.elapsedRealtime();
            } else if (totalAvailableBytes == 0 && numQueued == 0) {
                if (this.stopping) {
                    throw new IOException("stopping");
                }

                // playTimeRemaining is how long the chunks read since start still play, and
                // remainingTime runs to one buffer after the last read. Example: start 1000, 50
                // chunks of 20 ms, last read 1985 and now 1990 give 10 and 15, so the reader waits
                // 10 ms and returns false. If either value is not positive, an underrun is
                // declared.
                long currentTime = SystemClock.elapsedRealtime();
                long playTimeRemaining = this.startTime +
                        framesRead * this.bufferDurationMs - currentTime;
                long remainingTime = this.lastReadTime + this.bufferDurationMs - currentTime;
                if (playTimeRemaining > 0L && remainingTime > 0L) {
                    long timeoutMs = Math.min(playTimeRemaining, remainingTime);

                    if (CarLog.isLoggable("CAR.AUDIO", Log.DEBUG)) {
                        Log.d("CAR.AUDIO",
                                "buffer underrun approaching, will wait for data " + timeoutMs);
                    }

                    try {
                        this.lock.wait(timeoutMs);
                    } catch (InterruptedException ignored) {
                    }
                } else {
                    underrun = true;
                    if (CarLog.isLoggable("CAR.AUDIO", Log.VERBOSE)) {
                        sbuilder = new StringBuilder("buffer underrun triggered, timeout in playtime ");
                        sbuilder.append(playTimeRemaining).append(" timeout in buffer")
                                .append(remainingTime);
                        Log.v("CAR.AUDIO", sbuilder.toString());
                    }
                }
            }
        }

        // Callbacks run after the lock is released; a RemoteException removes the whole client
        // record from the service.
        if (period) {
            try {
                CarAudioTrackCallback audioTrackCallback = this.callback;
                if (audioTrackCallback != null) {
                    audioTrackCallback.onFinished();
                }
            } catch (RemoteException e) {
                this.manager.removeClient(this.client);
            }
        }

        if (underrun) {
            this.onAudioError(3);
            throw new BufferUnderflowException();
        } else {
            return result;
        }
    }

    /**
     * Caller must hold lock; counts whole queued chunks plus reported but unread pipe bytes.
     */
    private int availableBytes() {
        return this.queuedBuffers.size() * this.minBufferSize + this.pendingBytes;
    }

    /**
     * Drains queued buffers first and then reads the pipe, both in whole chunks, so len is
     * expected to be a multiple of minBufferSize. A short pipe read zeroes pendingBytes and
     * throws.
     */
    private void readInto(byte[] dest, int offset, int len) throws IOException {
        StringBuilder sbuilder;

        int mi;
        for (mi = 0; this.queuedBuffers.size() > 0 && mi < len; offset += this.minBufferSize) {
            byte[] buffer = (byte[]) this.queuedBuffers.pop();
            System.arraycopy(buffer, 0, dest, offset, this.minBufferSize);
            mi += this.minBufferSize;
            ++this.framesRead;
        }
        while (mi < len) {
            int m = this.pipeInput.read(dest, offset, this.minBufferSize);
            if (m != this.minBufferSize) {
                this.pendingBytes = 0;
                sbuilder = new StringBuilder("read returned ").append(m);
                sbuilder.append(" while expecting ").append(this.minBufferSize);
                throw new IOException(sbuilder.toString());
            }

            mi += this.minBufferSize;
            offset += this.minBufferSize;
            ++this.framesRead;
            this.pendingBytes -= this.minBufferSize;
        }
    }

    /**
     * Stops the track in the service before reporting; the status callback is skipped when the
     * stop was requested by the client.
     */
    public final void onAudioError(int error) {
        if (CarLog.isLoggable("CAR.AUDIO", Log.DEBUG)) {
            StringBuilder message = new StringBuilder("audio play error:");
            message.append(error).append(", track ").append(this);
            Log.d("CAR.AUDIO", message.toString());
        }

        this.manager.stopTrack(this);

        try {
            CarAudioTrackCallback trackCallback = this.callback;
            if (trackCallback != null && !this.stopping) {
                trackCallback.onStatusChanged(error);
            }
        } catch (RemoteException e) {
            this.manager.removeClient(this.client);
        }
    }
}
