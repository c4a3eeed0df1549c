/*
 * Holds a share-room result of Response type SRRES with rid, uid, nickname and exp, all Strings.
 * Both constructors set mType. The map constructor does so after super(mData) and then passes this
 * object and the map to MessagePack.getShareRoomResBean.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class ShareRoomResBean extends Response implements Serializable {
	/**
	 * All four fields default to "", so getters and toString show empty text rather than null
	 * unless a setter stores null.
	 */
	private String rid = "";
	private String uid = "";
	private String nickname = "";
	private String exp = "";

	public ShareRoomResBean() {
		super();
		mType = Type.SRRES;
	}

	public ShareRoomResBean(HashMap<String, String> mData) {
		super(mData);
		mType = Type.SRRES;
		MessagePack.getShareRoomResBean(this, mData);

	}

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getExp() {
		return exp;
	}

	public void setExp(String exp) {
		this.exp = exp;
	}

	@Override
	public String toString() {
		return "ShareRoomResBean{" + "rid='" + rid + '\'' + ", uid='" + uid + '\'' + ", nickname='" + nickname + '\'' + ", exp='" + exp + '\'' + '}';
	}
}
