// Stand-in for the core utility library's min-max priority queue (outside code, package com.google.l.b).
package com.google.l.b;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/** A queue in comparator order, bounded: past its maximum size the greatest element is dropped. */
public final class dq<E> extends AbstractQueue<E> {
    private final Comparator<? super E> comparator;
    private final int maximumSize;
    private final List<E> elements = new ArrayList<>();

    private dq(Comparator<? super E> comparator, int maximumSize) {
        this.comparator = comparator;
        this.maximumSize = maximumSize;
    }

    /** A builder ordered by the comparator (orderedBy). */
    public static <E> Builder<E> a(Comparator<? super E> comparator) {
        return new Builder<>(comparator);
    }

    /** The builder: a(int) sets the maximum size, a() creates the queue. */
    public static final class Builder<E> {
        private final Comparator<? super E> comparator;
        private int maximumSize = Integer.MAX_VALUE;

        Builder(Comparator<? super E> comparator) {
            this.comparator = comparator;
        }

        /**
         * A size below one is taken here; the library rejects it.
         */
        public Builder<E> a(int maximumSize) {
            this.maximumSize = maximumSize;
            return this;
        }

        public <T extends E> dq<T> a() {
            return new dq<T>(comparator, maximumSize);
        }
    }

    @Override
    public boolean offer(E element) {
        int index = 0;
        while (index < elements.size() && comparator.compare(elements.get(index), element) <= 0) {
            index++;
        }
        elements.add(index, element);
        if (elements.size() > maximumSize) {
            E dropped = elements.remove(elements.size() - 1);
            return dropped != element;
        }
        return true;
    }

    @Override
    public E poll() {
        return elements.isEmpty() ? null : elements.remove(0);
    }

    @Override
    public E peek() {
        return elements.isEmpty() ? null : elements.get(0);
    }

    @Override
    public Iterator<E> iterator() {
        // Iterates in comparator order here; the library's iterator keeps no set order.
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
