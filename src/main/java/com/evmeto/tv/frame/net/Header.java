/*
 * An immutable pair of one HTTP header's name and value.
 */
package com.evmeto.tv.frame.net;

public class Header {

    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
