/*
 * Wraps an engine particle system as a scriptable scene node by forwarding emitter settings to a
 * ParticleParams object built in the constructor. Settings arrive in two ways. The static
 * applyParams reads a string map, converts each key it finds and then commits once. invokeFunction
 * takes named script calls, converts ParameterObject fields and always hands the call on to the
 * base node too. startEmitter pins the spawn point before starting emission, and draw and release
 * do the base node's work before the particle system's.
 */
package com.selbevex.u2cau1d4e.u2cau1d4e.particle;

import android.graphics.Color;

import com.cmcm.gl.engine.color.GLColor;
import com.scene.engine.core.EngineContext;
import com.scene.engine.core.particle.system.params.ParticleParams;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * Scene node whose particle settings live in a ParticleParams. Each public setter here is a
 * one-call forward to it, with no validation or clamping in this class, so rules such as min not
 * exceeding max, or alpha bounds, are left to ParticleParams.
 */
public class ParticleEmitter extends ParticleNode{

    /**
     * Names without a set prefix are keys that applyParams looks up in the map. Each holds a
     * string parsed into the matching setter's type; for example "particleWidth" goes through
     * Float.parseFloat.
     */
    public static final String PARTICLE_WIDTH = "particleWidth";

    public static final String PARTICLE_HEIGHT = "particleHeight";

    public static final String PARTICLE_HEIGHT_VARIANCE = "particleHeightVariance";

    public static final String PARTICLE_END_SIZE_SCALE_VARIANCE = "particleEndSizeScaleVariance";

    public static final String PARTICLE_FLOATING_SPEED_X = "particleFloatingSpeedX";

    public static final String PARTICLE_START_ALPHA_MAX = "particleStartAlphaMax";

    public static final String PARTICLE_TYPE = "particleType";

    /**
     * Names with a set prefix, plus startEmitter, startBoosting and killAllParticleItems, are
     * function names that invokeFunction matches exactly with case-sensitive String.equals.
     * applyParams reads the unprefixed keys instead, so a map entry named "setParticleWidth" is
     * not read by this class's applyParams.
     */
    public static final String SET_PARTICLE_FLOATING_SPEED_Y = "setParticleFloatingSpeedY";

    public static final String START_EMITTER = "startEmitter";

    public static final String SET_PARTICLE_START_POSITION_X_MIN = "setParticleStartPositionXMin";

    public static final String SET_PARTICLE_START_SPEED_Y_MIN = "setParticleStartSpeedYMin";

    public static final String SET_PARTICLE_GRAVITY_X = "setParticleGravityX";

    public static final String PARTICLE_START_POSITION_Y_MIN = "particleStartPositionYMin";

    public static final String SET_PARTICLE_START_POSITION_Z_MIN = "setParticleStartPositionZMin";

    public static final String SET_PARTICLE_FADING_OUT_ANIMATION_TIME = "setParticleFadingOutAnimationTime";

    public static final String SET_PARTICLE_WIDTH_VARIANCE = "setParticleWidthVariance";

    public static final String SET_PARTICLE_START_SPEED_X_MIN = "setParticleStartSpeedXMin";

    public static final String PARTICLE_END_COLOR = "particleEndColor";

    public static final String PARTICLE_START_SIZE_SCALE_VARIANCE = "particleStartSizeScaleVariance";

    public static final String PARTICLE_START_SIZE_SCALE = "particleStartSizeScale";

    /**
     * Map key for setEmitterParticleCount. The key and the script name differ, so a map needs
     * "emitterCount" while a script calls "setEmitterParticleCount".
     */
    public static final String EMITTER_COUNT = "emitterCount";

    public static final String SET_PARTICLE_START_POSITION_Y_MIN = "setParticleStartPositionYMin";

    public static final String SET_PARTICLE_HEIGHT = "setParticleHeight";

    public static final String IS_PARTICLE_CROSS_FLIP = "isParticleCrossFlip";

    public static final String SET_PARTICLE_HEIGHT_VARIANCE = "setParticleHeightVariance";

    public static final String SET_PARTICLE_START_ROTATION_MAX = "setParticleStartRotationMax";

    public static final String SET_PARTICLE_START_ROTATION_MIN = "setParticleStartRotationMin";

    public static final String SET_PARTICLE_END_SIZE_SCALE_VARIANCE = "setParticleEndSizeScaleVariance";

    public static final String PARTICLE_START_ROTATION_MAX = "particleStartRotationMax";

    public static final String PARTICLE_START_POSITION_X_MIN = "particleStartPositionXMin";

    public static final String SET_IS_PARTICLE_SQUARE_SIZE = "setIsParticleSquareSize";

    public static final String PARTICLE_FLOATING_SPEED_Y_VARIANCE = "particleFloatingSpeedYVariance";

    public static final String SET_IS_TEXTURE_DOUBLE_SIDE = "setIsTextureDoubleSide";

    public static final String PARTICLE_START_COLOR = "particleStartColor";

    /**
     * Holds the inherited glView under its concrete type, so the setters reach ParticleParams
     * methods without casting on each call; assigned once in the constructor.
     */
    private final ParticleParams params;

    public static final String SET_PARTICLE_START_SPEED_X_MAX = "setParticleStartSpeedXMax";

    public static final String PARTICLE_START_POSITION_Z_MAX = "particleStartPositionZMax";

    public static final String PARTICLE_START_SPEED_Z_MAX = "particleStartSpeedZMax";

