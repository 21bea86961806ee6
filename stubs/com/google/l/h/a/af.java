// Stand-in for the core utility library's listenable future (outside code, package com.google.l.h.a).
package com.google.l.h.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs a listener on the given executor once it is done. */
public interface af extends Future {
    void a(Runnable listener, Executor executor);
}
