/*
 * Represents a script value whose meaning depends on which field is set. Each constructor fills
 * one field and leaves the rest at their defaults: 0, null or false.
 */
package theme_engine.script.CommandParser;

/**
 * A script value. Numbers travel in mFValue, arrays in mFAValue or mIAValue, text in mSValue and
 * flags in mBValue.
 */
public class ParameterObject {
    public float mFValue;
    public float[] mFAValue;
    public int[] mIAValue;
    public String mSValue;
    public boolean mBValue;

    public ParameterObject(float value) {
        mFValue = value;
    }

    public ParameterObject(float[] value) {
        mFAValue = value;
    }

    public ParameterObject(int[] value) {
        mIAValue = value;
    }

    public ParameterObject(String value) {
        mSValue = value;
    }

    /**
     * A GlobalVar's value: the text is kept, and also parsed for the types "int", "float" and
     * "boolean".
     */
    public ParameterObject(String type, String value) {
        // The text is always kept, whatever the type.
        mSValue = value;
        if ("int".equals(type) || "float".equals(type)) {
            // int is parsed as a float too, so "3" gives 3.0f; text that is not a number throws
            // NumberFormatException.
            mFValue = Float.parseFloat(value);
        } else if ("boolean".equals(type)) {
            // Only "true" in any letter case gives true; every other text gives false. Other types
            // keep only the text.
            mBValue = Boolean.parseBoolean(value);
        }
    }
}
