/*
 * Collects plusone fields through chained setters and builds a PlusonesEntity from them. Each
 * setter also adds its field's id to fieldIds, and build passes that set to the entity, so only
 * recorded ids count as present.
 */
package com.android.cts.gms.plus.service.pos;

import com.android.cts.gms.plus.service.pos.PlusonesEntity.MetadataEntity;

import java.util.HashSet;
import java.util.Set;

public final class PlusonesEntityBuilder
{
  private MetadataEntity metadata;
  private boolean recommended;
  public final Set fieldIds = new HashSet();
  private String annotation;
  public String pageId;
  private String title;

  public final PlusonesEntityBuilder setAnnotation(String annotation)
  {
    this.annotation = annotation;
    this.fieldIds.add(Integer.valueOf(4));
    return this;
  }

  public final PlusonesEntityBuilder setRecommended(boolean recommended)
  {
    this.recommended = recommended;
    this.fieldIds.add(Integer.valueOf(5));
    return this;
  }

  public final PlusoneData build()
  {
    // Ids 4 and 5 are in the set only if setAnnotation or setRecommended ran before this call.
    return new PlusonesEntity(this.fieldIds, this.pageId, this.title, this.annotation, this.recommended, this.metadata);
  }
}
