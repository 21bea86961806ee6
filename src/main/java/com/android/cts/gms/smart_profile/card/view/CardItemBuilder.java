/*
 * Fluent builder that fills a single CardItem, which is created in the constructor and exposed
 * through the item field. Each setter writes one field and returns the builder so calls can be
 * chained. The item field returns the same object the builder keeps writing to, so setter calls
 * made after the item is handed out still change it.
 */
package com.android.cts.gms.smart_profile.card.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

public final class CardItemBuilder {
  public final CardItem item;

  public CardItemBuilder() {
    this.item = new CardItem((byte) 0);
  }

  public final CardItemBuilder setIcon(Drawable drawable) {
    item.icon = drawable;
    return this;
  }

  public final CardItemBuilder setSubtitle(String str) {
    item.subtitle = str;
    return this;
  }

  /**
   * Sets kind to 3; the public compact field is left unchanged.
   */
  public final CardItemBuilder setCompact() {
    item.kind = 3;
    return this;
  }

  public final CardItemBuilder setDescription(String str) {
    item.description = str;
    return this;
  }

  public final CardItemBuilder setActionLabel(String str) {
    item.actionLabel = str;
    return this;
  }

  public final CardItemBuilder setIntent(Intent intent) {
    item.intent = intent;
    return this;
  }

  public final CardItemBuilder setDiagnostics(FavaDiagnosticsEntity favaDiagnosticsEntity) {
    item.diagnostics = favaDiagnosticsEntity;
    return this;
  }

  /**
   * Writes actionIconSecondary, not the public actionIcon field.
   */
  public final CardItemBuilder setActionIcon(Drawable drawable) {
    item.actionIconSecondary = drawable;
    return this;
  }

  public final CardItemBuilder setActionIntent(Intent intent) {
    item.actionIntent = intent;
    return this;
  }

  public final CardItemBuilder setActionDiagnostics(FavaDiagnosticsEntity favaDiagnosticsEntity) {
    item.actionDiagnostics = favaDiagnosticsEntity;
    return this;
  }

  /**
   * The flag cannot be cleared once set; a new builder starts unhighlighted.
   */
  public final CardItemBuilder setHighlighted() {
    item.highlighted = true;
    return this;
  }

  public final CardItemBuilder setActionDescription(String str) {
    item.actionDescription = str;
    return this;
  }

  public final CardItemBuilder setActionSubtitle(String str) {
    item.actionSubtitle = str;
    return this;
  }

  public final CardItemBuilder setActionTitle(String str) {
    item.actionTitle = str;
    return this;
  }
}
