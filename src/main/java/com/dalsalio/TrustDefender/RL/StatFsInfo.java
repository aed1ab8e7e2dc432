package com.dalsalio.TrustDefender.RL;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

/**
 * Wraps a StatFs object through reflection so the class loads and answers even where StatFs or its
 * accessors are absent; every getter returns zero rather than failing.
 */
public class StatFsInfo extends ReflectiveBase
{
   private static final String TAG = LogUtils.makeLogTag(StatFsInfo.class);

   private static final Class<?> statFsClass = getClassForKey(ClassKey.STAT_FS);

   private static final Method blockSizeMethod    = getMethod(statFsClass, "getBlockSize", new Class[0]);
   private static final Method blockSizeLongMethod = getMethod(statFsClass, "getBlockSizeLong", new Class[0]);
   private static final Method availableBlocksMethod = getMethod(statFsClass, "getAvailableBlocks", new Class[0]);
   private static final Method availableBlocksLongMethod = getMethod(statFsClass, "getAvailableBlocksLong", new Class[0]);
   private static final Method blockCountMethod   = getMethod(statFsClass, "getBlockCount", new Class[0]);
   private static final Method blockCountLongMethod = getMethod(statFsClass, "getBlockCountLong", new Class[0]);

   @Nullable
   private final Object statFsObject;

   /**
    * Creates a StatFs instance for the given path, if the class is available.
    *
    * @param path The path of interest.
    */
   public StatFsInfo(String path)
   {
      // statFsObject stays null when the class was not found, and the getters pass that null
      // straight to invoke, so they rely on it returning null.
      statFsObject = statFsClass == null ? null : ReflectiveBase.newInstance(statFsClass, new Class[] { String.class }, new Object[] { path });
   }

   /**
    * Get the count of the number of free blocks available to applications.
    *
    * @return The count if available, or zero if not.
    */
   public long getAvailableBlocks()
   {
      // The long accessor is tried first because the int one overflows on large volumes; the int
      // accessor is the fallback when the long method is missing or its call yields null.
      if (availableBlocksLongMethod != null)
      {
         Long c = (Long) invoke(statFsObject, availableBlocksLongMethod, new Object[0]);
         if (c != null)
         {
            return c;
         }
      }

      if (availableBlocksMethod != null)
      {
         Integer c = (Integer) invoke(statFsObject, availableBlocksMethod, new Object[0]);
         if (c != null)
         {
            // Widening the Integer to long keeps the value, so callers can multiply count by size
            // without int overflow, e.g. 3,000,000 blocks × 4096 bytes ≈ 12.3 GB.
            return c;
         }
      }

      // Zero also stands for "unknown", so callers cannot tell an empty volume from a failed
      // lookup.
      return 0;
   }

   /**
    * Get the size of a block.
    *
    * @return The size of a block if available, or zero if not.
    */
   public long getBlockSize()
   {
      if (blockSizeLongMethod != null)
      {
         Long size = (Long) invoke(statFsObject, blockSizeLongMethod, new Object[0]);
         if (size != null)
         {
            return size;
         }
      }

      if (blockSizeMethod != null)
      {
         Integer size = (Integer) invoke(statFsObject, blockSizeMethod, new Object[0]);
         if (size != null)
         {
            return size;
         }
      }

      return 0;
   }

   /**
    * Get the total number of blocks.
    *
    * @return The total number of blocks if available, or zero if not.
    */
   public long getBlockCount()
   {
      if (blockCountLongMethod != null)
      {
         Long c = (Long) invoke(statFsObject, blockCountLongMethod, new Object[0]);
         if (c != null)
         {
            return c;
         }
      }

      if (blockCountMethod != null)
      {
         Integer c = (Integer) invoke(statFsObject, blockCountMethod, new Object[0]);
         if (c != null)
         {
            return c;
         }
      }

      return 0;
   }
}
