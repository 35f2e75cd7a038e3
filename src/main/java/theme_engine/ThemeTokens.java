/*
 * String constants for the element tags and attribute names that make up theme XML. Interface
 * fields are implicitly public static final, so classes refer to them as ThemeTokens.X or by
 * implementing the interface. The parser matches these values against tag and attribute names
 * exactly, case included.
 */
package theme_engine;

public interface ThemeTokens {
    String FOLDER = "Folder";
    /**
     * A GlobalVar tag adds a script global built from its name, type and value attributes.
     */
    String GLOBAL_VAR_TYPE = "GlobalVar";
    String COMMAND_TYPE = "Command";
    String FRAME_IMAGE = "FrameImage";
    String ELSE = "ELSE";
    String CAMERA_PREVIEW = "CameraPreview";
    String PARTICLE_LINES = "ParticleLines";
    String METHOD_TYPE = "Method";
    /**
     * Read from a Function tag as raw argument text for the script context.
     */
    String ARGS_ATTR = "args";
    String D_VALUE_INTERPOLATOR = "DValueInterpolator";
    String PARTICLE_SPIRAL = "ParticleSpiral";
    String FLAG_TYPE = "Flag";
    String DEBUG_MODE_ON_CN = "DEBUG_MODE_ON_CN";
    String WAVE_INTERPOLATOR = "WaveInterpolator";
    String PARTICLE_2D = "Particle2D";
    String VAR_TYPE = "Var";
    String MODEL_TYPE = "Model";
    String ARGS_TYPE_ATTR = "argsType";
    String ROOT_GROUP = "RootGroup";
    String WALLPAPER = "Wallpaper";
    String OBJECT_ANIMATOR_CONTAINER = "ObjectAnimatorContainer";
    String MODEL_ATTR = "model";
    String EFFECT = "Effect";
    String PARTICLE_TAIL = "ParticleTail";
    String LIGHT_TAIL = "LightTail";
    String EXPERIMENT_VAR = "ExperimentVar";
    String MODEL_REF_ATTR = "modelRef";
    String IF = "IF";
    /**
     * A Function start tag clears the collected commands and records its action and args; its end
     * tag registers the commands gathered in between.
     */
    String FUNCTION = "Function";
    String IMAGE_WIPER = "ImageWiper";
    String TYPE_ATTR = "type";
    String RETURN = "Return";
    String ALL_APPS = "AllApps";
    String PATH = "Path";
    String GROUP = "Group";
    String VALUE_ATTR = "value";
    String ICON = "Icon";
    /**
     * A Script tag records the enclosing model's name, which later Function registrations are
     * filed under.
     */
    String SCRIPT = "Script";
    String JUDGE_ATTR = "judge";
    String VIDEO = "Video";
    String NAME_ATTR = "name";
    String IMAGE = "Image";
    String DEBUG_MODE_ON = "DEBUG_MODE_ON";
    String ICON_TEXT = "IconText";
    String CALL_FUNC = "CallFunc";
    String APP = "App";
    String ELEMENT_EFFECT_CORE = "ElementEffectCore";
    String CALL_METHOD = "CallMethod";
    String PARALLAX_IMAGE = "ParallaxImage";
    String PHYSICS_WORLD = "PhysicsWorld";
    String IMAGE_SWITCH = "ImageSwitch";
    String EXPERIMENT_CALL_METHOD = "ExperimentCallMethod";
    String VALUE_INTERPOLATOR = "ValueInterpolator";
    String THEME = "Theme";
    String WATER_RIPPLE = "WaterRipple";
    String THEME_BASIC_CONFIG = "ThemeBasicConfig";
    String PARTICLE_POINT = "ParticlePoint";
    String TEXT = "Text";
    String TIMER = "Timer";
    String METHOD_ATTR = "method";
    String SPHERE = "Sphere";
    String TARGET_ATTR = "target";
    /**
     * Read from a Function tag as the action name it registers.
     */
    String ACTION_ATTR = "action";
    String ENDIF = "ENDIF";
    String ELSE_IF = "ELSEIF";
    String TIMING_ANIMATION = "TimingAnimation";
    String PARTICLE_EMITTER = "ParticleEmitter";
}
