/*
 * Holds one mutable key and value string pair, both set by the constructor.
 */
package com.evmeto.tv.tvideo.bean;

public class ParameterBean {

    public String key;
    public String value;

    public ParameterBean(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
