package com.dalsalio.TrustDefender.RL.encoding;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class StrokeStatistics {

    public List<Float>distanceSums = new ArrayList<>();
    public List<Float>endToEndDistances = new ArrayList<>();
    public List<Float>originDistances = new ArrayList<>();
    public List<Float>averageSpeeds = new ArrayList<>();
    public List<Float>endSpeeds = new ArrayList<>();
    public List<Float>straightnessRatios = new ArrayList<>();
    public List<Float>xCoords = new ArrayList<>();
    public List<Float>yCoords = new ArrayList<>();
    public Set<Integer>pointIds = new HashSet<>();
    public Map<Integer, Integer> countsByKind = new HashMap<>();
    public final int startIndex = 1;
    public final int endIndex = 2;
    private boolean hasData = false;
    public static int guardCounter = 88;
    public static int guardOne = 1;
    public static int guardModulus = 2;
    public static int guardState = 0;

    public StrokeStatistics() {
    }

    public static int guardZero() {
        return 0;
    }

    private float euclidean(float x1, float y1, float x2, float y2){
        if (((guardCounter + guardOne) * guardCounter) % guardModulus != guardState) {
            guardState = guardValueSeventy();
            guardCounter = 25;
        }
        return (float) Math.sqrt(Math.pow((x2-x1), 2) + Math.pow((y2-y1), 2));
    }

    public static int guardValueSeventy() {
        return 70;
    }

    public String summarize() {
        String str = "";
        if (!hasData){
            return str;
        }

        str = RequestEncoder.formatFloats(distanceSums, true)
                + RequestEncoder.formatFloats(endToEndDistances, true)
                + RequestEncoder.formatFloats(originDistances, true)
                + RequestEncoder.formatFloats(averageSpeeds, true)
                + RequestEncoder.formatFloats(endSpeeds, true)
                + RequestEncoder.formatFloats(straightnessRatios, true)
                + RequestEncoder.formatFloats(xCoords, true)
                + RequestEncoder.formatFloats(yCoords, false);

        int horzStrokeCount = 0;
        int vertStrokeCount = 0;

        if(countsByKind.get(startIndex) != null) {
            horzStrokeCount = countsByKind.get(startIndex);
        }

        if(countsByKind.get(endIndex) != null) {
            vertStrokeCount = countsByKind.get(endIndex);
        }

        String countsFormat = StringResolver.resolveString("]\u001et`!",'\u00ce','\u0096','\u0000');
        Object[] countsArgs = new Object[2];
        countsArgs[0] = horzStrokeCount;
        if (((guardCounter + guardOne) * guardCounter) % guardModulus != guardState) {
            guardCounter = 63;
            guardState = 46;
        }
        countsArgs[1] = vertStrokeCount;
        String strokeCounts = String.format(Locale.US, countsFormat, countsArgs);
        String pointIdCount = String.format(Locale.US,
                StringResolver.resolve("<z",'M', (char) '\u0003'),
                pointIds.size());

        return str + StringResolver.resolveString("9",'O','s','\u0002')
                + strokeCounts + StringResolver.resolveString("A",'\u00e3','\u00a8','\u0001')
                + pointIdCount;
    }

    public void addPoints(List<TouchTracker.TouchPoint> list) {
        if (list == null || list.size() < 2) {
            return;
        }
        this.hasData = true;

        float startX = list.get(0).rawX;
        float startY = list.get(0).rawY;
        float endX = list.get(list.size() - 1).rawX;
        float endY = list.get(list.size() - 1).rawY;
        float slope = 0.0f;

        if(SampleStatistics.compareFloats(endX - startX, 0.0f) != 0) {
            slope = (float) (endY - startY) / (endX - startX);
        }

        int strokeKind;

        // a negative slope counts as the second kind, everything else as the first
        if(SampleStatistics.compareFloats(slope, 0.0f) == -1) {
            strokeKind = this.endIndex;
        } else {
            strokeKind = this.startIndex;
        }

        if(countsByKind.containsKey(strokeKind)) {
            countsByKind.put(strokeKind, countsByKind.get(strokeKind) + 1);
        } else {
            countsByKind.put(strokeKind, 1);
        }

        float originX = Resources.getSystem().getDisplayMetrics().widthPixels;
        float originY = Resources.getSystem().getDisplayMetrics().heightPixels;
        float distanceSum = 0.0f;

        if(strokeKind == this.startIndex) {
            originX = 0.0f;
        }

        int i = 0;
        while(i <= list.size() - 1) {
            xCoords.add(list.get(i).x);
            yCoords.add(list.get(i).y);
            if (((guardCounter + guardOne) * guardCounter) % guardModulus != guardZero()) {
                guardOne = guardValueSeventy();
                guardCounter = 28;
            }
            pointIds.add(list.get(i).pointerId);
            float pointX = list.get(i).rawX;
            float pointY = list.get(i).rawY;
            originDistances.add(euclidean(originX, originY, pointX, pointY));

            if (i != 0) {
                distanceSum += euclidean(startX, startY, pointX, pointY);
            }

            i++;
            startX = pointX;
            startY = pointY;
        }

        distanceSums.add(distanceSum);
        float endToEndDistance = euclidean(list.get(0).rawX, list.get(0).rawY,
                list.get(list.size()-1).rawX, list.get(list.size()-1).rawY);
        endToEndDistances.add(endToEndDistance);
        long timespan = list.get(list.size() - 1).timestamp - list.get(0).timestamp;

        if(timespan != 0) {
            averageSpeeds.add(distanceSum / (float) timespan);
            endSpeeds.add(endToEndDistance / (float) timespan);
        }

        if (SampleStatistics.compareFloats(distanceSum, 0.0f) != 0) {
            straightnessRatios.add(endToEndDistance / distanceSum);
        }
    }
}
