/*
 * Holds one quiz entry from a room notification, with every value kept as a String, so counts,
 * percentages and ids need parsing by the caller before any arithmetic or comparison. The entry
 * lays out two options side by side. Each option has a name, a bet count, a loss percentage,
 * banker ids and a banker money count. The entry also holds the quiz ids, the status fields, the
 * theme, the sponsor and the winning option. RoomQuizInfoListNotify keeps a list of these, while
 * RoomQuizInfoStatusNotify uses the smaller RoomQuizInfoSimple. Each setter stores its argument
 * exactly as given, null and empty included.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;

/**
 * No constructor is declared, so only the implicit no-argument one exists. Unlike the notify
 * classes, nothing here assigns mType or reads a raw map, and every field starts as null.
 */
public class RoomQuizInfo extends Response implements Serializable {

	/**
	 * This is one of the seven fields absent from RoomQuizInfoSimple. The other six are the two
	 * option names, quiz_batch_id, quiz_theme and the two sponsor fields, so code copying between
	 * the two classes has to skip these.
	 */
	private String anchor_take_per;
	private String entertained_times;
	private String first_banker_id;
	private String first_banker_money_count;
	private String first_banker_user_id;
	/**
	 * The first_ and second_ fields form two parallel groups with matching suffixes; adding a
	 * field to one side without the other breaks that symmetry for callers that read both options
	 * alike.
	 */
	private String first_option_bet_count;
	private String first_option_loss_per_cent;
	private String first_option_name;
	private String flow_type;
	private String quiz_batch_id;
	private String quiz_id;
	/**
	 * Spelled quiz_staus, unlike quiz_status on the notify classes, and its getter and setter
	 * names follow this spelling.
	 */
	private String quiz_staus;
	private String quiz_theme;
	private String second_banker_id;
	private String second_banker_money_count;
	private String second_banker_user_id;
	private String second_option_bet_count;
	private String second_option_loss_per_cent;
	private String second_option_name;
	private String show_close_status;
	private String sponsor_name;
	private String sponsor_uid;
	/**
	 * The winning option is stored as text; the status notify sample carries it as "1", so callers
	 * compare or parse the string rather than use it as a number.
	 */
	private String win_option;

	/**
	 * Each getter returns the stored reference as is, which is null for a field never set.
	 */
	public String getAnchor_take_per() {
		return anchor_take_per;
	}

	public String getEntertained_times() {
		return entertained_times;
	}

	public String getFirst_banker_id() {
		return first_banker_id;
	}

	public String getFirst_banker_money_count() {
		return first_banker_money_count;
	}

	public String getFirst_banker_user_id() {
		return first_banker_user_id;
	}

	public String getFirst_option_bet_count() {
		return first_option_bet_count;
	}

	public String getFirst_option_loss_per_cent() {
		return first_option_loss_per_cent;
	}

	public String getFirst_option_name() {
		return first_option_name;
	}

	public String getFlow_type() {
		return flow_type;
	}

	public String getQuiz_batch_id() {
		return quiz_batch_id;
	}

	public String getQuiz_id() {
		return quiz_id;
	}

	public String getQuiz_staus() {
		return quiz_staus;
	}

	public String getQuiz_theme() {
		return quiz_theme;
	}

	public String getSecond_banker_id() {
		return second_banker_id;
	}

	public String getSecond_banker_money_count() {
		return second_banker_money_count;
	}

	public String getSecond_banker_user_id() {
		return second_banker_user_id;
	}

	public String getSecond_option_bet_count() {
		return second_option_bet_count;
	}

	public String getSecond_option_loss_per_cent() {
		return second_option_loss_per_cent;
	}

	public String getSecond_option_name() {
		return second_option_name;
	}

	public String getShow_close_status() {
		return show_close_status;
	}

	public String getSponsor_name() {
		return sponsor_name;
	}

	public String getSponsor_uid() {
		return sponsor_uid;
	}

	public String getWin_option() {
		return win_option;
	}

	/**
	 * Setters accept any string without checks, leaving the reading side to handle empty or
	 * non-numeric content.
	 */
	public void setAnchor_take_per(String anchor_take_per) {
		this.anchor_take_per = anchor_take_per;
	}

	public void setEntertained_times(String entertained_times) {
		this.entertained_times = entertained_times;
	}

	public void setFirst_banker_id(String first_banker_id) {
		this.first_banker_id = first_banker_id;
	}

	public void setFirst_banker_money_count(String first_banker_money_count) {
		this.first_banker_money_count = first_banker_money_count;
	}

	public void setFirst_banker_user_id(String first_banker_user_id) {
		this.first_banker_user_id = first_banker_user_id;
	}

	public void setFirst_option_bet_count(String first_option_bet_count) {
		this.first_option_bet_count = first_option_bet_count;
	}

	public void setFirst_option_loss_per_cent(String first_option_loss_per_cent) {
		this.first_option_loss_per_cent = first_option_loss_per_cent;
	}

	public void setFirst_option_name(String first_option_name) {
		this.first_option_name = first_option_name;
	}

	public void setFlow_type(String flow_type) {
		this.flow_type = flow_type;
	}

	public void setQuiz_batch_id(String quiz_batch_id) {
		this.quiz_batch_id = quiz_batch_id;
	}

	public void setQuiz_id(String quiz_id) {
		this.quiz_id = quiz_id;
	}

	public void setQuiz_staus(String quiz_staus) {
		this.quiz_staus = quiz_staus;
	}

	public void setQuiz_theme(String quiz_theme) {
		this.quiz_theme = quiz_theme;
	}

	public void setSecond_banker_id(String second_banker_id) {
		this.second_banker_id = second_banker_id;
	}

	public void setSecond_banker_money_count(String second_banker_money_count) {
		this.second_banker_money_count = second_banker_money_count;
	}

	public void setSecond_banker_user_id(String second_banker_user_id) {
		this.second_banker_user_id = second_banker_user_id;
	}

	public void setSecond_option_bet_count(String second_option_bet_count) {
		this.second_option_bet_count = second_option_bet_count;
	}

	public void setSecond_option_loss_per_cent(String second_option_loss_per_cent) {
		this.second_option_loss_per_cent = second_option_loss_per_cent;
	}

	public void setSecond_option_name(String second_option_name) {
		this.second_option_name = second_option_name;
	}

	public void setShow_close_status(String show_close_status) {
		this.show_close_status = show_close_status;
	}

	public void setSponsor_name(String sponsor_name) {
		this.sponsor_name = sponsor_name;
	}

	public void setSponsor_uid(String sponsor_uid) {
		this.sponsor_uid = sponsor_uid;
	}

	public void setWin_option(String win_option) {
		this.win_option = win_option;
	}
}
