/*
 * Minimal logging contract: one setup call plus info and error messages tagged by a string.
 */
package com.evmeto.tv.tvideo.utils.log;

public interface Logger {
    void init();
    void info(String tag, String msg);
    void error(String tag, String msg);
}
