/*
 * Describes what each kind of danmu connection sends when DanmuManager starts or restarts its
 * client: a source type, a three-element flag array and ten login parameters. Credentials are read
 * from UserManager's stored preferences at call time, so a login or logout between connects
 * changes what the next connect sends.
 */
package com.evmeto.tv.tvideo.manager.danmu;

import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.manager.UserManager;
import com.evmeto.tv.tvideo.utils.DeviceUtils;

public enum ServerType {
    VIDEO,//视频
    LIVE,
    LIVETOOL,// 直播助手
    DANMUHELPER,// 弹幕助手
    FLOAT,
    AUDIO,
    SMALL_VIDEO,
    ;

    /**
     * FLOAT sends all ones; every other type, LIVE included, sends all zeros.
     */
    int[] getFlags() {
        int[] flags;
        if (this == LIVE) {
            flags = new int[]{0, 0, 0};
        } else if (this == FLOAT) {
            flags = new int[]{1, 1, 1};
        } else {
            flags = new int[]{0, 0, 0};
        }
        return flags;
    }

    /**
     * The positions in the returned array are fixed and must keep this order. DANMUHELPER connects
     * with empty credentials. VIDEO and SMALL_VIDEO set the repeater field to "1", and all other
     * types leave it empty.
     */
    String[] buildParams(String rid) {
        String userName;
        String longTokenId;
        String bizType;
        String shortToken;
        if (this == DANMUHELPER) {
            userName = "";
            longTokenId = "";
            bizType = "";
            shortToken = "";
        } else {
            userName = UserManager.getInstance().getPref("username");
            longTokenId = UserManager.getInstance().getPref("long_token_id");
            bizType = UserManager.getInstance().getPref("biz_type");
            shortToken = UserManager.getInstance().getPref("short_token");
        }
        String isRepeater = "";
        if (this == VIDEO || this == SMALL_VIDEO) {
            isRepeater = "1";
        }
        return new String[]{
                DeviceUtils.getDeviceId(TVApplication.getInstance()),// 设备号
                userName,// 用户名
                "",
                rid,// roomId
                longTokenId,// longTokenId
                bizType,// bizType
                shortToken,// shortToken
                isRepeater,// isRepeater

                "0",
                "0",
        };
    }

    /**
     * LIVETOOL is source type 3; every other type is 1.
     */
    int getSourceType() {
        return this == LIVETOOL ? 3 : 1;
    }
}
