package com.intellij.ide.seed.source;

/**
 * Seed for the hidden-string classes: keeps two longs and mixes them with a key.
 */
public final class SeedSource {
  private final long first;
  private final long second;

  private SeedSource(long first, long second) {
    this.first = first;
    this.second = second;
  }

  public static SeedSource of(long first, long second, Object context) {
    return new SeedSource(first, second);
  }

  public long derive(long k) {
    return first ^ second ^ k;
  }
}
