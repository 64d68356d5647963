/*
 * Declares a checked exception with no fields or constructors of its own.
 */
package com.intellij.util.cipher;

public class DecodeException extends Exception{
}
