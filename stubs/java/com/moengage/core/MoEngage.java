// Stand-in for MoEngage (com.moengage:moe-android-sdk v11): the SDK's set-up, kept and not sent.
package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.NotificationConfig;

public class MoEngage {
    private static MoEngage defaultInstance;

    private final String appId;
    private final NotificationConfig notificationConfig;
    private final DataCenter dataCenter;

    private MoEngage(Builder builder) {
        appId = builder.appId;
        notificationConfig = builder.notificationConfig;
        dataCenter = builder.dataCenter;
    }

    public static void initialiseDefaultInstance(MoEngage moEngage) {
        defaultInstance = moEngage;
    }

    public static class Builder {
        private final String appId;
        private NotificationConfig notificationConfig;
        private DataCenter dataCenter = DataCenter.DATA_CENTER_1;

        public Builder(Application application, String appId) {
            this.appId = appId;
        }

        public Builder configureNotificationMetaData(NotificationConfig notificationConfig) {
            this.notificationConfig = notificationConfig;
            return this;
        }

        public Builder setDataCenter(DataCenter dataCenter) {
            this.dataCenter = dataCenter;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
