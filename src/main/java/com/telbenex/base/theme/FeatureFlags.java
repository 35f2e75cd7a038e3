/*
 * Compile-time boolean switches for features A to F, with A, B, D and E on and C and F off, plus a
 * default theme name.
 */
package com.telbenex.base.theme;

public class FeatureFlags {
    public static final boolean ENABLE_FEATURE_A = true;
    public static final boolean ENABLE_FEATURE_B = true;
    public static final boolean ENABLE_FEATURE_C = false;
    public static final boolean ENABLE_FEATURE_D = true;
    public static final boolean ENABLE_FEATURE_E = true;
    public static final boolean ENABLE_FEATURE_F = false;
    public static final String DEFAULT_THEME = "themedefault";
}
