package com.dalsalio.TrustDefender.RL.codec;

public abstract class ModularCodeMapper {

    public static final ModularCodeMapper SINGLE_BYTE_RANGE = new Mod127Mapper();
    public static final ModularCodeMapper DOUBLE_BYTE_RANGE = new Mod1921Mapper();
    public static final ModularCodeMapper TRIPLE_BYTE_RANGE = new MidBmpRange();

    public static ModularCodeMapper forCodePoint(int codePoint) {
        if (codePoint == 0) {
            return DOUBLE_BYTE_RANGE;
        } else if ((codePoint & 0xF800) != 0) {
            return TRIPLE_BYTE_RANGE;
        } else if ((codePoint & 0x0780) != 0) {
            return DOUBLE_BYTE_RANGE;
        } else {
            return SINGLE_BYTE_RANGE;
        }
  }

  public abstract int toOffset(int codePoint);

  public abstract boolean inRange(int codePoint);

  public abstract int wrap(int offset);

  public abstract int moduloSize();
}
