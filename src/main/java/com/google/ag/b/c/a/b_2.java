package com.google.ag.b.c.a;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/** Makes the XML parsers and serializers that the http code reads and writes with. */
public interface b_2 {
  /**
   * Gives the parser to read with; b gives the serializer.
   */
  XmlPullParser a();

  XmlSerializer b();
}
