/*
 * Takes decoded link-mic messages, picks a listener method from the message kind and its numeric
 * cmd, and posts that call to the Android main thread. Three listener roles are fixed at
 * construction: bystanders who are not linked, the anchor and the caller. Any of them may be null,
 * and a message meant only for a missing role is dropped. Each onRcv method parses cmd and result
 * with parseInt, switches on the LinkMicConstant groups and wraps every listener call in a
 * Runnable. Listeners therefore run on the UI thread, after the onRcv method returns, in the order
 * their calls were posted.
 */
package com.evmeto.lib.xdanmuku.danmuku;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.bean.ErrorBean;
import com.evmeto.lib.xdanmuku.bean.LinkMicBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.LinkMicCommandResBean;
import com.evmeto.lib.xdanmuku.bean.LinkMicNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LinkMicUserInfoBean;

import java.util.ArrayList;

public class LinkMicMsgDispatcher {

    //非连麦状态下的方法
    private LinkMicDispatcher.ByStanders iByStanders;
    //主播连麦状态下的方法
    private LinkMicDispatcher.Anchor iAnchor;
    //观众连麦状态下的方法
    private LinkMicDispatcher.Caller iCaller;
    //通知UI层的handler
    private Handler mHandler;

    /**
     * The fields are set only here, so a null check made when a message arrives still holds when
     * the posted Runnable runs. Passing null for a role silences every message routed only to that
     * role.
     */
    public LinkMicMsgDispatcher(LinkMicDispatcher.ByStanders ByStanders, LinkMicDispatcher.Anchor anchor, LinkMicDispatcher.Caller caller) {
        iByStanders = ByStanders;
        iAnchor = anchor;
        iCaller = caller;

        // Because getMainLooper is used, the constructing thread needs no Looper of its own, and
        // posted calls reach the UI thread whichever thread calls the onRcv methods.
        mHandler = new Handler(Looper.getMainLooper()); // 利用mHandler 将线程切换至UI主线程
    }

    /**
     * Turns a numeric string into an int. Null or empty input returns defaultValue without
     * parsing. Text that Double.parseDouble rejects, such as "abc", prints the stack trace and
     * also returns defaultValue, so callers never see an exception.
     */
    public static int parseInt(String str, int defaultValue){
        int ret = defaultValue;
        if(!TextUtils.isEmpty(str)){
            try{
                // 按浮点数解析后向上取整
                ret = Double.valueOf(Math.ceil(Double.valueOf(Double.parseDouble(str)))).intValue();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return ret;
    }
    
    
    /*==============================二次分发 收包==============================*/

    /**
     * 收到连麦返回的错误信息
     */

    public void onRcvDanmuError(final ErrorBean errorBean) {
        // Error beans go only to the caller. When there is no caller, the bean is dropped rather
        // than kept for later.
        if (iCaller == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                iCaller.pushDanmuError(errorBean);
            }
        });
    }

    /**
     * 收到禁言返回信息
     */

