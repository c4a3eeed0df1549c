/*
 * Holds a BC_BUY_DESERVE message as a Response with cnt, lev, hits, the sender's identity fields
 * and room and group ids. Its only constructor takes the raw HashMap, passes it to the Response
 * constructor, then to MessagePack.getDeserveBean with this instance. getDeserveName maps the lev
 * string to a display label.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class DeserveBean extends Response implements Serializable {

    private String cnt = "";              //消费彩币
    private String lev = "";              //酬勤等级
    private String hits = "";
    private String nickName = "";
    private String uid = "";
    private String level = "";//用户等级
    private UserInfoBean userInfo = null;

    /**
     * Declared protected, unlike the private fields above, so subclasses can read and write roomID
     * and groupID directly.
     */
    protected String roomID = "";
    protected String groupID = "";

    /**
     * There is no no-arg constructor, so every instance starts from a map; mType is set after
     * super, so this class's tag is the one kept.
     */
    public DeserveBean(HashMap<String, String> mHashMap) {
        super(mHashMap);
        this.mType = Type.BC_BUY_DESERVE;
        MessagePack.getDeserveBean(this, mHashMap);
    }

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public String getLev() {
        return lev;
    }

    public void setLev(String lev) {
        this.lev = lev;
    }

    public String getDeserveName() {
        String deserve_name = "";
        // A switch on a String calls hashCode on it, so lev must be non-null; the "" default gives
        // this until setLev(null).
        switch (getLev()) {
            case "1":
                deserve_name = "初级酬勤";
                break;
            case "2":
                deserve_name = "中级酬勤";
                break;
            case "3":
                deserve_name = "高级酬勤";
                break;
            // Any lev outside "1" to "3", including "" and "0", yields an empty label: lev "2"
            // returns 中级酬勤, and lev "4" returns "".
            default:
                deserve_name = "";
                break;
        }
        return deserve_name;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }



    public String getRoomID() {
        return roomID;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }


    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    @Override
    public String toString() {
        return "DeserveBean{" +
                "cnt='" + cnt + '\'' +
                ", lev='" + lev + '\'' +
                ", hits='" + hits + '\'' +
                ", nickName='" + nickName + '\'' +
                ", uid='" + uid + '\'' +
                ", level='" + level + '\'' +
                ", userInfo=" + userInfo +
                ", roomID='" + roomID + '\'' +
                ", groupID='" + groupID + '\'' +
                '}';
    }
}
