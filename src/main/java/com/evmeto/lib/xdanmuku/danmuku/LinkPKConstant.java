/*
 * Integer codes for the link and PK feature: commands, response codes, notification and broadcast
 * types, app link states, screen orientations, hang-up reasons and string device types. Two static
 * helpers read response codes. getRespErrorMsg turns a code from CmmRespErrorCode into message
 * text, and isRespSuccess tests for the single success value.
 */
package com.evmeto.lib.xdanmuku.danmuku;

public class LinkPKConstant {
    /**
     * Each CmmRespErrorCode constant has its own case. SUCCESS (0) returns an empty string rather
     * than null. Any other value, such as 7, which CmmRespErrorCode skips, or a negative number,
     * falls to the generic default text.
     */
    public static String getRespErrorMsg(int rl){
        switch (rl) {
            case CmmRespErrorCode.CANOT_FIND_LINK_SESSION:
                return "后台服务找不到连麦会话";
            case CmmRespErrorCode.CANOT_INTIVE_MORE:
                return "主播不能同时给多人发起连麦";
            case CmmRespErrorCode.CANOT_LINK_SELF:
                return "不能与自己连麦";
            case CmmRespErrorCode.PARAMS_ERROR:
                return "参数错误";
            case CmmRespErrorCode.SERVER_BUSY:
                return "服务器忙";
            case CmmRespErrorCode.SERVER_NOT_INIT:
                return "服务尚未初始化";
            case CmmRespErrorCode.WAIT_QUEUE_FULL:
                return "对方连麦等候队列已满";
            case CmmRespErrorCode.SERVER_ERROR:
                return "服务内部错误";
            case CmmRespErrorCode.ANCHOR_LEAVE_WAIT_QUEUE:
                return "主播已离开等候队列";
            case CmmRespErrorCode.ALREADY_RECEIVED:
                return "对方已向您发起邀请";
            case CmmRespErrorCode.SUCCESS:
                return "";
            default:
                return "连麦响应异常";
        }
    }

    /**
     * Only exactly 0 counts as success. Every other value is treated as failure, whether or not it
     * is a listed code.
     */
    public static boolean isRespSuccess(int rl){
        return rl == CmmRespErrorCode.SUCCESS;
    }

    //断开原因
    interface ConnectHangupType{
        /**
         * These are package-private, so only code in this package can use them. The values run 0
         * to 4, and 0 is the normal hang-up rather than a failure.
         */
        int HANGUP_OK = 0;
        int HANGUP_VIDEO_ERROR = 1;
        int HANGUP_HEARTBEAT_TIMEOUT = 2;
        int HANGUP_PUSH_FLOW_TIMEOUT = 3;
        int HANGUP_ANCHOR_CLOSE_FUNCTION = 4;
    }
    //app连麦状态类型
    public interface ApktType{
        /**
         * The states run 0 to 4 with no gaps, and 0 means no link is active.
         */
        int TYPE_NOT_LINKING=0;
        int TYPE_LINK_SUCCESS=1;
        int TYPE_PKING=2;
        int TYPE_PK_COUNTDOWN=3;
        int TYPE_SHOW_PK_RESULT=4;
    }
    //app连麦横竖屏类型
    public interface CltType{
        /**
         * The values are not contiguous: vertical is 0, landscape is 2, and -1 marks an
         * orientation that has not been set yet.
         */
        int TYPE_APP_VERTICAL = 0;
        int TYPE_APP_LANDSCAPE = 2;
        int TYPE_APP_INIT_DEFAULT = -1;
    }
    //广播类型
    public interface BroadcastType{
        /**
         * The broadcast codes run 1 to 13 with no gaps. They are a separate number space from
         * Command and NotifyType, so the same integer means different things in each.
         */
        int BROADCAST_LINK_SUCCESS = 1;
        int BROADCAST_LINK_STOP = 2;
        int BROADCAST_PK_START_3S_COUNTDOWN = 3;
        int BROADCAST_STOP_PK = 4;
        int BROADCAST_CLOSE_PK_BAR = 5;
        int BROADCAST_STOP_PK_MIDWAY = 6;
        int BROADCAST_DRAINAGE_BROADCAST = 7;
        int BROADCAST_UPDATE_PK_CONTRIBUTION = 8;
        int BROADCAST_STOP_LINK_BY_NET_ERROR = 9;
        int BROADCAST_ANCHOR_TO_BACKGROUND = 10;
        int BROADCAST_ANCHOR_TO_FRONT = 11;
        int BROADCAST_MIX_STREAM_SUCCESS = 12;
        int BROADCAST_STOP_LINK_BY_ERROR = 13;
    }

