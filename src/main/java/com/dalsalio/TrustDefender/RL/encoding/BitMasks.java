package com.dalsalio.TrustDefender.RL.encoding;

public final class BitMasks {
  public static final long BIT_33 = 8589934592L; // 1L << 33
  public static final long BIT_34 = 17179869184L; // 1L << 34
  public static final long BIT_35 = 34359738368L; // 1L << 35
  public static final long BIT_36 = 68719476736L; // 1L << 36
  public static final long BIT_37 = 137438953472L; // 1L << 37
  public static final long BIT_38 = 274877906944L; // 1L << 38
  public static final long BIT_39 = 549755813888L; // 1L << 39
  public static final long BIT_40 = 1099511627776L; // 1L << 40
  public static final long BIT_41 = 2199023255552L; // 1L << 41
  public static final long BIT_42 = 4398046511104L; // 1L << 42
  public static final long BIT_43 = 8796093022208L; // 1L << 43
  public static final long BIT_48 = 281474976710656L; // 1L << 48

  public static final long MASK_36_TO_48 = 298998443278336L; // bits 36 to 43 and bit 48
  public static final long MASK_33_TO_35 = 60129542144L; // bits 33 to 35
}
