/*
 * Click listener that forwards a fixed URL and an optional analytics label to the handler held by
 * a ScopeAudienceFragment.
 */
package com.google.android.location.settings;

import android.view.View;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

final class LinkClickListener implements View.OnClickListener {
  private final String analyticsLabel;
  private final FavaDiagnosticsEntity diagnosticsEntity;
  final ScopeAudienceFragment fragment;
  private final String url;

  public LinkClickListener(ScopeAudienceFragment fragment, String url) {
    // Plain links carry no analytics label or diagnostics entity, so both are null.
    this(fragment, url, null, null);
  }

  public LinkClickListener(ScopeAudienceFragment fragment, String url, String analyticsLabel, FavaDiagnosticsEntity diagnosticsEntity) {
    this.fragment = fragment;
    this.url = url;
    this.analyticsLabel = analyticsLabel;
    this.diagnosticsEntity = diagnosticsEntity;
  }

  @Override
  public final void onClick(View v) {
    // The handler is read from the fragment at click time, so it is whatever the fragment set in
    // onCreateView.
    fragment.listener.onLinkClicked(url, analyticsLabel);
  }
}
