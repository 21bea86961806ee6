/*
 * Finds content presenters by a string key and returns all of them.
 */
package com.android.cts.gms.games.ui.presenter;

import java.util.Collection;

public interface PresenterRegistry {
    ContentPresenter getPresenter(String str);

    Collection getPresenters();
}