    public static final String SET_PARTICLE_END_SIZE_SCALE = "setParticleEndSizeScale";

    public static final String START_BOOSTING = "startBoosting";

    public static final String SET_PARTICLE_START_POSITION_X_MAX = "setParticleStartPositionXMax";

    public static final String PARTICLE_START_ROTATION_MIN = "particleStartRotationMin";

    public static final String PARTICLE_START_POSITION_X_MAX = "particleStartPositionXMax";

    public static final String TYPE_KEY = "type";

    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE = "setParticleAbsAngularSpeedXVariance";

    public static final String PARTICLE_FLOATING_SPEED_X_VARIANCE = "particleFloatingSpeedXVariance";

    public static final String PARTICLE_FADING_IN_ANIMATION_TIME = "particleFadingInAnimationTime";

    public static final String PARTICLE_START_SPEED_Y_MIN = "particleStartSpeedYMin";

    public static final String PARTICLE_FADING_OUT_ANIMATION_TIME = "particleFadingOutAnimationTime";

    public static final String SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "setParticleFloatingSpeedYVariance";

    public static final String PARTICLE_START_ALPHA_MIN = "particleStartAlphaMin";

    public static final String GENERATOR_INTERVAL = "generatorInterval";

    /**
     * Script function that takes one boolean from mBValue and passes it unchanged to
     * ParticleParams.killAllParticleItems.
     */
    public static final String KILL_ALL_PARTICLE_ITEMS = "killAllParticleItems";

    public static final String PARTICLE_START_SPEED_X_MAX = "particleStartSpeedXMax";

    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_X = "setParticleAbsAngularSpeedX";

    public static final String SET_PARTICLE_START_SPEED_Z_MAX = "setParticleStartSpeedZMax";

    public static final String SET_PARTICLE_GRAVITY_Y = "setParticleGravityY";

    public static final String IS_PARTICLE_SQUARE_SIZE = "isParticleSquareSize";

    public static final String SET_MAX_PARTICLES = "setMaxParticles";

    public static final String PARTICLE_LIFESPAN = "particleLifespan";

    public static final String PARTICLE_WIDTH_VARIANCE = "particleWidthVariance";

    public static final String SET_PARTICLE_LIFESPAN = "setParticleLifespan";

    public static final String SET_GENERATOR_PERCENTAGE_PER_FRAME = "setGeneratorPercentagePerFrame";

    public static final String SET_PARTICLE_START_ALPHA_MIN = "setParticleStartAlphaMin";

    public static final String SET_PARTICLE_TYPE = "setParticleType";

    public static final String SET_PARTICLE_FADING_IN_ANIMATION_TIME = "setParticleFadingInAnimationTime";

    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Y = "setParticleAbsAngularSpeedY";

    public static final String SET_PARTICLE_START_COLOR = "setParticleStartColor";

    public static final String SET_PARTICLE_GRAVITY_Z = "setParticleGravityZ";

    public static final String SET_IS_PARTICLE_CROSS_FLIP = "setIsParticleCrossFlip";

    public static final String SET_PARTICLE_START_SPEED_Y_MAX = "setParticleStartSpeedYMax";

    /**
     * Reachable only through invokeFunction or a direct call. applyParams has no map key for this
     * flag, for double-sided textures or for any angular speed setting.
     */
    public static final String SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN = "setIsParticleDisappearedIfOutofScreen";

    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE = "setParticleAbsAngularSpeedYVariance";

    public static final String PARTICLE_GRAVITY_Z = "particleGravityZ";

    /**
     * Map key for setMaxParticles. Its value goes through Integer.parseInt, so a fractional string
     * such as "50.0" throws NumberFormatException rather than being truncated.
     */
    public static final String PARTICLES_MAX = "particlesMax";

    public static final String PARTICLE_START_POSITION_Y_MAX = "particleStartPositionYMax";

    public static final String SET_PARTICLE_WIDTH = "setParticleWidth";

    public static final String PARTICLE_END_SIZE_SCALE = "particleEndSizeScale";

    public static final String SET_PARTICLE_LIFE_VARIANCE = "setParticleLifeVariance";

    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Z = "setParticleAbsAngularSpeedZ";

    public static final String SET_PARTICLE_START_POSITION_Z_MAX = "setParticleStartPositionZMax";

    public static final String PARTICLE_FLOATING_SPEED_Y = "particleFloatingSpeedY";

    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE = "setParticleAbsAngularSpeedZVariance";

    public static final String PARTICLE_START_SPEED_X_MIN = "particleStartSpeedXMin";

    public static final String PARTICLE_START_SPEED_Z_MIN = "particleStartSpeedZMin";

    public static final String SET_PARTICLE_START_POSITION_Y_MAX = "setParticleStartPositionYMax";

    public static final String PARTICLE_START_SPEED_Y_MAX = "particleStartSpeedYMax";

    public static final String SET_EMITTER_PARTICLE_COUNT = "setEmitterParticleCount";

    public static final String PARTICLE_GRAVITY_Y = "particleGravityY";

    public static final String SET_PARTICLE_START_ALPHA_MAX = "setParticleStartAlphaMax";

    public static final String SET_PARTICLE_END_COLOR = "setParticleEndColor";

    public static final String PARTICLE_LIFE_VARIANCE = "particleLifeVariance";

    public static final String SET_GENERATOR_INTERVAL = "setGeneratorInterval";

    public static final String SET_PARTICLE_START_SIZE_SCALE_VARIANCE = "setParticleStartSizeScaleVariance";

