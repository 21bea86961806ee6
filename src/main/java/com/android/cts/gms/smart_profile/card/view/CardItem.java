/*
 * Holds the data for one card entry, or for a group of entries when items is set; CardItemBuilder
 * fills the fields.
 */
package com.android.cts.gms.smart_profile.card.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

import java.util.List;

public final class CardItem {
  public String title;
  Drawable icon;
  Intent intent;
  FavaDiagnosticsEntity diagnostics;
  String subtitle;
  String description;
  String actionLabel;
  public Drawable actionIconSecondary;
  FavaDiagnosticsEntity actionDiagnostics;
  Intent actionIntent;
  boolean highlighted;
  public boolean compact;
  String actionTitle;
  String actionDescription;
  /**
   * Set only on group items made by addGroup, where it holds the grouped entries.
   */
  List items;
  String actionSubtitle;
  public Drawable actionIcon;
  public boolean actionEnabled;
  int kind;
  public Drawable actionIconAlt;

  CardItem(byte unused) {
    this();
  }

  private CardItem() {
  }

  /**
   * An entry has content only when it has an icon or a title; a subtitle or description alone does
   * not count.
   */
  final boolean hasContent() {
    return icon != null || title != null;
  }

  public static void addGroup(List list, List list2) {
    if (!list2.isEmpty()) {
      CardItemBuilder cardItemBuilder = new CardItemBuilder();
      CardItem cardItem = cardItemBuilder.item;
      cardItem.items = list2;
      list.add(cardItem);
    }
  }
}
