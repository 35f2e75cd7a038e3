/*
 * Sets up a theme parser's script context when it is built: the constructor stores the context and
 * at once registers named function providers that theme scripts can call by those names.
 */
package theme_engine;

import com.script.engine.lib.ScriptLibrary.LWScriptUtils;
import com.script.engine.lib.functions.LWCalculate;
import com.script.engine.lib.functions.Product;
import com.script.engine.lib.functions.SensorConverter;
import com.script.engine.lib.functions.Settings;
import com.script.engine.lib.functions.TimeDate;

import theme_engine.model.ModelBase;
import theme_engine.script.ScriptContext;

public abstract class BaseThemeParser extends ModelBase {
    private static String CLASS_TAG = "AbsParserDelegate";
    protected ScriptContext scriptContext;

    protected BaseThemeParser(ScriptContext scriptContext) {
        this.scriptContext = scriptContext;

        // Runs during construction, before any subclass constructor body, so subclass fields are
        // not yet set while providers are added.
        registerFunctions();
    }

    private void registerFunctions() {
        this.scriptContext.getFunctionProvider().addFunction("Math", new LWScriptUtils());
        this.scriptContext.getFunctionProvider().addFunction("Calculate", new LWCalculate());
        this.scriptContext.getFunctionProvider().addFunction("ThemeCommonUtils", new ThemeCommonUtils());
        this.scriptContext.getFunctionProvider().addFunction("SensorConverter", new SensorConverter());
        this.scriptContext.getFunctionProvider().addFunction("Product", new Product());
        this.scriptContext.getFunctionProvider().addFunction("TimeDate", new TimeDate());
        // Settings is the shared singleton, while every other provider is a new instance for each
        // parser.
        this.scriptContext.getFunctionProvider().addFunction("Settings", Settings.getInstance());
    }
}
