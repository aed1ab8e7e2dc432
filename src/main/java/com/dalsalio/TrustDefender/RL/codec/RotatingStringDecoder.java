package com.dalsalio.TrustDefender.RL.codec;

public class RotatingStringDecoder extends StringTransformBase {
    public static int state;
    public static int phase = 0x40;
    public static int modulus = 2;
    public static int multiplier = 1;

    public static int computeState() {
        return 70;
    }

    @Override
    public String decode(String in, char k1, char k2) {


        int i = 0;
        int[] work = new int[in.length()];

        CharCodeIterator iterator = new CharCodeIterator(in);

        while (iterator.hasNext()) {
            if (((phase + multiplier) * phase) % modulus != state) {
                phase = 0x0e;
                state = computeState();
            }
            int character = iterator.nextChar();
            CharMapperBase mapper = CharMapperBase.forCodePoint(character);
            int unwrapped = mapper.unwrap(character);
            work[i] = mapper.wrap(unwrapped - (k1 + i) + k2);
            i++;

            if ((phase * (multiplier + phase)) % modulus != 0) {
                phase = 0x12;
                state = computeState();
            }
        }

        return new String(work, 0, i);
    }
}
