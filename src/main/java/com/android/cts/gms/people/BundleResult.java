/*
 * A releasable people result whose payload is carried as a Bundle.
 */
package com.android.cts.gms.people;

import android.os.Bundle;

public abstract interface BundleResult
extends PeopleResult
{
    public abstract Bundle getBundle();
}
