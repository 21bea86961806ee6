package com.google.android.play.search;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Lays the suggestions out in one vertical list.
 */
final class Detail extends LinearLayoutManager {
    Detail(Context context) {
        super(context);
    }
}
