/*
 * Maps one-byte tags to packet classes in both directions, filled once by the first static block,
 * and builds packets and debug text from those maps. getTag reads the class map, while parsePacket
 * reads the tag map and constructs a new instance of the stored class. The get and set helpers
 * branch on runtime type to reach a field that differs per type. appendPacket picks a debug layout
 * per tag and falls back to a reflective dump in appendFields, which skips names in
 * excludedFields.
 */
package com.google.mcs.core;

import com.google.mcs.proto.EmptyMessage;
import com.google.mcs.proto.EmptyMessage2;
import com.google.mcs.proto.Envelope;
import com.google.mcs.proto.KeyValue;
import com.google.mcs.proto.Value2;
import com.google.mcs.proto.Node;
import com.google.mcs.proto.Progress;
import com.google.mcs.proto.Request;
import com.google.mcs.proto.StreamStatus;
import com.google.mcs.proto.StringList;
import com.google.mcs.proto.StringPairMessage;
import com.google.mcs.proto.Timing;
import com.google.mcs.proto.TraceRecord;
import com.google.protobuf.a.a_2;
import com.google.protobuf.a.f_2;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Registry of known packet types recognizable by the MCS protocol.
 */
public final class PacketRegistry {

  /**
   * Keyed by getClass(), so getTag only finds the exact class that was registered.
   */
  static Map classToTag = new HashMap();
  static Map tagToPacket = new HashMap();

  private static List excludedFields;

  static {
    // Tags are sparse: 0, 1, 2, 3, 4, 7, 8, 10 and 16.
    register((byte) 0, new Progress());
    register((byte) 1, new Timing());
    register((byte) 4, new EmptyMessage());
    register((byte) 10, new StringPairMessage());
    register((byte) 3, new Node());
    register((byte) 7, new Request());
    register((byte) 8, new TraceRecord());
    register((byte) 16, new StringList());
    register((byte) 2, new Envelope());
  }

  private static void register(byte tag, f_2 packet) {
    classToTag.put(packet.getClass(), Byte.valueOf(tag));
    tagToPacket.put(Byte.valueOf(tag), packet);
  }

  /**
   * Returns -1 for null and -2 for an unregistered class; registered tags are all non-negative, so
   * neither sentinel collides with a real tag.
   */
  public static byte getTag(f_2 packet) {
    if (packet == null) {
      return -1;
    }

    Byte tag = (Byte) classToTag.get(packet.getClass());
    if (tag == null) {
      return -2;
    }
    return tag.byteValue();
  }

  /**
   * Throws IOException for an unregistered tag; otherwise each call builds a new object from the
   * prototype's class, leaving the shared prototype untouched.
   */
  public static f_2 parsePacket(byte tag, byte[] data) throws IOException {
    f_2 proto = (f_2) tagToPacket.get(Byte.valueOf(tag));
    if (proto == null) {
      throw new IOException("Unknown tag");
    }
    Class cls = proto.getClass();
    try {
      proto = (f_2) cls.newInstance();
    } catch (InstantiationException e) {
      proto = null;
    } catch (IllegalAccessException e) {
      proto = null;
    }
    // An empty array skips the call to a, so a tag with no body yields a freshly constructed
    // instance.
    if (data.length > 0) {
      proto.a(data, data.length);
    }
    return proto;
  }

  public static String getStringValue(f_2 packet) {
    if (packet instanceof Request) {
      return ((Request) packet).source;
    } else if (packet instanceof TraceRecord) {
      return ((TraceRecord) packet).label;
    }
    return null;
  }

  /**
   * Precondition: packet is a Request or a TraceRecord, since every non-Request is cast to
   * TraceRecord.
   */
  public static void setStringValue(f_2 packet, String val) {
    if (packet instanceof Request) {
      ((Request) packet).setSource(val);
    } else {
      ((TraceRecord) packet).setLabel(val);
    }
  }

  /**
   * Handles four types and returns -1 for all others; appendPacket relies on this when printing
   * lastStream and status.
   */
  static int getIntValue(f_2 packet) {
    if (packet instanceof Request) {
      return ((Request) packet).limit;
    } else if (packet instanceof TraceRecord) {
      return ((TraceRecord) packet).count;
    } else if (packet instanceof Progress) {
      return ((Progress) packet).index;
    } else if (packet instanceof Timing) {
      return ((Timing) packet).index;
    } else
    return -1;
  }

  /**
   * Other packet types are left unchanged without error.
   */
  public static void setLongValue(f_2 packet, long val) {
    if (packet instanceof Request) {
      ((Request) packet).setTotal(val);
    } else if (packet instanceof Envelope) {
      ((Envelope) packet).setStamp(val);
    } else if (packet instanceof Progress) {
      ((Progress) packet).setWeight(val);
    } else if (packet instanceof Timing) {
      ((Timing) packet).setWeight(val);
    } else if (packet instanceof TraceRecord) {
      ((TraceRecord) packet).setElapsed(val);
    }
  }

  public static void setStreamStatus(f_2 packet, StreamStatus status) {
    if (packet instanceof Envelope) {
      ((Envelope) packet).setDetail(status);
    } else if (packet instanceof Progress) {
      ((Progress) packet).setDetail(status);
    } else if (packet instanceof TraceRecord) {
      ((TraceRecord) packet).setDetail(status);
    }
  }

