/*
 * Removes a batch of ids for one client. While it holds the acquired session, each id is dropped
 * from the session's store and then passed to GameSession.removeId along with the Android context
 * and the client context. The release in finally runs even when a removal throws. deliver has an
 * empty body, so the int result goes nowhere.
 */
package com.android.cts.gms.games.service.tasks.batch;

import android.content.Context;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameSession;
import com.android.cts.gms.games.provider.ScopedResource;
import com.android.cts.gms.games.service.tasks.BaseCallTask;

/**
 * An IdRemovalTask.
 */
public final class IdRemovalTask extends BaseCallTask {
    private final ClientContext client;
    /**
     * Ids are handled in array order, and a duplicate id is processed twice. An empty array
     * removes nothing, but the session is still acquired and released.
     */
    private final String[] ids;

    /**
     * Creates a new IdRemovalTask.
     */
    public IdRemovalTask(ClientContext client, String[] ids) {
        super(client);
        this.client = client;
        this.ids = ids;
    }

    /**
     * Perform this task.
     */
    @Override // BaseCallTask
    protected final int load(Context context, GameDataSource game) {
        ClientContext context2 = this.client;
        String[] strings = this.ids;
        // The acquire sits before the try, so if it throws, the finally block and its release
        // never run.
        GameDataSource.acquire(new ScopedResource[] { game.session });
        try {
            GameSession session = game.session;
            for (String str : strings) {
                session.store.remove(str);
                GameSession.removeId(context, context2, str);
            }
        } finally {
            GameDataSource.release(game.session);
        }
        // The result is always 0 and is ignored by deliver.
        return 0;
    }

    /**
     * Does nothing with the result.
     */
    @Override // BaseCallTask
    protected final void deliver(int intValue) {}
}
