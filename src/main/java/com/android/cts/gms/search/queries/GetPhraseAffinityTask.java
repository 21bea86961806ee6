/*
 * Computes phrase-affinity scores of a query against a list of corpora and answers a
 * GetPhraseAffinityCall$Request. execute wraps the result of computePhraseAffinity in a
 * GetPhraseAffinityCall$Response and sets the status from whether that result carries an error
 * message. computePhraseAffinity first validates the request. Then, under the corpus manager lock,
 * it turns each corpus spec into a position list and section hints on one DocumentRecord. It
 * serializes that record and hands the bytes to the native index, which returns one score array.
 */
package com.android.cts.gms.search.queries;

import com.android.cts.gms.appdatasearch.AdMetadata;
import com.android.cts.gms.appdatasearch.CorpusId;
import com.android.cts.gms.appdatasearch.PhraseAffinityCorpusSpec;
import com.android.cts.gms.appdatasearch.PhraseAffinityResponse;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.icing.DocumentEntry2;
import com.android.cts.gms.icing.DocumentRecord;
import com.android.cts.gms.icing.IcingConfig2;
import com.android.cts.gms.icing.PositionList;
import com.android.cts.gms.icing.ResultCounts;
import com.android.cts.gms.icing.SearchSpec;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.icing.impl.NameValidator;
import com.android.cts.gms.icing.impl.NativeIndex;
import com.android.cts.gms.icing.impl.corpus.CorpusManager;
import com.android.cts.gms.search.SearchCall;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Map;

public class GetPhraseAffinityTask extends SearchCall {
  @Override
  protected final Object execute() {
    PhraseAffinityResponse response = computePhraseAffinity();
    GetPhraseAffinityCall$Response r = new GetPhraseAffinityCall$Response();
    r.phraseAffinityResponse = response;
    // Any status message on the response becomes a Status with code 8 carrying that text;
    // otherwise the status is SUCCESS. This includes the validation and package errors built by
    // computePhraseAffinity.
    r.status = (response.statusMessage != null) ?
        new Status(8, response.statusMessage, null) : Status.SUCCESS;
    return r;
  }

  public GetPhraseAffinityTask(IcingService service, String packageName, GetPhraseAffinityCall$Request request)
  {
    super(1, 2, service, packageName, request);
  }

  private PhraseAffinityResponse computePhraseAffinity() {
    String nameValidate = NameValidator.validatePhraseAffinity(((GetPhraseAffinityCall$Request)this.request).query, ((GetPhraseAffinityCall$Request)this.request).corpusSpecs);
    // Validation failures return before any lock is taken or any index work is done.
    if (nameValidate != null) {
      return AdMetadata.phraseAffinityError(nameValidate);
    }
    PhraseAffinityCorpusSpec[] corpusSpecs = ((GetPhraseAffinityCall$Request)this.request).corpusSpecs;
    DocumentRecord docScoringInfo = new DocumentRecord();
    docScoringInfo.query = ((GetPhraseAffinityCall$Request)this.request).query;
    IcingConfig2 config = new IcingConfig2();
    docScoringInfo.config = config;
    CorpusManager corpusStore = service.corpusManager;
    // Corpus lookups, hint building and the native scoring call all happen while this thread holds
    // the corpus manager's lock.
    synchronized (corpusStore.getLock())
    {
      // There is one slot per requested spec, in request order; a slot stays null when its corpus
      // is not found below.
      docScoringInfo.positionLists = new PositionList[corpusSpecs.length];
      ArrayList hintList = new ArrayList();
      for (int i = 0; i < corpusSpecs.length; i++) {
        CorpusId corpusId = corpusSpecs[i].corpusId;
        Map sectionFlagsMap = corpusSpecs[i].getSectionFlags();
        // One package that is missing or not globally searchable fails the whole request, and work
        // already done for earlier specs is dropped.
        if (!service.packageRegistry.isGloballySearchable(corpusId.packageName)) {
          return AdMetadata.phraseAffinityError("Package name non-existent or not globally searchable " + corpusId.packageName);
        }
        PositionList positionList = new PositionList();

        DocumentEntry2 documentEntry2 = corpusStore.getCorpusInfoByKey(corpusStore.getKey(new CorpusId(corpusId.packageName, corpusId.corpusName)));
        // An unknown corpus raises no error: its slot stays null and it adds no hints.
        if (documentEntry2 != null)
        {
          positionList.positions = new int[] { documentEntry2.id };
          for (int j = 0; j < documentEntry2.sections.length; j++) {
            SearchSpec section = documentEntry2.sections[j];
            Integer sectionFlags = (Integer)sectionFlagsMap.get(section.name);
            // Only sections named in the spec's section-flags map become hints. For example, a
            // corpus with sections title and body, whose map holds only title, yields one hint
            // whose valueTwo is 0, the index of title.
            if (sectionFlags != null)
            {
              ResultCounts correlation = new ResultCounts();
              correlation.valueOne = documentEntry2.id;
              correlation.valueTwo = j;
              correlation.valueThree = sectionFlags;
              correlation.kind = section.omniboxType;

              hintList.add(correlation);
            }
          }
          docScoringInfo.positionLists[i] = positionList;
        }
      }
      // The collected hints become the config's hint array; the current config.hints value is
      // passed to toArray as the array to fill or take the type from.
      config.hints = (ResultCounts[])hintList.toArray(config.hints);
      NativeIndex nativeIndex = service.nativeIndex;
      // The whole DocumentRecord, with query, config and position lists, is serialized to protobuf
      // nano bytes for the native call.
      int[] scores = nativeIndex.nativeGetPhraseAffinityScores(nativeIndex.nativePointer, MessageNano.toByteArray(docScoringInfo));
      // The response pairs the requested corpus ids, in request order, with the score array
      // exactly as the native index returns it.
      CorpusId[] corpusIds = new CorpusId[corpusSpecs.length];
      for (int k = 0; k < corpusSpecs.length; k++)
      {
        corpusIds[k] = corpusSpecs[k].corpusId;
      }
      return new PhraseAffinityResponse(corpusIds, scores);
    }
  }
}
