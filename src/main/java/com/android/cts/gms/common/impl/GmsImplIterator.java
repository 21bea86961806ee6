/*
 * Lazily walks a GmsImplLoader's class names in order, loading and instantiating each one and
 * yielding the resulting objects. hasNext may build the next object ahead of time and keep it in
 * pending, and next hands that object out before building another. The end of the list is
 * signalled by NoSuchElementException from instantiateNext, which hasNext turns into false.
 */
package com.android.cts.gms.common.impl;

import android.util.Log;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class GmsImplIterator implements Iterator {
    private int index;
    final GmsImplLoader loader;
    private Object pending;

    private GmsImplIterator(GmsImplLoader loader) {
        this.loader = loader;
        this.index = 0;
    }

    /**
     * The byte parameter is ignored; it only gives the loader a non-private constructor to call.
     */
    GmsImplIterator(GmsImplLoader loader, byte unused) {
        this(loader);
    }

    // Skips classes that fail to load or instantiate.
    private Object instantiateNext() {
        Object object = null;

        while (object == null) {
            if (index >= loader.classNames.length) {
                throw new NoSuchElementException();
            }

            // The index advances before the load, so a name that fails is not retried on later
            // calls.
            Class clazz = loader.loadClass(index++);

            if (clazz != null) {
                try {
                    object = clazz.newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    Log.e("GmsImplLoader", clazz.getName() + " must have a public empty constructor", e);
                }
            }
        }

        return object;
    }

    @Override
    public final boolean hasNext() {
        boolean result;
        if(this.pending != null) {
            result = true;
        } else {
            try {
                this.pending = this.instantiateNext();
            } catch (NoSuchElementException e) {
                result = false;
                return result;
            }

            result = true;
        }

        return result;
    }

    @Override
    public final Object next() {
        Object result;
        if(this.pending != null) {
            result = this.pending;
            this.pending = null;
        } else {
            result = this.instantiateNext();
        }

        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
