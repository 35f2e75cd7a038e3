/*
 * Stand-in for the particle system's parameters (the particle system and its renderer are outside
 * this library). Each setter keeps its value as pending under the setter's name without "set";
 * commitChanges makes the pending values current, and get reads a current value. The actions are
 * recorded in order, not performed.
 */
package com.scene.engine.core.particle.system.params;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.cmcm.gl.engine.color.GLColor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor writes the particle type and pool size straight into the current values, so get
 * returns them with no commitChanges call, while a later setParticleType stays pending until the
 * next commit. Within one commit, a second call to the same setter replaces the first. getCalls
 * hands out the live list, so later actions, dispatchDraw among them, show up in a list already
 * obtained.
 */
public class ParticleParams extends Object3d {
    private final Map<String, Object> pending = new HashMap<>();
    private final Map<String, Object> current = new HashMap<>();
    private final List<String> calls = new ArrayList<>();

    public ParticleParams(String type, int poolSize) {
        current.put("particleType", type);
        current.put("poolSize", poolSize);
    }

    public void commitChanges() {
        current.putAll(pending);
        pending.clear();
    }

    /**
     * The current value of a property, by its name: "particleWidth" for setParticleWidth.
     */
    public Object get(String property) {
        return current.get(property);
    }

    /**
     * The actions received so far, in order.
     */
    public List<String> getCalls() {
        return calls;
    }

    public void startEmitter() {
        calls.add("startEmitter");
    }

    public void startBoosting() {
        calls.add("startBoosting");
    }

    public void killAllParticleItems(boolean value) {
        calls.add("killAllParticleItems " + value);
    }

    public void release() {
        calls.add("release");
    }

    @Override
    public void dispatchDraw() {
        calls.add("dispatchDraw");
    }

    public void setParticleStartAlphaMax(int value) {
        pending.put("particleStartAlphaMax", value);
    }

    public void setParticleFloatingSpeedY(float value) {
        pending.put("particleFloatingSpeedY", value);
    }

    public void setParticleFloatingSpeedYVariance(float value) {
        pending.put("particleFloatingSpeedYVariance", value);
    }

    public void setParticleGravityX(float value) {
        pending.put("particleGravityX", value);
    }

    public void setParticleGravityY(float value) {
        pending.put("particleGravityY", value);
    }

    public void setParticleGravityZ(float value) {
        pending.put("particleGravityZ", value);
    }

    public void setParticleFloatingSpeedX(float value) {
        pending.put("particleFloatingSpeedX", value);
    }

    public void setParticleFloatingSpeedXVariance(float value) {
        pending.put("particleFloatingSpeedXVariance", value);
    }

    public void setParticleFadingInAnimationTime(int value) {
        pending.put("particleFadingInAnimationTime", value);
    }

    public void setParticleFadingOutAnimationTime(int value) {
        pending.put("particleFadingOutAnimationTime", value);
    }

    public void setParticleStartPositionXMin(float value) {
        pending.put("particleStartPositionXMin", value);
    }

    public void setParticleStartPositionXMax(float value) {
        pending.put("particleStartPositionXMax", value);
    }

    public void setParticleStartSpeedXMin(float value) {
        pending.put("particleStartSpeedXMin", value);
    }

    public void setParticleStartSpeedXMax(float value) {
        pending.put("particleStartSpeedXMax", value);
    }

    public void setMaxParticles(int value) {
        pending.put("maxParticles", value);
    }

    public void setEmitterParticleCount(int value) {
        pending.put("emitterParticleCount", value);
    }

    public void setParticleStartSpeedYMax(float value) {
        pending.put("particleStartSpeedYMax", value);
    }

    public void setGeneratorInterval(int value) {
        pending.put("generatorInterval", value);
    }

    public void setGeneratorPercentagePerFrame(float value) {
        pending.put("generatorPercentagePerFrame", value);
    }

    public void setParticleLifespan(int value) {
        pending.put("particleLifespan", value);
    }

    public void setParticleStartAlphaMin(int value) {
        pending.put("particleStartAlphaMin", value);
    }

    public void setParticleWidth(float value) {
        pending.put("particleWidth", value);
    }

    public void setParticleHeight(float value) {
        pending.put("particleHeight", value);
    }

    public void setParticleWidthVariance(float value) {
        pending.put("particleWidthVariance", value);
    }

    public void setParticleHeightVariance(float value) {
        pending.put("particleHeightVariance", value);
    }

    public void setParticleLifeVariance(float value) {
        pending.put("particleLifeVariance", value);
    }

    public void setParticleStartSpeedYMin(float value) {
        pending.put("particleStartSpeedYMin", value);
    }

    public void setParticleStartSpeedZMax(float value) {
        pending.put("particleStartSpeedZMax", value);
    }

    public void setParticleStartSpeedZMin(float value) {
        pending.put("particleStartSpeedZMin", value);
    }

    public void setParticleStartPositionZMin(float value) {
        pending.put("particleStartPositionZMin", value);
    }

    public void setParticleStartPositionZMax(float value) {
        pending.put("particleStartPositionZMax", value);
    }

    public void setParticleStartPositionYMin(float value) {
        pending.put("particleStartPositionYMin", value);
    }

    public void setParticleStartPositionYMax(float value) {
        pending.put("particleStartPositionYMax", value);
    }

    public void setParticleStartRotationMin(float value) {
        pending.put("particleStartRotationMin", value);
    }

    public void setParticleStartRotationMax(float value) {
        pending.put("particleStartRotationMax", value);
    }

    public void setIsParticleSquareSize(boolean value) {
        pending.put("isParticleSquareSize", value);
    }

    public void setParticleStartSizeScale(float value) {
        pending.put("particleStartSizeScale", value);
    }

    public void setParticleStartSizeScaleVariance(float value) {
        pending.put("particleStartSizeScaleVariance", value);
    }

    public void setParticleEndSizeScale(float value) {
        pending.put("particleEndSizeScale", value);
    }

    public void setParticleEndSizeScaleVariance(float value) {
        pending.put("particleEndSizeScaleVariance", value);
    }

    public void setParticleStartColor(GLColor value) {
        pending.put("particleStartColor", value);
    }

    public void setParticleEndColor(GLColor value) {
        pending.put("particleEndColor", value);
    }

    public void setParticleType(String value) {
        pending.put("particleType", value);
    }

    public void setParticleAbsAngularSpeedX(float value) {
        pending.put("particleAbsAngularSpeedX", value);
    }

    public void setParticleAbsAngularSpeedY(float value) {
        pending.put("particleAbsAngularSpeedY", value);
    }

    public void setParticleAbsAngularSpeedZ(float value) {
        pending.put("particleAbsAngularSpeedZ", value);
    }

    public void setParticleAbsAngularSpeedXVariance(float value) {
        pending.put("particleAbsAngularSpeedXVariance", value);
    }

    public void setParticleAbsAngularSpeedYVariance(float value) {
        pending.put("particleAbsAngularSpeedYVariance", value);
    }

    public void setParticleAbsAngularSpeedZVariance(float value) {
        pending.put("particleAbsAngularSpeedZVariance", value);
    }

    public void setIsParticleCrossFlip(boolean value) {
        pending.put("isParticleCrossFlip", value);
    }

    public void setIsParticleDisappearedIfOutofScreen(boolean value) {
        pending.put("isParticleDisappearedIfOutofScreen", value);
    }

    public void setIsTextureDoubleSide(boolean value) {
        pending.put("isTextureDoubleSide", value);
    }
}
