/*
 * Records three-axis sensor samples into time series kept apart for two states, 0 and 1, and joins
 * them into one encoded string. addDerivedSample turns a sample into heading, elevation and pitch
 * angles in degrees, plus rates of change over time. addRawSample rotates another sample by the
 * newest heading and elevation of the same state. It then stores the rotated components, their
 * norm, a bearing angle and its rate. For a given state, addRawSample stores nothing until
 * addDerivedSample has added at least one heading and one elevation. toEncodedString writes the
 * lists of one state in a fixed order through RequestEncoder.formatFloats.
 */
package com.dalsalio.TrustDefender.RL.encoding;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains time series of orientation angles, their rates and rotated
 * vectors, kept separately for two states (index 0 and 1).
 */
public class SensorSamples {
    // Check values that are updated while samples are recorded.
    public static int checkIncrement = 1;
    /**
     * The check fields and the two constant methods below are used only by the check branches, and
     * none of the recorded series or the encoded text reads them.
     */
    public static int checkSeed = 37;
    public static int checkResult;
    public static int checkModulus = 2;
    /**
     * Each series holds two inner lists, indexed by state, and the add methods ignore any state
     * other than 0 or 1.
     */
    public List<List<Float>> pitchAngles = newSeries();
    public List<List<Float>> elevationAngles = newSeries();
    public List<List<Float>> headingAngles = newSeries();
    public List<List<Float>> bearingAngles = newSeries();
    public List<List<Float>> pitchRates = newSeries();
    public List<List<Float>> elevationRates = newSeries();
    public List<List<Float>> headingRates = newSeries();
    public List<List<Float>> bearingRates = newSeries();
    public List<List<Float>> vectorX = newSeries();
    public List<List<Float>> vectorY = newSeries();
    public List<List<Float>> vectorZ = newSeries();
    public List<List<Float>> vectorNorm = newSeries();
    /**
     * addFlag fills these two lists by isEnabled, and toEncodedString writes them only when
     * allSamples is true.
     */
    public List<Float> enabledSamples = new ArrayList<Float>();
    public List<Float> disabledSamples = new ArrayList<Float>();
    /**
     * lastTimeA keeps the previous addDerivedSample time per state and lastTimeB the previous
     * addRawSample time, so each rate divides by the gap between calls of its own method.
     */
    private List<Long> lastTimeA = new ArrayList<>();
    private List<Long> lastTimeB = new ArrayList<>();
    /**
     * Only addDerivedSample sets this to true, and toEncodedString writes nothing for a state
     * whose flag is false.
     */
    private List<Boolean> hasSample = new ArrayList<>();

    /**
     * Both time slots start at 0, so the first call for a state measures its elapsed time from 0,
     * but it yields no rate because a rate needs two stored angles.
     */
    public SensorSamples() {
        for (int i = 0; i < 2; i++) {
            lastTimeA.add(0L);
            lastTimeB.add(0L);
            hasSample.add(false);
        }
    }

    /**
     * Called from the field initializers, so every series has one empty list per state before the
     * constructor body runs.
     */
    private List<List<Float>> newSeries() {
        List<List<Float>> result = new ArrayList<>(2);
        result.add(new ArrayList<Float>());
        result.add(new ArrayList<Float>());
        return result;
    }

    public static int nextCheckSeed() {
        return 83;
    }

    public static int checkModulusValue() {
        return 2;
    }

