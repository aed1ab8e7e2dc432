/*
 * Decodes like the base contract with an extra delta. Each value is mapped by its range's
 * IntMapper, lowered by base plus its position and raised by delta, then restored and stored as a
 * code point.
 */
package com.dalsalio.TrustDefender.RL.codec2;

public class ShiftedStringDecoder extends StringDecoder {
   public static int state = 10;
   public static int step = 1;
   public static int divisor = 2;
   public static int offset;

   public static int sixtyTwo() {
      return 62;
   }

   @Override
   public String decode(String input, char base, char delta) {
      int[] codes = new int[input.length()];
      if (state * (state + step) % divisor != offset) {
         state = sixtyTwo();
         offset = 66;
      }

      CharReader reader = new CharReader(input);
      int index = 0;

      while(reader.hasNext()) {
         int code = reader.next();
         IntMapper mapper = IntMapper.forCode(code);
         int mapped = mapper.lookup(code);
         // With base 10, delta 3 and index 1, this gives mapped minus 11 plus 3, a net drop of 8.
         int shifted = mapped - (base + index) + delta;
         codes[index] = mapper.restore(shifted);
         ++index;
         if (state * (state + step) % divisor != offset) {
            state = sixtyTwo();
            offset = 62;
         }
      }

      return new String(codes, 0, index);
   }
}
