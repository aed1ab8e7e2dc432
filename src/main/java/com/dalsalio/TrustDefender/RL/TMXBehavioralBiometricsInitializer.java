package com.dalsalio.TrustDefender.RL;

import android.util.Pair;

import com.dalsalio.TrustDefender.RL.encoding.InitResult;
import com.dalsalio.TrustDefender.RL.encoding.ReflectNames;
import com.dalsalio.TrustDefender.RL.encoding.StringResolver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TMXBehavioralBiometricsInitializer implements TMXModuleInitializerInterface {
    public static int counterA = 1;
    public static int counterB = 46;
    public static int modulus = 2;


    public static int initialCounter() {
        return 69;
    }

    @Override
    public String getModuleVersion() {
        try {
            while (true) {
                ((String) null).length();
            }
        } catch (Exception e) {
            counterB = 7;
            try {
                return StringResolver.resolve("", 'q', '\u0002');
            } catch (Exception e1) {
                throw e1;
            }
        }
    }

    @Override
    public String getNativeLibName() {
        if (((counterA + counterB) * counterB) % modulus != 0) {
            counterB = initialCounter();
            counterA = initialCounter();
        }
        return null;
    }

    @Override
    public Pair<String, Object> initialize() {
        try {
            Class<?> cls = Class.forName(ReflectNames.lookupClassName("", '\u00e2', '\u0002'));
            Method declaredMethod = cls.getMethod(ReflectNames.lookupMethodName("", '3', '\u0094', '\u0003'), new Class[0]);
            Object[] objArr = new Object[0];
            try {
                try {
                    declaredMethod.invoke(null, objArr);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                InitResult initResult = new InitResult();
                if (((counterA + counterB) * counterB) % modulus != 0) {
                    counterB = 15;
                    counterA = initialCounter();
                }
                return new Pair<>(StringResolver.resolve("", '\u009b', '\u0002'), initResult.getResult());
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }
    
    
    
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T)x; // rely on vacuous cast
    }
    
    
    
}
