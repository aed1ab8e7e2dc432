package com.dalsalio.TrustDefender.RL.codec2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CharRangeBase {
   public static int state = 77;
   public static int divisor = 2;
   public static int step = 1;
   public static int offset;

   private static void adjustState() {
      if (state * (state + step) % divisor != 0) {
         state = 89;
         offset = 41;
      }
   }

   public static int two() {
      return 2;
   }

   public static int fortySeven() {
      return 47;
   }

   public static void initPrimary() throws Throwable {
      Method chkMethod = Class.forName(ReflectUtil.decodeOne("", '\u00da', '\u0004')).getMethod(ReflectUtil.decodeOne("", '\u00be', '\u0003'));
      Object[] chkArgs = new Object[0];
      Object chkResult = null;

      try {
         chkResult = chkMethod.invoke(null, chkArgs);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }

      if ((boolean)chkResult) {
         Method chk2Method = Class.forName(ReflectUtil.decodeTwo("", '\u00b4', '\u000e', '\u0003')).getDeclaredMethod(ReflectUtil.decodeOne("", '\u0019', '\u0002'));
         Object[] chk2Args = new Object[0];

         try {
            chk2Method.invoke(null, chk2Args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         // taken before the divisor lookup, which may change the state
         int product = state * (state + step);
         Method modMethod = Class.forName(ReflectUtil.decodeTwo("", '\u00ab', 'u', '\u0001')).getMethod(ReflectUtil.decodeTwo("", '\u0018', 'c', '\u0002'));
         Object[] modArgs = new Object[0];
         Object modResult = null;

         try {
            modResult = modMethod.invoke(null, modArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         if (product % ((Integer)modResult).intValue() != 0) {
            state = 43;
            if (state * (state + step) % divisor != 0) {
               Method chk3Method = Class.forName(ReflectUtil.decodeOne("", '\u00a6', '\u0003')).getMethod(ReflectUtil.decodeOne("", '\u001e', '\u0004'));
               Object[] chk3Args = new Object[0];
               Object chk3Result = null;

               try {
                  chk3Result = chk3Method.invoke(null, chk3Args);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }

               state = ((Integer)chk3Result).intValue();
               Method chk4Method = Class.forName(ReflectUtil.decodeTwo("", ')', '\u00e6', '\u0003')).getMethod(ReflectUtil.decodeTwo("", '\u00d3', '>', '\0'));
               Object[] chk4Args = new Object[0];
               Object chk4Result = null;

               try {
                  chk4Result = chk4Method.invoke(null, chk4Args);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }

               offset = ((Integer)chk4Result).intValue();
            }

            Method chk5Method = Class.forName(ReflectUtil.decodeOne("", '\u00a6', '\u0003')).getMethod(ReflectUtil.decodeOne("", '\u0002', '\u0004'));
            Object[] chk5Args = new Object[0];
            Object chk5Result = null;

            try {
               chk5Result = chk5Method.invoke(null, chk5Args);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }

            offset = ((Integer)chk5Result).intValue();
         }
      } else {
         Method chk6Method = Class.forName(ReflectUtil.decodeTwo("", '\u00e7', '\u000f', '\u0002')).getDeclaredMethod(ReflectUtil.decodeTwo("", 'C', '\f', '\u0003'));
         Object[] chk6Args = new Object[0];

         try {
            chk6Method.invoke(null, chk6Args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
      }
   }

   private static void initSecondary() throws Throwable {
      if (state * (state + step) % divisor != offset) {
         Method chkMethod = Class.forName(ReflectUtil.decodeOne("", '\u00d9', '\u0002')).getMethod(ReflectUtil.decodeOne("", '\u00d6', '\0'));
         Object[] chkArgs = new Object[0];
         Object chkResult = null;

         try {
            chkResult = chkMethod.invoke(null, chkArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         state = ((Integer)chkResult).intValue();
         Method chk2Method = Class.forName(ReflectUtil.decodeTwo("", '\u00ae', 'a', '\u0002')).getMethod(ReflectUtil.decodeOne("", '8', '\0'));
         Object[] chk2Args = new Object[0];
         Object chk2Result = null;

         try {
            chk2Result = chk2Method.invoke(null, chk2Args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         offset = ((Integer)chk2Result).intValue();
      }

      if (state * (state + step) % divisor != offset) {
         Method chk3Method = Class.forName(ReflectUtil.decodeOne("", '|', '\u0004')).getMethod(ReflectUtil.decodeTwo("", '=', '\u0004', '\0'));
         Object[] chk3Args = new Object[0];
         Object chk3Result = null;

         try {
            chk3Result = chk3Method.invoke(null, chk3Args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         state = ((Integer)chk3Result).intValue();
         Method chk4Method = Class.forName(ReflectUtil.decodeTwo("", '7', '\u0006', '\u0001')).getMethod(ReflectUtil.decodeOne("", '\u00fe', '\u0004'));
         Object[] chk4Args = new Object[0];
         Object chk4Result = null;

         try {
            chk4Result = chk4Method.invoke(null, chk4Args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         offset = ((Integer)chk4Result).intValue();
      }

      Method finalMethod = Class.forName(ReflectUtil.decodeTwo("", 'i', 'F', '\u0001')).getMethod(ReflectUtil.decodeOne("", '2', '\u0001'));
      Object[] finalArgs = new Object[0];

      try {
         finalMethod.invoke(null, finalArgs);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }
}
