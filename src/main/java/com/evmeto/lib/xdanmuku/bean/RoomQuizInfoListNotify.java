/*
 * Represents the RQUIZILN notification, which carries a quiz status, a room id and a list of full
 * RoomQuizInfo entries. The map constructor passes the raw map to Response and then, with this
 * object, to MessagePack.getRoomQuizInfoListNotify.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoomQuizInfoListNotify extends Response implements Serializable {

	private String quiz_status;
	private String room_id;
	/**
	 * Starts as an empty list, so an instance built without data reports size zero rather than
	 * null; the setter replaces the reference, null included.
	 */
	private List<RoomQuizInfo> room_quiz_info_list = new ArrayList<>();

	public RoomQuizInfoListNotify() {
		mType = Type.RQUIZILN;
	}

	public RoomQuizInfoListNotify(HashMap<String, String> mData) {
		super(mData);
		// Assigned after super(mData) returns, so this is the value MessagePack sees.
		mType = Type.RQUIZILN;
		MessagePack.getRoomQuizInfoListNotify(this, mData);
	}

	public String getQuiz_status() {
		return quiz_status;
	}

	public String getRoom_id() {
		return room_id;
	}

	public List<RoomQuizInfo> getRoom_quiz_info_list() {
		return room_quiz_info_list;
	}

	public void setQuiz_status(String quiz_status) {
		this.quiz_status = quiz_status;
	}

	public void setRoom_id(String room_id) {
		this.room_id = room_id;
	}

	public void setRoom_quiz_info_list(List<RoomQuizInfo> room_quiz_info_list) {
		this.room_quiz_info_list = room_quiz_info_list;
	}
}
