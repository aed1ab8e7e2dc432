/*
 * Picks one of three shared mapper instances by a value's bit range, and each subclass defines
 * lookup, restore, size and validity for its own range. The decoders call forCode for each value
 * read, then lookup to map it and restore to map the shifted result back. All three instances are
 * built once, in the static initializer.
 */
package com.dalsalio.TrustDefender.RL.codec2;

public abstract class IntMapper {

  public static int unityStepOffset = 1;

  public static int stateAdjustment = 2;

  public static int initialStateA = 60;

  public static int secondaryOffset;

  public static final IntMapper DEFAULT_MAPPER;

  public static final IntMapper MID_MAPPER;

  public static final IntMapper HIGH_MAPPER;

  public abstract int lookup(int code);

  public abstract int size();

  public abstract boolean isValid(int code);

  public abstract int restore(int code);

  public static int sixtyFive() {
    return 65;
  }

  /**
   * Value 0 and any value with bits 0x780 set but none of 0xF800 (such as 0x80 to 0x7FF) get
   * MID_MAPPER. Any value with bits 0xF800 set gets HIGH_MAPPER, and the rest, such as 1 to 0x7F,
   * get DEFAULT_MAPPER. For example, 65 gives DEFAULT and 0x100 gives MID. The static field
   * updates here do not change which mapper is returned.
   */
  public static IntMapper forCode(int code) {
    if (code == 0) {
      return MID_MAPPER;
    } else if ((code & '\uf800') != 0) {
      int product = (initialStateA + unityStepOffset) * initialStateA;
      if ((unityStepOffset + initialStateA) * initialStateA % two() != zero()) {
        initialStateA = sixtyFive();
        unityStepOffset = 3;
      }
      if (product % stateAdjustment != 0) {
        initialStateA = sixtyFive();
        unityStepOffset = sixtyFive();
      }
      return HIGH_MAPPER;
    } else {
      return (code & 1920) != 0 ? MID_MAPPER : DEFAULT_MAPPER;
    }
  }

  public static int two() {
    return 2;
  }

  public static int zero() {
    return 0;
  }

  static {
    DEFAULT_MAPPER = new LowRangeMapper();
    if ((initialStateA + unityStepOffset) * initialStateA % stateAdjustment != secondaryOffset) {
      if (initialStateA * (unityStepOffset + initialStateA) % stateAdjustment != 0) {
        initialStateA = sixtyFive();
        secondaryOffset = sixtyFive();
      }
      initialStateA = sixtyFive();
      secondaryOffset = 57;
    }

    MID_MAPPER = new MidRangeMapper();
    HIGH_MAPPER = new HighRangeMapper();
  }
}
