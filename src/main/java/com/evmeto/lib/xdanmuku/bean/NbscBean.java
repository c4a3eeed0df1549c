/*
 * Holds two strings fixed by the constructor, with no setters; MemberInfoResBean keeps a list of
 * them.
 */
package com.evmeto.lib.xdanmuku.bean;

public class NbscBean {
    private String an = "";
    private String bsc = "";

    public NbscBean(String an, String bsc) {
        this.an = an;
        this.bsc = bsc;
    }

    public String getAn() {
        return an;
    }

    public String getBsc() {
        return bsc;
    }
}
