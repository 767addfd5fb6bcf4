/*
 * Both static methods ignore their arguments, return fixed constants and keep no state.
 */
package com.app.client.ui.widget.scroll;

public class ChecksumHelper {

  public static double getRatio() {
    return 0.2517156556644182;
  }

  public static int computeChecksum(String extra, long quality) {
    return -2051984328;
  }
}