    public static final String PARTICLE_GRAVITY_X = "particleGravityX";

    public static final String SET_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";

    public static final String SET_PARTICLE_FLOATING_SPEED_X = "setParticleFloatingSpeedX";

    public static final String SET_PARTICLE_START_SIZE_SCALE = "setParticleStartSizeScale";

    public static final String GENERATOR_PERCENTAGE_PER_FRAME = "generatorPercentagePerFrame";

    public static final String SET_PARTICLE_START_SPEED_Z_MIN = "setParticleStartSpeedZMin";

    public static final String PARTICLE_START_POSITION_Z_MIN = "particleStartPositionZMin";

    /**
     * particleType and particlePoolSize go straight into a new ParticleParams, which is passed to
     * the base constructor. params then reads glView back with a cast, which throws
     * ClassCastException if the base class holds anything other than a ParticleParams there.
     */
    public ParticleEmitter(EngineContext engineContext, String particleType, int particlePoolSize) {
        super(engineContext, new ParticleParams(particleType, particlePoolSize));
        params = (ParticleParams) glView;
    }

    /**
     * Configures an emitter from string key/value pairs and returns it. A null emitter returns
     * null, and a null map returns the emitter untouched without committing. Base keys are applied
     * first, then each emitter key present is parsed and forwarded in a fixed order, and
     * commitChanges runs once at the end. For example,
     * {"particlesMax":"200","particleLifespan":"1500"} calls setMaxParticles(200) and
     * setParticleLifespan(1500), then commits.
     */
    public static ParticleEmitter applyParams(Map<String, String> paramMap, ParticleEmitter particleEmitter){
        if(particleEmitter == null){
            return null;
        }
        if(paramMap == null){
            return particleEmitter;
        }
        // The base method's return value is cast back to ParticleEmitter, and all later setters
        // act on that returned object, so it must be an emitter or the cast fails.
        particleEmitter = (ParticleEmitter) ParticleNode.applyParams(paramMap, particleEmitter);
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a colour name it knows, and throws
        // IllegalArgumentException otherwise. Any throw here or in a later parse, including from a
        // key present with a null value, skips the remaining keys and the final commitChanges.
        // Earlier setters stay applied but uncommitted.
        if(paramMap.containsKey(PARTICLE_END_COLOR)){
            particleEmitter.setParticleEndColor(new GLColor(Color.parseColor(paramMap.get(PARTICLE_END_COLOR))));
        }

        if(paramMap.containsKey(PARTICLES_MAX)){
            particleEmitter.setMaxParticles(Integer.parseInt(paramMap.get(PARTICLES_MAX)));
        }
        if(paramMap.containsKey(GENERATOR_INTERVAL)){
            // The interval is parsed as an int, so "16" works and "16.5" throws
            // NumberFormatException.
            particleEmitter.setGeneratorInterval(Integer.parseInt(paramMap.get(GENERATOR_INTERVAL)));
        }
        if(paramMap.containsKey(GENERATOR_PERCENTAGE_PER_FRAME)){
            // Unlike the interval and the maximum count, the per-frame percentage is parsed as a
            // float, so "0.25" is accepted as written.
            particleEmitter.setGeneratorPercentagePerFrame(Float.parseFloat(paramMap.get(GENERATOR_PERCENTAGE_PER_FRAME)));
        }

        if(paramMap.containsKey(PARTICLE_LIFESPAN)){
            // Lifespan takes a whole-number string, while the variance below takes a float string,
            // so "1500" and "0.2" are the matching forms.
            particleEmitter.setParticleLifespan(Integer.parseInt(paramMap.get(PARTICLE_LIFESPAN)));
        }
        if(paramMap.containsKey(PARTICLE_LIFE_VARIANCE)){
            particleEmitter.setParticleLifeVariance(Float.parseFloat(paramMap.get(PARTICLE_LIFE_VARIANCE)));
        }

        // Min and max for each axis are separate keys, forwarded independently. Nothing here
        // checks that min is at most max or fills a missing bound from the other, so supplying
        // only XMin leaves XMax at its current value.
        if(paramMap.containsKey(PARTICLE_START_POSITION_X_MIN)){
            particleEmitter.setParticleStartPositionXMin(Float.parseFloat(paramMap.get(PARTICLE_START_POSITION_X_MIN)));
        }
        if(paramMap.containsKey(PARTICLE_START_POSITION_X_MAX)){
            particleEmitter.setParticleStartPositionXMax(Float.parseFloat(paramMap.get(PARTICLE_START_POSITION_X_MAX)));
        }

        if(paramMap.containsKey(PARTICLE_START_POSITION_Y_MIN)){
            particleEmitter.setParticleStartPositionYMin(Float.parseFloat(paramMap.get(PARTICLE_START_POSITION_Y_MIN)));
        }
        if(paramMap.containsKey(PARTICLE_START_POSITION_Y_MAX)){
            particleEmitter.setParticleStartPositionYMax(Float.parseFloat(paramMap.get(PARTICLE_START_POSITION_Y_MAX)));
        }

        if(paramMap.containsKey(PARTICLE_START_POSITION_Z_MIN)){
            particleEmitter.setParticleStartPositionZMin(Float.parseFloat(paramMap.get(PARTICLE_START_POSITION_Z_MIN)));
        }
        if(paramMap.containsKey(PARTICLE_START_POSITION_Z_MAX)){
            particleEmitter.setParticleStartPositionZMax(Float.parseFloat(paramMap.get(PARTICLE_START_POSITION_Z_MAX)));
        }

        if(paramMap.containsKey(PARTICLE_START_SPEED_X_MIN)){
            particleEmitter.setParticleStartSpeedXMin(Float.parseFloat(paramMap.get(PARTICLE_START_SPEED_X_MIN)));
        }
        if(paramMap.containsKey(PARTICLE_START_SPEED_X_MAX)){
            particleEmitter.setParticleStartSpeedXMax(Float.parseFloat(paramMap.get(PARTICLE_START_SPEED_X_MAX)));
        }

        if(paramMap.containsKey(PARTICLE_START_SPEED_Y_MIN)){
            particleEmitter.setParticleStartSpeedYMin(Float.parseFloat(paramMap.get(PARTICLE_START_SPEED_Y_MIN)));
        }
        if(paramMap.containsKey(PARTICLE_START_SPEED_Y_MAX)){
            particleEmitter.setParticleStartSpeedYMax(Float.parseFloat(paramMap.get(PARTICLE_START_SPEED_Y_MAX)));
        }

        if(paramMap.containsKey(PARTICLE_START_SPEED_Z_MIN)){
            particleEmitter.setParticleStartSpeedZMin(Float.parseFloat(paramMap.get(PARTICLE_START_SPEED_Z_MIN)));
        }
        if(paramMap.containsKey(PARTICLE_START_SPEED_Z_MAX)){
            particleEmitter.setParticleStartSpeedZMax(Float.parseFloat(paramMap.get(PARTICLE_START_SPEED_Z_MAX)));
        }

        if(paramMap.containsKey(PARTICLE_START_ROTATION_MIN)){
            particleEmitter.setParticleStartRotationMin(Float.parseFloat(paramMap.get(PARTICLE_START_ROTATION_MIN)));
        }
        if(paramMap.containsKey(PARTICLE_START_ROTATION_MAX)){
            particleEmitter.setParticleStartRotationMax(Float.parseFloat(paramMap.get(PARTICLE_START_ROTATION_MAX)));
        }

        // Fade-in and fade-out times are ints and must be whole-number strings such as "300".
        if(paramMap.containsKey(PARTICLE_FADING_IN_ANIMATION_TIME)){
            particleEmitter.setParticleFadingInAnimationTime(Integer.parseInt(paramMap.get(PARTICLE_FADING_IN_ANIMATION_TIME)));
        }

        if(paramMap.containsKey(PARTICLE_FADING_OUT_ANIMATION_TIME)){
            particleEmitter.setParticleFadingOutAnimationTime(Integer.parseInt(paramMap.get(PARTICLE_FADING_OUT_ANIMATION_TIME)));
        }


        // Width, height and their variances are independent keys. The square-size flag is applied
        // after all four, so they are already set when that flag reaches ParticleParams.
        if(paramMap.containsKey(PARTICLE_WIDTH)){
            particleEmitter.setParticleWidth(Float.parseFloat(paramMap.get(PARTICLE_WIDTH)));
        }

        if(paramMap.containsKey(PARTICLE_WIDTH_VARIANCE)){
            particleEmitter.setParticleWidthVariance(Float.parseFloat(paramMap.get(PARTICLE_WIDTH_VARIANCE)));
        }

        if(paramMap.containsKey(PARTICLE_HEIGHT)){
            particleEmitter.setParticleHeight(Float.parseFloat(paramMap.get(PARTICLE_HEIGHT)));
        }
        if(paramMap.containsKey(PARTICLE_HEIGHT_VARIANCE)){
            particleEmitter.setParticleHeightVariance(Float.parseFloat(paramMap.get(PARTICLE_HEIGHT_VARIANCE)));
        }

        // Boolean.parseBoolean never throws. Only "true", in any letter case, gives true; any
        // other string, including "1" or "yes", gives false.
        if(paramMap.containsKey(IS_PARTICLE_SQUARE_SIZE)){
            particleEmitter.setIsParticleSquareSize(Boolean.parseBoolean(paramMap.get(IS_PARTICLE_SQUARE_SIZE)));
        }

        if(paramMap.containsKey(IS_PARTICLE_CROSS_FLIP)){
            particleEmitter.setIsParticleCrossFlip(Boolean.parseBoolean(paramMap.get(IS_PARTICLE_CROSS_FLIP)));
        }

        // Start and end size scales each have a base key and a variance key, applied start first,
        // then end.
        if(paramMap.containsKey(PARTICLE_START_SIZE_SCALE)){
            particleEmitter.setParticleStartSizeScale(Float.parseFloat(paramMap.get(PARTICLE_START_SIZE_SCALE)));
        }
        if(paramMap.containsKey(PARTICLE_START_SIZE_SCALE_VARIANCE)){
            particleEmitter.setParticleStartSizeScaleVariance(Float.parseFloat(paramMap.get(PARTICLE_START_SIZE_SCALE_VARIANCE)));
        }

        if(paramMap.containsKey(PARTICLE_END_SIZE_SCALE)){
            particleEmitter.setParticleEndSizeScale(Float.parseFloat(paramMap.get(PARTICLE_END_SIZE_SCALE)));
        }
        if(paramMap.containsKey(PARTICLE_END_SIZE_SCALE_VARIANCE)){
            particleEmitter.setParticleEndSizeScaleVariance(Float.parseFloat(paramMap.get(PARTICLE_END_SIZE_SCALE_VARIANCE)));
        }

        // Gravity is set per axis. An absent key leaves that axis at its current value rather than
        // resetting it to zero.
        if(paramMap.containsKey(PARTICLE_GRAVITY_X)){
            particleEmitter.setParticleGravityX(Float.parseFloat(paramMap.get(PARTICLE_GRAVITY_X)));
        }
        if(paramMap.containsKey(PARTICLE_GRAVITY_Y)){
            particleEmitter.setParticleGravityY(Float.parseFloat(paramMap.get(PARTICLE_GRAVITY_Y)));
        }
        if(paramMap.containsKey(PARTICLE_GRAVITY_Z)){
            particleEmitter.setParticleGravityZ(Float.parseFloat(paramMap.get(PARTICLE_GRAVITY_Z)));
        }

        // Floating speeds exist for X and Y only; this method has no Z key for them.
        if(paramMap.containsKey(PARTICLE_FLOATING_SPEED_X)){
            particleEmitter.setParticleFloatingSpeedX(Float.parseFloat(paramMap.get(PARTICLE_FLOATING_SPEED_X)));
        }
        if(paramMap.containsKey(PARTICLE_FLOATING_SPEED_X_VARIANCE)){
            particleEmitter.setParticleFloatingSpeedXVariance(Float.parseFloat(paramMap.get(PARTICLE_FLOATING_SPEED_X_VARIANCE)));
        }
        if(paramMap.containsKey(PARTICLE_FLOATING_SPEED_Y)){
            particleEmitter.setParticleFloatingSpeedY(Float.parseFloat(paramMap.get(PARTICLE_FLOATING_SPEED_Y)));
        }
        if(paramMap.containsKey(PARTICLE_FLOATING_SPEED_Y_VARIANCE)){
            particleEmitter.setParticleFloatingSpeedYVariance(Float.parseFloat(paramMap.get(PARTICLE_FLOATING_SPEED_Y_VARIANCE)));
        }


        // Start colour and alpha bounds are separate keys. The colour string may carry its own
        // alpha byte, as in "#80FF0000", while the min and max alpha keys are parsed as plain
        // ints.
        if(paramMap.containsKey(PARTICLE_START_COLOR)){
            particleEmitter.setParticleStartColor(new GLColor(Color.parseColor(paramMap.get(PARTICLE_START_COLOR))));
        }
        if(paramMap.containsKey(PARTICLE_START_ALPHA_MIN)){
            particleEmitter.setParticleStartAlphaMin(Integer.parseInt(paramMap.get(PARTICLE_START_ALPHA_MIN)));
        }

        if(paramMap.containsKey(PARTICLE_START_ALPHA_MAX)){
            particleEmitter.setParticleStartAlphaMax(Integer.parseInt(paramMap.get(PARTICLE_START_ALPHA_MAX)));
        }

        // The type string is forwarded raw, with no parsing step in this method.
        if(paramMap.containsKey(PARTICLE_TYPE)){
            particleEmitter.setParticleType(paramMap.get(PARTICLE_TYPE));
        }

        // Parsed with Integer.parseInt, so the count must be a whole-number string.
        if(paramMap.containsKey(EMITTER_COUNT)){
            particleEmitter.setEmitterParticleCount(Integer.parseInt(paramMap.get(EMITTER_COUNT)));
        }

        // This single commit follows every setter above. A caller that uses the setters directly
        // has to call commitChanges itself to get the same step.
        particleEmitter.commitChanges();
        return particleEmitter;
    }