  static void setIntValue(f_2 packet, int val) {
    if (packet instanceof Request) {
      ((Request) packet).setLimit(val);
    } else if (packet instanceof Progress) {
      ((Progress) packet).setIndex(val);
    } else if (packet instanceof Timing) {
      ((Timing) packet).setIndex(val);
    } else if (packet instanceof TraceRecord) {
      ((TraceRecord) packet).setCount(val);
    }
  }

  public static String toDebugString(String s, f_2 packet) {
    StringBuilder sb = new StringBuilder();
    sb.append(s).append(" ");
    appendPacket(sb, packet);
    return sb.toString();
  }


  private static void appendFields(StringBuilder sb, f_2 packet) {
    // Dumps declared fields via reflection, dropping the trailing character of each field name
    Field[] fields = packet.getClass().getDeclaredFields();
    // Any exception while reading a field is appended as text instead of thrown, so the output can
    // stop before the closing parenthesis.
    try {
      sb.append("(");
      for (int i = 0; i < fields.length; i++) {
        String n = fields[i].getName();
        fields[i].setAccessible(true);
        Object o = fields[i].get(packet);
        // Boolean values are dropped before the name is trimmed, so no Boolean-valued field ever
        // appears, whatever its name.
        if (o instanceof Boolean) {
          continue;
        }
        // Example: a declared field named countX is printed as count; a one-character name becomes
        // empty.
        n = n.substring(0, n.length() - 1);
        if (excludedFields.contains(n)) {
          continue;
        }
        sb.append(n).append('=');
        if (o instanceof f_2) {
          appendPacket(sb, (f_2) o);
        } else if (o instanceof f_2[]) {
          sb.append("[");
          f_2[] a = (f_2[]) o;
          for (int j = 0; j < a.length; j++) {
            appendPacket(sb, a[j]);
            sb.append(",");
          }
          sb.append("]");
        } else {
          sb.append(o);
        }
        sb.append(",");
      }
      sb.append(")");
    } catch (Exception ex) {
      sb.append("Error generating: " + ex);
    }
  }

  /**
   * The tag from getTag picks the layout, and the lastStream and status suffixes are added after
   * every layout.
   */
  private static void appendPacket(StringBuilder sb, f_2 packet) {
    byte tag = getTag(packet);

    int nStatus;
    switch (tag) {
      case 0:
      case 1: {
        sb.append("Heartbeat ").append(tag);
        break;
      }

      case 2: {
        sb.append("LoginRequest: ack(");
        Envelope ast = ((Envelope) packet);
        // Prints every entry of tags, then each items entry as key:value, each followed by a
        // space.
        Iterator i = ast.tags.iterator();
        while (i.hasNext()) {
          sb.append((String) i.next()).append(" ");
        }
        Iterator it = ast.items.iterator();
        while (it.hasNext()) {
          KeyValue ss = (KeyValue) it.next();
          sb.append(ss.key).append(':').append(ss.value).append(" ");
        }

        sb.append(")");
        break;
      }
      case 3: {
        // A non-null parent selects the error text plus a full field dump.
        if (((Node) packet).parent != null) {
          sb.append("LoginResponse ERROR ");
          appendFields(sb, packet);
        } else {
          sb.append("LoginResponse OK");
        }
        break;
      }
      case 7: {
        Request iq = ((Request) packet);
        int t = iq.count;
        // Counts 13 and 12 add a label first; IQ: and the field dump follow for every count.
        if (t == 13) {
          sb.append("StreamAck");
        } else if (t == 12) {
          sb.append("SelectiveAck ");
          appendFields(sb, packet);
        }
        sb.append("IQ: ");
        appendFields(sb, packet);
        break;
      }
      case 8: {
        TraceRecord dm = (TraceRecord) packet;

        sb.append("DataMessage: app=").append(dm.target)
            .append(" extras=").append(dm.items.size())
            .append(" from=").append(dm.author)
            .append(" ");

        if (dm.timestamp != 0) {
          sb.append(" user=").append(dm.timestamp);
        }

        break;
      }
      // Reached by registered tags without a case (4, 10, 16) and by -2 for unregistered classes.
      default:
        sb.append("Packet: " + tag);
        appendFields(sb, packet);
    }
    // stream id and status appended to all packets
    nStatus = getIntValue(packet);
    // Example: a Progress whose index is 5 prints Heartbeat 0lastStream=5status=5 with no
    // separator; a type getIntValue does not cover yields -1, so only status=-1 is printed.
    if (nStatus > 0) {
      sb.append("lastStream=").append(nStatus);
    }
    nStatus = getIntValue(packet);
    if (nStatus != 0) {
      sb.append("status=").append(nStatus);
    }
  }

  /**
   * Builds a Request with count 1, an empty label and an owner Value2 whose index is 13.
   */
  public static Request createLoginPacket() {
    Request req = new Request();
    req.setCount(1);

    req.setLabel("");
    new EmptyMessage2();

    Value2 item = new Value2();
    item.setIndex(13);
    item.setData(a_2.b);
    req.setOwner(item);
    return req;
  }

  static {
    // Runs after the registration block, before any outside call can reach appendFields.
    excludedFields = Arrays.asList(new String[]{
        "authToken",
    });
  }
}
