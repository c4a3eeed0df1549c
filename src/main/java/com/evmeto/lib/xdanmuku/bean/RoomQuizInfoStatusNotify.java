/*
 * Represents the RQUIZISN quiz status notification, which carries a quiz status, a room id and a
 * list of RoomQuizInfoSimple entries, matching the sample message above the fields. The map
 * constructor runs the base Response constructor and sets the type. It then passes this object and
 * the same map to MessagePack.getRoomQuizInfoStatusNotify.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoomQuizInfoStatusNotify extends Response implements Serializable {

	/**
	 *{"type":"rquizisn","quiz_status":"1","room_id":"100","room_quiz_info_list":[{"entertained_times":"0","first_banker_id":"0","first_banker_money_count":"0","first_banker_user_id":"0","first_option_bet_count":"1000","first_option_loss_per_cent":"0","flow_type":"-1","quiz_id":"12577","quiz_staus":"2","second_banker_id":"0","second_banker_money_count":"0","second_banker_user_id":"0","second_option_bet_count":"0","second_option_loss_per_cent":"0","show_close_status":"-1","win_option":"1"}]}
	 */
	private String quiz_status;
	private String room_id;
	/**
	 * The element type is RoomQuizInfoSimple, not RoomQuizInfo as in RoomQuizInfoListNotify. The
	 * list starts empty, so a message without entries reads as size zero rather than null.
	 */
	private List<RoomQuizInfoSimple> room_quiz_info_list = new ArrayList<>();

	public RoomQuizInfoStatusNotify() {
		mType = Type.RQUIZISN;
	}

	public RoomQuizInfoStatusNotify(HashMap<String, String> mData) {
		super(mData);
		// Set after super(mData), so the object holds RQUIZISN when MessagePack gets it, whatever
		// the base constructor assigned.
		mType = Type.RQUIZISN;
		MessagePack.getRoomQuizInfoStatusNotify(this, mData);
	}

	public String getQuiz_status() {
		return quiz_status;
	}

	public String getRoom_id() {
		return room_id;
	}

	public List<RoomQuizInfoSimple> getRoom_quiz_info_list() {
		return room_quiz_info_list;
	}

	public void setQuiz_status(String quiz_status) {
		this.quiz_status = quiz_status;
	}

	public void setRoom_id(String room_id) {
		this.room_id = room_id;
	}

	/**
	 * Replaces the list reference itself; passing null makes getRoom_quiz_info_list return null.
	 */
	public void setRoom_quiz_info_list(List<RoomQuizInfoSimple> room_quiz_info_list) {
		this.room_quiz_info_list = room_quiz_info_list;
	}
}