    /**
     * Alpha bounds are ints. When set from a script, invokeFunction truncates the float before it
     * arrives here.
     */
    public void setParticleStartAlphaMax(int alpha){
        params.setParticleStartAlphaMax(alpha);
    }

    public void setParticleFloatingSpeedY(float value){
        params.setParticleFloatingSpeedY(value);
    }
    public void setParticleFloatingSpeedYVariance(float value){
        params.setParticleFloatingSpeedYVariance(value);
    }

    public void setParticleGravityX(float value){
        params.setParticleGravityX(value);
    }

    public void setParticleGravityY(float value){
        params.setParticleGravityY(value);
    }

    public void setParticleGravityZ(float value){
        params.setParticleGravityZ(value);
    }

    public void setParticleFloatingSpeedX(float value){
        params.setParticleFloatingSpeedX(value);
    }

    public void setParticleFloatingSpeedXVariance(float value){
        params.setParticleFloatingSpeedXVariance(value);
    }

    /**
     * Fade times are ints, and a script value of 250.9 arrives here as 250 after invokeFunction's
     * cast.
     */
    public void setParticleFadingInAnimationTime(int value){
        params.setParticleFadingInAnimationTime(value);
    }

    public void setParticleFadingOutAnimationTime(int value){
        params.setParticleFadingOutAnimationTime(value);
    }

