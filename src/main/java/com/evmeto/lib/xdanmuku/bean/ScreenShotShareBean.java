/*
 * Holds a screenshot share result of Response type SSSRRES with five String fields that start as
 * null. The map constructor sets mType after super(mData), then passes this object and the raw map
 * to MessagePack.getScreenShotShareBean.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class ScreenShotShareBean extends Response implements Serializable {
	private String rid;
	private String tuid;
	private String ftype;
	private String userLevel;
	private String share;

	/**
	 * Only sets the type; every field stays null until its setter runs.
	 */
	public ScreenShotShareBean() {
		mType = Type.SSSRRES;
	}

	public ScreenShotShareBean(HashMap<String, String> mData) {
		super(mData);
		mType = Type.SSSRRES;
		MessagePack.getScreenShotShareBean(this, mData);
	}

	public String getRid() {
		return rid;
	}

	public String getTuid() {
		return tuid;
	}

	public String getFtype() {
		return ftype;
	}

	public String getUserLevel() {
		return userLevel;
	}

	public String getShare() {
		return share;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public void setTuid(String tuid) {
		this.tuid = tuid;
	}

	public void setFtype(String ftype) {
		this.ftype = ftype;
	}

	public void setUserLevel(String userLevel) {
		this.userLevel = userLevel;
	}

	public void setShare(String share) {
		this.share = share;
	}
}
