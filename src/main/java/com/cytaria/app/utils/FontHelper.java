package com.cytaria.app.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's typefaces, one per weight, read from assets/fonts and kept once loaded.
 */
public class FontHelper {

    private static final Map<String, Typeface> TYPEFACES = new HashMap<>();

    public static Typeface getTypeFaceBlack(Context context) {
        return getTypeFace(context, "fonts/black.ttf");
    }

    public static Typeface getTypeFaceBold(Context context) {
        return getTypeFace(context, "fonts/bold.ttf");
    }

    public static Typeface getTypeFaceLight(Context context) {
        return getTypeFace(context, "fonts/light.ttf");
    }

    public static Typeface getTypeFaceMedium(Context context) {
        return getTypeFace(context, "fonts/medium.ttf");
    }

    public static Typeface getTypeFaceRegular(Context context) {
        return getTypeFace(context, "fonts/regular.ttf");
    }

    private static synchronized Typeface getTypeFace(Context context, String path) {
        Typeface typeface = TYPEFACES.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), path);
            TYPEFACES.put(path, typeface);
        }
        return typeface;
    }
}
