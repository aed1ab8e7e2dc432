package com.dalsalio.TrustDefender.RL.encoding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionLoader {
   public static int MODULUS = 2;
   public static int checkValue;
   public static int increment = 1;
   public static int stateValue = 77;

   public ReflectionLoader() {
   }

   // Class and method names are decoded at runtime and the targets are invoked reflectively.
   public static void runChecks() throws Throwable {
      Method method = Class.forName(StringDecoder.decode("", '\u00da', '\u0004'))
            .getMethod(StringDecoder.decode("", '\u00be', '\u0003'));
      Object result;
      try {
         result = method.invoke(null, new Object[0]);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
      if ((Boolean) result) {
         Method declaredMethod = Class.forName(StringDecoder.decodeExtended("", '\u00b4', '\u000e', '\u0003'))
               .getDeclaredMethod(StringDecoder.decode("", '\u0019', '\u0002'));
         try {
            declaredMethod.invoke(null, new Object[0]);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         int product = stateValue * (increment + stateValue);
         Method divisorMethod = Class.forName(StringDecoder.decodeExtended("", '\u00ab', 'u', '\u0001'))
               .getMethod(StringDecoder.decodeExtended("", '\u0018', 'c', '\u0002'));
         Object divisor;
         try {
            divisor = divisorMethod.invoke(null, new Object[0]);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         if (product % ((Integer) divisor).intValue() != 0) {
            stateValue = 43;
            if (43 * (increment + 43) % MODULUS != 0) {
               Method stateMethod = Class.forName(StringDecoder.decode("", '\u00a6', '\u0003'))
                     .getMethod(StringDecoder.decode("", '\u001e', '\u0004'));
               Object state;
               try {
                  state = stateMethod.invoke(null, new Object[0]);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               stateValue = (Integer) state;
               Method checkMethod = Class.forName(StringDecoder.decodeExtended("", ')', '\u00e6', '\u0003'))
                     .getMethod(StringDecoder.decodeExtended("", '\u00d3', '>', '\0'));
               Object check;
               try {
                  check = checkMethod.invoke(null, new Object[0]);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               checkValue = (Integer) check;
            }
            Method checkMethod = Class.forName(StringDecoder.decode("", '\u00a6', '\u0003'))
                  .getMethod(StringDecoder.decode("", '\u0002', '\u0004'));
            Object check;
            try {
               check = checkMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            checkValue = (Integer) check;
         }
      } else {
         Method declaredMethod = Class.forName(StringDecoder.decodeExtended("", '\u00e7', '\u000f', '\u0002'))
               .getDeclaredMethod(StringDecoder.decodeExtended("", 'C', '\f', '\u0003'));
         try {
            declaredMethod.invoke(null, new Object[0]);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
      }

   }

   private static void runInitChecks() throws Throwable {
      if ((increment + stateValue) * stateValue % MODULUS != checkValue) {
         Method stateMethod = Class.forName(StringDecoder.decode("", '\u00d9', '\u0002'))
               .getMethod(StringDecoder.decode("", '\u00d6', '\0'));
         Object state;
         try {
            state = stateMethod.invoke(null, new Object[0]);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         stateValue = (Integer) state;
         Method checkMethod = Class.forName(StringDecoder.decodeExtended("", '\u00ae', 'a', '\u0002'))
               .getMethod(StringDecoder.decode("", '8', '\0'));
         Object check;
         try {
            check = checkMethod.invoke(null, new Object[0]);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         checkValue = (Integer) check;
      }

      if ((increment + stateValue) * stateValue % MODULUS != checkValue) {
         Method stateMethod = Class.forName(StringDecoder.decode("", '|', '\u0004'))
               .getMethod(StringDecoder.decodeExtended("", '=', '\u0004', '\0'));
         Object state;
         try {
            state = stateMethod.invoke(null, new Object[0]);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         stateValue = (Integer) state;
         Method checkMethod = Class.forName(StringDecoder.decodeExtended("", '7', '\u0006', '\u0001'))
               .getMethod(StringDecoder.decode("", '\u00fe', '\u0004'));
         Object check;
         try {
            check = checkMethod.invoke(null, new Object[0]);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         checkValue = (Integer) check;
      }

      Method method = Class.forName(StringDecoder.decodeExtended("", 'i', 'F', '\u0001'))
            .getMethod(StringDecoder.decode("", '2', '\u0001'));
      try {
         method.invoke(null, new Object[0]);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }

   }

   private static void resetState() {
      if (stateValue * (increment + stateValue) % MODULUS != 0) {
         stateValue = 89;
         checkValue = 41;
      }

   }

   public static int getModulus() {
      return 2;
   }

   public static int getThreshold() {
      return 47;
   }
}
