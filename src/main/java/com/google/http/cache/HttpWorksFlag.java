package com.google.http.cache;

/**
 * Stores persistent a bit indicating whether or not the Http service works.
 */
public abstract class HttpWorksFlag extends CachedFlag implements StatefulFlag {
  public HttpWorksFlag() {
    // Every instance shares the "HttpWorks" key, so they read and write one stored flag.
    super("HttpWorks");
  }
}
