package com.android.cts.gms.googlehelp.tasks;

import android.os.AsyncTask;

/**
 * Base class of the help tasks.
 */
public abstract class BaseAsyncTask extends AsyncTask {
}
