/*
 * Carries one lottery-start message tagged Type.LDS_V2. It holds prize and activity settings as
 * strings, a LotteryJointBean join condition, two time strings and a prize count. The map
 * constructor passes the map to Response, sets the tag, then calls
 * MessagePack.getLotteryStartBean_V2 with this bean and the map. The no-arg constructor only sets
 * the tag. The getters and setters store and return values without parsing.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 深度抽奖的开奖消息
 */

public class LotteryStartBean_V2 extends Response implements Serializable{
    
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
     * Left null until setJoint_condition runs, so getJoint_condition callers must check for null.
     */
    LotteryJointBean joint_condition;
    /**
     * Time values are kept as text. Callers parse them if they need numbers and must expect ""
     * when nothing was set.
     */
    String now_time = "";
    String expire_time = "";

    /**
     * 空構造函數
     */
    public LotteryStartBean_V2(){
        mType=Type.LDS_V2;
    }

    public LotteryStartBean_V2 (HashMap<String,String> map){
        // Java makes super(map) come first. The later assignment fixes the tag at Type.LDS_V2.
        super(map);
        mType=Type.LDS_V2;
        // Called after the tag is set and after every field initializer has run, including the one
        // for prize_num at the bottom of the class.
        MessagePack.getLotteryStartBean_V2(this,map);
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
        // Unlike the field order, prize_num is printed right after prize_img. A null
        // joint_condition prints as null.
        return "LotteryStartBean_V2{" +
                "type='" + type + '\'' +
                ", prize_name='" + prize_name + '\'' +
                ", prize_img='" + prize_img + '\'' +
                ", prize_num='" + prize_num + '\'' +
                ", activity_type='" + activity_type + '\'' +
                ", join_type='" + join_type + '\'' +
                ", joint_condition=" + joint_condition +
                ", now_time='" + now_time + '\'' +
                ", expire_time='" + expire_time + '\'' +
                '}';
    }

    /**
     * Declared after the methods, which Java allows. Instance initializers run in textual order,
     * so this "" is assigned after the fields at the top, and still before each constructor body
     * continues past super.
     */
    String prize_num = "";
}
