/*
 * Tags a message map with the BANDISPLAY type; it parses no fields of its own from the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class BanDisplayBean extends Response implements Serializable {
    public BanDisplayBean(HashMap<String, String> map) {
        super(map);
        mType = Type.BANDISPLAY;
    }
}
