package com.android.cts.gms.googlehelp.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.googlehelp.GoogleHelp;
import com.android.cts.gms.googlehelp.helpactivities.HelpActivity;
import com.android.cts.gms.googlehelp.storage.HelpResponseDatabase;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A help search on the help screen, answered by the help server, and an answer opened from it. */
@RunWith(RobolectricTestRunner.class)
public class HelpSearchTest {

    /**
     * Stops the servers that the test started.
     */
    @After
    public void tearDown() {
        Servers.stop();
    }

    /** Runs the main looper until the condition holds (the tasks work on background threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            Host.runPending();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The position of the title in the list, or -1 (the server keeps other tests' articles). */
    private static int position(ListView list, String title) {
        // A list with no adapter yet counts as "not found", so polling before the data arrives
        // gets -1 instead of an exception.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (title.equals(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void searchShowsTheServersMatchesAndOpensTheArticle() throws Exception {
        Host.serve();
        Servers.start();
        Servers.HELP.putArticle("com.android.cts.gms", "a1", "Reset your password",
                "<p>Open <b>Settings</b>, then Security.</p>", null, 1);
        Servers.HELP.putArticle("com.android.cts.gms", "a2", "Sync your contacts",
                "<p>Turn on sync.</p>", null, 1);
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class,
                new GoogleHelp("product").toIntent()).setup().get();

        ListView home = (ListView) activity.findViewById(ViewIds.helpSuggestions);
        // Requires both titles to be adjacent and in this order. The second check rules out
        // "Reset" at -1 with "Sync" at 0, which would also satisfy 0 == -1 + 1.
        await(() -> position(home, "Sync your contacts") == position(home, "Reset your password") + 1
                && position(home, "Reset your password") >= 0);

        EditText search = (EditText) activity.findViewById(ViewIds.helpSearch);
        search.setText("password");
        // Fires the search as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView results = (ListView) activity.findViewById(ViewIds.helpResults);
        await(() -> results.getVisibility() == View.VISIBLE);
        // Of the articles put here, only "Reset your password" matches "password".
        assertEquals(1, results.getAdapter().getCount());
        assertEquals(View.GONE, home.getVisibility());

        results.performItemClick(null, 0, 0);
        TextView article = (TextView) activity.findViewById(ViewIds.helpArticle);
        await(() -> article.getVisibility() == View.VISIBLE);
        // The article HTML is shown as text: the tags are dropped, and the title and body are
        // separated by a blank line.
        assertEquals("Reset your password\n\nOpen Settings, then Security.",
                article.getText().toString().trim());
    }

    @Test
    public void suggestionsArePrefetchedAndOpenFromTheStoredCopyWithoutTheServer() throws Exception {
        Host.serve();
        Servers.start();
        Servers.HELP.putArticle("com.android.cts.gms", "gone", "Old article", "<p>Kept</p>", null, 1);
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class,
                new GoogleHelp("product").toIntent()).setup().get();
        ListView home = (ListView) activity.findViewById(ViewIds.helpSuggestions);
        await(() -> position(home, "Old article") >= 0);
        // The suggestions' articles are prefetched into the response database.
        HelpResponseDatabase database = new HelpResponseDatabase(activity, "com.android.cts.gms");
        // Waits until the prefetch has stored the answer before the server loses it. Otherwise the
        // click could still reach the server.
        await(() -> database.getAnswer("answer_id:gone") != null);
        // From here on, only the stored copy can supply the article.
        Servers.HELP.removeArticle("com.android.cts.gms", "gone");

        home.performItemClick(null, position(home, "Old article"), 0);
        TextView article = (TextView) activity.findViewById(ViewIds.helpArticle);
        await(() -> article.getVisibility() == View.VISIBLE);
        assertEquals("Old article\n\nKept", article.getText().toString().trim());
    }

    @Test
    public void theHomeListKeepsTheSavedSuggestionsAfterTheServersNewOnes() throws Exception {
        Host.serve();
        Servers.start();
        Servers.HELP.putArticle("com.android.cts.gms", "s1", "Saved article", "<p>S</p>", null, 1);
        HelpActivity first = Robolectric.buildActivity(HelpActivity.class,
                new GoogleHelp("product").toIntent()).setup().get();
        ListView firstHome = (ListView) first.findViewById(ViewIds.helpSuggestions);
        await(() -> position(firstHome, "Saved article") >= 0);
        HelpResponseDatabase database = new HelpResponseDatabase(first, "com.android.cts.gms");
        // Waits until the suggestions are saved before the server's list changes.
        await(() -> database.getResults(first, "suggestions:", "SUGGESTION_CLICKED", 0) != null);
        Servers.HELP.removeArticle("com.android.cts.gms", "s1");
        Servers.HELP.putArticle("com.android.cts.gms", "n1", "New article", "<p>N</p>", null, 1);

        HelpActivity second = Robolectric.buildActivity(HelpActivity.class,
                new GoogleHelp("product").toIntent()).setup().get();
        ListView home = (ListView) second.findViewById(ViewIds.helpSuggestions);
        // The server's new suggestion must come first, with the saved one after it.
        await(() -> position(home, "New article") >= 0
                && position(home, "Saved article") > position(home, "New article"));
    }
}
