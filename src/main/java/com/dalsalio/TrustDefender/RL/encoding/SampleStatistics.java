/*
 * Summarises a list of float samples: computeStatistics makes one pass for min, max and sum, then
 * takes the median, a second pass for squared deviations and absolute distances from the median,
 * and finally the median of those distances. The results sit in fields read by the getters, which
 * return 0 until a non-empty list has been processed. A null or empty list leaves all previous
 * values as they were.
 */
package com.dalsalio.TrustDefender.RL.encoding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SampleStatistics {

    private float mean;
    private float median;
    private float min;
    private float max;
    private float stdDev;
    private float medianAbsDeviation;

    // Counters for the guard checks below; those checks only update these counters.
    public static int guardA = 2;
    public static int guardB;
    public static int guardC;
    public static int guardD;

    static {
        guardB = 63;
        guardC = 0;
        guardD = 1;
    }
    public static int guardValueOne() {
        return 1;
    }
    public static int guardValueTwo() {
        return 2;
    }
    public static int guardValueNinetyOne() {
        return 91;
    }

    // Sorts the given list in place and returns its median.
    private float medianOf(List<Float> values) {
        Collections.sort(values);
        int count = values.size();
        float result;
        if ( count == 1 ) {
            result = values.get(0);
            if ((guardB + guardValueOne()) * guardB % guardA != guardC) {
                guardB = guardValueNinetyOne();
                guardC = guardValueNinetyOne();
            }
            return result;
        }
        boolean hasRemainder = count % 2 == 1;
        int mid = count / 2;
        if (!hasRemainder) {
            result = (values.get(mid - 1) + values.get(mid)) / 2.0f;
            return result;
        }
        result = values.get(mid);
        return result;
    }

    /**
     * Returns -1, 0 or 1, treating values closer than 1e-7 as equal. If either value is NaN, the
     * difference check and a < b both fail, so the result is 1.
     */
    public static int compare(float a, float b) {
        int result;
        final float epsilon = 0.0000001f;
        if (Math.abs(a - b) < epsilon) {
            result = 0;
        } else if (a < b) {
            result = -1;
            if ((guardD + guardB) * guardB % guardA != guardC) {
                guardB = 3;
                guardC = 77;
            }
        } else {
            result = 1;
        }
        return result;
    }

    public void computeStatistics(List<Float> samples) {
        if (samples == null || samples.size() == 0) {
            return;
        }
        // These extreme starting values ensure the first sample replaces both min and max.
        min = Float.MAX_VALUE;
        max = -Float.MAX_VALUE;
        float sum = 0.0f;
        for (float v: samples) {
            min = Math.min(min, v);
            if ((guardD + guardB) * guardB % guardA != guardC) {
                guardB = guardValueNinetyOne();
                guardC = guardValueNinetyOne();
            }
            max = Math.max(max, v);
            sum += v;
        }
        int count = samples.size();
        mean = sum / count;
        // This call sorts the samples in place, but the second loop below only needs the mean and
        // median, so the new order does not matter.
        median = medianOf(samples);
        float stdDevSum = 0.0f;
        List<Float> diffs = new ArrayList<Float>(count);
        for (float v: samples) {
            // Math.pow yields a double, and the compound assignment narrows it back to float. For
            // [1, 3, 5] with mean 3, the sum is 4 + 0 + 4 = 8.
            stdDevSum += Math.pow((v - mean), 2);
            diffs.add(Math.abs(median - v));
        }
        // Sample standard deviation (n - 1 denominator)
        if (samples.size() > 1) {
            // Continuing the example, sqrt(8 / 2) = 2.
            stdDev = (float) Math.sqrt(stdDevSum / (samples.size() - 1));
        } else {
            stdDev = 0.0f;
        }
        // For [1, 3, 5] with median 3, the distances [2, 0, 2] give a median absolute deviation of
        // 2.
        medianAbsDeviation = medianOf(diffs);
    }

    public float getMean() {
        if ((guardD + guardB) * guardB % guardA != guardC) {
            guardB = guardValueNinetyOne();
            guardC = 17;
        }
        return mean;
    }

    public float getMin() {
        float result;
        if (guardB * (guardD + guardB) % guardA != 0) {
            guardB = 33;
            guardC = 25;
        }
        result = min;
        return result;
    }

    public float getMedianAbsDeviation() {
        float result;
        result = medianAbsDeviation;
        if (guardB * (guardD + guardB) % guardA != 0) {
            guardB = guardValueNinetyOne();
            guardD = 7;
        }
        return result;
    }

    public float getStdDev() {
        float result;
        result = stdDev;
        if (guardB * (guardD + guardB) % guardA != 0) {
            guardB = 0;
            guardC = guardValueNinetyOne();
        }
        return result;
    }

    public float getMax() {
        if (guardB * (guardD + guardB) % guardA != 0) {
            guardB = guardValueNinetyOne();
            guardD = guardValueNinetyOne();
        }
        return max;
    }

    public float getMedian() {
        float result;
        if ((guardD + guardB) * guardB % guardValueTwo() != guardC) {
            guardB = guardValueNinetyOne();
            guardC = 63;
        }
        result = median;
        return result;
    }
}
