/*
 * Carries one lottery-start message. It holds prize, activity and join settings as strings, a
 * LotteryJointBean for the join condition, two time strings and a prize count. Both constructors
 * tag the bean Type.LDS. The map constructor passes the map to Response, sets the tag, then gives
 * this bean and the map to MessagePack.getLotteryStartBean. The accessors store and return values
 * unchanged.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 深度抽奖的开奖消息
 */

public class LotteryStartBean extends Response implements Serializable{
    
    /**
     * type : ldsBean
     * prize_name : 登机牌
     * prize_img :
     * activity_type : 0
     * join_type : 0
     * joint_condition : {"fans":"-1","follow":"-1"}
     * now_time : 134444444
     * expire_time : 145678905
     */
    
    String type = "";
    String prize_name = "";
    String prize_img = "";
    String activity_type = "";
    String join_type = "";
    /**
     * Has no initializer, so getJoint_condition returns null until setJoint_condition runs.
     */
    LotteryJointBean joint_condition;
    /**
     * The times stay text. The sample values are digit strings, and any arithmetic on them needs
     * the caller to parse them first and handle the "" default.
     */
    String now_time = "";
    String expire_time = "";

    /**
     * prize_num is not in the sample block above. It defaults to "" and has its own getter and
     * setter.
     */
    String prize_num = "";


    /**
     * 空構造函數
     */
    public LotteryStartBean(){
        mType=Type.LDS;
    }

    public LotteryStartBean (HashMap<String,String> map){
        // super(map) must run first. Setting mType afterwards guarantees the Type.LDS tag
        // regardless of what Response did.
        super(map);
        mType=Type.LDS;
        // Runs with the tag and the "" defaults already set. From its package, MessagePack can
        // reach these package-private fields only through the public setters.
        MessagePack.getLotteryStartBean(this,map);
    }

    public String getActivity_type() {
        return activity_type;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getJoin_type() {
        return join_type;
    }

    public LotteryJointBean getJoint_condition() {
        return joint_condition;
    }

    public String getNow_time() {
        return now_time;
    }

    public String getPrize_img() {
        return prize_img;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public String getPrize_num() {
        return prize_num;
    }

    public String getType() {
        return type;
    }


    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setJoin_type(String join_type) {
        this.join_type = join_type;
    }

    public void setJoint_condition(LotteryJointBean joint_condition) {
        this.joint_condition = joint_condition;
    }

    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }

    public void setPrize_img(String prize_img) {
        this.prize_img = prize_img;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public void setPrize_num(String prize_num) {
        this.prize_num = prize_num;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Concatenates the fields in declaration order. A null joint_condition prints as the word
        // null.
        return "LotteryStartBean{" +
                "type='" + type + '\'' +
                ", prize_name='" + prize_name + '\'' +
                ", prize_img='" + prize_img + '\'' +
                ", activity_type='" + activity_type + '\'' +
                ", join_type='" + join_type + '\'' +
                ", joint_condition=" + joint_condition +
                ", now_time='" + now_time + '\'' +
                ", expire_time='" + expire_time + '\'' +
                '}';
    }
}
