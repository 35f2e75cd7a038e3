/*
 * Script-callable helpers for the current time and small value lookups. callFunction dispatches by
 * name to getFloatFromArray, CoordinateUtils.conversionCoordinatesSG, getTimeString and
 * getTimeArray, and wraps each result in a ParameterObject. The other getters return single
 * Calendar fields as strings for direct use. Each time call reads a fresh Calendar.getInstance(),
 * so the fields of one call come from the same moment.
 */
package theme_engine;

import java.util.Calendar;

import com.cmcm.gl.engine.c3dengine.utils.CoordinateUtils;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

public class ThemeCommonUtils implements ScriptFunctionProvider {
    private static final String GET_TIME_STRING = "getTimeString";
    private static final String CONVERSION_COORDINATES_SG = "conversionCoordinatesSG";
    private static final String GET_TIME_ARRAY = "getTimeArray";
    private static final String GET_FLOAT_FROM_ARRAY = "getFloatFromArray";

    public static String getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "";
    }

    /**
     * Calendar.MONTH is zero-based, so January gives "0".
     */
    public static String getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + "";
    }

    public static String getHour() {
        // In the range 0–23.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + "";
    }

    /**
     * An out-of-range index, negative or past the end, returns 0.0f instead of throwing.
     */
    public static float getFloatFromArray(float[] array, int index) {
        if (index < 0 || index >= array.length) {
            return 0.0f;
        }
        return array[index];
    }

    public static String getYear() {
        return Calendar.getInstance().get(Calendar.YEAR) + "";
    }

    // Digits of the current time; the leading hour digit is only present when it is not zero.
    public static int[] getTimeArray() {
        int[] digits;
        Calendar calendar = Calendar.getInstance();
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int hourTens = hourOfDay / 10;
        int hourUnits = hourOfDay - hourTens * 10;
        int pos = 0;
        // For 09:05:37, hourTens is 0, so five digits [9,0,5,3,7] are returned; for 14:05:37, six
        // digits [1,4,0,5,3,7] are returned.
        if (hourTens > 0) {
            digits = new int[6];
            digits[0] = hourTens;
            pos = 1;
        } else {
            digits = new int[5];
        }
        digits[pos] = hourUnits;
        int minute = calendar.get(Calendar.MINUTE);
        int minuteTens = minute / 10;
        digits[pos + 1] = minuteTens;
        digits[pos + 2] = minute - minuteTens * 10;
        int second = calendar.get(Calendar.SECOND);
        int secondTens = second / 10;
        digits[pos + 3] = secondTens;
        digits[pos + 4] = second - secondTens * 10;
        return digits;
    }

    public static String getSecond() {
        return Calendar.getInstance().get(Calendar.SECOND) + "";
    }

    /**
     * Fields are not zero-padded and seconds follow a space, so 09:05:07 gives "9:5 7".
     */
    public static String getTimeString() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + " " + calendar.get(Calendar.SECOND);
    }

    public static String getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE) + "";
    }

    @Override
    public ParameterObject callFunction(String functionName, ParameterObject... params) {
        if (GET_FLOAT_FROM_ARRAY.equals(functionName)) {
            return new ParameterObject(getFloatFromArray(params[0].mFAValue, (int) params[1].mFValue));
        }
        if (CONVERSION_COORDINATES_SG.equals(functionName)) {
            return new ParameterObject(CoordinateUtils.conversionCoordinatesSG(params[0].mFValue, params[1].mFValue));
        }
        if (GET_TIME_STRING.equals(functionName)) {
            return new ParameterObject(getTimeString());
        }
        if (GET_TIME_ARRAY.equals(functionName)) {
            return new ParameterObject(getTimeArray());
        }
        return null;
    }
}
