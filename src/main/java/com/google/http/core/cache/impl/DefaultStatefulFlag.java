package com.google.http.core.cache.impl;

import com.google.http.cache.HttpWorksFlag;

/** The "HttpWorks" flag, kept in the legacy cache manager's storage. */
public final class DefaultStatefulFlag extends HttpWorksFlag {
}
