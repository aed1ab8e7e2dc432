package com.cytaria.app.models;

/**
 * Reply of home/app_status: for Android, the newest version code, whether updating is forced, the
 * store link, and after how many days a skipped update is offered again (iteration).
 */
public class AppUpdateResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private Android android;

        public Android getAndroid() {
            return android;
        }
    }

    public static class Android {

        private long versionCode;
        private boolean forceUpdate;
        private String storeLink;
        private int iteration;

        public long getVersionCode() {
            return versionCode;
        }

        public boolean getForceUpdate() {
            return forceUpdate;
        }

        public String getStoreLink() {
            return storeLink;
        }

        public int getIteration() {
            return iteration;
        }
    }
}
