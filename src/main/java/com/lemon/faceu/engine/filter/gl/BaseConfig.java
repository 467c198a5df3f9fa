package com.lemon.faceu.engine.filter.gl;

/**
 * What an effect's settings tell the effect filter.
 */
public abstract class BaseConfig {
    public abstract String getName();

    public abstract int getAngleCount();
}
