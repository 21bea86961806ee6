/*
 * Callback that receives a whole list of results in one call.
 */
package com.google.android.location.places;

import java.util.List;

public interface ResultListener {
    void onResults(List list);
}
