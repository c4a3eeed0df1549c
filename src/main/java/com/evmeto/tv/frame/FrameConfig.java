package com.evmeto.tv.frame;

/**
 * Global flags of the framework, set by the app.
 */
public class FrameConfig {
    public static boolean debugMode = false;
    public static boolean quitting = false;
}
