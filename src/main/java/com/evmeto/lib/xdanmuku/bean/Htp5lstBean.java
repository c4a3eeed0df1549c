/*
 * Tags a message map with the HTP5LST type; it parses no fields of its own from the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class Htp5lstBean extends Response implements Serializable {
    public Htp5lstBean(HashMap<String, String> map) {
        super(map);
        mType = Type.HTP5LST;
    }
}
