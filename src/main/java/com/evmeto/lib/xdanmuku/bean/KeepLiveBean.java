/*
 * Holds the heartbeat values as strings: server time, online count, fan count and popularity,
 * tagged KEEPLIVE. The map constructor stores the map in mData itself, relying on the implicit
 * no-argument super(). It then calls MessagePack.getKeepLive with the bean and map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 心跳（keeplive）
 */
public class KeepLiveBean extends Response implements Serializable {
	/**
	 * Starts as an empty string while the other three fields start null. So getTick returns ""
	 * rather than null before any value is set.
	 */
	private String tick = ""; // 服务器时间
	private String uc; // 在线人数
	private String rap; // 粉丝人数
	private String hot; // 热度

	public KeepLiveBean() {
		super();
		this.mType = Type.KEEPLIVE;
	}

	public KeepLiveBean(HashMap<String, String> props) {
		this.mData = props;
		this.mType = Type.KEEPLIVE;
		MessagePack.getKeepLive(this, props);
	}

	public String getTick() {
		return tick;
	}

	public String getUc() {
		return uc;
	}

	public String getRap() {
		return rap;
	}

	public String getHot() {
		return hot;
	}

	public void setTick(String tick) {
		this.tick = tick;
	}

	public void setUc(String uc) {
		this.uc = uc;
	}

	public void setRap(String rap) {
		this.rap = rap;
	}

	public void setHot(String hot) {
		this.hot = hot;
	}

	@Override
	public String toString() {
		return "KeepLiveBean{" +
				"tick='" + tick + '\'' +
				", uc='" + uc + '\'' +
				", rap='" + rap + '\'' +
				", hot='" + hot + '\'' +
				'}';
	}
}
