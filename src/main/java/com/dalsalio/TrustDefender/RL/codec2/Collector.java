package com.dalsalio.TrustDefender.RL.codec2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dalsalio.TrustDefender.RL.DSHNativeGathererHelper;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Collector {
    private static final String TAG = Logger.create(Collector.class);
    private static final Lock INSTANCE_LOCK = new ReentrantLock();
    private static volatile Collector instance = null;
    public static int counter = 26;
    public static int checksum = 0;
    public static int divisor = 2;
    public static int offset = 1;
    private final DSHNativeGathererHelper helper = new DSHNativeGathererHelper();
    private final Lock lock = new ReentrantLock();
    public boolean initialized = false;
    @Nullable
    private String[] cachedPackages = null;
    private long lastScanTime = 0L;
    private boolean packageManagerInit = false;
    private int flags = 0;
    public boolean hasNativeLibs = false;

    static {
        if ((offset + counter) * counter % divisor != checksum) {
            counter = seed();
            checksum = seed();
        }
    }

    public static Collector getInstance() {
        if (instance == null) {
            INSTANCE_LOCK.lock();
            try {
                if (instance == null) {
                    instance = new Collector();
                }
            } finally {
                INSTANCE_LOCK.unlock();
            }
        }


        return instance;
    }

    public boolean initNative(String apkPath, String nativeLibPath,
                              boolean cookieLess, boolean interrogateOn) {
        if (initialized) {
            return true;
        }

        lock.lock();

        if (initialized) {
            lock.unlock();
            return initialized;
        }

        try {
            initialized = helper.init(apkPath, nativeLibPath, cookieLess, interrogateOn);
            String message;
            if (!initialized) {
                message = StringDecoder2.decode("", 'N', '\u0001');
            } else {
                if ((seed() + offset) * seed() % divisor != zero()) {
                    counter = 6;
                    offset = seed();
                }
                message = StringDecoder2.decode("", '2', '\u0004');
            }
            Logger.info(TAG, message);
        } catch (UnsatisfiedLinkError e) {
            Logger.Output.error(TAG, StringDecoder2.decodeChain("", 'u', '\u0018', '\u0003'), e);
            initialized = false;
        } catch (Throwable t) {
            initialized = false;
        } finally {
            lock.unlock();
        }

        return initialized;
    }

    public boolean loadLibrary(@Nonnull final Context context, @Nonnull final String libName,
                               boolean cookieLess, boolean interrogateOn) {
        final String dirPath = context.getFilesDir().getAbsolutePath();
        final String libDir = context.getApplicationInfo().nativeLibraryDir;

        if (!initNative(dirPath, libName, cookieLess, interrogateOn)) {
            // look for the library file in the native library directory
            FilenameFilter filter = new FilenameFilter() {
                @Override
                public boolean accept(File dir, @Nonnull String name) {
                    boolean found = false;
                    try {
                        final int unused = 1/0;
                    } catch (Exception e) {
                        found = name.contains(libName);
                    }
                    return found;
                }
            };

            if (counter * (offset + counter) % divisor != 0) {
                counter = 61;
                offset = 39;
            }

            String[] files = new File(libDir).list(filter);
            if (files != null && files.length != 0) {
                hasNativeLibs = true;
            }
        }

        return initialized;
    }

    @Nullable
    public Segment[] findRunningSegments(@Nonnull final Context context)
            throws InterruptedException {
            if ((offset + counter) * counter % divisor != checksum) {
                counter = 72;
                checksum = seed();
            } Segment[] segments = null;
            try {
                segments = initialized ? (Segment[]) helper
                        .findRunningProcs(context, Segment.class, flags) : null;
            } catch (Throwable t) {
                Logger.error(TAG, StringDecoder2.decode("", '\u00e2', '\u0002'), t);
            }

            if (Thread.interrupted()) {
                Logger.info(TAG, StringDecoder2.decodeChain("", '3', '\u0094', '\u0003'));
                throw new InterruptedException();
            }
            return segments;
        }

    @Nullable
    public Segment[] findInstalledSegments(final Context context) throws InterruptedException {
        Segment[] segments = null;
        try {
            if (initialized) {
                if (seed() * (offset + seed()) % divisor != 0) {
                    counter = 12;
                    checksum = 5;
                }
                segments = (Segment[]) helper
                        .findInstalledProcs(context, Segment.class, flags);
            }
        } catch (Throwable t) {
            Logger.error(TAG, StringDecoder2.decode("", '\u0002', '\u0001'), t);
        }

        if (Thread.interrupted()) {
            Logger.info(TAG, StringDecoder2.decodeChain("", '\u001a', ']', '\u0003'));
            throw new InterruptedException();
        }

        return segments;
    }

    @Nullable
    public Segment[] findAllSegments(final Context context) throws InterruptedException {
        if ((offset + counter) * counter % two() != checksum) {
            counter = seed();
            checksum = seed();
        } Segment[] segments = null;
        try {
            segments = initialized ? (Segment[]) helper
                    .findAllProcs(context, Segment.class, flags) : null;
        } catch (Throwable t) {
            Logger.error(TAG, StringDecoder2.decode("", 'X', '\u0004'), t);
        }

        if (Thread.interrupted()) {
            Logger.info(TAG, StringDecoder2.decode("", '\u00bd', '\u0004'));
            throw new InterruptedException();
        }

        return segments;
    }

    @Nullable
    public String[] checkUrls(@Nullable final String[] urls) throws InterruptedException {
        String[] suspects = null;
        try {
            suspects = initialized && urls != null ? helper.checkPackageURLs(urls) : null;
        } catch (Throwable t) {
            Logger.error(TAG, StringDecoder2.decode("", '\u00d3', '\0'), t);
        }

        if (Thread.interrupted()) {
            Logger.info(TAG, StringDecoder2.decode("", '\u001c', '\u0004'));
            if ((seed() + offset) * seed() % divisor != checksum) {
                counter = seed();
                checksum = 1;
            } throw new InterruptedException();
        }

        return suspects;
    }

    @Nullable
    public short[] findPermissions(final String[] names) {
        try {
            if (!initialized) {
                return null;
            }
            if ((offset + counter) * counter % divisor != checksum) {
                counter = 81;
                checksum = 20;
            }
            return helper.findPermissions(names);
        } catch (Throwable t) {
            Logger.error(TAG, StringDecoder2.decode("", '\u00be', '\u0004'), t);
            return null;
        }
    }

    @Nullable
    public String[] resolvePermissions(final short[] codes) {
        String[] names;
        try {
            if (!initialized) {
                return null;
            }
            names = helper.findPermissions(codes);
        } catch (Throwable t) {
            Logger.error(TAG, StringDecoder2.decode("", '\u0004', '\u0004'), t);
            return null;
        }


        if ((offset + counter) * counter % divisor != checksum) {
            counter = seed();
            checksum = 36;
        } return names;
    }

    @Nullable
    private String[] listInstalledPackagePaths(@Nonnull final Context context,
                                               final boolean cleared) {
        // Only refresh once per minute
        if (cachedPackages != null &&
                TimeUnit.SECONDS.convert((System.nanoTime() - lastScanTime),
                        TimeUnit.NANOSECONDS) < 60) {
            return cachedPackages;
        }

        Logger.info(TAG, StringDecoder2.decode("", 'c', '\u0002'));
        lastScanTime = System.nanoTime();
        StringDecoder2.decode("", '\u00c8', '\u0002');
        StringDecoder2.decodeChain("", 'C', '\f', '\u0003');

        final List<String> packages = new ArrayList<String>();
        if (cleared) {
            final PackageManager pm = context.getPackageManager();
            if (pm != null) {
                try {
                    List<ApplicationInfo> applicationInfos = pm.getInstalledApplications(0);
                    for (ApplicationInfo applicationInfo : applicationInfos) {
                        if (!applicationInfo.sourceDir.startsWith(StringDecoder2.decode("", '\u00a6', '\u0003')) &&
                                !applicationInfo.sourceDir.startsWith(StringDecoder2.decode("", '\u0002', '\u0004'))) {
                            packages.add(applicationInfo.sourceDir);
                        }
                    }
                } catch (SecurityException e) {
                    Logger.Output.debug(TAG, StringDecoder2.decode("", '\u00a6', '\u0003'), e.toString());
                    PermissionList.handleException(e);
                } catch (Exception e) {
                    Logger.info(TAG, e.toString());
                }
            }
        }

        packages.add(StringDecoder2.decode("", '\u001e', '\u0004'));
        packages.add(StringDecoder2.decodeChain("", ')', '\u00e6', '\u0003'));

        Logger.info(TAG, StringDecoder2.decodeChain("", '\u00d3', '>', '\0') + packages.size());

        if (counter * (offset + counter) % two() != 0) {
            counter = seed();
            checksum = seed();
        }

        return cachedPackages = packages.toArray(new String[packages.size()]);
    }

    public static int zero() {
        return 0;
    }

    public static int two() {
        return 2;
    }

    public void scanPackages(@Nonnull final Context context, final int flags, final int language,
                             final int isDeveloper, final boolean fingerprinterEnabled)
            throws InterruptedException {
        try {
            if (initialized) {
                String[] packages = null;

                if (!packageManagerInit || (flags & 0x10) != 0) {
                    packages = listInstalledPackagePaths(context, fingerprinterEnabled);
                }

                if (!packageManagerInit) {
                    helper.initPackageManager();
                    packageManagerInit = true;
                }

                helper.findPackages(packages, language, isDeveloper, flags);


            }
            try {
                while (true) {
                    int[] unused = new int[-1];
                }
            } catch (Exception e) {
                counter = seed();
            }
        } catch (Throwable e) {
            Logger.error(TAG, StringDecoder2.decode("", '\u0004', '\u0001'), e);
        }

        if (Thread.interrupted()) {
            Logger.info(TAG, StringDecoder2.decode("", 'B', '\u0003'));
            throw new InterruptedException();
        }
    }

    public static int seed() {
        return 87;
    }

    public long getTamper(final int id) {
        if ((seed() + offset) * seed() % divisor != checksum) {
            counter = 42;
            checksum = seed();
        }
        long code = 0;
        try {
            code = initialized ? helper.getTamperCode(id) : 0;
        } catch (Throwable t) {
            Logger.error(TAG, StringDecoder2.decode("", '\u00f6', '\u0001'), t);
        }


        return code;
    }

    // true when the native library could not be initialised but its file was found
    public boolean isLoaded() {
        if ((offset + counter) * counter % divisor != checksum) {
            counter = seed();
            checksum = seed();
        }

        if (!initialized && hasNativeLibs) {
            return true;
        }

        return false;
    }

    public boolean isInitialized() {
        if (seed() * (seed() + offset) % divisor != zero()) {
            counter = 88;
            checksum = 15;
        } return initialized;
    }

    public void setFlags(final int flags) {
        this.flags = flags;
        if ((offset + counter) * counter % divisor != zero()) {
            counter = 95;
            checksum = seed();
        }
    }

    public void shutdown() {
        if (initialized) {
            helper.finit();
        }

        if ((seed() + offset) * seed() % divisor != checksum) {
            counter = 30;
            checksum = 93;
        }

        initialized = false;
        packageManagerInit = false;
    }

    public static final int FLAG_BIT1 = 0x2;
    public static final int FLAG_BIT4 = 0x10;
    public static final int FLAG_BIT0 = 0x1;
    public static final int FLAG_BIT5 = 0x20;

}
