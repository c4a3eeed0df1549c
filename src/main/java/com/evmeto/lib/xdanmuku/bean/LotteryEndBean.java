/*
 * Holds one end-of-lottery broadcast as a bean. Every scalar field is a String that starts as "",
 * the winner list starts as an empty ArrayList, and ad_list starts as null. The map constructor
 * first passes the raw key/value map to the Response constructor, then tags the object Type.LDE,
 * then hands both the object and the map to MessagePack.getLotteryEndBean. No field in this class
 * is assigned from the map directly. The getters and setters only read and replace fields, with no
 * conversion or checks, and toString prints every field for logging.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 深度抽奖的结束广播
 */
public class LotteryEndBean extends Response implements Serializable {
    /**
     * type : ldeBean
     * activity_id : 15674
     * prize_name : 登机牌
     * prize_img :
     * end_type : 1
     * activity_type : 0
     * join_type : 1
     * join_time : 149094456
     * lottery_range : 1
     * gift_name :
     * gift_count :
     * fans_count : -1
     * follow_count : -1
     * userlist : [{"uid":"100000","nn":"text1","lv":"3","ic":"avanta1","rg":"2"},{"uid":"100001","nn":"text2","ic":"avanta2","rg":"1"},{"uid":"100002","nn":"text3","ic":"avanta3","rg":"0"},{"uid":"100006","nn":"text7","ic":"avanta7","rg":"0"},{"uid":"100007","nn":"text8","ic":"avanta8","rg":"0"},{"uid":"100004","nn":"text5","ic":"avanta5","rg":"0"},{"uid":"100009","nn":"text10","ic":"avanta10","rg":"0"},{"uid":"100010","nn":"text20","ic":"avanta20","rg":"0"},{"uid":"100008","nn":"text17","ic":"avanta17","rg":"0"},{"uid":"100011","nn":"text50","ic":"avanta50","rg":"0"},{"uid":"100000","nn":"text1","lv":"3","ic":"avanta1","rg":"2"},{"uid":"100000","nn":"text1","lv":"3","ic":"avanta1","rg":"2"},{"uid":"100000","nn":"text1","lv":"3","ic":"avanta1","rg":"2"},{"uid":"100000","nn":"text1","lv":"3","ic":"avanta1","rg":"2"},{"uid":"100000","nn":"text1","lv":"3","ic":"avanta1","rg":"2"},{"uid":"100000","nn":"text1","lv":"3","ic":"avanta1","rg":"2"},{"uid":"100000","nn":"text1","lv":"3","ic":"avanta1","rg":"2"},{"uid":"100001","nn":"text2","ic":"avanta2","rg":"1"},{"uid":"100002","nn":"text3","ic":"avanta3","rg":"0"},{"uid":"100006","nn":"text7","ic":"avanta7","rg":"0"},{"uid":"100007","nn":"text8","ic":"avanta8","rg":"0"},{"uid":"100004","nn":"text5","ic":"avanta5","rg":"0"},{"uid":"100009","nn":"text10","ic":"avanta10","rg":"0"},{"uid":"100010","nn":"text20","ic":"avanta20","rg":"0"},{"uid":"100008","nn":"text17","ic":"avanta17","rg":"0"},{"uid":"100011","nn":"text50","ic":"avanta50","rg":"0"},{"uid":"100000","nn":"text1","lv":"3","ic":"avanta1","rg":"2"},{"uid":"100000","nn":"text1","lv":"3","ic":"avanta1","rg":"2"},{"uid":"100007","nn":"text2","ic":"avanta2","rg":"1"},{"uid":"100002","nn":"text3","ic":"avanta3","rg":"0"}]
     * prize_type : 1
     * ad_list : {"link":"这是一个测试链接！这是一个测试链接！这是一个测试链接！这是一个测试链接！这是一个测试链接！","source":"0","placement_id":"555666","tid":"这是一个测试TID这是一个测试TID这是一个测试TID这是一个测试TID这是一个测试TID","text":"这是一个测试文本这是一个测试文本这是一个测试文本这是一个测试文本这是一个测试文本这是一个测试文本这是一个测试文本这是一个测试文本这是一个测试文本","showAD":"0","pos":"1","share_link":"这是一个测试分享链接这是一个测试分享链接这是一个测试分享链接这是一个测试分享链接这是一个测试分享链接","link_type":"0","logo":"图片地址图片地址图片地址图片地址图片地址"}
     */