    /**
     * startEmitter overwrites both X bounds with one value, so a range set here lasts only until
     * the next startEmitter call.
     */
    public void setParticleStartPositionXMin(float value){
        params.setParticleStartPositionXMin(value);
    }

    public void setParticleStartPositionXMax(float value){
        params.setParticleStartPositionXMax(value);
    }

    public void setParticleStartSpeedXMin(float value){
        params.setParticleStartSpeedXMin(value);
    }

    public void setParticleStartSpeedXMax(float value){
        params.setParticleStartSpeedXMax(value);
    }

    /**
     * Reached from applyParams under the key "particlesMax" and from invokeFunction under
     * "setMaxParticles". The value passes through unchanged.
     */
    public void setMaxParticles(int value){
        params.setMaxParticles(value);
    }

    /**
     * Reached from applyParams under "emitterCount" and from invokeFunction under
     * "setEmitterParticleCount".
     */
    public void setEmitterParticleCount(int value){
        params.setEmitterParticleCount(value);
    }

    public void setParticleStartSpeedYMax(float value){
        params.setParticleStartSpeedYMax(value);
    }

    /**
     * An int interval. Script callers get truncation toward zero, so 16.9 becomes 16.
     */
    public void setGeneratorInterval(int value){
        params.setGeneratorInterval(value);
    }


