/*
 * Represents a USERENTER message for a user entering the room. It holds the user's info, room and
 * club ids, a display type and a list of effects. The map constructor sets mType after
 * super(mData) and then passes this object and the raw map to MessagePack.getRoomWelcomeMsgBean.
 * setEl stores the effect list and also indexes it by eid in elMap, which findEffectBeanByEid
 * reads. getNobleLevel turns the nl string into an int, and isNoble builds on that.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class RoomWelcomeMsgBean extends Response implements Serializable {
	private UserInfoBean mUserInfo = null;
	private String roomID = "";

	private String eggt = "";
	private String clubId = "";
	/**
	 * Starts at TYPE_TEMP (-1), which matches none of the effect constants 1 to 9.
	 */
	private int showType = TYPE_TEMP; // 默认值是-1
	private String ceid = "";

	private String ol = "";
	private ArrayList<EffectBean> el = new ArrayList<>();
	/**
	 * Filled only by setEl, so beans added directly to the list returned by getEl are not found by
	 * findEffectBeanByEid.
	 */
	private Map<String, EffectBean> elMap = new HashMap<>();

	private String nl = "";
	private String nickNameRoom;
	public static final int TYPE_TEMP = -1;
	public static final int TYPE_SIX_EFFECT = 1;
	public static final int TYPE_NOBLE_EFFECT = 2; // 贵族
	public static final int TYPE_TOP_LEVEL_EFFECT = 3;
	public static final int TYPE_SHARK_EFFECT = 4; // 鲨鱼
	public static final int TYPE_TOP_NOBLE_SHARK_EFFECT = 5;
	public static final int TYPE_BELOW_NOBLE_SHARK_EFFECT = 6;
	public static final int TYPE_HEGEMONY_EFFECT = 7; // 霸屏
	public static final int TYPE_CHRISTMAS_EFFECT = 8; // 圣诞
	public static final int TYPE_TRIBE_CALLING = 9; // 部落召集令

	public RoomWelcomeMsgBean() {
		super();
		mType = Type.USERENTER;
	}

	public RoomWelcomeMsgBean(HashMap<String, String> mData) {
		super(mData);
		mType = Type.USERENTER;
		MessagePack.getRoomWelcomeMsgBean(this, mData);

	}

	public String getNickName() {
		// Each of these three helpers returns null when no UserInfoBean has been set, instead of
		// throwing.
		UserInfoBean mUserInfo = getUserInfo();
		return mUserInfo == null ? null : mUserInfo.getNickName();
	}

	public String getUserTitle() {
		UserInfoBean mUserInfo = getUserInfo();
		return mUserInfo == null ? null : mUserInfo.getGt();
	}

	public String getUserLever() {
		UserInfoBean mUserInfo = getUserInfo();
		return mUserInfo == null ? null : mUserInfo.getLevel();
	}

	public ArrayList<EffectBean> getEl() {
		return el;
	}

	public void setEl(ArrayList<EffectBean> el) {
		// The list is stored before indexing, and a null or empty list leaves elMap as it was. The
		// map is not cleared, so entries from an earlier call remain, and a later bean with a
		// repeated eid replaces the earlier one under that key.
		this.el = el;
		if (el != null && el.size() > 0) {
			for (EffectBean eb : el) {
				elMap.put(eb.eid, eb);
			}
		}
	}

	public Map<String, EffectBean> getElMap() {
		return elMap;
	}

	public EffectBean findEffectBeanByEid(String eid) {
		// A null or empty eid returns null without touching the map.
		return TextUtils.isEmpty(eid) ? null : elMap.get(eid);
	}

	public String getRoomID() {
		return roomID;
	}

	public String getClubId() {
		return clubId;
	}

	public void setClubId(String clubId) {
		this.clubId = clubId;
	}

	public void setRoomID(String roomID) {
		this.roomID = roomID;
	}

	public int getShowType() {
		return showType;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	public String getCeid() {
		return ceid;
	}

	public void setCeid(String ceid) {
		this.ceid = ceid;
	}

	public String getEggt() {
		return eggt;
	}

	public void setEggt(String eggt) {
		this.eggt = eggt;
	}

	public UserInfoBean getUserInfo() {
		return mUserInfo;
	}

	public void setUserInfo(UserInfoBean mUserInfo) {
		this.mUserInfo = mUserInfo;
	}

	public String getOl() {
		return ol;
	}

	public void setOl(String ol) {
		this.ol = ol;
	}

	public String getNl() {
		return nl;
	}

	public void setNl(String nl) {
		this.nl = nl;
	}

	public String getNickNameRoom() {
		return nickNameRoom;
	}

	public void setNickNameRoom(String nickNameRoom) {
		this.nickNameRoom = nickNameRoom;
	}

	public int getNobleLevel() {
		// An empty or non-digit nl yields 0: "3" gives 3, while "" and "v3" both give 0.
		return TextUtils.isEmpty(nl) || !TextUtils.isDigitsOnly(nl) ? 0 : Integer.parseInt(nl);
	}

	public boolean isNoble() {
		// True only for a parsed level above 0, so a missing or non-numeric nl counts as not
		// noble.
		return getNobleLevel() > 0;
	}

	@Override
	public String toString() {
		return "RoomWelcomeMsgBean{" + "nl='" + nl + '\'' + ", ceid='" + ceid + '\'' + ", showType=" + showType + ", eggt='" + eggt + '\'' + ", nickNameRoom='" + nickNameRoom + '\'' + ", roomID='" + roomID + '\'' + ", clubId='" + clubId + '\'' + '}';
	}
}
