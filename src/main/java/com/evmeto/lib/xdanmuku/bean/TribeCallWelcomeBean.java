/*
 * Specializes RoomWelcomeMsgBean for Response.Type.CLUBCALL messages, adding userId, nickname and
 * icon fields and keeping its own clubId. The map constructor lets the parent process the map
 * first, then overwrites mType. It passes itself and the map to
 * MessagePack.getTribeCallWelcomeBean and finally sets show type 9.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/*
 * 欢迎进入部落点名信息
 *
 * clubid 部落id
 * userId 用户id
 * icon	用户头像
 * nickname	用户昵称
 * */

public class TribeCallWelcomeBean extends RoomWelcomeMsgBean implements Serializable {
    /**
     * Private to this class; because getClubId and setClubId are overridden below, calls made
     * through a RoomWelcomeMsgBean reference read and write this field instead of the parent's
     * implementation.
     */
    private String clubId = "";
    private String userId = "";
    private String nickname = "";
    private String icon = "";

    public TribeCallWelcomeBean() {
        this.mType = Response.Type.CLUBCALL;
    }

    public TribeCallWelcomeBean(HashMap<String, String> param) {
        super(param);
        this.mType = Response.Type.CLUBCALL;
        MessagePack.getTribeCallWelcomeBean(this, param);
        // Runs only in the map constructor and only after the MessagePack call; the no-argument
        // constructor leaves the show type as the parent sets it.
        this.setShowType(9);
    }

    @Override
    public String getClubId() {
        return clubId;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "TribeCallWelcomeBean{" +
                "clubId='" + clubId + '\'' +
                ", userId='" + userId + '\'' +
                ", nickname='" + nickname + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }
}
