/*
 * Holds a static, mutable DEBUG flag that turns on debug logging.
 */
package com.evmeto.xl.leanback;

public class Config {

    public static boolean DEBUG = false;

}
