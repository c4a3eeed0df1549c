/*
 * Holds the fields of a LOGINRES reply: user and room group names, a pg value, illegal-state flags
 * with warning text and timestamps, a popularity total, a union-login flag, a level and a scene
 * id. The map constructor sets the tag after the parent constructor, then lets
 * MessagePack.getRoomBean fill the fields from the raw map. Everything is kept as strings, so
 * callers parse any numbers or flags themselves.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class RoomBean extends Response implements Serializable {

    /**
     * Every field except level starts as an empty string. These defaults are set before the
     * MessagePack call, so unfilled fields read "" and the filler's values are kept.
     */
    private String useName = "";
    private String roomGroup = "";
    private String pg = "";
    private String is_illegal = "";
    private String illegal_warning_content = "";
    private String illegal_timestamp = "";
    private String now = "";
    private String npv = "";//总人气值
    private String is_union_login = "";
    /**
     * No initializer, so level is null, not "", when the reply does not set it.
     */
    private String level;//等级
    private String sceneId = "";

    /**
     * sceneId is kept and exposed like the other fields but is not part of toString's output.
     */
    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public RoomBean() {
        mType = Response.Type.LOGINRES;
    }

    public RoomBean(HashMap<String, String> props) {
        super(props);
        // The tag is assigned before the filler so the object is already marked as a LOGINRES
        // reply while MessagePack reads the map.
        mType = Response.Type.LOGINRES;
        MessagePack.getRoomBean(this, props);
    }

    public String getIllegal_timestamp() {
        return illegal_timestamp;
    }

    public String getIllegal_warning_content() {
        return illegal_warning_content;
    }

    public String getIs_illegal() {
        return is_illegal;
    }

    public String getIs_union_login() {
        return is_union_login;
    }

    public String getLevel() {
        return level;
    }

    public String getNow() {
        return now;
    }

    public String getNpv() {
        return npv;
    }

    public String getPg() {
        return pg;
    }

    public String getRoomGroup() {
        return roomGroup;
    }

    public String getUseName() {
        return useName;
    }

    public void setIllegal_timestamp(String illegal_timestamp) {
        this.illegal_timestamp = illegal_timestamp;
    }

    public void setIllegal_warning_content(String illegal_warning_content) {
        this.illegal_warning_content = illegal_warning_content;
    }

    public void setIs_illegal(String is_illegal) {
        this.is_illegal = is_illegal;
    }

    public void setIs_union_login(String is_union_login) {
        this.is_union_login = is_union_login;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public void setNpv(String npv) {
        this.npv = npv;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public void setRoomGroup(String roomGroup) {
        this.roomGroup = roomGroup;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }

    @Override
    public String toString() {
        // Prints every field except sceneId; level prints as null when unset.
        return "RoomBean{" +
                "useName='" + useName + '\'' +
                ", roomGroup='" + roomGroup + '\'' +
                ", pg='" + pg + '\'' +
                ", is_illegal='" + is_illegal + '\'' +
                ", illegal_warning_content='" + illegal_warning_content + '\'' +
                ", illegal_timestamp='" + illegal_timestamp + '\'' +
                ", now='" + now + '\'' +
                ", npv='" + npv + '\'' +
                ", is_union_login='" + is_union_login + '\'' +
                ", level='" + level + '\'' +
                '}';
    }
}