    /**
     * PC 0：移动端 1：电脑端  2：横屏
     */
    public static final String ANCHOR_DEVICE_TYPE_HORIZONTAL = "2";
    /**
     * The device types are Strings, not ints, so compare them with equals(). Their "2" for
     * horizontal matches CltType landscape only in digit, not in type.
     */
    public static final String ANCHOR_DEVICE_TYPE_PC="1";
    public static final String ANCHOR_DEVICE_TYPE_MOBILE="0";

    //托管命令
    public interface Command{
        /**
         * The command ids run 1 to 19 with no gaps.
         */
        int CMM_A_INVITE_LINK = 1;
        int CMM_A_CANCEL_INVITE_LINK = 2;
        int CMM_A_REJECT_LINK = 3;
        int CMM_A_AGREE_LINK = 4;
        int CMM_B_REJECT_LINK = 5;
        int CMM_B_AGREE_LINK = 6;
        int CMM_STOP_LINK = 7;
        int CMM_INVITE_PK = 8;
        int CMM_REJECT_PK = 9;
        int CMM_AGREE_PK = 10;
        int CMM_STOP_PK = 11;
        int CMM_STOP_PK_BAR = 12;
        int CMM_HEARTBEAT = 13;
        int CMM_RECOVER_LAST_PK = 14;
        int CMM_NO_RECOVER_PK = 15;
        int CMM_NO_LINK_PERMISSION = 16;
        int CMM_ANCHOR_TO_BACKGROUND = 17;
        int CMM_ANCHOR_TO_FRONT = 18;
        int CMM_ANCHOR_CANCEL_INVITE_pk = 19;
    }

    //响应码
    public interface CmmRespErrorCode{
        /**
         * The codes skip 7. getRespErrorMsg covers exactly these eleven values.
         */
        int SUCCESS = 0;
        int PARAMS_ERROR = 1;
        int SERVER_ERROR = 2;
        int ANCHOR_LEAVE_WAIT_QUEUE = 3;
        int WAIT_QUEUE_FULL = 4;
        int SERVER_NOT_INIT = 5;
        int SERVER_BUSY = 6;
        int CANOT_LINK_SELF = 8;
        int ALREADY_RECEIVED = 9;
        int CANOT_INTIVE_MORE = 10;
        int CANOT_FIND_LINK_SESSION = 11;
    }

    //通知类型
    interface NotifyType{
        /**
         * The notification codes run 1 to 26 with no gaps. The interface is package-private, like
         * ConnectHangupType.
         */
        int NOTIFY_RECEIVE_A_LINK_INVITE = 1;
        int NOTIFY_B_AGREE_LINK = 2;
        int NOTIFY_B_REJECT_LINK = 3;
        int NOTIFY_B_LINK_TIMEOUT = 4;
        int NOTIFY_STOP_LINK_BY_NET_ERROR = 5;
        int NOTIFY_A_REJECT_LINK = 6;
        int NOTIFY_A_LINK_TIMEOUT = 7;
        int NOTIFY_RECEIVE_INVITE_PK = 8;
        int NOTIFY_RECEIVE_REJECT_PK = 9;
        int NOTIFY_RECEIVE_CANCEL_PK = 10;
        int NOTIFY_STOP_LINK = 11;
        int NOTIFY_STOP_PK = 12;
        int NOTIFY_B_REMOVE_INVITER = 13;
        int NOTIFY_HAS_NO_COMPLETE_PK = 14;
        int NOTIFY_B_NOT_PLAY = 15;
        int NOTIFY_B_NOT_LINK_PERMISSION = 16;
        int NOTIFY_INCONFORMITY_LINK_CONDITION = 17;
        int NOTIFY_ANCHOR_IN_CD_TIME = 18;
        int NOTIFY_ANCHOR_NOT_OPEN_LINK_FUNCTION = 19;
        int NOTIFY_ANCHOR_NO_RETRY_TIME = 20;
        int NOTIFY_B_VER_LOW = 21;
        int NOTIFY_ALREADY_RECEIVED_INVITE = 22;
        int NOTIFY_LINK_SUCCESS = 23;
        int NOTIFY_RECEIVE_PK = 24;
        int NOTIFY_PK_NORMAL_STOP = 25;
        int NOTIFY_PK_VALUE_LESS_100 = 26;
    }
}
