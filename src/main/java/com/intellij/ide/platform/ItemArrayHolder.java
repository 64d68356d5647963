/*
 * Shares one static Item array through a getter and setter; class loading installs a one-slot
 * array whose element is null.
 */
package com.intellij.ide.platform;

import com.intellij.ide.platform.Item;

public final class ItemArrayHolder {
  private static Item[] items;

  static {
    if (getItems() == null) {
      setItems(new Item[1]);
    }
  }

  public static void setItems(Item[] items) {
    ItemArrayHolder.items = items;
  }

  public static Item[] getItems() {
    return items;
  }
}
