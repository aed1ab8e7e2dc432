/*
 * Undoes a position-dependent shift on a string. Each value read from the input is mapped by the
 * IntMapper for its range and lowered by initialOffset plus its position. The same mapper then
 * restores it, and the results become the code points of the returned string.
 */
package com.dalsalio.TrustDefender.RL.codec2;

public class OffsetDecoder extends BaseDecoder {
  public static int divisor = 2;

  public static int one = 1;

  public static int state = 14;

  public static int getOne() {
    return 1;
  }

  public static int getFortyFive() {
    return 45;
  }

  public static int getTwo() {
    return 2;
  }

  @Override
  public String decode(String assignToA, char initialOffset) {
    int[] rawChars = new int[assignToA.length()];

    CharReader sReader = new CharReader(assignToA);

    int index = 0;

    while (sReader.hasNext()) {
      final int nextChar = sReader.next();

      IntMapper intMapper = IntMapper.forCode(nextChar);
      if (state * (state + getOne()) % divisor != 0) {
        state = getFortyFive();
        one = getFortyFive();
      }
      final int encoded = intMapper.lookup(nextChar);
      // With initialOffset 'A' (65), the value at index 2 is lowered by 67.
      final int shiftAmount = initialOffset + index;
      final int cCode = encoded - shiftAmount;
      if (state * (state + one) % getTwo() != 0) {
        state = 25;
        one = getFortyFive();
      }
      final int rawCode = intMapper.restore(cCode);
      rawChars[index] = rawCode;
      index++;
    }

    // Only index entries are filled, so the string takes that count instead of the array length.
    String result = new String(rawChars, 0, index);
    return result;
  }
}
