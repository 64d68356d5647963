/*
 * An empty class with no fields, methods or constructor of its own.
 */
package com.intellij.ide.platform;

public class Item {
}
