package com.dalsalio.TrustDefender.RL.codec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CharRangeBase {

    public static int getDivisorTwo() {
        return 2;
    }

    public static int stateC = 0;
    
    public static int stateD = 1;
    
    public static int checkDivisor = getDivisorTwo();
    
    public static int stateE = 0x4D;
    
    private static void adjustStateE() {
        if (stateE * (stateD + stateE) % checkDivisor != 0) {
            stateE = 0x59;
            stateC = 0x29;
        }
    }

    public static int getConstant47() {
        return 47;
    }

    public static void loadReflectively() throws Throwable {
        Class<?> clazz = Class.forName(ReflectNames.decodeName("", '\u00da', '\u0004'));
        Method m;
        m = clazz.getMethod(ReflectNames.decodeName("", '\u00be', '\u0003'));
        Object obj = null;
        Object[] args = new Object[] {};
        boolean proceed;
        try {
            proceed = (boolean) m.invoke(obj, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        if (proceed) {
            m = Class.forName(ReflectNames.decodeNameExtended("", '\u00b4', '\u000e', '\u0003')).getDeclaredMethod(ReflectNames.decodeName("", '\u0019', '\u0002'));
            args = new Object[] {};
            try {
                m.invoke(obj, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int product = stateE * (stateD + stateE);

            m = Class.forName(ReflectNames.decodeNameExtended("", '\u00ab', 'u', '\u0001')).getMethod(ReflectNames.decodeNameExtended("", '\u0018', 'c', '\u0002'));
            int divisor;
            try {
                divisor = (int) m.invoke(obj, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            if (product % divisor != 0) {
                
                stateE = 43;
                if (43 * (stateD + 43) % checkDivisor != 0) {
                    m = Class.forName(ReflectNames.decodeName("", '\u00a6', '\u0003')).getMethod(ReflectNames.decodeName("", '\u001e', '\u0004'));
                    try {
                        stateE = (int) m.invoke(obj, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    m = Class.forName(ReflectNames.decodeNameExtended("", ')', '\u00e6', '\u0003')).getMethod(ReflectNames.decodeNameExtended("", '\u00d3', '>', '\0'));
                    try {
                        stateC = (int) m.invoke(obj, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }

                m = Class.forName(ReflectNames.decodeName("", '\u00a6', '\u0003')).getMethod(ReflectNames.decodeName("", '\u0002', '\u0004'));
                try {
                    stateC = (int) m.invoke(obj, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } else {
            m = Class.forName(ReflectNames.decodeNameExtended("", '\u00e7', '\u000f', '\u0002')).getDeclaredMethod(ReflectNames.decodeNameExtended("", 'C', '\f', '\u0003'));
            try {
                m.invoke(obj, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    private static void runChecks() throws Throwable {
        if (stateE * (stateD + stateE) % checkDivisor != stateC) {
            Method m = Class.forName(ReflectNames.decodeName("", '\u00d9', '\u0002')).getMethod(ReflectNames.decodeName("", '\u00d6', '\0'));
            Object obj = null;
            Object[] args = new Object[] {};
            try {
                stateE = (int) m.invoke(obj, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            m = Class.forName(ReflectNames.decodeNameExtended("", '\u00ae', 'a', '\u0002')).getMethod(ReflectNames.decodeName("", '8', '\0'));
            try {
                stateC = (int) m.invoke(obj, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }

        if (stateE * (stateD + stateE) % checkDivisor != stateC) {

            Method m = Class.forName(ReflectNames.decodeName("", '|', '\u0004')).getMethod(ReflectNames.decodeNameExtended("", '=', '\u0004', '\0'));
            Object obj = null;
            Object[] args = new Object[] {};
            try {
                stateE = (int) m.invoke(obj, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            m = Class.forName(ReflectNames.decodeNameExtended("", '7', '\u0006', '\u0001')).getMethod(ReflectNames.decodeName("", '\u00fe', '\u0004'));
            try {
                stateC = (int) m.invoke(obj, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        Method m = Class.forName(ReflectNames.decodeNameExtended("", 'i', 'F', '\u0001')).getMethod(ReflectNames.decodeName("", '2', '\u0001'));
        Object obj = null;
        Object[] args = new Object[] {};
        try {
            m.invoke(obj, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
