/*
 * Loads the game categories for a request as a DataHolder, then turns it into a Bundle for
 * sendCategories. deliver reads each row's game_category string and xp_for_game long and stores
 * the long under the category name. It also collects the names in row order under
 * game_category_list. The DataHolder's e field is passed on as the status code, and its h field
 * sets how many rows are read.
 */
package com.android.cts.gms.games.service.loaders;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.tasks.BaseTask;

import java.util.ArrayList;

public final class LoadGameCategoriesOp extends BaseTask {
    private final GameCallbacks callback;
    private final GameRequest2 request;

    public LoadGameCategoriesOp(GameRequest2 request, GameCallbacks callbacks) {
        super(request.clientContext);
        this.callback = callbacks;
        this.request = request;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource dataSource) {
        return dataSource.loadGameCategories(this.request);
    }

    @Override
    protected final void deliver(DataHolder result) throws RemoteException {
        int statusCode = result.e;
        GameCallbacks callbacks = this.callback;
        // h is used as the row count. With h = 0 the loop is skipped and the Bundle holds only an
        // empty list.
        int count = result.h;
        ArrayList<String> categoryList = new ArrayList<>(count);
        Bundle dataBundle = new Bundle();
        // Each category maps to its XP; the list keeps the row order of the categories.
        for (int i = 0; i < count; i++) {
            // getWindowIndex maps the row number to the offset that is passed with it to each
            // getter.
            int dataOffset = result.getWindowIndex(i);
            String category = result.getString("game_category", i, dataOffset);
            // If two rows share a category name, the later XP replaces the earlier one in the
            // Bundle, while the list keeps both entries.
            dataBundle.putLong(category, result.getLong("xp_for_game", i, dataOffset));
            categoryList.add(category);
        }
        dataBundle.putStringArrayList("game_category_list", categoryList);
        callbacks.sendCategories(statusCode, dataBundle);
    }
}
