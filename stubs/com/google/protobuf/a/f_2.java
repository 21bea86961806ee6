// Stand-in for the micro protocol-buffer runtime: short name of MessageMicro.
package com.google.protobuf.a;

import com.google.protobuf.micro.MessageMicro;

/** Its members are MessageMicro's. */
public abstract class f_2 extends MessageMicro {
}
