package com.dalsalio.TrustDefender.RL.TMXDeviceSecurityHealthModule;

import com.dalsalio.TrustDefender.RL.decoder.ResourceStringDecoder;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final int BUILD_ID = 38;

    public static int buildOffset = 47;
    public static int buildModulus = 1;

    public static int getBuildModulus() {
        return 2;
    }

    public static int getBuildOffset() {
        return 55;
    }

    public static final String LIBRARY_PACKAGE_NAME = 
        ResourceStringDecoder.decodeString( "", 
            '\u000e', '\u0095', '\u0003');

    public static final String BUILD_TYPE = 
        ResourceStringDecoder.decode( "", 
            '\u00a7', '\u0002');

    public static final String FULL_VERSION_NAME = 
        ResourceStringDecoder.decode( "", 
            '\u001f', '\u0003');

    public static final String JNI_FILENAME = 
        ResourceStringDecoder.decode( "", 
            'j', '\u0003');

    public static final String THIRDPARTY_CUSTOMER = 
        ResourceStringDecoder.decode( "", 
            '\u00c3', '\u0002');
}
