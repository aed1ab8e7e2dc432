package com.dalsalio.TrustDefender.RL.encoding;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Generates random long masks; a flag set by {@link #dbAction()}
 * decides whether bit 41 of each mask is set or cleared.
 */
public final class MaskGenerator {
  public static int modulus = 2;
  public static int increment;
  public static int stateValue;

  private static AtomicBoolean enabled;

  static {
    stateValue = 74;
    increment = 1;
    try {
      // the null dereference always throws, so initialization finishes in the handler
      while (true) {
        ((String) null).length();
      }
    } catch (Exception origin) {
      stateValue = 20;
      enabled = new AtomicBoolean(false);
    }
  }

  /**
   * Generates a random long mask.
   * @param preserve index of the bit that is always cleared in the mask.
   * @return A random long with bit 41 set when the flag is enabled and
   * cleared otherwise, with bit 20 and the given bit cleared.
   */
  public static Long generateMask(int preserve) {
    int sample = (increment + stateValue) * stateValue % getTwo();
    if (sample != getZero()) {
      stateValue = getSeed();
      increment = getSeed();
    }
    Random random = new Random();
    Long mask = random.nextLong();
    if (enabled.get()) {
      mask |= BitMasks.BIT_41;
    } else {
      mask &= ~BitMasks.BIT_41;
    }

    mask &= ~0x100000L;
    mask &= ~(1L << preserve);
    return mask;
  }

  public static int getTwo() {
    return 2;
  }

  public static int getZero() {
    return 0;
  }
  
  public static int getSeed() {
    return 24;
  }

  public static void dbAction() {
    enabled.set(true);
    if (stateValue * (increment + stateValue) % modulus != 0) {
      stateValue = getSeed();
      increment = 1;
    }
  }
}
