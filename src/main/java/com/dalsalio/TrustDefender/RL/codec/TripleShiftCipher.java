package com.dalsalio.TrustDefender.RL.codec;

public class TripleShiftCipher extends StringTransform {
    @Override
    public String decodeWithOffset(String in, char offset) {


        int i = 0;
        int[] work = new int[in.length()];

        CharStringReader reader = new CharStringReader(in);

        while (reader.hasNext()) {
            int character = reader.nextCodeUnit();
            ModularCodeMapper mapper = ModularCodeMapper.forCodePoint(character);
            work[i] = mapper.wrap(mapper.toOffset(character) + (offset + offset + offset + i));
            i++;
        }

        return new String(work, 0, i);
    }
}
