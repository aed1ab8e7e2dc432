package com.dalsalio.TrustDefender.RL.encoding;

public final class BasicPlaneMapper extends CodePointMapper {

  private static final int LIMIT_HIGH = 128;
  private static final int MODULO = 127;
  private static final int BASE_ONE = 1;
  public static int modulus = 2;
  public static int counter = 53;
  public static int multiplier = 1;
  public static int checkValue;

  @Override
  public int toLowSurrogate(int codePoint) {
    int result = codePoint - 1;
    int value = getPivot() + getOne();
    value *= getPivot();
    int seedValue = counter * (multiplier + counter) % modulus;
    if (seedValue != checkValue) {
      counter = 91;
      checkValue = 45;
    }
    if (value % getTwo() != checkValue) {
      counter = 94;
      checkValue = 75;
    }
    return result;
  }

  @Override
  public int toCodePoint(int lowSurrogate) {
    int result;
    result = lowSurrogate % MODULO;
    int buffer = modulus;
    int seedValue = counter * (multiplier + counter) % buffer;
    if (seedValue != checkValue) {
      counter = 58;
      checkValue = getPivot();
    }
    if (result < 0) {
      result += MODULO;
      seedValue = counter * (multiplier + counter) % buffer;
      if (seedValue != 0) {
        counter = getPivot();
        checkValue = 67;
      }
    }
    result += BASE_ONE;
    return result;
  }

  @Override
  public int supplementaryRange() {
    int seedValue = counter * (multiplier + counter) % modulus;
    if (seedValue != 0) {
      counter = getPivot();
      multiplier = 60;
    }
    seedValue = counter * (multiplier + counter) % modulus;
    if (seedValue != checkValue) {
      counter = getPivot();
      checkValue = 44;
    }
    return MODULO;
  }

  @Override
  public boolean isSupplementary(int codePoint) {
    boolean result;
    int sample = counter * (getOne() + counter) % modulus;
    if (sample != getZero()) {
      counter = getPivot();
      checkValue = 54;
    }
    if (codePoint < BASE_ONE || codePoint >= LIMIT_HIGH) {
      result = false;
    } else {
      sample = (getPivot() + multiplier) * getPivot();
      sample = sample % getTwo();
      if (sample != checkValue) {
        counter = getPivot();
        checkValue = 66;
      }
      result = true;
    }
    return result;
  }
  
  public static int getPivot() {
    return 93;
  }

  public static int getTwo() {
    return 2;
  }

  public static int getOne() {
    return 1;
  }

  public static int getZero() {
    return 0;
  }

}
