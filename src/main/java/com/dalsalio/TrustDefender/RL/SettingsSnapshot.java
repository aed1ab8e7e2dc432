/*
 * Keeps the start time, end time, label and mode last applied, along with the settings key names.
 * Callers check candidate values with isDifferent and then store them through the setters.
 */
package com.dalsalio.TrustDefender.RL;

import javax.annotation.Nonnull;

/**
 * Holds the last applied settings values and tells whether new values differ from them.
 */
public class SettingsSnapshot {

    public static final String QUIET_PERIOD_KEY = "quietPeriod";
    public static final String ENABLE_OPTIONS_KEY = "enableOptions";
    public static final String DISABLE_OPTIONS_KEY = "disableOptions";
    public static final String SDK_VERSION_KEY = "sdkVersion";

    /**
     * Defaults are zero and an empty label, so the first comparison against any other values
     * reports a change.
     */
    private long startTime = 0;
    private long endTime = 0;
    private String label = "";
    private int mode = 0;

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns true if any one of the four values differs. For example, (10, 20, "a", 1) against
     * stored (10, 20, "a", 2) is true because only mode differs. The label is compared by content,
     * and lbl must not be null.
     */
    public boolean isDifferent(long sTime, long eTime, @Nonnull String  lbl, int mod) {
        return sTime != startTime ||
                eTime != endTime ||
                !lbl.equals(label) ||
                mod != mode;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
