/*
 * Shares one static int array through a getter and setter, defaulting to three zeroed ints when
 * the class loads.
 */
package com.intellij.ide.platform;

public class IntBufferHolder {
  private static int[] buffer;

  static {
    if (getBuffer() == null) {
      setBuffer(new int[3]);
    }
  }

  public static void setBuffer(int[] buffer) {
    IntBufferHolder.buffer = buffer;
  }

  public static int[] getBuffer() {
    return buffer;
  }
}
