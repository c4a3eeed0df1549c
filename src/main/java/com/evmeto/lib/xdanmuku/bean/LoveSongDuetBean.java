/*
 * Holds one Type.LSDS reply. sid stays text, while setEst parses est into an int. The map
 * constructor passes the map to Response, sets the tag, then calls MessagePack.getLoveSongDuetBean
 * with this bean and the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 点歌对唱结果
 */

public class LoveSongDuetBean extends Response implements Serializable{

    /**
     * 空構造函數
     */
    public LoveSongDuetBean(){
        mType = Type.LSDS;
    }
    public LoveSongDuetBean(HashMap<String,String> map){
        super(map);
        mType = Type.LSDS;
        MessagePack.getLoveSongDuetBean(this,map);
    }

    public int getEst() {
        return est;
    }

    public String getSid() {
        return sid;
    }

    /**
     * Null, empty or unparsable text, for example "abc" or "3.0", falls back to 0. That is also
     * the value est holds before any call, so such input reads the same as a received "0". "3"
     * gives 3.
     */
    public void setEst(String est) {
        if(TextUtils.isEmpty(est)){
            this.est = 0;
        }else{
            try{
                this.est = Integer.valueOf(est);
            }catch(Exception e){
                this.est = 0;
            }
        }
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    @Override
    public String toString() {
        // Prints est as a bare number and sid in quotes; an unset sid prints as null.
        return "LoveSongDuetBean{" +
                "sid='" + sid + '\'' +
                ", est=" + est +
                '}';
    }

    /**
     * Sid : 点歌对唱结果明细
     */
    private String sid;
    /**
     * Est :点歌对唱结果，0表示成功；1表示余额不足；2表示失败；3表示重复点歌
     */
    private int est;
}