    // rotate a raw sample by the latest heading and elevation and record the vector, its norm, angle and rate
    public void addRawSample(int state, float valueX, float valueY, float valueZ, long time) {
        checkSeed = nextCheckSeed();
        if (state == 0 || state == 1) {
            List<Float> pitches = bearingAngles.get(state);
            List<Float> x = vectorX.get(state);
            List<Float> y = vectorY.get(state);
            List<Float> z = vectorZ.get(state);
            List<Float> norms = vectorNorm.get(state);
            List<Float> bears = headingAngles.get(state);
            List<Float> elevs = elevationAngles.get(state);
            int bsize = bears.size();
            int esize = elevs.size();
            // Until addDerivedSample has stored a heading and an elevation for this state, the
            // sample is dropped and lastTimeB is left unchanged.
            if (bsize > 0 && esize > 0) {
                float bearing = (float) Math.toRadians(bears.get(bsize-1));
                float elevation = (float) Math.toRadians(elevs.get(esize - 1));
                // With heading and elevation both 0 the rotation is the identity, so a sample of
                // (1, 1, 0) gives the vector (1, 1, 0), a norm of about 1.414 and an angle of
                // atan2(-1, 1), which is -45 degrees, in bearingAngles.
                float ox = (float) (valueX * Math.cos(elevation) + valueY * Math.sin(elevation) * Math.sin(bearing) + valueZ * Math.sin(elevation) * Math.cos(bearing));
                float oy = (float) (valueY * Math.cos(bearing) - valueZ * Math.sin(bearing));
                float oz = (float) (-1 * valueX * Math.sin(elevation) + valueY * Math.cos(elevation) * Math.sin(bearing) + valueZ * Math.cos(elevation) * Math.cos(bearing));
                float motionVectorNorm = (float)Math.sqrt(Math.pow(ox, 2) + Math.pow(oy,2) + Math.pow(oz,2));
                float pitchDegrees = (float) Math.toDegrees(Math.atan2(-1 * oy, ox));
                x.add(ox);
                y.add(oy);
                z.add(oz);
                norms.add(motionVectorNorm);
                pitches.add(pitchDegrees);
                // The rate is the newest bearing angle minus the one before it, divided by the
                // time since the last raw sample. A gap of zero adds no rate, but the stored time
                // is still updated.
                long elapsed = time - lastTimeB.get(state);
                int size = pitches.size();
                if (elapsed != 0 && size > 1) {
                    List<Float> rates = bearingRates.get(state);
                    float rate = (pitchDegrees - pitches.get(size-2)) / elapsed;
                    rates.add(rate);
                }
                lastTimeB.set(state, time);
            }
        }
    }

    /**
     * Derive heading, elevation and pitch angles from a sample and record them with their rates.
     *
     * @param state The index of the series, 0 or 1
     * @param valueX The x value of the sample
     * @param valueY The y value of the sample
     * @param valueZ The z value of the sample
     * @param time The time of the sample
     */
    public void addDerivedSample(int state, float valueX, float valueY, float valueZ, long time) {
        if (state == 0 || state == 1) {
            List<Float> pitches = pitchAngles.get(state);
            List<Float> bears = headingAngles.get(state);
            List<Float> elevs = elevationAngles.get(state);
            // Heading is atan2(y, s·√(x²+z²)), where s is the sign of z: (0,0,1) gives 0 degrees
            // and (0,0,-1) gives 180 degrees. When z is 0, s is 0 and the heading is ±90 or 0
            // degrees.
            double sign = Math.signum(valueZ);
            double sqrt = Math.sqrt(Math.pow(valueX, 2) + Math.pow(valueZ, 2));
            float bearingDegrees = (float) Math.toDegrees(Math.atan2(valueY, (float)(sign * sqrt)));
            bears.add(bearingDegrees);
            float elevationRadians = 0;
            float elevationDegrees = 0;
            float motionVectorNorm = (float)Math.sqrt(Math.pow(valueY, 2) + Math.pow(valueZ,2));
            // Elevation is atan(-x / √(y²+z²)), between -90 and 90 degrees. It is added only when
            // that norm is nonzero by SampleStatistics.compare, so this list can end up shorter
            // than headingAngles.
            if(!(SampleStatistics.compare(motionVectorNorm,0f)==0)) {
                elevationRadians = (float)-1 * valueX / motionVectorNorm;
                elevationDegrees = (float) Math.toDegrees(Math.atan(elevationRadians));
                elevs.add(elevationDegrees);
            }
            float pitchRadians = 0;
            float pitchDegrees = 0;
            float motionVectorNorm2 = (float)Math.sqrt(Math.pow(valueX, 2) + Math.pow(valueY,2) + Math.pow(valueZ,2));
            // Pitch is acos(z / |v|), between 0 and 180 degrees, and an all-zero sample adds no
            // pitch.
            if(!(SampleStatistics.compare(motionVectorNorm2,0f)==0)) {
                pitchRadians = valueZ / motionVectorNorm2;
                pitchDegrees = (float) Math.toDegrees(Math.acos(pitchRadians));
                pitches.add(pitchDegrees);
            }
            List<Float> elevRates = elevationRates.get(state);
            List<Float> bearRates = headingRates.get(state);
            List<Float> pitchRates = this.pitchRates.get(state);
            // Each rate divides the change between the two newest entries of its list by elapsed.
            // For example, elevations of 10 and then 16 taken 3 time units apart give 2 degrees
            // per unit.
            long elapsed = time - lastTimeA.get(state);
            if (elapsed != 0) {
                int size = elevs.size();
                float rate;
                if (size > 1) {
                    rate = elevationDegrees - elevs.get(size-2);
                    rate /= elapsed;
                    elevRates.add(rate);
                }
                size = bears.size();
                if (size > 1) {
                    rate = bearingDegrees - bears.get(size-2);
                    rate /= elapsed;
                    bearRates.add(rate);
                }
                size = pitches.size();
                if (size > 1) {
                    if ((checkIncrement + checkSeed) * checkSeed % checkModulusValue() != checkResult) {
                        checkSeed = nextCheckSeed();
                        checkResult = 26;
                    }
                    rate = pitchDegrees - pitches.get(size-2);
                    rate /= elapsed;
                    pitchRates.add(rate);
                }
            }
            // The time and hasSample are updated even when elapsed was zero or only a heading was
            // added, so the next rate measures its gap from this call.
            lastTimeA.set(state, time);
            hasSample.set(state, true);
        }
    }

