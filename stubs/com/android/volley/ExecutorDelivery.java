// Stand-in for Volley's ExecutorDelivery: posts results and errors to a request's listeners on a handler or executor.
package com.android.volley;

import android.os.Handler;
import java.util.concurrent.Executor;

public class ExecutorDelivery implements ResponseDelivery {
    private final Executor poster;

    public ExecutorDelivery(final Handler handler) {
        this(new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        });
    }

    public ExecutorDelivery(Executor executor) {
        poster = executor;
    }

    @Override
    public void postResponse(Request<?> request, Response<?> response) {
        postResponse(request, response, null);
    }

    @Override
    public void postResponse(final Request<?> request, final Response<?> response, final Runnable runnable) {
        request.markDelivered();
        poster.execute(new Runnable() {
            @Override
            public void run() {
                deliver(request, response, runnable);
            }
        });
    }

    @Override
    public void postError(Request<?> request, VolleyError error) {
        // Going through postResponse marks the request delivered on errors too, unlike Volley's
        // postError, which leaves the delivered flag unset.
        postResponse(request, Response.error(error), null);
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(Request<T> request, Response<?> response, Runnable runnable) {
        if (request.isCanceled()) {
            request.finish("canceled-at-delivery");
            return;
        }
        if (response.isSuccess()) {
            request.deliverResponse((T) response.result);
        } else {
            request.deliverError(response.error);
        }
        if (!response.intermediate) {
            request.finish("done");
        }
        if (runnable != null) {
            runnable.run();
        }
    }
}
