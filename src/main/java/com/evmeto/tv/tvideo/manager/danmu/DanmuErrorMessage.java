/*
 * Turns an error code string reported by the danmu connection into a Chinese message for display.
 * Codes are compared as exact strings, so an unknown code, a padded code or null all fall through
 * to the empty string. DanmuManager calls it for both connection errors and video errors before
 * passing the code and message to its callback.
 */
package com.evmeto.tv.tvideo.manager.danmu;

public class DanmuErrorMessage {

    /**
     * The codes form groups. 51 to 59 cover transport, server and account problems, and 203 to 267
     * cover credential, clock and room-limit problems. 442 to 447 cover heartbeat, response
     * timeouts and login packet failures, and 5000 to 5004 cover sends and connections that failed
     * for network reasons. Supporting a new code means adding a branch here.
     */
    public static String getErrorMessage(String errorCode) {
        String errorMessage = "";
        if ("51".equals(errorCode)) {
            errorMessage = "数据传输出错，无法恢复";
        } else if ("52".equals(errorCode)) {
            errorMessage = "服务器关闭";
        } else if ("53".equals(errorCode)) {
            errorMessage = "服务器繁忙";
        } else if ("54".equals(errorCode)) {
            errorMessage = "服务器维护中";
        } else if ("55".equals(errorCode)) {
            errorMessage = "用户满员";
        } else if ("56".equals(errorCode)) {
            errorMessage = "IP封禁";
        } else if ("57".equals(errorCode)) {
            errorMessage = "帐号封禁";
        } else if ("58".equals(errorCode)) {
            errorMessage = "用户名密码错误";
        } else if ("59".equals(errorCode)) {
            errorMessage = "用户在别处登录";
        } else if ("203".equals(errorCode)) {
            errorMessage = "帐号密码错误";
        } else if ("206".equals(errorCode)) {
            errorMessage = "系统时间时间有误，请重新设置";
        } else if ("267".equals(errorCode)) {
            errorMessage = "系统提示：抱歉，您的帐号目前打开的房间过多~";
        } else if ("442".equals(errorCode)) {
            errorMessage = "心跳发送失败";
        } else if ("443".equals(errorCode)) {
            errorMessage = "GateServer响应超时";
        } else if ("444".equals(errorCode)) {
            errorMessage = "MsgRepeater响应超时";
        } else if ("445".equals(errorCode)) {
            errorMessage = "GateServer登录包发送失败";
        } else if ("447".equals(errorCode)) {
            errorMessage = "msgRepeater登录包发送失败";
        } else if ("5000".equals(errorCode)) {
            errorMessage = "网络原因发送弹幕失败";
        } else if ("5001".equals(errorCode)) {
            errorMessage = "网络原因赠送鱼丸失败";
        } else if ("5002".equals(errorCode)) {
            errorMessage = "链接gateServer ip失败";
        } else if ("5003".equals(errorCode)) {
            errorMessage = "解析msgRepeater host失败";
        } else if ("5004".equals(errorCode)) {
            errorMessage = "链接msgRepeater host失败";
        }
        return errorMessage;
    }
}
