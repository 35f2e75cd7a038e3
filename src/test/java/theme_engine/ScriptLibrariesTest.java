/*
 * Checks the script function libraries that building a ThemeXMLParser registers in a
 * ScriptContext. Each library is looked up by name in the context's function provider and answers
 * calls by function name with ParameterObject arguments. Results come back in the float, string,
 * float-array or int-array field of the returned ParameterObject, and an unknown function name
 * gives null. Settings is expected to be a single instance across parsers, so a value set through
 * one context can be read through another.
 */
package theme_engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptContext;
import theme_engine.script.ScriptFunctionProvider;

@RunWith(RobolectricTestRunner.class)
public class ScriptLibrariesTest {
    /**
     * Every library the parser is expected to register; unknownFunctionGivesNull walks all of
     * them.
     */
    private static final String[] LIBRARIES = {"Math", "Calculate", "ThemeCommonUtils", "SensorConverter",
            "Product", "TimeDate", "Settings"};

    private static ScriptFunctionProvider library(ScriptContext context, String name) {
        return context.getFunctionProvider().getFunction(name);
    }

    /**
     * Wraps each float in a ParameterObject, calls the named function of the named library and
     * returns only the float field of the result.
     */
    private static float call(ScriptContext context, String lib, String function, float... args) {
        ParameterObject[] params = new ParameterObject[args.length];
        for (int i = 0; i < args.length; i++) {
            params[i] = new ParameterObject(args[i]);
        }
        return library(context, lib).callFunction(function, params).mFValue;
    }

    @Test
    public void parserRegistersLibrariesThatAnswerByName() {
        ScriptContext context = new ScriptContext();
        // The parser is built only for its effect on the context. The second argument, which
        // ThemeXMLParserTest fills with ThemeExample.CONFIG, is not needed for the libraries to be
        // registered.
        new ThemeXMLParser(context, null);

        assertEquals(5f, call(context, "Math", "max", 2f, 5f), 0f);
        assertEquals(1f, call(context, "Math", "cos", 0f), 0f);
        assertEquals(3.5f, call(context, "Calculate", "divide", 7f, 2f), 0f);
        // Arguments are the value, the input range and the output range. 5 lies halfway through
        // 0..10, so the result is 50, halfway through 0..100.
        assertEquals(50f, call(context, "SensorConverter", "convert", 5f, 0f, 10f, 0f, 100f), 0f);
        assertEquals(Build.BRAND, library(context, "Product").callFunction("getBrand").mSValue);
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)),
                library(context, "TimeDate").callFunction("getYear").mSValue);
        ScriptFunctionProvider utils = library(context, "ThemeCommonUtils");
        // Index 1.9 is expected to read element 1, giving 2, so the index is cut toward zero.
        // Rounding would give index 2, which is outside the array and would give 0.
        assertEquals(2f, utils.callFunction("getFloatFromArray", new ParameterObject(new float[] {1f, 2f}),
                new ParameterObject(1.9f)).mFValue, 0f);
        // Screen to GL coordinates: x minus half the screen width, and half the screen height
        // minus y. The expected values assume a 320 by 470 pixel screen, so (10, 10) becomes
        // (-150, 225).
        float[] gl = utils.callFunction("conversionCoordinatesSG", new ParameterObject(10f), new ParameterObject(10f)).mFAValue;
        assertEquals(10f - 160f, gl[0], 0f);
        assertEquals(235f - 10f, gl[1], 0f);
        // Expected form is digits, a colon, digits, a space and digits.
        assertTrue(utils.callFunction("getTimeString").mSValue.matches("\\d+:\\d+ \\d+"));
        int digits = utils.callFunction("getTimeArray").mIAValue.length;
        // Either length is accepted.
        assertTrue(digits == 5 || digits == 6);
    }

    @Test
    public void unknownFunctionGivesNull() {
        ScriptContext context = new ScriptContext();
        new ThemeXMLParser(context, null);
        for (String name : LIBRARIES) {
            assertNull(name, library(context, name).callFunction("noSuchFunction", new ParameterObject(1f)));
        }
    }

    @Test
    public void floatFromArrayOutsideTheArrayIsZero() {
        float[] values = {4f, 5f};
        // Indices -1 and 2 both fall outside the two-element array and give 0 instead of throwing.
        assertEquals(0f, ThemeCommonUtils.getFloatFromArray(values, -1), 0f);
        assertEquals(0f, ThemeCommonUtils.getFloatFromArray(values, 2), 0f);
    }

    @Test
    public void sensorRangeMapsEndsAndHoldsValuesPastThem() {
        ScriptContext context = new ScriptContext();
        new ThemeXMLParser(context, null);
        // Input range 0..10 mapped to -1..1: the ends give -1 and 1, and inputs past them (25 and
        // -3) are held at the nearest end instead of being extrapolated.
        assertEquals(-1f, call(context, "SensorConverter", "convert", 0f, 0f, 10f, -1f, 1f), 0f);
        assertEquals(1f, call(context, "SensorConverter", "convert", 10f, 0f, 10f, -1f, 1f), 0f);
        assertEquals(1f, call(context, "SensorConverter", "convert", 25f, 0f, 10f, -1f, 1f), 0f);
        assertEquals(-1f, call(context, "SensorConverter", "convert", -3f, 0f, 10f, -1f, 1f), 0f);
    }

    @Test
    public void settingsAreSharedByEveryParser() {
        ScriptContext first = new ScriptContext();
        new ThemeXMLParser(first, null);
        ScriptContext second = new ScriptContext();
        new ThemeXMLParser(second, null);

        library(first, "Settings").callFunction("set", new ParameterObject("volume"), new ParameterObject(0.8f));

        // The same instance comes back for both contexts, which is why a value set through the
        // first one reads back as 0.8 through the second.
        assertSame(library(first, "Settings"), library(second, "Settings"));
        assertEquals(0.8f, library(second, "Settings").callFunction("get", new ParameterObject("volume")).mFValue, 0f);
    }
}
