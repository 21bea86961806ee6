package com.android.cts.gms.common.server;

import android.content.Context;

import com.android.cts.gms.auth.SyncException;
import com.android.volley.ac;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A client of one of the program's servers, under the name these callers use (see ServerClient).
 * It also sends the JSON entities of the apiary APIs (whose toString is their JSON form).
 */
public class ApiRequestConfig extends ServerClient {
    public ApiRequestConfig(Context context, String serverUrl, String apiPath, boolean cacheResponses,
            boolean verboseLogging, String apiaryTrace, String backendOverride) {
        super(context, serverUrl, apiPath, cacheResponses, verboseLogging, apiaryTrace,
                backendOverride);
    }

    /**
     * Sends the entity's JSON with the method to the path for the context's account and returns
     * the answer's JSON text; SyncException when the account gives no token.
     */
    public String performRequest(ClientContext clientContext, int method, String path,
            Object entity) throws SyncException, ac {
        // Checked before anything is sent, so a missing token fails without a network call.
        if (getAuthToken(clientContext) == null) {
            throw new SyncException("No auth token for " + clientContext.resolvedAccountName);
        }
        // A null entity sends no body. Otherwise the body is its toString, taken as JSON, in
        // UTF-8.
        byte[] body = entity == null ? null : entity.toString().getBytes(StandardCharsets.UTF_8);
        byte[] answer = send(clientContext, method, buildUrl(path), body, "application/json");
        // The answer is decoded as UTF-8, whatever charset the server declares.
        return new String(answer, StandardCharsets.UTF_8);
    }

    /**
     * Sends the entity (see performRequest) and reads the answer as the JSON object of a
     * responseType, which it returns. Its callers declare no failure: one comes as an
     * IllegalStateException whose cause is the server's error (or SyncException).
     */
    public JSONObject performRequest(ClientContext clientContext, int method, String path,
            Object entity, Class responseType) {
        try {
            // responseType only names the type in an error message; the result is a plain
            // JSONObject.
            return new JSONObject(performRequest(clientContext, method, path, entity));
        } catch (SyncException | ac e) {
            throw new IllegalStateException("Request to " + path + " failed", e);
        } catch (JSONException e) {
            throw new IllegalStateException(
                    "Unreadable " + responseType.getSimpleName() + " from " + path, e);
        }
    }

    /** Sends the entity without reading the answer (see performRequest). */
    public void sendRequest(ClientContext clientContext, int method, String path, Object entity)
            throws SyncException, ac {
        // The answer is read and then dropped, but failures still propagate.
        performRequest(clientContext, method, path, entity);
    }

    /**
     * Sends the entity (see performRequest) and reads the answer into a new responseType, made
     * with its constructor from a JSONObject.
     */
    public Object executeRequest(ClientContext clientContext, int method, String path,
            Object entity, Class responseType) throws SyncException, ac {
        String answer = performRequest(clientContext, method, path, entity);
        try {
            // responseType needs a public constructor that takes one JSONObject. Without one this
            // throws IllegalArgumentException, a caller's mistake rather than the server's.
            return responseType.getConstructor(JSONObject.class)
                    .newInstance(new JSONObject(answer));
        } catch (JSONException e) {
            // Unreadable JSON is thrown as ac, the checked failure this method declares.
            throw new ac("Unreadable answer from " + path, e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(responseType + " cannot be read from JSON", e);
        }
    }
}
