/*
 * Handler contract with one entry point for People operations and one for image status requests,
 * both given the caller's context.
 */
package com.android.cts.gms.people.service;

import android.content.Context;

import com.android.cts.gms.people.service.operations.image.ImageStatus;

/**
 * Interface for handling PeopleOperation request.
 */
public interface PeopleRequestHandler {
  void handle(Context context, PeopleOperation op);

  void handle(Context context, ImageStatus request);
}
