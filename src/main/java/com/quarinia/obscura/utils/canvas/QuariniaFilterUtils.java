package com.quarinia.obscura.utils.canvas;

/**
 * Filter, effect, blend and frame lists. Configs are CGE filter strings; "Normal" is the no-filter
 * entry. Each config array has a title array of the same length.
 */
public class QuariniaFilterUtils {

    private static final String[] FILTER_CONFIGS = {
            "Normal",
            "@adjust saturation 0",
            "@adjust saturation 0 @adjust contrast 1.4",
            "@adjust saturation 1.6",
            "@adjust saturation 0.5 @adjust brightness 0.1",
            "@adjust hue 30",
            "@adjust exposure 0.4",
            "@adjust contrast 1.5 @adjust saturation 1.2",
            "@curve RGB(0, 40)(255, 230)",
            "@vignette 0.1 0.9",
    };

    private static final String[] FILTER_TITLES = {
            "Normal", "Mono", "Noir", "Vivid", "Faded", "Warm", "Bright", "Punch", "Matte", "Vignette",
    };

    private static final String[] EFFECT_CONFIGS = {
            "Normal",
            "@style edge 1 2",
            "@style emboss 1 2 2",
            "@style halftone 1.2",
            "@style polkadot 3.5",
            "@style crosshatch 0.01 0.003",
            "@style sketch 0.9",
    };

    private static final String[] EFFECT_TITLES = {
            "Normal", "Edge", "Emboss", "Halftone", "Dots", "Hatch", "Sketch",
    };

    public static String[] returnFilterTitle() {
        return FILTER_TITLES.clone();
    }

    public static String[] returnCompleteConfigArray() {
        return FILTER_CONFIGS.clone();
    }

    public static String[] returnCompleteFilterValue() {
        return FILTER_TITLES.clone();
    }

    public static String[] returnEffectString() {
        return EFFECT_CONFIGS.clone();
    }

    public static String[] returnEffectNameTitle() {
        return EFFECT_TITLES.clone();
    }

    /** Blend modes the double-exposure filter list knows. */
    public static String[] returnDoubleExposureArray() {
        return new String[]{"Add", "Subtract", "Multiply", "Divide", "Dissolve", "Lighten", "Darken",
                "Difference", "Screen", "Overlay"};
    }

    /**
     * Shape names that both ShapeUtils.returnShapeBitmap and the Picasso frame transformations
     * render, since one chosen name goes through both.
     */
    public static String[] returnFrameArray() {
        return new String[]{"Normal", "Circle", "Oval", "Love", "Triangle", "Hexagon"};
    }
}
