/*
 * Holds one online-time task notification. The constructor sets the type to ONLINE_TASK_NOTIFY,
 * and parseInfo copies twelve short wire keys (tid, otfl, nls and the rest) into named string
 * fields. clone builds a fresh instance from a null map, so nothing is parsed, and then copies
 * each field through its setter. A field stays null when its key is absent, and only the continue
 * flag is read as a boolean.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 实现半小时挂机任务（在线时长信息等通知）
 */
public class OnlineTaskNotifyBean extends Response implements Serializable {
    /**
     * 任务类型
     */

	public static final int ONLINE_TASK_LEVEL_NONE = 0;
	/**
	 * These codes match the values documented for otfl and otpl. The level fields hold them as
	 * strings such as "2", so comparing against these ints needs Integer.parseInt first, which
	 * throws on null or non-numeric text.
	 */
	public static final int ONLINE_TASK_LEVEL_10_M = 1;
	public static final int ONLINE_TASK_LEVEL_30_M = 2;
	public static final int ONLINE_TASK_LEVEL_60_M = 3;
	public static final int ONLINE_TASK_LEVEL_120_M = 4;
	public static final int ONLINE_TASK_LEVEL_ALL = 5;

    /**
     * Every field starts null and is set only from the map, by clone, or by a setter. HashMap.get
     * returns null for a missing key, so an absent key leaves the field null.
     */
    private String taskId; // tid:任务id
    private String uid; // 用户id
    private String roomId; // 房间号
    private String finishedTaskLevel; // otfl: 已完成哪个等级任务（0-还没任务完成，1-10分钟，2-30分钟，3-60分钟,4-120分钟,5-全领）
    private String receivedTaskLevel; // otpl: 已领取奖励哪个等级任务（0-还没领取，1-10分钟，2-30分钟，3-60分钟,4-120分钟,5-全领）
    private String nextLevelSeconds; // nls: 下一级挂机时间还有多久（以秒为单位）
    private String totalOnlineSeconds; // ots: 总共挂机多长时间
    private String nextLevelPoints; // nlp: 领取下一级挂机奖励有多少斗鱼点数
    private String receivedTotalPoints; // gtp: 已成功领取的斗鱼点数
    private String currentFinishedPoints; // cgp: 已完成挂机任务的斗鱼点数
    private String canTaskContinue; // nsnt: 确认任务是否可继续
    private String currentGetPoints; // cap: 当前可领取的点数

    public OnlineTaskNotifyBean(HashMap<String, String> post) {
        super(post);
        mType = Response.Type.ONLINE_TASK_NOTIFY;
        parseInfo(post);
    }

    /**
     * Returns a new OnlineTaskNotifyBean instead of using Object.clone. Fields are copied by
     * reference, one setter at a time, so any field added later needs its own line here or the
     * copy will hold null for it.
     */
    @Override
    public OnlineTaskNotifyBean clone() {
        // Passing null runs the same constructor path as a parsed message. parseInfo then returns
        // without reading anything because of its null check.
        OnlineTaskNotifyBean onlineTaskNotifyBean = new OnlineTaskNotifyBean(null);
        onlineTaskNotifyBean.setTaskId(taskId);
        onlineTaskNotifyBean.setUid(uid);
        onlineTaskNotifyBean.setRoomId(roomId);
        onlineTaskNotifyBean.setFinishedTaskLevel(finishedTaskLevel);
        onlineTaskNotifyBean.setReceivedTaskLevel(receivedTaskLevel);
        onlineTaskNotifyBean.setNextLevelSeconds(nextLevelSeconds);
        onlineTaskNotifyBean.setTotalOnlineSeconds(totalOnlineSeconds);
        onlineTaskNotifyBean.setNextLevelPoints(nextLevelPoints);
        onlineTaskNotifyBean.setReceivedTotalPoints(receivedTotalPoints);
        onlineTaskNotifyBean.setCurrentFinishedPoints(currentFinishedPoints);
        onlineTaskNotifyBean.setCanTaskContinue(canTaskContinue);
        onlineTaskNotifyBean.setCurrentGetPoints(currentGetPoints);
        return onlineTaskNotifyBean;
    }

    /**
     * A null map leaves all twelve fields null. Otherwise each field takes the value under its
     * key. For example, a map holding only "nls" -> "300" sets nextLevelSeconds to "300" and every
     * other field to null.
     */
    private void parseInfo(HashMap<String, String> info) {
        if (info != null) {
            setTaskId(info.get("tid"));
            setUid(info.get("uid"));
            setRoomId(info.get("rid"));
            setFinishedTaskLevel(info.get("otfl"));
            setReceivedTaskLevel(info.get("otpl"));
            setNextLevelSeconds(info.get("nls"));
            setTotalOnlineSeconds(info.get("ots"));
            setNextLevelPoints(info.get("nlp"));
            setReceivedTotalPoints(info.get("gtp"));
            setCurrentFinishedPoints(info.get("cgp"));
            setCanTaskContinue(info.get("nsnt"));
            setCurrentGetPoints(info.get("cap"));
        }
    }

    /**
     * TextUtils.equals accepts null, so this is true only for the exact string "1". null, "0",
     * "true" and " 1" all give false.
     */
    public boolean getCanTaskContinue() {
        return TextUtils.equals("1", canTaskContinue);
    }

    public String getCurrentFinishedPoints() {
        return currentFinishedPoints;
    }

    public String getCurrentGetPoints() {
        return currentGetPoints;
    }

    public String getFinishedTaskLevel() {
        return finishedTaskLevel;
    }

    public String getNextLevelPoints() {
        return nextLevelPoints;
    }

    public String getNextLevelSeconds() {
        return nextLevelSeconds;
    }

    public String getReceivedTaskLevel() {
        return receivedTaskLevel;
    }

    public String getReceivedTotalPoints() {
        return receivedTotalPoints;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTotalOnlineSeconds() {
        return totalOnlineSeconds;
    }

    public String getUid() {
        return uid;
    }


    public void setCanTaskContinue(String canTaskContinue) {
        this.canTaskContinue = canTaskContinue;
    }

    public void setCurrentFinishedPoints(String currentFinishedPoints) {
        this.currentFinishedPoints = currentFinishedPoints;
    }

    public void setCurrentGetPoints(String currentGetPoints) {
        this.currentGetPoints = currentGetPoints;
    }

    public void setFinishedTaskLevel(String finishedTaskLevel) {
        this.finishedTaskLevel = finishedTaskLevel;
    }

    public void setNextLevelPoints(String nextLevelPoints) {
        this.nextLevelPoints = nextLevelPoints;
    }

    public void setNextLevelSeconds(String nextLevelSeconds) {
        this.nextLevelSeconds = nextLevelSeconds;
    }

    public void setReceivedTaskLevel(String receivedTaskLevel) {
        this.receivedTaskLevel = receivedTaskLevel;
    }

    public void setReceivedTotalPoints(String receivedTotalPoints) {
        this.receivedTotalPoints = receivedTotalPoints;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTotalOnlineSeconds(String totalOnlineSeconds) {
        this.totalOnlineSeconds = totalOnlineSeconds;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
