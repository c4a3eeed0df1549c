/*
 * Holds the reduced per-quiz record that RoomQuizInfoStatusNotify lists, with every field a
 * String. It has the same fields as RoomQuizInfo minus seven: the option names, the theme, the
 * batch id, anchor_take_per and the two sponsor fields. What remains is the state that changes
 * during a quiz: bet counts, loss percentages, banker ids and money counts, status values and the
 * winning option. Setters store what they receive without checks, so a bet count such as "1000"
 * stays text until a caller parses it.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit one leaves every field null and assigns nothing to
 * mType.
 */
public class RoomQuizInfoSimple extends Response implements Serializable {

	/**
	 * Names and spelling match the corresponding fields of RoomQuizInfo, quiz_staus included, so
	 * values line up field by field between the two classes.
	 */
	private String entertained_times;
	private String first_banker_id;
	private String first_banker_money_count;
	private String first_banker_user_id;
	private String first_option_bet_count;
	private String first_option_loss_per_cent;
	private String flow_type;
	private String quiz_id;
	/**
	 * This is separate from the outer quiz_status on RoomQuizInfoStatusNotify. In that class's
	 * sample message the outer value is "1" while this entry's value is "2", so the two must not
	 * be mixed up.
	 */
	private String quiz_staus;
	private String second_banker_id;
	private String second_banker_money_count;
	private String second_banker_user_id;
	private String second_option_bet_count;
	private String second_option_loss_per_cent;
	private String show_close_status;
	private String win_option;

	/**
	 * Getters hand back the stored reference unchanged; a field never set comes back as null.
	 */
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

	public String getFlow_type() {
		return flow_type;
	}

	public String getQuiz_id() {
		return quiz_id;
	}

	public String getQuiz_staus() {
		return quiz_staus;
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

	public String getShow_close_status() {
		return show_close_status;
	}

	public String getWin_option() {
		return win_option;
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

	public void setFlow_type(String flow_type) {
		this.flow_type = flow_type;
	}

	public void setQuiz_id(String quiz_id) {
		this.quiz_id = quiz_id;
	}

	public void setQuiz_staus(String quiz_staus) {
		this.quiz_staus = quiz_staus;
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

	public void setShow_close_status(String show_close_status) {
		this.show_close_status = show_close_status;
	}

	public void setWin_option(String win_option) {
		this.win_option = win_option;
	}
}
