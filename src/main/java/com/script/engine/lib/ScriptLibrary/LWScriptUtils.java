/*
 * Dispatches a script call to the java.lang.Math method of the same name by reflection. Every
 * argument is widened to double, the method is looked up by name and argument count, and the
 * result is narrowed back to a float.
 */
package com.script.engine.lib.ScriptLibrary;

import java.lang.reflect.Method;
import java.util.Arrays;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * The "Math" library: the java.lang.Math function of the called name (sin, abs, max, ...) applied
 * to the float arguments, answered as a float.
 */
public class LWScriptUtils implements ScriptFunctionProvider {
    @Override
    public ParameterObject callFunction(String functionName, ParameterObject... params) {
        Class<?>[] types = new Class<?>[params.length];
        // Typing every parameter as double selects the double overload, for example max(double,
        // double) rather than max(int, int).
        Arrays.fill(types, double.class);
        Object[] args = new Object[params.length];
        for (int i = 0; i < params.length; i++) {
            // The float value is widened and boxed as a Double, which matches the double parameter
            // types.
            args[i] = (double) params[i].mFValue;
        }
        try {
            Method m = Math.class.getMethod(functionName, types);
            // round(double) answers a long and most others a double; going through Number covers
            // both. For example, max(2, 5) gives 5.0 and then 5f.
            return new ParameterObject(((Number) m.invoke(null, args)).floatValue());
        } catch (ReflectiveOperationException e) {
            // No Math function of that name takes this many numbers.
            return null;
        }
    }
}
