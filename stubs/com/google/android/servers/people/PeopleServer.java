// Replacement of the people server (the real one can't be had here), in memory, at the URL of the
// setting people.server_url: it keeps each account's people and circles, stars and unstars a
// person (people/<id>/star, people/<id>/unstar), creates a circle from the JSON circle it is sent
// (circles, ids "new1", "new2", ...) and changes a circle's fields to those of the JSON circle it
// is sent (circles/<id>), answering the person or circle as it now holds it. An unknown
// id is a 404.
package com.google.android.servers.people;

import com.google.android.servers.HttpReplacement;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PeopleServer extends HttpReplacement {
    private static final Pattern STAR = Pattern.compile("(?:^|/)people/([^/]+)/(star|unstar)$");
    private static final Pattern CIRCLE = Pattern.compile("(?:^|/)circles/([^/]+)$");
    private static final Pattern NEW_CIRCLE = Pattern.compile("(?:^|/)circles$");

    /** Each person and circle by id, as JSON; "account" names the account that holds it. */
    private final Map<String, JSONObject> people = new LinkedHashMap<>();
    private final Map<String, JSONObject> circles = new LinkedHashMap<>();
    /** The number of circles created here, which names the next one's id. */
    private int created;

    public PeopleServer() {
        super("/people");
    }

    public synchronized void addPerson(String account, String personId) throws Exception {
        people.put(personId, new JSONObject().put("account", account).put("id", personId)
                .put("starred", false));
    }

    public synchronized void addCircle(String account, String circleId, String displayName)
            throws Exception {
        circles.put(circleId, new JSONObject().put("account", account).put("id", circleId)
                .put("displayName", displayName).put("discoverable", false));
    }

    /** The person as held (a copy), or null. */
    public synchronized JSONObject person(String personId) throws Exception {
        JSONObject person = people.get(personId);
        return person == null ? null : new JSONObject(person.toString());
    }

    /** The circle as held (a copy), or null. */
    public synchronized JSONObject circle(String circleId) throws Exception {
        JSONObject circle = circles.get(circleId);
        return circle == null ? null : new JSONObject(circle.toString());
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        JSONObject held = null;
        Matcher star = STAR.matcher(path);
        Matcher circle = CIRCLE.matcher(path);
        if (star.find()) {
            held = people.get(star.group(1));
            if (held != null) {
                held.put("starred", star.group(2).equals("star"));
            }
        } else if (NEW_CIRCLE.matcher(path).find()) {
            JSONObject sent = new JSONObject(new String(body, StandardCharsets.UTF_8));
            held = new JSONObject().put("id", "new" + (++created))
                    .put("displayName", sent.optString("displayName"))
                    .put("discoverable", sent.optBoolean("discoverable"));
            circles.put(held.getString("id"), held);
        } else if (circle.find()) {
            held = circles.get(circle.group(1));
            if (held != null) {
                JSONObject change = new JSONObject(new String(body, StandardCharsets.UTF_8));
                for (Iterator<String> keys = change.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (!key.equals("id") && !key.equals("account")) {
                        held.put(key, change.get(key));
                    }
                }
            }
        }
        return held == null ? null : held.toString().getBytes(StandardCharsets.UTF_8);
    }
}
