package com.dalsalio.TrustDefender.RL.codec;

public class OffsetSubtractDecoder extends StringDecoderBase {

    @Override
    public String decodeWithOffsetPair(String input, char firstOffset, char secondOffset) {
        int[] result = new int[input.length()];
        CharStringReader reader = new CharStringReader(input);

        int outIndex = 0;
        while (reader.hasNext()) {
            int code = reader.nextCodeUnit();
            ModularCodeMapper mapper = ModularCodeMapper.forCode(code);
            result[outIndex] = mapper.wrapAround(mapper.previousCode(code) - (firstOffset + outIndex) - secondOffset);
            outIndex++;
        }

        return new String(result, 0, outIndex);
    }
}
