// Stand-in for MoEngage (com.moengage:moe-android-sdk v11), not served by any registry: a plain
// analytics stand-in. It keeps the user's attributes and logs each event it is given; nothing is sent.
package com.moe.pushlibrary;

import android.content.Context;
import android.util.Log;

import com.moengage.core.Properties;

import java.util.HashMap;
import java.util.Map;

public class MoEHelper {
    private static MoEHelper instance;

    private final Map<String, String> userAttributes = new HashMap<>();

    private MoEHelper() {
    }

    public static synchronized MoEHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MoEHelper();
        }
        return instance;
    }

    public void trackEvent(String eventName, Properties properties) {
        Log.d("MoEngage", "event " + eventName + " " + properties);
    }

    public void setUserAttribute(String name, String value) {
        userAttributes.put(name, value);
    }

    public void setUniqueId(String uniqueId) {
        userAttributes.put("USER_ATTRIBUTE_UNIQUE_ID", uniqueId);
    }

    public void setEmail(String email) {
        userAttributes.put("USER_ATTRIBUTE_USER_EMAIL", email);
    }

    public void setFirstName(String firstName) {
        userAttributes.put("USER_ATTRIBUTE_USER_FIRST_NAME", firstName);
    }

    public void setLastName(String lastName) {
        userAttributes.put("USER_ATTRIBUTE_USER_LAST_NAME", lastName);
    }

    public void setNumber(String number) {
        userAttributes.put("USER_ATTRIBUTE_USER_MOBILE", number);
    }

    public void logoutUser() {
        userAttributes.clear();
    }
}
