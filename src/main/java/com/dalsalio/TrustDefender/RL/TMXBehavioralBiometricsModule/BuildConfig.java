package com.dalsalio.TrustDefender.RL.TMXBehavioralBiometricsModule;

import com.dalsalio.TrustDefender.RL.resolver.StringResolver;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final int BUILD_ID = 38;
    public static int buildOffset = 72;
    public static int buildModulus = 2;
    public static final String LIBRARY_PACKAGE_NAME = (StringResolver.resolveString("", '\u00a8', 'X', '\0'));
    public static final String BUILD_TYPE = (StringResolver.resolve("", '\u00e8', '\u0002'));
    public static final String FULL_VERSION_NAME = (StringResolver.resolveString("", '\u0096', 'd', '\u0002'));
    public static final String THIRDPARTY_CUSTOMER = (StringResolver.resolveString("", '\u00f7', '\u009f', '\u0002'));

    // Opaque check; false for the initial values
    static{
        if (buildOffset * (buildOffset + getBuildStep()) % buildModulus != 0) {
            buildOffset = getFallbackOffset();
            buildModulus = 89;
        }
    }

    public static int getBuildStep() {
    return 1;
    }

    public static int getFallbackOffset() {
    return 19;
    }

}
