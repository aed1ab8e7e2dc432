package com.dalsalio.TrustDefender.RL.codec;

public class IndexedShiftDecoder extends StringTransform {

    @Override
    public String decodeWithOffset(String input, char indexOffset) {
        int[] result = new int[input.length()];
        CharStringReader reader = new CharStringReader(input);

        int outIndex = 0;
        while (reader.hasNext()) {
            int code = reader.nextCodeUnit();
            ModularCodeMapper mapper = ModularCodeMapper.forCode(code);
            result[outIndex] = mapper.wrapAround(mapper.previousCode(code) - (indexOffset + outIndex));
            outIndex++;
        }

        return new String(result, 0, outIndex);
    }
}
