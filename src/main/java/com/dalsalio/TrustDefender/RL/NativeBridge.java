/*
 * Wraps a native helper behind a lazily created process-wide singleton, so callers can run native
 * gathering, hashing, encoding and configuration routines without handling link or runtime
 * failures themselves. initialize has to succeed first: it loads the native side under a lock and
 * sets the initialized flag, and the delegating methods check that flag before calling the helper.
 * Each delegating method catches any Throwable from the native call, logs it and returns a
 * fallback such as null, -1, 0 or an empty string. Several of them then check and clear the
 * thread's interrupt status and throw InterruptedException, so a caller interrupted during a long
 * native call still stops. release tears the native side down and clears the flag.
 */
package com.dalsalio.TrustDefender.RL;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Executes gatherer and helper functions in native code, via JNI.
 */
public class NativeBridge {
    private static final String logTag = LogUtils.makeTag(NativeBridge.class);
    /**
     * Set only by initialize and cleared by release. While it is false, the delegating methods
     * skip the native call and return their fallback values.
     */
    public boolean initialized = false;
    /**
     * Serializes native loading so that two threads calling initialize at once cannot both run
     * loadAndInit.
     */
    private final Lock loadLock = new ReentrantLock();
    private final NativeGathererHelper gatherer = new NativeGathererHelper();
    /**
     * Set to true only by the fallback directory scan in hasMatchingFile. Nothing in this class
     * sets it back to false.
     */
    private boolean filesFound = false;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to threads that skip the lock.
     */
    private static volatile NativeBridge instance = null;
    private static final Lock instanceLock = new ReentrantLock();

    public static NativeBridge getInstance() {
        // The first check keeps the common path lock-free. The second check inside the lock makes
        // sure only one instance is created when two threads race past the first.
        if (instance == null) {
            try {
                instanceLock.lock();
                if (instance == null) {
                    instance = new NativeBridge();
                }
            } finally {
                instanceLock.unlock();
            }
        }
        return instance;
    }

    private NativeBridge() {
    }

