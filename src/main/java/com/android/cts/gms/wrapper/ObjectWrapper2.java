package com.android.cts.gms.wrapper;

/** Wraps a local object in an IObjectWrapper binder and unwraps it again. */
public final class ObjectWrapper2 extends IObjectWrapperStub {
    private final Object wrapped;

    private ObjectWrapper2(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static IObjectWrapper wrap(Object object) {
        return new ObjectWrapper2(object);
    }

    /**
     * Returns the object that wrap() was given; null for null. A wrapper from another process
     * holds no object here and is refused.
     */
    public static Object unwrap(IObjectWrapper wrapper) {
        // The fast path covers a wrapper built here by wrap().
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof ObjectWrapper2) {
            return ((ObjectWrapper2) wrapper).wrapped;
        }
        // A Proxy around a binder of this process still finds the ObjectWrapper2 through its
        // binder.
        Object local = wrapper.asBinder().queryLocalInterface(DESCRIPTOR);
        if (local instanceof ObjectWrapper2) {
            return ((ObjectWrapper2) local).wrapped;
        }
        // A wrapper from another process ends here, as its object cannot cross the process
        // boundary.
        throw new IllegalArgumentException("The concrete class implementing IObjectWrapper must be ObjectWrapper2");
    }
}
