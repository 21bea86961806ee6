package com.android.cts.gms.googlehelp.common;

import com.android.cts.gms.googlehelp.proto.StoredValue;
import com.google.ae.data.NamePair;

/** Makes the answers a help form sends: the question's id and the answer given to it. */
public final class AnswerFactory {
    private AnswerFactory() {
    }

    /**
     * The question's id goes in key and the answer in value, both stored as given, null included.
     */
    public static NamePair create(String question, String answer) {
        NamePair pair = new NamePair();
        pair.key = question;
        pair.value = answer;
        return pair;
    }

    /** The key of a server config entry: its name and number (-1: none). */
    public static StoredValue createKey(String name, int number) {
        StoredValue key = new StoredValue();
        key.text = name;
        key.number = number;
        return key;
    }
}