    @Nullable
    public static NativeStructs.AddressEntry[] getNativeAddresses() {
        // Static convenience that goes through the singleton. It stays null when native code is
        // not loaded or the call throws. The cast is needed because getAddresses is given the
        // element class to build.
        NativeStructs.AddressEntry[] addresses = null;
        try {
            if (NativeBridge.getInstance().isInitialized()) {
                addresses = (NativeStructs.AddressEntry[])NativeBridge.getInstance().getGatherer().getAddresses(
                        NativeStructs.AddressEntry.class);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        return addresses;
    }

    public void release() {
        // finit runs only if loading succeeded. The flag is cleared either way, so later calls
        // fall back, and a later initialize call will try to load again.
        if (initialized) {
            gatherer.finit();
        }
        initialized = false;
    }

    @Nullable
    public String getConnectionInfo(@Nonnull ContextHolder contextHolder) {
        String connectionInfo = null;
        try {
            if (initialized) {
                connectionInfo = gatherer.getConnections(contextHolder.context);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        return connectionInfo;
    }

    @Nullable
    public List<String> getFontList(@Nullable String fontsDir) throws InterruptedException {
        List<String> fontList = null;
        try {
            if (initialized && fontsDir != null) {
                String[] fontArray = gatherer.getFontList(fontsDir);
                if (fontArray != null) {
                    fontList = Arrays.asList(fontArray);
                }
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }

        // Thread.interrupted also clears the interrupt status. The check runs after the native
        // call returns or fails, so an interrupted caller gets an exception instead of a possibly
        // partial list.
        if (Thread.interrupted()) {
            LogUtils.logDebug(logTag, "Thread interrupt detected, throwing");
            throw new InterruptedException();
        }

        return fontList;
    }

    public int cancel() {
        try {
            if (initialized) {
                return gatherer.cancel();
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        // Returns -1 when native code is not loaded or the call throws.
        return -1;
    }

    public long getAppTime(String path) {
        try {
            if (initialized) {
                return gatherer.getAppTime(path);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        // Returns 0 when native code is not loaded or the call throws.
        return 0L;
    }

    @Nonnull
    public String getDebugStatus(String path) {
        int debugged = -1;
        try {
            if (initialized) {
                debugged = gatherer.jniDetectedDebugStatus(path);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }

        // Maps the native result to text: -1 (not loaded, failed, or returned by native) gives an
        // empty string, any positive value gives "true", and 0 or another negative value gives
        // "false". For example, 2 gives "true" and 0 gives "false".
        return -1 == debugged ? "" : String.valueOf(debugged > 0);
    }

    @Nullable
    public String sha256Hex(@Nullable byte[] data) {
        String result = null;
        try {
            if (initialized && data != null) {
                result = gatherer.sha256HexEncode(data);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        return result;
    }

    @Nullable
    public String getStringConfig(ContextHolder contextHolder, @Nonnull String pmgroup, @Nullable String pmpropname) {
        String value = null;
        try {
            if (initialized && pmpropname != null) {
                value = gatherer.getStringConfig(contextHolder.context, pmgroup, pmpropname);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        return value;
    }

    @Nullable
    public String xorStrings(@Nullable String buffer1, @Nullable String buffer2) {
        String xor = null;
        try {
            // Both strings must be non-null and non-empty; otherwise the result is null and native
            // code is not called.
            if (initialized && StringChecks.isNotEmpty(buffer2) && StringChecks.isNotEmpty(buffer1)) {
                xor = gatherer.xor(buffer1, buffer2);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        return xor;
    }

    public boolean hasMatchingFile(@Nonnull ContextHolder contextHolder, @Nonnull String searchText, boolean searchPrivateFiles, boolean searchRecursively) {
        // The app's internal files directory is passed to native loading. fppath, from the storage
        // resolver, is used only by the fallback scan below.
        String path = contextHolder.context.getFilesDir().getAbsolutePath();
        String fppath = new StoragePaths.Resolver(contextHolder).getDirectoryPath();
        // initialize returns true at once if native code is already loaded, so the scan runs only
        // when loading fails.
        if (!initialize(path, searchText, searchPrivateFiles, searchRecursively)) {
            // Native loading failed: look for files whose name contains the search text
            class NameContainsFilter implements FilenameFilter {
                @Override
                public boolean accept(File file, @Nonnull String name) {
                    return name.contains(searchText);
                }
            }
            FilenameFilter filter = new NameContainsFilter();

            // File.list returns null when the path is not a readable directory, and the null check
            // covers that case.
            String[] list = new File(fppath).list(filter);
            if (list != null && list.length != 0) {
                filesFound = true;
            }
        }
        // Reports whether native code is loaded, not whether files matched. The scan result is
        // read separately through hasFilesFound.
        return initialized;
    }

    public int setLongConfig(ContextHolder contextHolder, @Nonnull String arcId, @Nullable String configKey, long configValue) throws InterruptedException {
        int value = -1;
        try {
            if (initialized && configKey != null) {
                value = gatherer.setLongConfig(contextHolder.context, arcId, configKey, configValue);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        if (Thread.interrupted()) {
            LogUtils.logDebug(logTag, "Thread interrupt detected, throwing");
            throw new InterruptedException();
        }
        return value;
    }

    @Nonnull
    public NativeGathererHelper getGatherer() {
        return gatherer;
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Nullable
    public String sha1Base32(@Nonnull byte[] data) {
        String result = null;
        try {
            // Unlike sha1Hex and sha256Hex, an empty array is rejected here and yields null.
            if (initialized && data != null && data.length > 0) {
                result = gatherer.sha1Base32Encode(data);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        return result;
    }

    @Nullable
    public String getRandomString(int stringlen) {
        String randString = null;
        try {
            // A zero or negative length returns null without calling native code.
            if (initialized && stringlen > 0) {
                randString = gatherer.getRandomString(stringlen);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        return randString;
    }

    public String validatePackage(String path) {
        String result = null;
        try {
            if (initialized) {
                result = gatherer.validatePackage(path);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        return result;
    }

    public String getTextSectionHash(String path) {
        // Defaults to an empty string rather than null when native code is not loaded or the call
        // throws.
        String result = "";
        try {
            if (initialized) {
                result = gatherer.getTextSectionHash(path);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        return result;
    }

    public void setInfoLogging(int infoLogging) {
        try {
            if (initialized) {
                gatherer.setInfoLogging(infoLogging);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
    }

    public int getIntConfig(ContextHolder contextHolder, @Nonnull String pmgroup, @Nullable String pmpropname) {
        int value = -1;
        try {
            if (initialized && pmpropname != null) {
                value = gatherer.getIntConfig(contextHolder.context, pmgroup, pmpropname);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        return value;
    }

    @Nullable
    public String[] checkUrls(@Nullable String[] checkUrls) throws InterruptedException {
        String[] result = null;
        try {
            // Logs native availability on every call, before the null check on the input.
            LogUtils.logDebug(logTag, initialized ? " available " : "not available ");
            if (initialized && checkUrls != null) {
                result = gatherer.checkURLs(checkUrls);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }

        if (Thread.interrupted()) {
            LogUtils.logDebug(logTag, "Thread interrupt detected, throwing");
            throw new InterruptedException();
        }

        return result;
    }

    @Nullable
    public String getBinaryArch() {
        String arch = null;
        try {
            if (initialized) {
                arch = gatherer.getBinaryArch();
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        return arch;
    }

    public int getCpuCores() {
        int result = 0;
        try {
            if (initialized) {
                result = gatherer.getCpuCores();
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        return result;
    }

    public boolean hasFilesFound() {
        return filesFound;
    }

    @Nullable
    public String sha1Hex(@Nullable byte[] data) {
        String result = null;
        try {
            if (initialized && data != null) {
                result = gatherer.sha1HexEncode(data);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        return result;
    }

    @Nullable
    public SelinuxMode getSelinuxStatus() throws InterruptedException {
        SelinuxMode result = null;
        try {
            if (initialized) {
                int selinuxStatus = gatherer.getSelinuxMode();
                // Only statuses 0 to 4 are mapped, by position, onto SelinuxMode's declared
                // constants. Any other value yields null. If the enum had fewer constants, the
                // index error would be caught below and also yield null.
                if (selinuxStatus >= 0 && selinuxStatus <= 4) {
                    result = SelinuxMode.values()[selinuxStatus];
                }
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }

        if (Thread.interrupted()) {
            LogUtils.logDebug(logTag, "Thread interrupt detected, throwing");
            throw new InterruptedException();
        }

        return result;
    }

    public int waitUntilCancelled() {
        try {
            if (initialized) {
                return gatherer.waitUntilCancelled();
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        return -1;
    }

    @Nullable
    public String hashFile(@Nullable String filename, HashType hashType) throws InterruptedException {
        String result = null;
        try {
            if (initialized && StringChecks.isNotEmpty(filename)) {
                // Native code receives the enum's code field rather than the enum itself.
                result = gatherer.hashFile(filename, hashType.code);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }

        if (Thread.interrupted()) {
            LogUtils.logDebug(logTag, "Thread interrupt detected, throwing");
            throw new InterruptedException();
        }

        return result;
    }

    public int setIntConfig(ContextHolder contextHolder, @Nonnull String arcId, @Nullable String configKey, int configValue) throws InterruptedException {
        int result = -1;
        try {
            if (initialized && configKey != null) {
                result = gatherer.setIntConfig(contextHolder.context, arcId, configKey, configValue);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        if (Thread.interrupted()) {
            LogUtils.logDebug(logTag, "Thread interrupt detected, throwing");
            throw new InterruptedException();
        }
        return result;
    }

    public long getLongConfig(ContextHolder contextHolder, @Nonnull String pmgroup, @Nullable String pmpropname) {
        long value = -1L;
        try {
            if (initialized && pmpropname != null) {
                value = gatherer.getLongConfig(contextHolder.context, pmgroup, pmpropname);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        return value;
    }

    public boolean initialize(String path, String searchText, boolean searchPrivate, boolean searchRecursively) {
        // Lock-free fast path once loading has succeeded.
        if (initialized) {
            return true;
        }

        try {
            loadLock.lock();
            // Checked again under the lock, because another thread may have finished loading while
            // this one waited.
            if (initialized) {
                return true;
            }

            try {
                initialized = gatherer.loadAndInit(path, searchText, searchPrivate, searchRecursively);
            } catch (UnsatisfiedLinkError e) {
                LogUtils.Extended.logError(logTag, "Native code:", e);
                initialized = false;
            } catch (Throwable e) {
                initialized = false;
            }
        } finally {
            loadLock.unlock();
        }

        return initialized;
    }

    public int setStringConfig(ContextHolder contextHolder, @Nonnull String pmgroup, @Nullable String pmpropname, @Nullable String pmproptextvalue) throws InterruptedException {
        int value = -1;
        try {
            // Both the property name and its value are required; otherwise the method returns -1
            // without a native call.
            if (initialized && pmpropname != null && pmproptextvalue != null) {
                value = gatherer.setStringConfig(contextHolder.context, pmgroup, pmpropname, pmproptextvalue);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        if (Thread.interrupted()) {
            LogUtils.logDebug(logTag, "Thread interrupt detected, throwing");
            throw new InterruptedException();
        }
        return value;
    }

    @Nullable
    public String[] getNetworkInfo() throws InterruptedException {
        String[] data = null;
        try {
            if (initialized) {
                data = gatherer.getNetworkInfo();
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }

        if (Thread.interrupted()) {
            LogUtils.logDebug(logTag, "Thread interrupt detected, throwing");
            throw new InterruptedException();
        }

        return data;
    }

    @Nullable
    public String urlEncode(@Nullable String text) {
        String result = null;
        try {
            if (initialized && text != null) {
                result = gatherer.urlEncode(text);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        return result;
    }

    public long getTamperCode(int propid) {
        // Returns 0 when native code is not loaded or the call throws.
        long tamperCode = 0;
        try {
            if (initialized) {
                tamperCode = gatherer.getTamperCode(propid);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        return tamperCode;
    }

    @Nullable
    public String md5Hash(@Nullable String value) {
        String result = null;
        try {
            if (initialized && value != null) {
                result = gatherer.md5(value);
            }
        } catch (Throwable e) {
            LogUtils.logError(logTag, "Native code:", e);
        }
        return result;
    }
}
