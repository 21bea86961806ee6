package com.google.ac.enrollment;

/**
 * A request to the enrollment server before it is encrypted: its kind and its serialized body.
 */
public final class Payload {
  final RequestType type;
  /**
   * The body is stored as given, so changes to the array before encryption change what is sent.
   */
  final byte[] body;

  public Payload(RequestType type, byte[] body) {
    this.type = type;
    this.body = body;
  }
}
