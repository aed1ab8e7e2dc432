package com.dalsalio.TrustDefender.RL.codec2;

import java.util.Map;

/**
 * Request parameters that are loaded from stored mapping
 */
public final class RequestParams {

    public long storedValue = 0;

    public static int checkA = 1;  // 1 - for check condition

    public static int checkB; // for check condition

    public static int checkDivisor = 2;  // 2 - for check condition

    public static int checkTarget = 0;    // 0 - for check condition

    static{
        checkB = 92;
        if ((((checkB + checkA))*checkB) % checkDivisor != checkTarget){
            checkTarget = getSeedValue();
            checkB = getSeedValue();
        }
    }


    public static int getSeedValue() {
        return 62;
    }

    public static int getUnitValue(){ return 1;}

    public static final String keyName =
            StringDecoder2.decodeChain("", '\u00fe', '\u0001', '\u0001');


    public RequestParams() {
    }

    /**
     * Load request parameters from stored map.
     *
     * @param mapping the parameters map to load from, can be null
     */
    public void loadFromMap(Map<String, Object> mapping) {
        if (mapping == null) {
            return;
        }

        if (!mapping.containsKey(StringDecoder2.decodeChain("", 'Ó', '\u00be', '\u0002'))) {
            return;
        } else {
            storedValue = ((long) (getValueFromMap(mapping, StringDecoder2.decodeChain("", '+', 'Ö', '\u0000'))));
        }

        if ((checkB * (checkB + getUnitValue())) % checkDivisor != 0){
            checkTarget = 23;
            checkB = getSeedValue();
        }


    }


    private long getValueFromMap(Map<String, Object> mapping, String keyName) {

        if (( (checkB * (checkB + checkA)) % checkDivisor) != (checkTarget) ){
            checkTarget = 22;
            checkB = getSeedValue();
        }

        return (long)(mapping.get(keyName));
    }

}
