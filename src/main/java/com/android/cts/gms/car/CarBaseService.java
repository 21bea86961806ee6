/*
 * Abstract Android Service that adds no members of its own.
 */
package com.android.cts.gms.car;

import android.app.Service;

public abstract class CarBaseService extends Service {}
