package com.google.maps.api.android.lib6.gmm6.params;

import android.content.Context;

import com.google.maps.api.android.lib6.net.Request;

/**
 * The request that asks the maps server for newer map parameters and zoom tables than the ones
 * stored (ParameterManager.loadSync submits it with the stored versions and files; its listener
 * waits for it). The body it writes and the answer it reads
 * (BaseRequest's writeTo/readFrom) come with the dispatcher that calls them.
 */
final class SyncException implements Request {
  /** The parameter request's type number, which ParameterLoadListener checks on a failure. */
  static final int TYPE = 75;

  final Context context;
  /** Version of the stored parameters, or null when none are stored. */
  final Long parametersId;
  final String parametersPath;
  /** Version of the stored zoom tables, or null when none are stored. */
  final Long zoomTablesId;
  final String zoomTablesPath;

  SyncException(Context context, Long parametersId, String parametersPath, Long zoomTablesId,
      String zoomTablesPath) {
    this.context = context;
    this.parametersId = parametersId;
    this.parametersPath = parametersPath;
    this.zoomTablesId = zoomTablesId;
    this.zoomTablesPath = zoomTablesPath;
  }

  @Override
  public int getRequestType() {
    return TYPE;
  }
}
