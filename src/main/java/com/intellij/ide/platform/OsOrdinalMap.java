package com.intellij.ide.platform;

import com.intellij.util.system.OS;

/**
 * Maps {@link OS} enum ordinals to switch case numbers.
 */
class OsOrdinalMap {

  /**
   * Sized from the runtime enum, so unmapped ordinals stay 0, which matches no case number.
   */
  static final int[] ordinalMap = new int[OS.values().length];

  static {
    // constants missing at runtime are skipped
    try {
      ordinalMap[OS.Windows.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      ordinalMap[OS.macOS.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      ordinalMap[OS.Linux.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
  }
}
