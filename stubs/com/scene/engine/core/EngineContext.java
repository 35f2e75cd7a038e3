/*
 * Stand-in for the particle system's engine context (the particle system is outside this library);
 * the library only hands it on.
 */
package com.scene.engine.core;

public class EngineContext {
}
