/*
 * Holds one Type.LSAS reply as an int res that setRes parses from text. GET_REWARD and
 * OUT_OF_REWARD name the values 0 and 1 that callers compare getRes against.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 点歌人提交奖品结果
 */

public class LoveSongAnswerRewardBean extends Response implements Serializable{

    public static final int GET_REWARD = 0;
    public static final int OUT_OF_REWARD = 1;

    /**
     * 空構造函數
     */
    public LoveSongAnswerRewardBean(){
        mType = Type.LSAS;
    }
    public LoveSongAnswerRewardBean(HashMap<String,String> map){
        super(map);
        mType = Type.LSAS;
        MessagePack.getLoveSongAnswerRewardBean(this,map);
    }

    public int getRes() {
        return res;
    }

    /**
     * Null or empty text, and any text Integer.valueOf rejects, such as "x", " 1" or "2147483648",
     * all give -1. "1" gives 1. Before any call, res is 0, which equals GET_REWARD.
     */
    public void setRes(String res) {
        if(TextUtils.isEmpty(res)){
            this.res = -1;
        }else{
            try{
                this.res = Integer.valueOf(res);
            }catch(Exception e){
                this.res = -1;
            }
        }
    }

//    TYPE=lsas/res=0/
    /**
     * Res :0表示领取奖品；1表示奖品领取中奖次数已经用完
     */
    private int res;

}
