package com.android.cts.gms.googlehelp.form;

import java.util.List;

/** A form question: the answers it sends and the fields that must be filled before sending. */
public interface AnswerSource {
    /** The answers, each a question id and value pair (AnswerFactory). */
    List getAnswers();

    /** The Checkable2 fields that need an answer. */
    List getRequiredItems();
}
