/*
 * Shares two static tables with the theme parsers. The first is the set of tags treated as script
 * commands; the second maps each of those tags to the simple class name that creates it. The map
 * is filled from the set once, when the class loads.
 */
package theme_engine.model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import theme_engine.ThemeTokens;

/**
 * Base of the theme parsers: which tags are parsed as script commands, and the simple name of the
 * class under theme_engine.script.CommandParser whose static create(XmlPullParser, int) makes each.
 */
public abstract class ModelBase {
    /**
     * Built once and shared by every subclass; any tag outside this set is not treated as a
     * command.
     */
    protected static final Set<String> commandTags = new HashSet<>(Arrays.asList(
            ThemeTokens.COMMAND_TYPE, ThemeTokens.CALL_FUNC, ThemeTokens.CALL_METHOD,
            ThemeTokens.EXPERIMENT_CALL_METHOD, ThemeTokens.METHOD_TYPE, ThemeTokens.VAR_TYPE,
            ThemeTokens.EXPERIMENT_VAR, ThemeTokens.FLAG_TYPE, ThemeTokens.IF, ThemeTokens.ELSE_IF,
            ThemeTokens.ELSE, ThemeTokens.ENDIF, ThemeTokens.RETURN));
    /**
     * Looked up by tag, so a command tag must appear in commandTags to get an entry here.
     */
    protected static final Map<String, String> commandClassNames = new HashMap<>();

    static {
        // The one Command class makes every command tag.
        for (String tag : commandTags) {
            // Every tag maps to the same class name, so a new command tag needs only to be added
            // to commandTags.
            commandClassNames.put(tag, "Command");
        }
    }
}