    public void setGeneratorPercentagePerFrame(float value){
        params.setGeneratorPercentagePerFrame(value);
    }

    public void setParticleLifespan(int value){
        params.setParticleLifespan(value);
    }

    public void setParticleStartAlphaMin(int alpha){
        params.setParticleStartAlphaMin(alpha);
    }

    public void setParticleWidth(float width){
        params.setParticleWidth(width);
    }

    public void setParticleHeight(float height){
        params.setParticleHeight(height);
    }

    /**
     * The variance is forwarded as given. How it combines with the base width is decided inside
     * ParticleParams.
     */
    public void setParticleWidthVariance(float varianceWidth){
        params.setParticleWidthVariance(varianceWidth);
    }

    public void setParticleHeightVariance(float varianceHeight){
        params.setParticleHeightVariance(varianceHeight);
    }

    public void setParticleLifeVariance(float varianceLife){
        params.setParticleLifeVariance(varianceLife);
    }

    public void setParticleStartSpeedYMin(float value){
        params.setParticleStartSpeedYMin(value);
    }

    public void setParticleStartSpeedZMax(float value){
        params.setParticleStartSpeedZMax(value);
    }

    public void setParticleStartSpeedZMin(float value){
        params.setParticleStartSpeedZMin(value);
    }

    public void setParticleStartPositionZMin(float value){
        params.setParticleStartPositionZMin(value);
    }

    public void setParticleStartPositionZMax(float value){
        params.setParticleStartPositionZMax(value);
    }

    public void setParticleStartPositionYMin(float value){
        params.setParticleStartPositionYMin(value);
    }

    public void setParticleStartPositionYMax(float value){
        params.setParticleStartPositionYMax(value);
    }

    public void setParticleStartRotationMin(float value){
        params.setParticleStartRotationMin(value);
    }

    public void setParticleStartRotationMax(float value){
        params.setParticleStartRotationMax(value);
    }

    /**
     * applyParams sets this flag after width and height, while a script call can set it at any
     * point.
     */
    public void setIsParticleSquareSize(boolean value){
        params.setIsParticleSquareSize(value);
    }

    public void setParticleStartSizeScale(float value){
        params.setParticleStartSizeScale(value);
    }

    public void setParticleStartSizeScaleVariance(float value){
        params.setParticleStartSizeScaleVariance(value);
    }

    public void setParticleEndSizeScale(float value){
        params.setParticleEndSizeScale(value);
    }

    public void setParticleEndSizeScaleVariance(float value){
        params.setParticleEndSizeScaleVariance(value);
    }

    /**
     * Takes a GLColor that is already built; both callers in this class build it from the packed
     * ARGB int that Color.parseColor returns.
     */
    public void setParticleStartColor(GLColor color){
        params.setParticleStartColor(color);
    }

    public void setParticleEndColor(GLColor color){
        params.setParticleEndColor(color);
    }

    /**
     * The string is passed on unchecked, the same kind of value the constructor gives to new
     * ParticleParams.
     */
    public void setParticleType(String type){
        params.setParticleType(type);
    }

    /**
     * Pins the X and Y spawn ranges to a single point, then starts emission. startEmitter(120,
     * 300) sets XMin = XMax = 120 and YMin = YMax = 300. The range is written first so emission
     * begins at the new point. Any X or Y range set earlier is replaced, and the Z range is left
     * as it was.
     */
    public void startEmitter(float x, float y){
        params.setParticleStartPositionXMin(x);
        params.setParticleStartPositionXMax(x);
        params.setParticleStartPositionYMin(y);
        params.setParticleStartPositionYMax(y);
        params.startEmitter();
    }

    /**
     * Forwards with no arguments, and invokeFunction reaches it without reading any parameter.
     */
    public void startBoosting(){
        params.startBoosting();
    }

    /**
     * The boolean is passed through unchanged to ParticleParams.
     */
    public void killAllParticleItems(boolean value){
        params.killAllParticleItems(value);
    }

    /**
     * Absolute angular speeds and their variances are set only through these six setters, from
     * invokeFunction or direct calls, never from applyParams.
     */
    public void setParticleAbsAngularSpeedX(float value){
        params.setParticleAbsAngularSpeedX(value);
    }

    public void setParticleAbsAngularSpeedY(float value){
        params.setParticleAbsAngularSpeedY(value);
    }

    public void setParticleAbsAngularSpeedZ(float value){
        params.setParticleAbsAngularSpeedZ(value);
    }

    public void setParticleAbsAngularSpeedXVariance(float value){
        params.setParticleAbsAngularSpeedXVariance(value);
    }

    public void setParticleAbsAngularSpeedYVariance(float value){
        params.setParticleAbsAngularSpeedYVariance(value);
    }

    public void setParticleAbsAngularSpeedZVariance(float value){
        params.setParticleAbsAngularSpeedZVariance(value);
    }

