/*
 * Runs as a service task that indexes one corpus. execute logs the corpus and source, builds a
 * BlockTransform over the context's content resolver and the corpus's section names, then passes
 * it to indexDocuments with the stored mode, package name, full flag and timestamp; it always
 * returns null.
 */
package com.android.cts.gms.icing.impl;

import com.android.cts.gms.icing.DocumentEntry2;
import com.android.cts.gms.icing.IcingLog;

final class CorpusIndexTask extends ServiceTask {
  final Status2 service3;
  final String corpus;
  final String source;
  final int mode;
  final String packageName;
  final boolean full;
  final long timestamp;

  CorpusIndexTask(Status2 status, String corpus, String source,
                  int mode, String packageName, boolean full, long timestamp) {
    super(status);
    this.service3 = status;
    this.corpus = corpus;
    this.source = source;
    this.mode = mode;
    this.packageName = packageName;
    this.full = full;
    this.timestamp = timestamp;
  }

  @Override
  public final Object execute() {
    IcingLog.info("Indexing %s from %s", corpus, source);
    service3.indexDocuments(corpus, this.mode, packageName, full,
            new BlockTransform(service3.context.getContentResolver(),
            getSectionNames(corpus)), timestamp);
    return null;
  }

  /**
   * Looks up the corpus by key in the corpus manager and prefixes each section name, so sections
   * named title and body give section_title and section_body.
   */
  private String[] getSectionNames(String name) {
    DocumentEntry2 entry =
            service3.corpusStore.getCorpusManager().getCorpusInfoByKey(name);
    // An unknown corpus yields an empty array rather than null.
    if (entry == null) {
      return new String[0];
    }
    String[] names = new String[entry.sections.length];
    for (int i = 0; i < names.length; i++) {
      names[i] = "section_" + entry.sections[i].name;
    }
    return names;
  }
}
