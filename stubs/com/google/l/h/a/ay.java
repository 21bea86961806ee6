// Stand-in for the core utility library's executors (outside code, package com.google.l.h.a).
package com.google.l.h.a;

import java.util.concurrent.Executor;

public final class ay {
    private ay() {
    }

    /** An executor that runs each task at once, on the calling thread. */
    public static Executor a() {
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        };
    }
}
