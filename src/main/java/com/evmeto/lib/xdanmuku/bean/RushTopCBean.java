/*
 * Response subclass that only stores its map and tags it RUSHTOPC; it parses no fields, so its
 * content stays in mData.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class RushTopCBean extends Response implements Serializable {
    public RushTopCBean(HashMap<String, String> map) {
        super(map);
        mType = Type.RUSHTOPC;
    }
}
