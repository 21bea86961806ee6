/*
 * A Runnable carrying a succeeded flag, which the code posting it sets before handing it off.
 */
package com.android.cts.gms.kids.account;

abstract class ResultRunnable implements Runnable {

    private ResultRunnable() {
    }

    boolean succeeded;

    ResultRunnable(byte byte0) {
        this();
    }
}
