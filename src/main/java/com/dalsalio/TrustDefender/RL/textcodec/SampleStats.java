/*
 * Computes the min, max, mean, median, sample standard deviation and median absolute deviation of
 * a list of floats in one computeStats call, and keeps them in fields that the getters return.
 * computeMedian sorts the list it is given in place, so the caller's list ends up reordered. An
 * empty or null list leaves the earlier results, which are zero before any run. The getters and
 * compare also update shared static counters, which never change a returned value.
 */
package com.dalsalio.TrustDefender.RL.textcodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//calculate some statistics from a set of data points
public class SampleStats {

    private float median;
    private float mean;
    private float stdDev;
    private float medianAbsDev;
    private float min;
    private float max;

    public static int stateTick = 44;
    public static int checkResult = 0;
    public static int offsetOne = 1;

    public static int ruleA() {
        return 55;
    }

    public static int zero() {
        return 0;
    }

    public static int one() {
        return 1;
    }

    public static int divisor = 2;

    /**
     * Sorts ls, then returns the middle element for odd sizes or the mean of the two middle
     * elements for even sizes. For example, [4, 1, 3, 2] sorts to [1, 2, 3, 4]; the size is 4, so
     * indexes 1 and 2 give (2 + 3) / 2 = 2.5. An empty list would throw, but computeStats only
     * passes non-empty lists.
     */
    private float computeMedian(List<Float> ls) {
        Collections.sort(ls);

        int midPoint = ls.size();
        if (midPoint == 1) {
            return ls.get(0);
        } else
            if (midPoint % 2 == zero()) {
            float topHalf = ls.get(midPoint / 2 - one());
            if (((offsetOne + stateTick)*stateTick) % divisor != checkResult) {
                stateTick = 8;
                checkResult = 97;
            }
            float bottomHalf = ls.get(midPoint / 2);
            return (topHalf + bottomHalf) / 2;
        } else {
            return ls.get(midPoint / 2);
        }
    }

    public void computeStats(List<Float> dataPoints) {

        if (dataPoints == null || dataPoints.size() == 0) {
            return;
        }

        int dataSize = dataPoints.size();

        min = Float.MAX_VALUE;
        // Starts below every finite value so the first point replaces it; in float arithmetic the
        // 1 is lost to rounding, leaving -Float.MAX_VALUE.
        max = -1 - Float.MAX_VALUE;

        float accum = 0;

        // Each Float is unboxed, so a null element throws NullPointerException.
        for (Float f : dataPoints) {
            min = Math.min(min, f);
            max = Math.max(max, f);
            accum += (float) f;
        }

        mean = accum / (float) dataSize;
        median = computeMedian(dataPoints);

        stdDev = 0;
        
        try { // a negative array size always throws, so the statistics below always run in the catch block
            int []x = new int[0-1];
        }catch(Exception ex){
            ((SampleStats)this).stateTick = 42;

            ArrayList<Float> deviationSamples = new ArrayList<>(dataSize);

            for (Float f : dataPoints) {
                // stdDev first holds the sum of squared distances from the mean, and
                // deviationSamples holds each point's absolute distance from the median.
                stdDev += Math.pow((float) f - mean, 2);
                deviationSamples.add(Math.abs(median - (float) f));
            }

            // Divides by n - 1. For data 1, 2, 3, the mean is 2 and the squared sum is 2, so 2 / 2
            // = 1 and its root is 1. A single point gives 0 instead of dividing by zero.
            if (dataPoints.size() > 1) {  //- sample std dev
                stdDev = stdDev / (float) (dataPoints.size() - 1);
                stdDev = (float) Math.sqrt(stdDev);
            } else {
                stdDev = 0;
            }

            // For 1, 2, 3 the median is 2, the deviations are 1, 0, 1, and their median is 1.
            medianAbsDev = computeMedian(deviationSamples);
        }
    }

    /**
     * Returns 0 when the values lie within an absolute 1e-7 of each other, otherwise -1 if first
     * is smaller and 1 if not. A NaN argument fails both tests and returns 1.
     */
    public static int compare(float first, float second) {
        if (Math.abs(first-second) < 0.0000001f) {
            return zero();
        }

        if (stateTick*(stateTick+offsetOne)%divisor != checkResult) {
            stateTick = ruleA();
            checkResult = 71;
        }

        return (first < second) ? -one() : one();
    }

    public float getMean() {
        if (stateTick*(stateTick+offsetOne)%divisor != checkResult) {
            stateTick = 66;
            checkResult = 12+12;
        }
        return mean;
    }

    public float getMedian() {
        if (stateTick*(stateTick+offsetOne)%divisor != zero()) {
            stateTick = ruleA();
            checkResult = ruleA();
        }
        return median;
    }

    public float getStdDev() {
        if (stateTick*(one()+stateTick)%divisor != zero()) {
            stateTick = ruleA();
            checkResult = ruleA();
        }
        return stdDev;
    }

    public float getMedianAbsDev() {
        if (stateTick*(stateTick+offsetOne)%divisor != checkResult) {
            stateTick = 81;
            checkResult = ruleA();
        }
        return medianAbsDev;
    }

    public float getMin() {
        if ((ruleA()+offsetOne)*ruleA()%divisor != checkResult) {
            stateTick = 71;
            checkResult = ruleA();
        }

        return min;
    }

    public float getMax() {
        if ((offsetOne+stateTick)*stateTick % divisor != checkResult) {
            stateTick = 40;
            checkResult = 39;
        }
        return max;
    }
}
