/*
 * Holds two alternative objects and returns one of them based on an attached flag. After detach,
 * get2 returns the second object and logs a warning on every call.
 */
package com.google.android.location.util2;

import com.google.android.location.util.log.Log2;

public class Detachable
{
    private final Object attachedObject;
    private final Object detachedObject;
    private boolean attached;

    public Detachable(final Object attachedObject, final Object detachedObject, final boolean attached) {
        this.attachedObject = attachedObject;
        this.detachedObject = detachedObject;
        this.attached = attached;
    }

    /**
     * No method sets the flag back to true, so detaching lasts for the object's lifetime.
     */
    public void detach() {
        this.attached = false;
    }

    public final Object get2() {
        Object o;
        if (this.attached) {
            o = this.attachedObject;
        }
        else {
            Log2.warn("Detachable", "get() of an detached object is called.");
            o = this.detachedObject;
        }
        return o;
    }
}
