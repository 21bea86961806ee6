package com.android.cts.gms.search.queries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.cts.gms.appdatasearch.QuerySpecification;
import com.android.cts.gms.appdatasearch.RegisterCorpusInfo;
import com.android.cts.gms.appdatasearch.RegisterSectionInfo;
import com.android.cts.gms.appdatasearch.SearchResultsIterator;
import com.android.cts.gms.appdatasearch.internal.AppDataSearchInterface;
import com.android.cts.gms.appdatasearch.internal.AppDataSearchStub;
import com.android.cts.gms.icing.impl.IcingAppDataSearchTest;
import com.android.cts.gms.icing.impl.IcingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test queries a live IcingService whose notes corpus was registered and indexed for APP just
 * before it.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryOperationTest {
  private static final String APP = "com.example.notes";

  private IcingService service;

  @Before
  public void registerAndIndexTheNotes() throws Exception {
    // The provider is created under the package name as its authority before the corpus is
    // registered and indexed for that package.
    Robolectric.buildContentProvider(IcingAppDataSearchTest.NotesProvider.class).create(APP);
    service = Robolectric.buildService(IcingService.class).create().get();
    AppDataSearchInterface search = AppDataSearchStub.asInterface(service.onBind(new Intent(IcingService.ACTION_INDEX_SERVICE)));
    search.registerCorpus(APP, IcingAppDataSearchTest.notesCorpus());
    // Asserted here so that a failed indexing request fails setup instead of showing up later as
    // empty query results.
    assertTrue(search.requestIndexing(APP, "notes", 0, null));
  }

  /**
   * Every query is made for APP with a fresh default QuerySpecification. The corpora may be null,
   * and start and numResults are passed through unchecked.
   */
  private QueryCall$Response query(String query, String[] corpora, int start, int numResults) {
    QueryCall$Request request = new QueryCall$Request();
    request.query = query;
    request.packageName = APP;
    request.corpusNames = corpora;
    request.start = start;
    request.numResults = numResults;
    request.querySpec = new QuerySpecification();
    return (QueryCall$Response) new QueryOperation(service, APP, request, QueryOperation.createSession(request.querySpec)).execute();
  }

  @Test
  public void theAppsIndexedDocumentsAnswerItsQuery() {
    QueryCall$Response response = query("lunch", new String[] {"notes"}, 0, 10);

    assertTrue(response.status.isSuccess());
    // Two matches come back in this order: note/1 first, then note/3.
    assertEquals(2, response.results.count);
    SearchResultsIterator rows = response.results.newIterator();
    rows.next();
    assertEquals("note/1", rows.getUri());
    assertEquals("notes", rows.getCorpusName());
    rows.next();
    assertEquals("note/3", rows.getUri());
    assertFalse(rows.hasNext());
  }

  @Test
  public void anotherCorpusWithTheSameUrisAddsOnlyItsOwnMatches() throws Exception {
    RegisterCorpusInfo tags = IcingAppDataSearchTest.notesCorpus();
    tags.name = "tags";
    // The copy keeps the notes corpus's URIs but turns its third section into a "tag" section, so
    // only this corpus indexes the tag.
    tags.sections[2] = new RegisterSectionInfo("tag", "plain", false, 1, false, null, null, null, null);
    AppDataSearchInterface search = AppDataSearchStub.asInterface(service.onBind(new Intent(IcingService.ACTION_INDEX_SERVICE)));
    search.registerCorpus(APP, tags);
    assertTrue(search.requestIndexing(APP, "tags", 0, null));

    // Only the tags corpus's note/3 holds "work" (the notes corpus does not index its tag).
    QueryCall$Response response = query("work", new String[] {"notes", "tags"}, 0, 10);
    assertEquals(1, response.results.count);
    assertEquals("tags", response.results.newIterator().next().getCorpusName());
  }

  @Test
  public void badArgumentsAndUnknownCorporaAreErrorsWithoutResults() {
    QueryCall$Response unknown = query("lunch", new String[] {"mail"}, 0, 10);
    // Both an unknown corpus and a negative start give status 8. The results are still present,
    // with a count of 0.
    assertEquals(8, unknown.status.statusCode);
    assertEquals("No corpus found: mail", unknown.status.statusMessage);
    assertEquals(0, unknown.results.count);

    // The null corpora are not the error here; a start of -1 is.
    QueryCall$Response negative = query("lunch", null, -1, 10);
    assertEquals(8, negative.status.statusCode);
    assertEquals(0, negative.results.count);
  }
}
