package com.google.ads.proto.request;

/**
 * Interface without members.
 */
public interface RequestProtos {}