    String type = "";
    /**
     * Every String field defaults to "" rather than null, so getters on a freshly built bean
     * return "" and toString prints '' for them.
     */
    String activity_id = "";
    String prize_name = "";
    String prize_img = "";
    String end_type = "";
    String activity_type = "";
    String join_type = "";
    String join_time = "";
    String lottery_range = "";
    /**
     * join_count is not in the sample block above, but it is stored, read and printed exactly like
     * the other strings.
     */
    String join_count = "";
    String gift_name = "";
    String gift_count = "";
    /**
     * fans_count and follow_count are plain text, so a sample value of -1 stays the string "-1". A
     * caller that compares them as numbers has to parse them itself and handle the "" default.
     */
    String fans_count = "";
    String follow_count = "";
    /**
     * Starts as an empty ArrayList rather than null. Nothing here removes duplicate entries, and
     * the sample above lists the same uid more than once.
     */
    List<LotteryUserItemBean> userlist = new ArrayList<>();
    String prize_type = "";
    /**
     * ad_list has no initializer, unlike the other fields, so getAd_list returns null until
     * setAd_list runs. Callers must null-check it.
     */
    LotteryEndActive ad_list;

    /**
     * 空构造函数
     */
    public LotteryEndBean() {
        // The no-arg path sets the same Type.LDE tag as the map constructor, so a bean built empty
        // and filled through the setters is tagged like one built from a message.
        mType = Type.LDE;
    }

    public LotteryEndBean(HashMap<String, String> map) {
        // Java requires super(map) to run first. Because mType is assigned after it, this bean
        // ends up tagged Type.LDE whatever the Response constructor left there.
        super(map);
        mType = Type.LDE;
        // Runs last, so it already sees the tag and the "" field defaults. MessagePack lives in
        // another package, so ordinary code there can reach these package-private fields only
        // through the public setters below.
        MessagePack.getLotteryEndBean(this, map);
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public LotteryEndActive getAd_list() {
        return ad_list;
    }

    public String getEnd_type() {
        return end_type;
    }

    public String getFans_count() {
        return fans_count;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public String getGift_count() {
        return gift_count;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getJoin_count() {
        return join_count;
    }

    public String getJoin_time() {
        return join_time;
    }

    public String getJoin_type() {
        return join_type;
    }

    public String getLottery_range() {
        return lottery_range;
    }

    public String getPrize_img() {
        return prize_img;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public String getPrize_type() {
        return prize_type;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the stored list itself, not a copy. Any change a caller makes to it shows up in this
     * bean and in toString.
     */
    public List<LotteryUserItemBean> getUserlist() {
        return userlist;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setAd_list(LotteryEndActive ad_list) {
        this.ad_list = ad_list;
    }

    public void setEnd_type(String end_type) {
        this.end_type = end_type;
    }

    public void setFans_count(String fans_count) {
        this.fans_count = fans_count;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public void setGift_count(String gift_count) {
        this.gift_count = gift_count;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setJoin_count(String join_count) {
        this.join_count = join_count;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    public void setJoin_type(String join_type) {
        this.join_type = join_type;
    }

    public void setLottery_range(String lottery_range) {
        this.lottery_range = lottery_range;
    }

    public void setPrize_img(String prize_img) {
        this.prize_img = prize_img;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public void setPrize_type(String prize_type) {
        this.prize_type = prize_type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the given reference as is. Later changes to the caller's list are seen here, and
     * passing null makes getUserlist return null.
     */
    public void setUserlist(List<LotteryUserItemBean> userlist) {
        this.userlist = userlist;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation. Strings are wrapped in single quotes, userlist
        // and ad_list use their own toString, and a null ad_list appears as the word null.
        return "LotteryEndBean{" +
                "type='" + type + '\'' +
                ", activity_id='" + activity_id + '\'' +
                ", prize_name='" + prize_name + '\'' +
                ", prize_img='" + prize_img + '\'' +
                ", end_type='" + end_type + '\'' +
                ", activity_type='" + activity_type + '\'' +
                ", join_type='" + join_type + '\'' +
                ", join_time='" + join_time + '\'' +
                ", lottery_range='" + lottery_range + '\'' +
                ", join_count='" + join_count + '\'' +
                ", gift_name='" + gift_name + '\'' +
                ", gift_count='" + gift_count + '\'' +
                ", fans_count='" + fans_count + '\'' +
                ", follow_count='" + follow_count + '\'' +
                ", userlist=" + userlist +
                ", prize_type='" + prize_type + '\'' +
                ", ad_list=" + ad_list +
                '}';
    }
}
