/*
 * Enum of three operating systems; their ordinals follow the declared order.
 */
package com.intellij.util.system;

public enum OS {
  Windows, macOS, Linux
}