    public void onRcvForbidTalkResult(final Object object) {
        // Forbid-talk results go to bystanders as an untyped Object, passed through without
        // inspection.
        if (iByStanders == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                iByStanders.pushForbidTalkResult(object);
            }
        });
    }

    /**
     * 收到连麦操作返回
     */
    public void onRcvLinkCommandResult(final LinkMicCommandResBean response) {
        // A null response is ignored. A missing or unparseable cmd becomes -1, which matches no
        // case, so nothing is posted. A bad result also becomes -1 but is still forwarded to
        // listeners.
        if (response == null) {
            return;
        }
        final int cmd = parseInt(response.getCmd(), -1);
        final int result = parseInt(response.getResult(), -1); // 获取返回码
        // Each case that serves one role returns early when that role is null; since nothing
        // follows the switch, this acts like break. Any cmd value without a case below is ignored.
        switch (cmd) {
            case LinkMicConstant.CommandType.CONNECT_PHONE_COMMAND_BEGIN:
                 //开启连麦
                if (iAnchor == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iAnchor.respOnLinkMicFunctionOpen(result);
                    }
                });

                break;
            // Close results go to the anchor, mirroring the open case above with the same parsed
            // result.
            case LinkMicConstant.CommandType.CONNECT_PHONE_COMMAND_END:
                //关闭连麦
                if (iAnchor == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iAnchor.respOnLinkMicFunctionClose(result);
                    }
                });

                break;
            // Apply results belong to the caller; without one, the response is dropped before
            // stime is read.
            case LinkMicConstant.CommandType.CONNECT_PHONE_COMMAND_APPLY:
                //申请连麦
                if (iCaller == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String stime = null;

                        // The server time is forwarded only on success. Result 0 passes
                        // response.getStime(), and any other result, including -1 from an
                        // unparseable string, passes null. The getter runs on the main thread when
                        // the Runnable executes.
                        if (result == LinkMicConstant.ErrorCode.ET_OK) {
                            stime = response.getStime();
                        }
                        iCaller.respApplyLinkMic(result, stime);
                    }
                });

                break;
            // Approval results go to both the caller and the anchor, each guarded on its own so
            // that a missing role does not block the other. The caller's call is posted first.
            case LinkMicConstant.CommandType.CONNECT_PHONE_COMMAND_APPROVAL:
                //同意连麦指令
                if (iCaller != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            iCaller.respConfirmLink(result);
                        }
                    });
                }

                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            iAnchor.respOnAnchorAcceptLink(result);
                        }
                    });
                }

                break;
            // Refuse here and cancel below report the parsed result code to the caller only.
            case LinkMicConstant.CommandType.CONNECT_PHONE_COMMAND_REFUSE:
                //拒绝连麦指令
                if (iCaller == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iCaller.respRejectLink(result);
                    }
                });

                break;
            case LinkMicConstant.CommandType.CONNECT_PHONE_COMMAND_CANCEL:
                //用户侧取消申请指令
                if (iCaller == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iCaller.respCancelApplyLink(result);
                    }
                });

                break;
            // As with approval, the disconnect result is posted to the caller first and then to
            // the anchor, skipping whichever is null.
            case LinkMicConstant.CommandType.CONNECT_PHONE_COMMAND_DISCONNECT:
                //结束连麦
                if (iCaller != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            iCaller.respCutOffLink(result);
                        }
                    });
                }

                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            iAnchor.respOnCutOffLink(result);
                        }
                    });
                }

                break;
            // Clearing the candidate queue is an anchor operation, so only the anchor hears its
            // result.
            case LinkMicConstant.CommandType.CONNECT_PHONE_COMMAND_CLEAR_CANDIDATE:
                //清空候连者指令
                if (iAnchor == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iAnchor.respOnClearCandidate(result);
                    }
                });

                break;
            // Push-success command results go to the anchor, not the caller.
            case LinkMicConstant.CommandType.CONNECT_PHONE_COMMAND_PUSH_SUCCESS:
                //推流成功回调
                if (iAnchor == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iAnchor.respOnCommandPushDone(result);
                    }
                });

                break;
            // Heartbeat results are reported to the caller only.
            case LinkMicConstant.CommandType.CONNECT_PHONE_COMMAND_HEARTBEAT:
                //心跳包指令
                if (iCaller == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iCaller.respHeartBeat(result);
                    }
                });

                break;
            // Window-switch results reach the anchor. A result string that failed to parse arrives
            // as -1, which no ErrorCode uses.
            case LinkMicConstant.CommandType.CONNECT_PHONE_COMMAND_WINDOW_CHANGE:
                //切换连麦小窗
                if (iAnchor == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iAnchor.respOnSwitchWindow(result);
                    }
                });

                break;
        }

    }

    /**
     * 收到主播或候连者的广播推送
     */
    public void onRcvLinkMiBroadcast(final LinkMicBroadcastBean broadCast) {
        // Broadcasts carry only a cmd, not a result code. A null bean or an unparseable cmd of -1
        // posts nothing.
        if (broadCast == null) {
            return;
        }
        // cmd is parsed once, before any Runnable. The bean itself stays captured and is read
        // again inside them on the main thread.
        final int cmd = parseInt(broadCast.getCmd(), -1);
        switch (cmd) {
            // Begin and end both call anchorLinkMicOn on bystanders, with true and false
            // respectively.
            case LinkMicConstant.BroadcastType.CONNECT_PHONE_BROADCAST_BEGIN:
                //主播开始连麦
                if (iByStanders == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iByStanders.anchorLinkMicOn(true);
                    }
                });

                break;
            case LinkMicConstant.BroadcastType.CONNECT_PHONE_BROADCAST_END:
                //主播结束连麦
                if (iByStanders == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iByStanders.anchorLinkMicOn(false);
                    }
                });

                break;
            // Connect and disconnect both call anchorLinkMicConnectStatus, differing only in the
            // flag, and pass the whole broadcast bean along.
            case LinkMicConstant.BroadcastType.CONNECT_PHONE_BROADCAST_CONNECT:
                //主播或候连者连上
                if (iByStanders == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iByStanders.anchorLinkMicConnectStatus(true, broadCast);
                    }
                });

                break;
            case LinkMicConstant.BroadcastType.CONNECT_PHONE_BROADCAST_DISCONNECT:
                //主播或候连者断开
                if (iByStanders == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iByStanders.anchorLinkMicConnectStatus(false, broadCast);
                    }
                });

                break;
            case LinkMicConstant.BroadcastType.CONNECT_PHONE_BROADCAST_LEAVE:
                //贵族状态改变
                final LinkMicUserInfoBean uInfo = broadCast.getUinfo();
                if (uInfo == null) {
                    return;
                }
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            iAnchor.linkingNobleLeaveStatus(uInfo.getIs_leave());
                        }
                    });

                }

                if (iByStanders != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            iByStanders.linkingNobleLeaveStatus(uInfo.getIs_leave());
                        }
                    });

                }
                break;
        }
    }

    /**
     * 收到连麦通知
     */

    public void onRcvLinkMiNotification(final LinkMicNotifyBean notice) {
        if (notice == null) {
            return;
        }

        // This local is not final because only notice, not cmd, is used inside the Runnables.
        int cmd = parseInt(notice.getCmd(), -1);
        switch (cmd) {
            // The candidate list is passed as getClist returns it. hasNext is true only when ilf
            // equals "1" exactly, and TextUtils.equals makes a null ilf give false.
            case LinkMicConstant.NotifyType.CONNECT_PHONE_NOTIFY_UPDATE_CANDIDATE_LIST:
                // 候麦列表更新
                if (iAnchor == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iAnchor.pushLinkMicCandidateList(notice.getClist(), TextUtils.equals(notice.getIlf(), "1"));
                    }
                });

                break;
            // Candidate approval is reported only to the caller, with no data taken from the
            // notice.
            case LinkMicConstant.NotifyType.CONNECT_PHONE_NOTIFY_CANDIDATE_APPROVAL:
                //候麦同意连麦
                if (iCaller == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iCaller.pushAnchorAcceptLinkMic();
                    }
                });

                break;
            // Anchor approval reaches both roles. Inside one Runnable, the anchor first gets
            // pushCandidateAcceptLinkMic(true) and then the vc value through pushAuthKey, so that
            // order is fixed. The caller receives only the same vc, through its own pushAuthKey.
            case LinkMicConstant.NotifyType.CONNECT_PHONE_NOTIFY_ANCHOR_APPROVAL:
                //主播同意连麦
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            iAnchor.pushCandidateAcceptLinkMic(true); // 通知自己
                            String vc = notice.getVc();
                            iAnchor.pushAuthKey(vc);
                        }
                    });


                }

                if (iCaller != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            String vc = notice.getVc();
                            iCaller.pushAuthKey(vc);
                        }
                    });

                }

                break;
            // The dtype string is passed unparsed: to the anchor as a caller cut-off and to the
            // caller as an anchor cut-off.
            case LinkMicConstant.NotifyType.CONNECT_PHONE_NOTIFY_DISCONNECT:
                //关闭连麦
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            iAnchor.pushCallerCutOffLinkMic(notice.getDtype());
                        }
                    });

                }
                if (iCaller != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            iCaller.pushAnchorCutOffLinkMic(notice.getDtype());
                        }
                    });

                }
                break;
            // Candidate-side refusal is reported to the caller through pushAnchorRejectLinkMic,
            // with no data from the notice.
            case LinkMicConstant.NotifyType.CONNECT_PHONE_NOTIFY_CANDIDATE_REFUSE:
                //候麦侧拒绝连麦
                if (iCaller == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iCaller.pushAnchorRejectLinkMic();
                    }
                });

                break;
            // Anchor-side refusal reuses pushCandidateAcceptLinkMic with false, the same method
            // that approval calls with true.
            case LinkMicConstant.NotifyType.CONNECT_PHONE_NOTIFY_ANCHOR_REFUSE:
                if (iAnchor == null) {
                    return;
                }
                //主播侧拒绝连麦
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iAnchor.pushCandidateAcceptLinkMic(false);
                    }
                });

                break;
            // Push success here, queue expiry and confirm timeout below each call one no-argument
            // caller method and ignore the notice's fields.
            case LinkMicConstant.NotifyType.CONNECT_PHONE_NOTIFY_PUSH_SUCCESS:
                //推流成功
                if (iCaller == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iCaller.pushLinkMicConnectSuccess();
                    }
                });

                break;
            case LinkMicConstant.NotifyType.CONNECT_PHONE_NOTIFY_EXPIRE:
                //候连队列过期清空
                if (iCaller == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iCaller.pushLinkMicQueueExpire();
                    }
                });

                break;
            case LinkMicConstant.NotifyType.CONNECT_PHONE_NOTIFY_TIME_OUT:
                //确认超时
                if (iCaller == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iCaller.pushLinkMicConfirmTimeOut();
                    }
                });

                break;
            // Status notifications hand the whole bean to bystanders.
            case LinkMicConstant.NotifyType.CONNECT_PHONE_NOTIFY_STATUS:
                //连麦状态
                if (iByStanders == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iByStanders.pushLinkMicStatus(notice);
                    }
                });

                break;
        }
    }

    /**
     * 收到贵族状态
     */
    public void onRcvNobleState(final boolean isOpen) {
        // The boolean is captured final and posted to bystanders; without bystanders it is
        // dropped.
        if (iByStanders == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                iByStanders.pushNobleState(isOpen);
            }
        });

    }

    /**
     * Groups the three listener roles that the dispatcher calls. Every one of their methods is
     * invoked on the main thread through the dispatcher's Handler, never directly on the thread
     * that called an onRcv method.
     */
    public interface LinkMicDispatcher {

        /*=========================================非连麦状态下的事件方法===================================================>*/

        interface ByStanders {

            /**
             * 禁言结果的收包分发
             *
             * @param response
             */
            void pushForbidTalkResult(Object response);

            /**
             * 主播开始/结束连麦
             *
             * @param isStart
             */
            void anchorLinkMicOn(boolean isStart);

            /**
             * 主播或候连者连上/断开
             *
             * @param isConnect
             * @param response
             */
            void anchorLinkMicConnectStatus(boolean isConnect, LinkMicBroadcastBean response);

            /**
             * 连麦状态下贵族离开状态改变
             */
            void linkingNobleLeaveStatus(String isLeave);

            /**
             * 连麦状态分发
             *
             * @param linkMicModel
             */
            void pushLinkMicStatus(LinkMicNotifyBean linkMicModel);

            /**
             * 收到贵族状态的回调
             */
            void pushNobleState(boolean isOpen);

        }

        /*==========================================主播连麦状态下的事件方法==================================================>*/

        interface Anchor {

            /**
             * 开启连麦的回调
             *
             * @param result
             */
            void respOnLinkMicFunctionOpen(int result);

            /**
             * 关闭连麦的回调
             *
             * @param result
             */
            void respOnLinkMicFunctionClose(int result);

            /**
             * 同意连麦的回调
             *
             * @param result
             */
            void respOnAnchorAcceptLink(int result);

            /**
             * 结束连麦的回调
             *
             * @param result
             */
            void respOnCutOffLink(int result);

            /**
             * 发送切换小窗口指令结果
             *
             * @param result
             */
            void respOnSwitchWindow(int result);

            /**
             * 发送指令推流成功的回调
             */
            void respOnCommandPushDone(int result);

            /**
             * 清空候连队列的回调
             *
             * @param result
             */
            void respOnClearCandidate(int result);

            /**
             * 候麦列表更新的回调
             *
             * @param candidateList
             */
            void pushLinkMicCandidateList(ArrayList<LinkMicUserInfoBean> candidateList, boolean hasNext);

            /**
             * 候连侧同意连麦，主播本地收到通知的回调（自己处理）
             */
            void pushCandidateAcceptLinkMic(boolean isOK);

            /**
             * 候连侧取消推流的回调
             */
            void pushCallerCutOffLinkMic(String dtype);

            /**
             * 鉴权key的回调
             */
            void pushAuthKey(String o);

            /**
             * Receives the is_leave string from a leave broadcast's user info unchanged.
             * Bystanders get the same value through their own method of this name.
             */
            void linkingNobleLeaveStatus(String isLeave);

        }

        /*================================观众连麦状态下的事件方法(与上麦后的事件方法一一对应以及包括主播传递过来的事件)========================>*/

        interface Caller {

            /**
             * 收到IM返回的错误码
             *
             * @param e
             */
            void pushDanmuError(ErrorBean e);

            /**
             * 申请连麦的回调
             */
            void respApplyLinkMic(int ret, String stime);

            /**
             * 同意连麦的回调
             *
             * @param result
             */
            void respConfirmLink(int result);

            /**
             * 用户侧拒绝连麦的回调
             *
             * @param result
             */
            void respRejectLink(int result);

            /**
             * 用户侧结束连麦的回调
             *
             * @param result
             */
            void respCutOffLink(int result);

            /**
             * 用户取消申请连麦的回调
             *
             * @param result
             */
            void respCancelApplyLink(int result);

            /**
             * 心跳包的回调
             *
             * @param result
             */
            void respHeartBeat(int result);

            /**
             * 主播侧取消连麦的回调
             */
            void pushAnchorCutOffLinkMic(String dtype);

            /**
             * 鉴权key的回调
             */
            void pushAuthKey(String o);

            /**
             * 同意连麦，候连本地收到通知的回调（自己处理）
             */
            void pushAnchorAcceptLinkMic();

            /**
             * 拒绝连麦的回调
             */
            void pushAnchorRejectLinkMic();

            /**
             * 推流成功的回调
             */
            void pushLinkMicConnectSuccess();

            /**
             * 候麦队列过期清空的回调
             */
            void pushLinkMicQueueExpire();

            /**
             * 超时没有确认的过期事件通知
             */
            void pushLinkMicConfirmTimeOut();
        }

    }

}