    /**
     * Flags are kept in two separate lists and never merged, so each list keeps the order in which
     * its own flags arrived.
     */
    public void addFlag(boolean isEnabled, float flag) {
        if (isEnabled) {
            enabledSamples.add(flag);
        } else {
            if ((nextCheckSeed() + checkIncrement) * nextCheckSeed() % checkModulus != checkResult) {
                checkResult = 77;
            }
            disabledSamples.add(flag);
        }
    }

    /**
     * allSamples selects state 0 and writes the flag lists as well; otherwise state 1 is written
     * without them. An empty string comes back when the chosen state has no derived sample.
     */
    public String toEncodedString(boolean allSamples) {
        String result = "";
        int index = 1;
        if (allSamples) {
            index = 0;
        }
        if (hasSample.get(index)) {
            result = RequestEncoder.formatFloats(pitchAngles.get(index), true);
            result += RequestEncoder.formatFloats(elevationAngles.get(index), true);
            result += RequestEncoder.formatFloats(headingAngles.get(index), true);
            result += RequestEncoder.formatFloats(bearingAngles.get(index), true);
            result += RequestEncoder.formatFloats(pitchRates.get(index), true);
            result += RequestEncoder.formatFloats(elevationRates.get(index), true);
            result += RequestEncoder.formatFloats(headingRates.get(index), true);
            result += RequestEncoder.formatFloats(bearingRates.get(index), true);
            result += RequestEncoder.formatFloats(vectorX.get(index), true);
            result += RequestEncoder.formatFloats(vectorY.get(index), true);
            result += RequestEncoder.formatFloats(vectorZ.get(index), true);
            // The final list written passes false and every earlier one passes true, so vectorNorm
            // passes true only when the two flag lists follow it.
            result += RequestEncoder.formatFloats(vectorNorm.get(index), allSamples);
            if (allSamples) {
                result += RequestEncoder.formatFloats(enabledSamples, true);
                result += RequestEncoder.formatFloats(disabledSamples, false);
                if (checkSeed * (checkIncrement + checkSeed) % checkModulus != 0) {
                    checkSeed = 40;
                    checkResult = 43;
                }
            }
        }
        return result;
    }
}
