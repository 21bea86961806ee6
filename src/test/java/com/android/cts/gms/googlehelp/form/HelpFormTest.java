package com.android.cts.gms.googlehelp.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.google.ae.data.NamePair;
import com.google.ae.data.h_2;
import com.google.ae.data.k;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** A help contact form: required answers gate sending, a dependent question follows its choice. */
@RunWith(RobolectricTestRunner.class)
public class HelpFormTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static k option(String id, String label, boolean ownWords) {
        k option = new k();
        option.a = id;
        option.b = label;
        option.d = ownWords;
        return option;
    }

    private static h_2 question(String id, boolean required, k... options) {
        h_2 question = new h_2();
        question.a = id;
        question.b = "<b>" + id + "</b>";
        question.c = required;
        question.e = options;
        return question;
    }

    private static String answers(AnswerSource source) {
        StringBuilder text = new StringBuilder();
        for (Object answer : source.getAnswers()) {
            text.append(((NamePair) answer).key).append('=').append(((NamePair) answer).value)
                    .append(';');
        }
        return text.toString();
    }

    @Test
    public void requiredAnswersOfShownQuestionsGateSending() {
        ValidatingLayout topicHost = new ValidatingLayout(app);
        FormRadioGroup topic = new FormRadioGroup(app, topicHost,
                question("topic", true, option("billing", "Billing", false),
                        option("other", "Other", true)));
        ValidatingLayout detailsHost =
                new ValidatingLayout(app, topic, topicHost, Set.of("other"));
        FormTextGroup details = new FormTextGroup(app, detailsHost, question("details", true));
        topic.setDependents(List.of(detailsHost));
        List<Checkable2> required = new ArrayList<>(topic.getRequiredItems());
        required.addAll(details.getRequiredItems());
        View send = new View(app);
        new ValidationGate(send, required);

        assertFalse(send.isEnabled());
        assertEquals(View.GONE, detailsHost.getVisibility());

        topic.check(1);
        assertTrue(send.isEnabled());
        assertEquals("topic=billing;", answers(topic));

        topic.check(2);
        assertEquals(View.VISIBLE, detailsHost.getVisibility());
        assertFalse(send.isEnabled());

        details.editor.setText("It broke");
        assertTrue(send.isEnabled());
        assertEquals("details=It broke;", answers(details));
        assertEquals("topic=other;topic--other=;", answers(topic));
        assertEquals("details *", details.editor.getContentDescription().toString());
    }

    @Test
    public void textQuestionWithExtraRowsNumbersItsAnswers() {
        h_2 lines = question("lines", false);
        lines.q = true;
        FormTextGroup group = new FormTextGroup(app, new ValidatingLayout(app), lines);
        group.editor.setText("first");
        View add = group.getChildAt(1);
        assertEquals(View.VISIBLE, add.getVisibility());

        add.performClick();
        ((android.widget.EditText) group.extraFields.get(0)).setText("second");

        assertEquals("lines_0=first;lines_1=second;", answers(group));
    }

    @Test
    public void aRequiredFieldShowingOnlyItsHintKeepsSendingOff() {
        h_2 details = question("details", true);
        details.l = "Describe the problem";
        FormTextGroup group = new FormTextGroup(app, new ValidatingLayout(app), details);
        View send = new View(app);
        new ValidationGate(send, new ArrayList<>(group.getRequiredItems()));

        assertFalse(send.isEnabled());
    }

    @Test
    public void anotherRowCanBeAddedOnceTheAddedRowHasText() {
        h_2 lines = question("lines", false);
        lines.q = true;
        FormTextGroup group = new FormTextGroup(app, new ValidatingLayout(app), lines);
        group.editor.setText("first");
        View add = group.getChildAt(1);

        add.performClick();
        assertEquals(View.GONE, add.getVisibility());
        ((android.widget.EditText) group.extraFields.get(0)).setText("second");
        assertEquals(View.VISIBLE, add.getVisibility());
    }
}
