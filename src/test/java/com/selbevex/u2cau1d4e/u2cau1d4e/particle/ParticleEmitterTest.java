/*
 * Exercises ParticleEmitter's two ways of changing a particle system: applyParams from a theme's
 * string map, and invokeFunction from scripts. Both stage values on the emitter, and nothing
 * reaches the ParticleParams held in glView until a commit. Each test therefore reads params to
 * tell staged values from committed ones. params.getCalls records, in order, the actions the
 * emitter forwards.
 */
package com.selbevex.u2cau1d4e.u2cau1d4e.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.cmcm.gl.engine.color.GLColor;
import com.scene.engine.core.EngineContext;
import com.scene.engine.core.particle.system.params.ParticleParams;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.script.CommandParser.ParameterObject;

@RunWith(RobolectricTestRunner.class)
public class ParticleEmitterTest {
    /**
     * The test shares ParticleNode's package, which lets it read the protected glView; the cast
     * expects the emitter's view to be a ParticleParams.
     */
    private final ParticleEmitter emitter = new ParticleEmitter(new EngineContext(), "snow", 64);
    private final ParticleParams params = (ParticleParams) emitter.glView;

    @Test
    public void applyParamsSetsEveryKeyAndCommitsOnce() {
        Map<String, String> map = new HashMap<>();
        // The text is alpha, then red, green and blue: 80 is alpha and FF is red, so a is 0x80 and
        // r is 0xff.
        map.put("particleStartColor", "#80FF0000");
        // A colour name is accepted too; blue gives b as 0xff.
        map.put("particleEndColor", "blue");
        // Some keys are stored under other names: particlesMax becomes maxParticles, and
        // emitterCount becomes emitterParticleCount.
        map.put("particlesMax", "200");
        map.put("generatorInterval", "16");
        map.put("particleLifespan", "1000");
        map.put("particleLifeVariance", "0.5");
        map.put("particleWidth", "4.5");
        map.put("particleStartPositionXMin", "-10");
        map.put("isParticleSquareSize", "true");
        // Any text other than true reads as false, as yes shows here.
        map.put("isParticleCrossFlip", "yes");
        map.put("particleType", "rain");
        map.put("emitterCount", "3");
        map.put("particleFloatingSpeedXVariance", "2.5");
        map.put("particleStartAlphaMin", "10");

        // applyParams returns the same emitter and commits, so the values can be read from params
        // right away.
        assertEquals(emitter, ParticleEmitter.applyParams(map, emitter));

        GLColor start = (GLColor) params.get("particleStartColor");
        assertEquals(0x80, start.a);
        assertEquals(0xff, start.r);
        assertEquals(0xff, ((GLColor) params.get("particleEndColor")).b);
        // Values are compared as boxed objects, so 200 must be stored as an Integer and 0.5f as a
        // Float; a float stored for an integer key would fail.
        assertEquals(200, params.get("maxParticles"));
        assertEquals(16, params.get("generatorInterval"));
        assertEquals(1000, params.get("particleLifespan"));
        assertEquals(0.5f, params.get("particleLifeVariance"));
        assertEquals(4.5f, params.get("particleWidth"));
        assertEquals(-10f, params.get("particleStartPositionXMin"));
        assertEquals(true, params.get("isParticleSquareSize"));
        assertEquals(false, params.get("isParticleCrossFlip"));
        assertEquals("rain", params.get("particleType"));
        assertEquals(3, params.get("emitterParticleCount"));
        assertEquals(2.5f, params.get("particleFloatingSpeedXVariance"));
        assertEquals(10, params.get("particleStartAlphaMin"));
    }

    @Test
    public void fractionalWholeNumberThrowsAndCommitsNothing() {
        Map<String, String> map = new HashMap<>();
        map.put("particleWidth", "3");
        // 16.0 is not a valid whole number for generatorInterval, so parsing throws.
        map.put("generatorInterval", "16.0");

        assertThrows(NumberFormatException.class, () -> ParticleEmitter.applyParams(map, emitter));
        // particleWidth was valid yet stays unset, because the throw comes before any commit, in
        // whatever order the HashMap yields the keys.
        assertNull(params.get("particleWidth"));
    }

    @Test
    public void nullEmitterOrMapIsHandedBackUncommitted() {
        // A null emitter comes back as null, even with a map.
        assertNull(ParticleEmitter.applyParams(new HashMap<String, String>(), null));
        emitter.setParticleWidth(2f);
        // With a null map, the staged width of 2 stays pending and is not committed.
        assertEquals(emitter, ParticleEmitter.applyParams(null, emitter));
        assertNull(params.get("particleWidth"));
    }

    @Test
    public void scriptCallsStayPendingUntilCommit() {
        // Setter calls answer null and are only staged.
        assertNull(emitter.invokeFunction("setParticleWidth", new ParameterObject(7f)));
        emitter.invokeFunction("setMaxParticles", new ParameterObject(2.9f));
        emitter.invokeFunction("setParticleStartColor", new ParameterObject("#00FF00"));
        assertNull(params.get("particleWidth"));

        emitter.commitChanges();

        assertEquals(7f, params.get("particleWidth"));
        // 2.9 is cut down to the whole number 2 for an integer key.
        assertEquals(2, params.get("maxParticles"));
        // #00FF00 sets green to 0xff.
        assertEquals(0xff, ((GLColor) params.get("particleStartColor")).g);
    }

    @Test
    public void startEmitterPinsTheStartPoint() {
        emitter.setParticleStartPositionXMin(-50f);
        emitter.setParticleStartPositionYMax(90f);
        // startEmitter(x, y) sets both ends of each start range to that point, overriding the
        // staged -50 and 90.
        emitter.invokeFunction("startEmitter", new ParameterObject(100f), new ParameterObject(200f));
        emitter.commitChanges();

        assertEquals(100f, params.get("particleStartPositionXMin"));
        assertEquals(100f, params.get("particleStartPositionXMax"));
        assertEquals(200f, params.get("particleStartPositionYMin"));
        assertEquals(200f, params.get("particleStartPositionYMax"));
        // Setters and the commit log nothing; only the startEmitter action is recorded.
        assertEquals(Arrays.asList("startEmitter"), params.getCalls());
    }

    @Test
    public void actionsReachTheParticleSystem() {
        emitter.invokeFunction("startBoosting");
        // This constructor parses true into mBValue, which the emitter passes on as the flag seen
        // in the log.
        emitter.invokeFunction("killAllParticleItems", new ParameterObject("boolean", "true"));
        emitter.draw();
        emitter.release();

        // draw reaches the system as dispatchDraw, and the log keeps the order of the calls.
        assertEquals(Arrays.asList("startBoosting", "killAllParticleItems true", "dispatchDraw", "release"),
                params.getCalls());
    }
}
