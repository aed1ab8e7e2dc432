package com.dalsalio.TrustDefender.RL.textcodec;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class TouchStatistics {
    public static int getGuardSeed() { return 18; }
    public static int getGuardModulus() { return 2; }
    public static int guardValue;
    public static int keyA = 1;
    public static int keyB = 65;
    public static int keyC = 2;
    public final int kindOne;
    public final int kindTwo;
    public List<Float> pathLengths = new ArrayList<>();
    public List<Float> directDistances = new ArrayList<>();
    public List<Float> originDistances = new ArrayList<Float>();
    public List<Float> averageSpeeds = new ArrayList<Float>();
    public List<Float> directSpeeds = new ArrayList<Float>();
    public List<Float> straightnessRatios = new ArrayList<Float>();
    public List<Float> sampleValues = new ArrayList<Float>();
    public List<Float> samplePressures = new ArrayList<Float>();
    public Set<Integer> sampleIds = new HashSet<Integer>();
    public Map<Integer, Integer> directionCounts = new HashMap();
    private boolean hasData;

    public TouchStatistics() {
        this.hasData = false;
        this.kindOne = 1;
        this.kindTwo = 2;
    }

    private float distance(float originX, float originY, float endX, float endY) {
        // Guard check on the static counters; it does not affect the result
        if(((keyA + keyB) * keyB) % keyC != guardValue) {
            keyB = getGuardSeed();
            guardValue = 97;
        }
        return (float) Math.sqrt(Math.pow((double) (endX - originX), 2.0) + Math.pow((double) (endY - originY), 2.0));
    }

    public String buildSummary() {
        // Stays empty until addSamples has taken at least one gesture of two or more samples.
        if (!this.hasData) {
            return "";
        }
        StringBuilder builder = new StringBuilder().append(HostValidator.joinValues(this.pathLengths, true))
                .append(HostValidator.joinValues(this.directDistances, true))
                .append(HostValidator.joinValues(this.originDistances, true))
                .append(HostValidator.joinValues(this.averageSpeeds, true))
                .append(HostValidator.joinValues(this.directSpeeds, true));
        // Guard check on the static counters; it does not affect the result
        if(((keyA + keyB) * keyB) % keyC != guardValue) {
            keyB = getGuardSeed();
            guardValue = 27;
        }
        // The last list is joined with false, unlike all the others.
        String out = builder.append(HostValidator.joinValues(this.straightnessRatios, true))
                .append(HostValidator.joinValues(this.sampleValues, true))
                .append(HostValidator.joinValues(this.samplePressures, false)).toString();
        // A direction kind that never occurred counts as 0.
        int countOne = this.directionCounts.get(Integer.valueOf(1)) != null ? this.directionCounts.get(Integer.valueOf(1)).intValue() : 0;
        int countTwo = this.directionCounts.get(Integer.valueOf(2)) != null ? this.directionCounts.get(Integer.valueOf(2)).intValue() : 0;
        String counts = String.format(Locale.US, StringDecoder2.decode("\u0010P'\u0013S", (char) 247, (char) 5), Integer.valueOf(countOne), Integer.valueOf(countTwo));
        String idCount = String.format(Locale.US, StringDecoder2.decode("f'", (char) 192, (char) 4), Integer.valueOf(this.sampleIds.size()));
        return out + StringDecoder2.decodeTriple("k", (char) 205, '_', (char) 0) + counts + StringDecoder2.decode("\b", (char) 208, (char) 3) + idCount;
    }

    public void addSamples(List<SystemInfo.Sample> samples) {
        // One sample gives no path, so lists of fewer than two samples are ignored.
        if (samples != null && samples.size() >= 2) {
            this.hasData = true;
            float startX = samples.get(0).x;
            float startY = samples.get(0).y;
            int lastSampleIdx = samples.size() - 1;
            float endX = samples.get(lastSampleIdx).x;
            float endY = samples.get(lastSampleIdx).y;
            float dx = endX - startX;
            // A vertical gesture (dx is 0) keeps slope 0 and so counts as kind 1.
            float fz = 0.0f;
            if (SampleStats.compare(dx, 0.0f) != 0) {
                fz = (endY - startY) / dx;
            }
            // Direction kind 2 for a negative slope, 1 otherwise
            int kindId = SampleStats.compare(fz, 0.0f) == -1 ? 2 : 1;
            Map<Integer, Integer> directionCounts;
            Integer dirKey;
            int i;
            if (this.directionCounts.containsKey(kindId)) {
                directionCounts = this.directionCounts;
                dirKey = kindId;
                i = this.directionCounts.get(kindId).intValue() + 1;
            } else {
                directionCounts = this.directionCounts;
                dirKey = kindId;
                i = 1;
            }
            directionCounts.put(dirKey, i);
            // The reference point is the bottom-left corner (0, height) for kind 1 and the
            // bottom-right corner (width, height) for kind 2.
            float screenCenterX = (float) Resources.getSystem().getDisplayMetrics().widthPixels;
            float screenCenterY = (float) Resources.getSystem().getDisplayMetrics().heightPixels;
            if (kindId == 1) {
                screenCenterX = 0.0f;
            }
            float distance = 0.0f;
            int count = 0;
            // Every sample, including the last one, adds its value, pressure, id and distance from
            // the reference corner.
            while (count <= lastSampleIdx) {
                List<Float> list = this.sampleValues;
                float f12 = samples.get(count).value;
                // Guard check on the static counters; it does not affect the result
                if(((keyA + keyB) * keyB) % getGuardModulus() != guardValue) {
                    keyB = 16;
                    guardValue = getGuardSeed();
                }
                list.add(Float.valueOf(f12));
                this.samplePressures.add(Float.valueOf(samples.get(count).pressure));
                this.sampleIds.add(samples.get(count).id);
                float currentX = samples.get(count).x;
                float currentY = samples.get(count).y;
                this.originDistances.add(Float.valueOf(distance(screenCenterX, screenCenterY, currentX, currentY)));
                // The first sample has no previous point. Later samples add the step from the
                // previous point to the path length.
                if (count != 0) {
                    distance += distance(startX, startY, currentX, currentY);
                }
                startX = currentX;
                startY = currentY;
                count++;
            }
            this.pathLengths.add(Float.valueOf(distance));
            // dx is reused here to hold the straight distance from the first sample to the last.
            dx = distance(samples.get(0).x, samples.get(0).y, samples.get(lastSampleIdx).x, samples.get(lastSampleIdx).y);
            this.directDistances.add(Float.valueOf(dx));
            long timeElapsed = samples.get(lastSampleIdx).time - samples.get(0).time;
            // Gestures with zero duration add no speed entries, so the speed lists can be shorter
            // than the distance lists.
            if (timeElapsed != 0) {
                this.averageSpeeds.add(Float.valueOf(distance / ((float) timeElapsed)));
                this.directSpeeds.add(Float.valueOf(dx / ((float) timeElapsed)));
            }
            // A zero path length would divide by zero, so no ratio is added for it.
            if (SampleStats.compare(distance, 0.0f) != 0) {
                this.straightnessRatios.add(Float.valueOf(dx / distance));
            }
        }
    }
}
