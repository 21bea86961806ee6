package com.google.android.location.copresence;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;

import com.android.cts.gms.location.copresence.TokenId;
import com.google.ad.proto.SlotConfig;
import com.google.ad.proto.StatusMessage;
import com.google.android.location.copresence.listening.ListenerConfig;
import com.google.android.location.copresence.medium.MediumManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Listens for other devices' tokens on the mediums that the directives name (the controller's
 * startListening), and keeps the tokens heard since listening last started.
 */
public final class TokenListener implements SyncListener {
    final Context context;
    /** The mediums listening now. */
    final HashSet<Integer> activeMediums = new HashSet<Integer>();
    /** Each medium's handler, by medium. */
    final SparseArray handlers = new SparseArray();
    final ListenScheduler listenScheduler;
    /** Medium 1's listener (inaudible audio). */
    final ResultDispatcher inaudibleAudio;
    /** Medium 8's listener (audible audio). */
    final ResultDispatcher audibleAudio;
    int receivedCount;
    final List<TokenId> receivedTokens = new ArrayList<TokenId>();

    public TokenListener(Context context) {
        this.context = context;
        MediumManager mediums = MediumManager.getInstance(context);
        this.inaudibleAudio = mediums.dispatcher;
        this.audibleAudio = mediums.altDispatcher;
        this.listenScheduler = new ListenScheduler(ClientRegistry.getInstance(context).handler);
    }

    static MediumPayload createPayload(int listenMode, StatusMessage mediumConfig) {
        return new MediumPayload(listenMode, mediumConfig);
    }

    final boolean hasActiveMedium() {
        return !this.activeMediums.isEmpty();
    }

    /** Ends one listening window of the handler's medium. */
    final Runnable createListenCallback(final MediumHandler handler) {
        return new Runnable() {
            @Override
            public void run() {
                handler.stop();
            }
        };
    }

    /** Drops the handlers of mediums that no longer listen. */
    final void refreshState() {
        for (int i = this.handlers.size() - 1; i >= 0; i--) {
            if (!this.activeMediums.contains(this.handlers.keyAt(i))) {
                stopMedium(this.handlers.keyAt(i));
            }
        }
    }

    final void stopMedium(int medium) {
        MediumHandler handler = (MediumHandler) this.handlers.get(medium);
        if (handler != null) {
            this.listenScheduler.cancel(handler);
            handler.stop();
            this.handlers.remove(medium);
        }
        this.activeMediums.remove(medium);
    }

    @Override
    public final void onResult(TokenId token, SlotConfig config) {
        this.receivedCount++;
        if (!this.receivedTokens.contains(token)) {
            this.receivedTokens.add(token);
        }
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
            CopresenceLog.debug("TokenListener: heard token " + token);
        }
    }

    @Override
    public final void onUpdate(List added, List removed) {
        if (added != null) {
            for (Object token : added) {
                if (token instanceof TokenId) {
                    onResult((TokenId) token, null);
                }
            }
        }
        if (removed != null) {
            this.receivedTokens.removeAll(removed);
        }
    }

    @Override
    public final void onStatus(int status) {
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
            CopresenceLog.debug("TokenListener: medium status " + status);
        }
    }

    /**
     * Listening in windows (the Bluetooth mediums): each window starts the handler and ends with
     * the callback after the configured duration; a new window starts every interval.
     */
    static final class ListenScheduler {
        private final Handler handler;
        private final Map<MediumHandler, Runnable> windows = new HashMap<MediumHandler, Runnable>();

        ListenScheduler(Handler handler) {
            this.handler = handler;
        }

        final void schedule(final MediumHandler mediumHandler, final ListenerConfig config, final Runnable endOfWindow) {
            cancel(mediumHandler);
            Runnable window = new Runnable() {
                @Override
                public void run() {
                    mediumHandler.start();
                    handler.postDelayed(endOfWindow, config.listenDuration);
                    handler.postDelayed(this, Math.max(config.listenInterval, config.listenDuration));
                }
            };
            this.windows.put(mediumHandler, window);
            this.handler.post(window);
        }

        final void cancel(MediumHandler mediumHandler) {
            Runnable window = this.windows.remove(mediumHandler);
            if (window != null) {
                this.handler.removeCallbacks(window);
            }
        }
    }
}
