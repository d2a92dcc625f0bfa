/*
 * Fixed File handles for the kernel's TCP, TCP6 and UDP socket tables under /proc/net.
 */
package app.network;

import java.io.File;

public abstract class ProcNetFiles {
  public static final File tcp = new File("/proc/net/tcp");
  public static final File tcp6 = new File("/proc/net/tcp6");
  public static final File udp = new File("/proc/net/udp");
}
