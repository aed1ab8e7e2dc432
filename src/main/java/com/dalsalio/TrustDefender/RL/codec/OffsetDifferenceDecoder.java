package com.dalsalio.TrustDefender.RL.codec;

public class OffsetDifferenceDecoder extends StringDecoderBase {

    @Override
    public String decodeWithOffsetPair(String input, char startOffset, char endOffset) {
        int[] result = new int[input.length()];
        CharStringReader reader = new CharStringReader(input);

        int outIndex = 0;
        while (reader.hasNext()) {
            int code = reader.nextCodeUnit();
            ModularCodeMapper mapper = ModularCodeMapper.forCode(code);
            result[outIndex] = mapper.wrapAround(mapper.previousCode(code) - (startOffset + outIndex) + endOffset);
            outIndex++;
        }

        return new String(result, 0, outIndex);
    }
}
