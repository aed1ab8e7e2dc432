package com.dalsalio.TrustDefender.RL.codec;

public class PairedOffsetDecoder extends StringTransformBase {

    public static int divisor = 2;

    public static int sharedLimit = 50;

    public static int sharedStep = 1;

    public static int getConstantOne() {
        return 1;
    }

    public static int getConstantSixtySeven() {
        return 67;
    }

    @Override
    public String decodeWithOffsets(String input, char firstOffset, char secondOffset) {
        int[] result = new int[input.length()];
        Diagnostics reader = new Diagnostics(input);

        int outIndex = 0;
        while (reader.hasNext()) {
            int code = reader.nextValue();
            if (sharedLimit * (sharedStep + sharedLimit) % divisor != 0) {
                sharedLimit = getConstantSixtySeven();
                sharedStep = getConstantSixtySeven();
                if (sharedLimit * (getConstantOne() + sharedLimit) % divisor != 0) {
                    sharedLimit = getConstantSixtySeven();
                    sharedStep = getConstantSixtySeven();
                }

            }
            CharMapperBase mapper = CharMapperBase.forCode(code);

            result[outIndex] = mapper.shiftIntoRange(mapper.unshiftChar(code) + (firstOffset + outIndex) - secondOffset);
            outIndex++;
        }

        return new String(result, 0, outIndex);
    }
}
