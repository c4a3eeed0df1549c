/*
 * Enum mapping each recommended-ad kind to the string code getCode returns; the codes are digits
 * stored as text.
 */
package com.evmeto.tv.tvideo.constant;

public enum RecomAdType {

    /**
     * 视频
     */
    VIDEO("1"),
    /**
     * 应用
     */
    APP("2");

    private String code;

    RecomAdType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
