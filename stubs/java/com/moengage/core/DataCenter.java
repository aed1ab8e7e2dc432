// Stand-in for MoEngage (com.moengage:moe-android-sdk v11): the data centre an app's data goes to.
package com.moengage.core;

public enum DataCenter {
    DATA_CENTER_1,
    DATA_CENTER_2,
    DATA_CENTER_3
}
