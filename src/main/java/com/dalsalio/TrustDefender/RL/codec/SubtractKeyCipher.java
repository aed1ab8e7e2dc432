package com.dalsalio.TrustDefender.RL.codec;

public class SubtractKeyCipher extends StringDecoderBase {
    @Override
    public String decode(String in, char startKey, char stepKey) {
        int i = 0;
        int[] work = new int[in.length()];

        CharStringReader reader = new CharStringReader(in);
        while (reader.hasNext()) {
            int character = reader.nextCodeUnit();
            ModularCodeMapper characterMap = ModularCodeMapper.forCodePoint(character);
            work[i] = characterMap.wrap(characterMap.toOffset(character) + startKey + i - stepKey);
            i++;
        }

        return new String(work, 0, i);
    }
}
