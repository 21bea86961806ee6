package com.android.cts.gms.googlehelp.common;

import com.google.ae.data.NamePair;

/** Makes the answers a help form sends: the question's id and the answer given to it. */
public final class AnswerFactory {
    private AnswerFactory() {
    }

    public static NamePair create(String question, String answer) {
        NamePair pair = new NamePair();
        pair.key = question;
        pair.value = answer;
        return pair;
    }
}
