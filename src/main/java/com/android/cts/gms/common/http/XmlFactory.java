package com.android.cts.gms.common.http;

import android.util.Xml;

import com.google.ag.b.c.a.b_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Factory for creating XML parsers and serializers that utilizes the Android XML implementation.
 */
public final class XmlFactory implements b_2 {
  /**
   * Parsers come straight from the platform, so incoming XML is not filtered.
   */
  @Override
  public final XmlPullParser a() {
    return Xml.newPullParser();
  }

  /**
   * Only the serializer is wrapped, so outgoing text and attribute values lose control characters.
   */
  @Override
  public final XmlSerializer b() {
    return new SanitizingXmlSerializer(Xml.newSerializer());
  }
}
