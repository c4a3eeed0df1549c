/*
 * Carries a super danmaku message of Response type RSM, with every field a String that defaults to
 * empty. The class declares its own String mType, which hides the inherited Response.mType. The
 * constructors write the Response type through super.mType, while getmType, setmType, isAdType,
 * isNotiType and toString use the String field. The map constructor then passes this object and
 * the raw map to MessagePack.getRoomSuperMessageBean.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 超级弹幕
 *
 * 类型由mType判定，1是广告 0是通知
 */

@SuppressWarnings("unused")
public class RoomSuperMessageBean extends Response implements Serializable {

	/**
	 * Fields start as empty strings, so getters and toString give "" instead of null until a
	 * setter stores another value.
	 */
	private String id = "";
	private String rid = "";
	private String gid = "";

	private String t = "";
	private String bt = "";
	private String vt = "";
	private String c = "";
	private String url = "";
	private String clitp = "";
	private String jmptp = "";
	private String distm = "";

	//通知弹幕是0 广告弹幕是1
	private String mType = "";
	private String wis = "";
	private String mis = "";
	private String h5url = "";//h5跳转链接



	public RoomSuperMessageBean() {
		// Written through super because the bare name mType refers to the String field declared in
		// this class.
		super.mType = Response.Type.RSM;
	}

	public RoomSuperMessageBean(HashMap<String, String> data) {
		super(data);
		super.mType = Response.Type.RSM;
		MessagePack.getRoomSuperMessageBean(this, data);
	}


	public String getId() {
		return id;
	}


	/**
	 * The parameter is named vid, but its value is stored in id.
	 */
	public void setId(String vid) {
		this.id = vid;
	}

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public String getGid() {
		return gid;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

	public String getT() {
		return t;
	}

	public void setT(String t) {
		this.t = t;
	}

	public String getBt() {
		return bt;
	}

	public void setBt(String bt) {
		this.bt = bt;
	}

	public String getVt() {
		return vt;
	}

	public void setVt(String vt) {
		this.vt = vt;
	}

	public String getC() {
		return c;
	}

	public void setC(String c) {
		this.c = c;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getClitp() {
		return clitp;
	}

	public void setClitp(String clitp) {
		this.clitp = clitp;
	}

	public String getJmptp() {
		return jmptp;
	}

	public void setJmptp(String jmptp) {
		this.jmptp = jmptp;
	}

	public String getDistm() {
		return distm;
	}

	public void setDistm(String distm) {
		this.distm = distm;
	}

	public String getmType() {
		return mType;
	}

	public void setmType(String mType) {
		this.mType = mType;
	}

	public String getWis() {
		return wis;
	}

	public void setWis(String wis) {
		this.wis = wis;
	}

	public String getMis() {
		return mis;
	}

	public void setMis(String mis) {
		this.mis = mis;
	}

	public String getH5url() {
		return h5url;
	}

	public void setH5url(String h5url) {
		this.h5url = h5url;
	}

	public boolean isAdType(){
		// TextUtils.equals accepts null on either side. With the default "" both isAdType and
		// isNotiType return false, so a message can be neither kind.
		return TextUtils.equals(mType,"1");

	}

	public boolean isNotiType(){
		return TextUtils.equals(mType,"0");
	}

	@Override
	public String toString() {
		return "RoomSuperMessageBean{" +
				"id='" + id + '\'' +
				", rid='" + rid + '\'' +
				", gid='" + gid + '\'' +
				", t='" + t + '\'' +
				", bt='" + bt + '\'' +
				", vt='" + vt + '\'' +
				", c='" + c + '\'' +
				", url='" + url + '\'' +
				", clitp='" + clitp + '\'' +
				", jmptp='" + jmptp + '\'' +
				", distm='" + distm + '\'' +
				", mType='" + mType + '\'' +
				", wis='" + wis + '\'' +
				", mis='" + mis + '\'' +
				", h5url='" + h5url + '\'' +
				'}';
	}
}
