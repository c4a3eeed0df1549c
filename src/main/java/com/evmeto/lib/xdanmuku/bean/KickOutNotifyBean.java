/*
 * Carries the anchor nickname of a kicked-out-of-broadcast notice, tagged KNOTIFY. The map
 * constructor passes the map to super, sets the type, then calls MessagePack.getKickOutNotifyBean
 * with the bean and map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 被踢开播
 */
public class KickOutNotifyBean extends Response implements Serializable{

	private String nickname;//主播名字

	public KickOutNotifyBean() {
		super();
		this.mType = Type.KNOTIFY;
	}

	public KickOutNotifyBean(HashMap<String, String> props) {
		super(props);
		this.mType = Type.KNOTIFY;
		MessagePack.getKickOutNotifyBean(this, props);
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
}