    public void setIsParticleCrossFlip(boolean isCrossVerticalFlip){
        params.setIsParticleCrossFlip(isCrossVerticalFlip);
    }

    public void setIsParticleDisappearedIfOutofScreen(boolean value){
        params.setIsParticleDisappearedIfOutofScreen(value);
    }

    public void setIsTextureDoubleSide(boolean value){
        params.setIsTextureDoubleSide(value);
    }

    /**
     * Routes a script call by exact name to one setter and converts the first parameter from its
     * float (mFValue), string (mSValue) or boolean (mBValue) field. Integer setters truncate the
     * float toward zero, so 99.7 becomes 99 and -0.5 becomes 0. At most one branch runs, and every
     * call, matched or not, then goes to super.invokeFunction. This method itself calls no
     * commitChanges.
     */
    @Override
    public ParameterObject invokeFunction(String funcName, ParameterObject... parameters) {
        // Each branch expects parameters[0] to exist, and an empty array throws
        // ArrayIndexOutOfBoundsException. startEmitter also needs parameters[1].
        if(SET_PARTICLE_END_COLOR.equals(funcName)){
            // Colour names come from the string field and go through Color.parseColor, which
            // throws IllegalArgumentException on a string it does not recognise.
            setParticleEndColor(new GLColor(Color.parseColor(parameters[0].mSValue)));
        }else if(SET_MAX_PARTICLES.equals(funcName)){
            // Script numbers arrive as floats, and the cast truncates them, so
            // setMaxParticles(200.0) passes 200.
            setMaxParticles((int) parameters[0].mFValue);
        }else if(SET_GENERATOR_INTERVAL.equals(funcName)){
            setGeneratorInterval((int) parameters[0].mFValue);
        }else if(SET_GENERATOR_PERCENTAGE_PER_FRAME.equals(funcName)){
            // Passed as a float without a cast, unlike the interval just above.
            setGeneratorPercentagePerFrame(parameters[0].mFValue);
        }else if(SET_PARTICLE_LIFESPAN.equals(funcName)){
            setParticleLifespan((int) parameters[0].mFValue);
        }else if(SET_PARTICLE_LIFE_VARIANCE.equals(funcName)){
            setParticleLifeVariance(parameters[0].mFValue);
        } else if(SET_PARTICLE_START_POSITION_X_MIN.equals(funcName)){
            setParticleStartPositionXMin(parameters[0].mFValue);
        }else if(SET_PARTICLE_START_POSITION_X_MAX.equals(funcName)){
            setParticleStartPositionXMax(parameters[0].mFValue);
        }else if(SET_PARTICLE_START_POSITION_Y_MIN.equals(funcName)){
            setParticleStartPositionYMin(parameters[0].mFValue);
        } else if(SET_PARTICLE_START_POSITION_Y_MAX.equals(funcName)){
            setParticleStartPositionYMax(parameters[0].mFValue);
        }else if(SET_PARTICLE_START_POSITION_Z_MIN.equals(funcName)){
            setParticleStartPositionZMin(parameters[0].mFValue);
        }else if(SET_PARTICLE_START_POSITION_Z_MAX.equals(funcName)){
            setParticleStartPositionZMax(parameters[0].mFValue);
        } else if(SET_PARTICLE_START_SPEED_X_MIN.equals(funcName)){
            setParticleStartSpeedXMin(parameters[0].mFValue);
        }else if(SET_PARTICLE_START_SPEED_X_MAX.equals(funcName)){
            setParticleStartSpeedXMax(parameters[0].mFValue);
        }else if(SET_PARTICLE_START_SPEED_Y_MIN.equals(funcName)){
            setParticleStartSpeedYMin(parameters[0].mFValue);
        } else if(SET_PARTICLE_START_SPEED_Y_MAX.equals(funcName)){
            setParticleStartSpeedYMax(parameters[0].mFValue);
        }else if(SET_PARTICLE_START_SPEED_Z_MIN.equals(funcName)){
            setParticleStartSpeedZMin(parameters[0].mFValue);
        }else if(SET_PARTICLE_START_SPEED_Z_MAX.equals(funcName)){
            setParticleStartSpeedZMax(parameters[0].mFValue);
        }else if(SET_PARTICLE_START_ROTATION_MIN.equals(funcName)){
            setParticleStartRotationMin(parameters[0].mFValue);
        } else if(SET_PARTICLE_START_ROTATION_MAX.equals(funcName)){
            setParticleStartRotationMax(parameters[0].mFValue);
        } else if(SET_PARTICLE_FADING_IN_ANIMATION_TIME.equals(funcName)){
            setParticleFadingInAnimationTime((int) parameters[0].mFValue);
        } else if(SET_PARTICLE_FADING_OUT_ANIMATION_TIME.equals(funcName)){
            setParticleFadingOutAnimationTime((int) parameters[0].mFValue);
        } else if(SET_PARTICLE_WIDTH.equals(funcName)){
            setParticleWidth(parameters[0].mFValue);
        } else if(SET_PARTICLE_WIDTH_VARIANCE.equals(funcName)){
            setParticleWidthVariance(parameters[0].mFValue);
        } else if(SET_PARTICLE_HEIGHT.equals(funcName)){
            setParticleHeight(parameters[0].mFValue);
        } else if(SET_PARTICLE_HEIGHT_VARIANCE.equals(funcName)){
            setParticleHeightVariance(parameters[0].mFValue);
        }  else if(SET_IS_PARTICLE_SQUARE_SIZE.equals(funcName)){
            // Boolean flags read mBValue rather than parsing a string, so the script must supply a
            // boolean argument.
            setIsParticleSquareSize(parameters[0].mBValue);
        } else if(SET_IS_PARTICLE_CROSS_FLIP.equals(funcName)){
            setIsParticleCrossFlip(parameters[0].mBValue);
        }else if(SET_PARTICLE_START_SIZE_SCALE.equals(funcName)){
            setParticleStartSizeScale(parameters[0].mFValue);
        } else if(SET_PARTICLE_START_SIZE_SCALE_VARIANCE.equals(funcName)){
            setParticleStartSizeScaleVariance(parameters[0].mFValue);
        } else if(SET_PARTICLE_END_SIZE_SCALE.equals(funcName)){
            setParticleEndSizeScale(parameters[0].mFValue);
        } else if(SET_PARTICLE_END_SIZE_SCALE_VARIANCE.equals(funcName)){
            setParticleEndSizeScaleVariance(parameters[0].mFValue);
        } else if(SET_PARTICLE_GRAVITY_X.equals(funcName)){
            setParticleGravityX(parameters[0].mFValue);
        } else if(SET_PARTICLE_GRAVITY_Y.equals(funcName)){
            setParticleGravityY(parameters[0].mFValue);
        }else if(SET_PARTICLE_GRAVITY_Z.equals(funcName)){
            setParticleGravityZ(parameters[0].mFValue);
        }else if(SET_PARTICLE_FLOATING_SPEED_X.equals(funcName)){
            setParticleFloatingSpeedX(parameters[0].mFValue);
        }  else if(SET_PARTICLE_FLOATING_SPEED_X_VARIANCE.equals(funcName)){
            setParticleFloatingSpeedXVariance(parameters[0].mFValue);
        } else if(SET_PARTICLE_FLOATING_SPEED_Y.equals(funcName)){
            setParticleFloatingSpeedY(parameters[0].mFValue);
        }else if(SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE.equals(funcName)){
            setParticleFloatingSpeedYVariance(parameters[0].mFValue);
        }else if(SET_PARTICLE_START_COLOR.equals(funcName)){
            setParticleStartColor(new GLColor(Color.parseColor(parameters[0].mSValue)));
        }else if(SET_PARTICLE_TYPE.equals(funcName)){
            setParticleType(parameters[0].mSValue);
        } else if(START_EMITTER.equals(funcName)){
            // parameters[0] is x and parameters[1] is y, handed to startEmitter, which pins the
            // spawn point and starts emission.
            startEmitter(parameters[0].mFValue, parameters[1].mFValue);
        } else if(START_BOOSTING.equals(funcName)){
            // No parameter is read, so an empty array is accepted for this name.
            startBoosting();
        } else if(SET_EMITTER_PARTICLE_COUNT.equals(funcName)){
            setEmitterParticleCount((int) parameters[0].mFValue);
        } else if(KILL_ALL_PARTICLE_ITEMS.equals(funcName)){
            killAllParticleItems(parameters[0].mBValue);
        } else if(SET_PARTICLE_ABS_ANGULAR_SPEED_X.equals(funcName)){
            setParticleAbsAngularSpeedX(parameters[0].mFValue);
        } else if(SET_PARTICLE_ABS_ANGULAR_SPEED_Y.equals(funcName)){
            setParticleAbsAngularSpeedY(parameters[0].mFValue);
        } else if(SET_PARTICLE_ABS_ANGULAR_SPEED_Z.equals(funcName)){
            setParticleAbsAngularSpeedZ(parameters[0].mFValue);
        } else if(SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE.equals(funcName)){
            setParticleAbsAngularSpeedXVariance(parameters[0].mFValue);
        } else if(SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE.equals(funcName)){
            setParticleAbsAngularSpeedYVariance(parameters[0].mFValue);
        } else if(SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE.equals(funcName)){
            setParticleAbsAngularSpeedZVariance(parameters[0].mFValue);
        } else if(SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN.equals(funcName)){
            setIsParticleDisappearedIfOutofScreen(parameters[0].mBValue);
        } else if(SET_IS_TEXTURE_DOUBLE_SIDE.equals(funcName)){
            setIsTextureDoubleSide(parameters[0].mBValue);
        }else if(SET_PARTICLE_START_ALPHA_MIN.equals(funcName)){
            setParticleStartAlphaMin((int) parameters[0].mFValue);
        }else if(SET_PARTICLE_START_ALPHA_MAX.equals(funcName)){
            setParticleStartAlphaMax((int) parameters[0].mFValue);
        }
        // Reached after every branch, including when no name matched, so the base node also sees
        // emitter calls and its result is always the one returned.
        return super.invokeFunction(funcName, parameters);
    }

    /**
     * The base node draws first, then glView, the same object as params, dispatches its own draw,
     * so particle drawing is issued after the base node's.
     */
    @Override
    public void draw() {
        super.draw();
        glView.dispatchDraw();
    }

    /**
     * Releases the base node before the particle system, the reverse of construction, where the
     * ParticleParams is created before the base constructor runs.
     */
    @Override
    public void release() {
        super.release();
        params.release();
    }

    /**
     * Pushes pending setter changes to ParticleParams. applyParams calls this once after all its
     * keys, but invokeFunction does not, so script-driven changes need their own call here.
     */
    public void commitChanges(){
        params.commitChanges();
    }
}
