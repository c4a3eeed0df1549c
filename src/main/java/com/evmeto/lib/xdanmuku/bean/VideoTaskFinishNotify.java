/*
 * Carries a video task completion notice with the task kind, completion count and rewards as
 * strings. It has only a map constructor. That constructor sends the map to Response, fixes the
 * type tag to VTFN, then gives MessagePack the instance and the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 视频任务完成通知
 */
public class VideoTaskFinishNotify extends Response implements Serializable {


    public VideoTaskFinishNotify(HashMap<String, String> map) {
        super(map);
        mType = Type.VTFN;
        MessagePack.getVideoTaskFinishNotify(this, map);
    }

    /**
     * All four fields start null and are returned unchanged by the getters; numeric values need
     * parsing by the caller.
     */
    private String taskType;
    private String finishCount;
    private String rewardSliver;
    private String rewardExperience;

    public String getFinishCount() {
        return finishCount;
    }

    public String getRewardExperience() {
        return rewardExperience;
    }

    public String getRewardSliver() {
        return rewardSliver;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setFinishCount(String finishCount) {
        this.finishCount = finishCount;
    }

    public void setRewardExperience(String rewardExperience) {
        this.rewardExperience = rewardExperience;
    }

    public void setRewardSliver(String rewardSliver) {
        this.rewardSliver = rewardSliver;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
