// Stand-in for Volley's BasicNetwork: runs a request on an HttpStack, retrying per its policy and turning failures into Volley errors.
package com.android.volley.toolbox;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

public class a_2 implements Network {
    protected final HttpStack stack;

    public a_2(HttpStack stack) {
        this.stack = stack;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        while (true) {
            com.android.volley.m response = null;
            try {
                // No conditional headers are sent here, while Volley's BasicNetwork adds the
                // cached entry's ETag and last-modified date.
                Map<String, String> headers = new HashMap<String, String>();
                response = stack.performRequest(request, headers);
                int status = response.statusCode;
                if (status >= 200 && status <= 299 || status == 304) {
                    return response;
                }
                throw new IOException("Unexpected response code " + status + " for " + request.getUrl());
            } catch (SocketTimeoutException e) {
                attemptRetry(request, new com.android.volley.ab());
            } catch (MalformedURLException e) {
                throw new RuntimeException("Bad URL " + request.getUrl(), e);
            } catch (IOException e) {
                if (response == null) {
                    throw new com.android.volley.n(e);
                }
                int status = response.statusCode;
                if (status == 401 || status == 403) {
                    attemptRetry(request, new com.android.volley.a_2(response));
                } else if (status >= 400 && status <= 499) {
                    throw new com.android.volley.ac(response);
                } else {
                    attemptRetry(request, new com.android.volley.aa(response));
                }
            }
        }
    }

    private static void attemptRetry(Request<?> request, VolleyError error) throws VolleyError {
        RetryPolicy policy = request.getRetryPolicy();
        policy.retry(error);
    }
}
