/*
 * Two-value enum pairing each action kind with a lowercase string code.
 */
package com.evmeto.tv.tvideo.constant;

public enum ActionType {

    HOT("hot"),
    NEW("new"),;


    private String code;

    ActionType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
