/*
 * Fixed strings used as event names and keys. Many values share the prefix beautify_, while others
 * are short lowercase words such as class, action or source. The numbered STEP constants hold the
 * decimal string of their number. Because they are compile-time String constants, their values are
 * copied into any class that reads them, so a change only takes effect where that code is rebuilt.
 */
package com.telbenex.base.theme;

public class EventKeys {
    public static final String THEME_SOURCE = "beautify_theme_source";
    public static final String REFERRER = "beautify_referrer";
    public static final String PRIVACY_REQUEST = "beautify_privacyrequest";
    public static final String PRIVACY = "beautify_privacy";

    public static final String THEME_OPEN = "beautify_theme_open";
    public static final String CLASS = "class";
    public static final String ACTION = "action";
    public static final String SOURCE = "source";



    /**
     * These four values differ only in their last segment and keep mixed case, unlike the other
     * values. A comparison against a lowercased copy of them would not match.
     */
    public static final String THEME_AD_LOAD = "beautify_theme_adSDK_LoadAD";
    public static final String THEME_AD_SHOW = "beautify_theme_adSDK_showAD";
    public static final String THEME_AD_CLICK = "beautify_theme_adSDK_clickAD";
    public static final String THEME_AD_RETURN = "beautify_theme_adSDK_ReturnAD";
    public static final String PLACE = "place";
    public static final String URL = "url";

    public static final String RESULT_POPUPS = "beautify_themeapk_result_popups";

    public static final String THEME_ID = "themeid";
    public static final String BIG_THEME = "bigtheme";

    public static final String THEME_SHOW_RESULT = "beautify_theme_showresult";

    /**
     * THEME_RESULT is a prefix of THEME_RESULT_LINE, so a startsWith test for the first also
     * matches the second.
     */
    public static final String THEME_RESULT = "beautify_theme_result";
    public static final String THEME_DETAIL = "beautify_theme_detail";
    public static final String SHOW_RESULT = "showresult";
    public static final String SHOW_LINE = "showline";
    public static final String SHOW_CASE = "showcase";
    public static final String RETENTION_CLICK = "retentionclick";
    public static final String RETENTION_SHOW = "retentionshow";
    public static final String LOCKER_INSTALLED = "lockerinstalled";
    public static final String CML_INSTALLED = "cmlinstalled";
    public static final String HD_INSTALLED = "hdinstalled";
    public static final String CM_INSTALLED = "cminstalled";
    public static final String LOAD_TIME = "loadtime";
    public static final String IS_CLICK = "isclick";
    public static final String IS_SHOW = "isshow";
    public static final String INLET = "inlet";

    public static final String WINDOW_SHOW = "windowshow";
    /**
     * The value is clktime, which is not simply the constant name in lowercase.
     */
    public static final String CLICK_TIME = "clktime";
    public static final String IN_TIME = "intime";
    public static final String STATUS = "status";
    public static final String CODE = "code";

    public static final String FIRST_CLICK = "firstclick";
    public static final String SECOND_CLICK = "secondclick";

    public static final String RESULT = "result";

    public static final String THEME_BACK_CLICK = "beautify_theme_back_click";

    public static final String CLICK = "click";
    /**
     * VALUE_ALT and VALUE_KEY hold the same string, so keys built from either are equal, and the
     * receiving side cannot tell which constant was used.
     */
    public static final String VALUE_ALT = "value";
    public static final String VALUE_KEY = "value";
    public static final String THEME_SET = "beautify_theme_set";
    public static final String THEME_RESULT_LINE = "beautify_theme_result_line";
    public static final String CONTEXT = "context";

    /**
     * Each STEP value is the decimal form of its number, so Integer.parseInt(STEP_12) returns 12.
     */
    public static final String STEP_0 = "0";
    public static final String STEP_1 = "1";
    public static final String STEP_2 = "2";
    public static final String STEP_3 = "3";
    public static final String STEP_4 = "4";
    public static final String STEP_5 = "5";
    public static final String STEP_6 = "6";
    public static final String STEP_7 = "7";
    public static final String STEP_8 = "8";
    public static final String STEP_9 = "9";
    public static final String STEP_10 = "10";
    public static final String STEP_11 = "11";
    public static final String STEP_12 = "12";
    public static final String STEP_13 = "13";
    public static final String STEP_14 = "14";
    public static final String STEP_15 = "15";
    public static final String STEP_16 = "16";
    public static final String STEP_17 = "17";
    public static final String STEP_18 = "18";
    /**
     * The sequence jumps from 18 to 22 here; no constants exist for 19 to 21.
     */
    public static final String STEP_22 = "22";
    public static final String STEP_23 = "23";
    public static final String STEP_24 = "24";
    public static final String STEP_25 = "25";
    public static final String STEP_26 = "26";
    public static final String STEP_27 = "27";
    public static final String STEP_28 = "28";
    public static final String STEP_29 = "29";
    public static final String STEP_30 = "30";
    public static final String STEP_31 = "31";
    public static final String STEP_32 = "32";
    /**
     * After STEP_32 the sequence jumps to 40, the highest step defined, with nothing for 33 to 39.
     */
    public static final String STEP_40 = "40";


}
