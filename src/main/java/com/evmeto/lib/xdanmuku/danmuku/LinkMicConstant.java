/*
 * Groups the integer codes of the link-mic protocol by message kind: error results, broadcasts,
 * commands, notifications, hangup reasons and connection types. LinkMicMsgDispatcher parses the
 * cmd and result strings of received messages to ints and switches on these values to pick a
 * listener method. Interface fields are implicitly public static final, so each code is a
 * compile-time constant usable as a case label.
 */
package com.evmeto.lib.xdanmuku.danmuku;

/**
 * 连麦相关常量
 */
public interface LinkMicConstant {

    /**
     * 连麦错误状态码
     */
    interface ErrorCode {

        /**
         * The dispatcher compares the parsed result of an apply command against this value, and
         * only a match makes it pass the server time on to the caller.
         */
        int ET_OK = 0;                        // OK = 0
        int ET_MUTED_USER = 213;              // 被禁言了
        int ET_CONNECT_PHONE_FUNCTION_CLOSED = 30001;        // 连麦功能已关闭
        int ET_CONNECT_PHONE_ANCHOR_APPROVALING = 30002; // 主播正在审批中
        int ET_CONNECT_PHONE_CANDIDATE_APPROVALING = 30003; // 候连者正在审批中
        int ET_CONNECT_PHONE_CONNECTING = 30004;            // 连麦中
        int ET_CONNECT_PHONE_PERMISSION_DENIED = 30005;    // 权限不足
        int ET_CONNECT_PHONE_BUSY = 30006;                // 系统繁忙
        int ET_CONNECT_PHONE_ANCHOR_HAS_GO_AWAY = 30007;    // 主播已经下播了
        int ET_CONNECT_PHONE_CANDIDATE_HAS_GO_AWAY = 30008;// 候连者已经下播了, 来不及处理

    }

    /**
     * 主播或候连者发的广播推送
     */
    interface BroadcastType {
        /**
         * Matched against a broadcast's cmd. The same numbers recur in the other groups (0 also
         * starts the commands and the notifications), so a value only has meaning together with
         * the message kind that carried it.
         */
        int CONNECT_PHONE_BROADCAST_BEGIN = 0;        // 主播开始连麦(针对房间所有人)
        int CONNECT_PHONE_BROADCAST_END = 1;        // 主播结束连麦(针对房间所有人)
        int CONNECT_PHONE_BROADCAST_CONNECT = 2;        // 主播或候连者连上(针对房间所有人)
        int CONNECT_PHONE_BROADCAST_DISCONNECT = 3;    // 主播或候连者断开(针对房间所有人)
        /**
         * A broadcast with this cmd is handled as a change of the linked noble's leave status,
         * read from the message's user info.
         */
        int CONNECT_PHONE_BROADCAST_LEAVE = 4;        // 贵族状态改变(针对房间所有人)

    }

    /**
     * 主播或候连者综合的命令
     */
    interface CommandType {
        /**
         * Command codes name the operation that a command result answers. The dispatcher routes
         * each one to the anchor, the caller or both, and forwards the parsed result code
         * alongside it.
         */
        int CONNECT_PHONE_COMMAND_BEGIN = 0;        // 开启连麦
        int CONNECT_PHONE_COMMAND_END = 1;        // 关闭连麦
        int CONNECT_PHONE_COMMAND_APPLY = 2;        // 申请连麦
        int CONNECT_PHONE_COMMAND_APPROVAL = 3;    // 同意连麦(针对候连者)
        int CONNECT_PHONE_COMMAND_REFUSE = 4;    // 拒绝连麦(针对候连者)
        int CONNECT_PHONE_COMMAND_CANCEL = 5;        // 用户侧取消申请(针对候连者)
        int CONNECT_PHONE_COMMAND_DISCONNECT = 6;    // 结束连麦(针对候连者和主播)
        int CONNECT_PHONE_COMMAND_CLEAR_CANDIDATE = 7;            // 清空候连者(针对主播)
        int CONNECT_PHONE_COMMAND_PUSH_SUCCESS = 8;    // 推流成功的回调(针对用户侧)
        int CONNECT_PHONE_COMMAND_HEARTBEAT = 9;    // 主播或候连者发送心跳包
        int CONNECT_PHONE_COMMAND_LEAVE = 10;        // 主播是否离开连麦(针对主播)
        int CONNECT_PHONE_COMMAND_WINDOW_CHANGE = 11;    // 切换连麦小窗(针对主播)
    }

    /**
     * 连麦通知
     */
    interface NotifyType {

        /**
         * Notification codes. Unlike command results, these carry data fields such as the
         * candidate list, vc and dtype, which the dispatcher reads from the notice bean.
         */
        int CONNECT_PHONE_NOTIFY_UPDATE_CANDIDATE_LIST = 0;    // 候麦列表通知
        int CONNECT_PHONE_NOTIFY_CANDIDATE_APPROVAL = 1;            // 候麦同意连麦了
        int CONNECT_PHONE_NOTIFY_ANCHOR_APPROVAL = 2;        // 主播同意连麦了
        int CONNECT_PHONE_NOTIFY_DISCONNECT = 3;        // 关闭连麦
        int CONNECT_PHONE_NOTIFY_CANDIDATE_REFUSE = 4;        // 候麦侧拒绝连麦
        int CONNECT_PHONE_NOTIFY_ANCHOR_REFUSE = 5;        // 主播侧拒绝连麦
        int CONNECT_PHONE_NOTIFY_PUSH_SUCCESS = 6;        // 推流成功
        int CONNECT_PHONE_NOTIFY_EXPIRE = 7;            // 队列过期清空
        int CONNECT_PHONE_NOTIFY_TIME_OUT = 8;        // 超时没有确认
        int CONNECT_PHONE_NOTIFY_STATUS = 9;        // 连麦状态通知

    }

    /**
     * 主播或候连者侧断开连麦的原因
     */
    interface ConnectHangupType {
        int CONNECT_HANGUP_OK = 0;        // 正常主动点击断开
        int CONNECT_HANGUP_ABNORMITY = 1;        // 异常断开
        int CONNECT_HANGUP_HEARTBEAT_TIMEOUT = 2;            // 心跳断开
        int CONNECT_HANGUP_PUSH_FLOW_TIMEOUT = 3;            // 推流超时断开
        int CONNECT_HANGUP_USER_REPEAT_LOGIN = 4;            // 同一个用户名在其他设备登录
        int CONNECT_HANGUP_ANCHOR_CLOSE_FUNCTION = 5;            // 主播关闭连麦功能

    }

    /**
     * 连麦类型
     */
    interface ConnectionType {
        int CONNECT_PHONE_TYPE_VIDEO = 0;        // 视频连麦
        int CONNECT_PHONE_TYPE_AUDIO = 1;        // 语音连麦
    }

}
