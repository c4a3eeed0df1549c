/*
 * Routes link and PK messages from four inputs (room broadcasts, command responses, notifications
 * and viewer state snapshots) to up to three listeners: one for viewers, one for anchor linking
 * and one for PK. Each onRcv method drops null input, logs the message, turns its string code into
 * an int with parseInt and switches on it; codes that match no case are ignored. Every delivery is
 * posted to a Handler on the main looper, so listeners run on the main thread in posting order,
 * always asynchronously, even when the caller is already on the main thread. The three listener
 * fields are the only shared state. Each posted Runnable reads its field again when it runs, so a
 * setter or release() called between posting and running decides who, if anyone, gets the call.
 */
package com.evmeto.lib.xdanmuku.danmuku;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.bean.LinkPkBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkCmmResp;
import com.evmeto.lib.xdanmuku.bean.LinkPkNotifyBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkStateBean;
import com.evmeto.lib.xdanmuku.bean.LinkPkUserInfo;
import com.evmeto.tv.frame.log.Logger;

/**
 * The only mutable state is the three listener references. Any of them may be null, and then
 * messages for that role are silently dropped rather than queued.
 */
public class LinkPkMsgDispatcher {
    /**
     * Tag for the verbose log line that every onRcv method writes for each non-null message it
     * receives.
     */
    private static final String TAG = "linkpk_proc";
    /**
     * Viewer-side listener. It gets most broadcast codes and every state snapshot; null means
     * those messages go nowhere.
     */
    private ILinkPkDispatcher.IUser iUser;
    /**
     * Anchor link listener. It gets link command responses (including heartbeat), most
     * notifications, and the broadcast codes it shares with iUser (1, 2, 9, 10, 11).
     */
    private ILinkPkDispatcher.IAnchorLink iAnchor;
    /**
     * PK listener. It gets the PK command responses and the PK notifications, but no broadcasts or
     * state snapshots.
     */
    private ILinkPkDispatcher.IPk iPk;
    /**
     * Created once and never replaced. Every listener call in the onRcv methods goes through it,
     * which is what moves the work onto the main thread.
     */
    private Handler mHandler;

    /**
     * Any argument may be null. A missing role can be attached later through setUser, setAnchor or
     * setPk.
     */
    public LinkPkMsgDispatcher(ILinkPkDispatcher.IUser iUser, ILinkPkDispatcher.IAnchorLink iAnchor, ILinkPkDispatcher.IPk iPk) {
        this.iUser = iUser;
        this.iAnchor = iAnchor;
        this.iPk = iPk;
        // The Handler is bound to getMainLooper() rather than the current thread's looper, so the
        // dispatcher can be built on any thread, including one that has no Looper of its own.
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Groups the three listener contracts that the dispatcher fans messages out to; each is held
     * in its own field and may be absent.
     */
    public interface ILinkPkDispatcher {
        /**
         * The broadcast methods are driven by onRcvLinkPkBroadcast codes 1 to 13, one code per
         * method. The userNotify methods are driven by onRcvLinkPkState st values 1 to 4.
         */
        interface IUser {
            /**
             * Called for broadcast code 1. IAnchorLink.broadcastLinkSuccess gets the same bean
             * from a separate Runnable posted right after this one, so this call runs first.
             */
            void broadcastLinkSuccess(LinkPkBroadcastBean linkPkBroadcastBean);

            void broadcastLinkStop(LinkPkBroadcastBean linkPkBroadcastBean);

            /**
             * Called for broadcast code 9, which also reaches
             * IAnchorLink.broadcastLinkStopByNetError.
             */
            void broadcastLinkStopByNetError(LinkPkBroadcastBean linkPkBroadcastBean);

            void broadcastPk3sCountdown(LinkPkBroadcastBean linkPkBroadcastBean);

            void broadcastPkStop(LinkPkBroadcastBean linkPkBroadcastBean);

            void broadcastClosePkBar(LinkPkBroadcastBean linkPkBroadcastBean);

            void broadcastStopPkMidway(LinkPkBroadcastBean linkPkBroadcastBean);

            void broadcastLeadFlow(LinkPkBroadcastBean linkPkBroadcastBean);

            void broadcastUpdatePkContribution(LinkPkBroadcastBean linkPkBroadcastBean);

            /**
             * Called only for broadcast code 13, which, unlike code 9, is not forwarded to the
             * anchor listener.
             */
            void broadcastLinkStopByError(LinkPkBroadcastBean linkPkBroadcastBean);

            void broadcastAnchorToBackground(LinkPkBroadcastBean linkPkBroadcastBean);

            void broadcastAnchorToFront(LinkPkBroadcastBean linkPkBroadcastBean);

            void broadcastMixSuccess(LinkPkBroadcastBean linkPkBroadcastBean);


            /**
             * The four userNotify methods map in declaration order to state values 1, 2, 3 and 4.
             * Each receives the same LinkPkStateBean instance that was passed to onRcvLinkPkState.
             */
            void userNotifyLinkSuccess(LinkPkStateBean linkPkStateBean);

            void userNotifyPking(LinkPkStateBean linkPkStateBean);

            void userNotifyPkCountdown(LinkPkStateBean linkPkStateBean);

            void userNotifyPkResultShow(LinkPkStateBean linkPkStateBean);

            /**
             * Invoked directly by the dispatcher's release() on the caller's thread, not through
             * the Handler. The dispatcher then drops its reference to this listener.
             */
            void release();
        }

        /**
         * The respOn methods receive the response code parsed from LinkPkCmmResp.getRes(), or -1
         * when that string is empty or not numeric. The push methods are fed by notification
         * codes, and the broadcast methods by broadcast codes 1, 2, 9, 10 and 11.
         */
        interface IAnchorLink {
            void respOnInviteLink(int res);

            void respOnCancelInviteLink(int res);

            void respOnRejectLink(int res);

            void respOnAgreeLink(int res);

            void respOnAcceptorRejectLink(int res);

            /**
             * The only response callback that also receives the prid string, passed on as
             * getPrid() returned it without any parsing. It is triggered by command code 6.
             */
            void respOnAcceptorAgreeLink(int res, String prid);

            void respOnStopLink(int res);

            /**
             * Triggered by command code 13, which goes to the anchor listener even though its
             * neighbouring codes 8 to 12 go to IPk.
             */
            void respOnHeartbeat(int res);

            void respOnNoLinkPermission(int res);

            /**
             * Notification code 1. The codes for the other push methods here are 2, 3, 4, 5, 6, 7,
             * 11, 13, 15 to 19, and 21 to 23; the mapping is in onRcvLinkPkNotification.
             */
            void pushReceiveALinkInvite(LinkPkNotifyBean linkPkBean);

            void pushBAgreeLink(LinkPkNotifyBean linkPkBean);

            void pushBRejectLink(LinkPkNotifyBean linkPkNotifyBean);

            /**
             * Notification code 7. The similarly named pushBLinkTimeout is notification code 4.
             */
            void pushALinkTimeout(LinkPkNotifyBean linkPkNotifyBean);

            void pushStopLinkByNetError(LinkPkNotifyBean linkPkNotifyBean);

            void pushARejectLink(LinkPkNotifyBean linkPkBean);

            void pushStopLink(LinkPkNotifyBean linkPkNotifyBean);

            void pushBNotPlay(LinkPkNotifyBean linkPkNotifyBean);

            void pushAnchorInCdTime(LinkPkNotifyBean linkPkNotifyBean);

            void pushBNotHasLinkPermission(LinkPkNotifyBean linkPkNotifyBean);

            void pushAnchorNotOpenLinkFunction(LinkPkNotifyBean linkPkNotifyBean);

            void pushBLinkTimeout(LinkPkNotifyBean linkPkNotifyBean);

            void pushBVersionLow(LinkPkNotifyBean Bean);

            void pushNotInLinkCondition(LinkPkNotifyBean linkPkNotifyBean);

            void pushAlreadyReceivedInvite(LinkPkNotifyBean linkPkNotifyBean);

            void pushBRemoveLinkInviter(LinkPkNotifyBean linkPkNotifyBean);

            void pushLinkSuccess(LinkPkNotifyBean linkPkNotifyBean);

            /**
             * These five broadcast methods mirror their IUser counterparts for codes 1, 2, 9, 10
             * and 11. For each of those codes the user listener's Runnable is posted first.
             */
            void broadcastLinkSuccess(LinkPkBroadcastBean linkPkBean);

            void broadcastLinkStop(LinkPkBroadcastBean linkPkBean);

            void broadcastLinkStopByNetError(LinkPkBroadcastBean linkPkBean);

            void broadcastAnchorToBackground(LinkPkBroadcastBean linkPkBean);

            void broadcastAnchorToFront(LinkPkBroadcastBean linkPkBean);

            void release();
        }

        /**
         * The respOn methods come from command codes 8 to 12, 14, 15 and 19. The push methods come
         * from notification codes 8, 9, 10, 12, 14, 20 and 24 to 26.
         */
        interface IPk {

            void respOnInvitePk(int res);

            void respOnRejectPk(int res);

            void respOnAgreePk(int res);

            void respOnStopPk(int res);

            void respOnStopPkBar(int res);

            void respOnRecoverLastPk(int res);

            void respOnNoRecoverLastPk(int res);

            /**
             * Command code 19, which sits in the switch before code 8; case order in a switch does
             * not change which branch runs.
             */
            void respOnCancelInvitePk(int res);

            void pushReceiveInvitePk(LinkPkNotifyBean linkPkNotifyBean);

            void pushReceiveRejectPk(LinkPkNotifyBean linkPkNotifyBean);

            void pushReceiveCancelInvite(LinkPkNotifyBean linkPkNotifyBean);

            void pushStopPk(LinkPkNotifyBean linkPkNotifyBean);

            void pushReceivePk(LinkPkNotifyBean linkPkNotifyBean);

            void pushHasNoCompletePk(LinkPkNotifyBean linkPkNotifyBean);

            void pushPkNormalStop(LinkPkNotifyBean linkPkNotifyBean);

            void pushPkValueLess100(LinkPkNotifyBean linkPkNotifyBean);

            void pushAnchorPkNoRetryTime(LinkPkNotifyBean linkPkNotifyBean);

            void release();
        }

    }


    /**
     * View-side contracts for rendering link and PK state. The dispatcher's own methods do not
     * call them.
     */
    public interface ILinkPkView {
        /**
         * Several UserView methods are overloaded on LinkPkBroadcastBean and LinkPkStateBean, the
         * two payload types that IUser receives from broadcasts and from state snapshots.
         */
        interface UserView {
            void onStartPkCountDown(LinkPkBroadcastBean linkPkBroadcastBean);

            void onStartPkCountDown(LinkPkStateBean linkPkStateBean);

            void onStopPk(LinkPkBroadcastBean linkPkBroadcastBean);

            //大乱斗结束
            void onEndPk(LinkPkBroadcastBean linkPkBroadcastBean);

            //用户登录进来大乱斗
            void onStartPk(LinkPkStateBean res);

            //大乱斗直接结束
            void onEndPk(LinkPkStateBean res);

            //更新贡献,更新pk条
            void onUpdateContribution(LinkPkBroadcastBean res);

            //引流（push）
            void onLeadFlow(LinkPkBroadcastBean res);

            //关闭大乱斗结果状态框
            void onClosePkResult(LinkPkBroadcastBean res);

            //跳转到客场房间
            void jumpToGuestRoom();

            //主场主播离开
            void onLinkPkHomeAnchorLeave(LinkPkBroadcastBean linkPkBean, boolean isNeedShowSixySec);

            void initAnchorLinkMic(LinkPkBroadcastBean linkPkBroadcastBean);

            void startAnchorLinkMic(LinkPkBroadcastBean linkPkBroadcastBean);

            /**
             * Overload of the broadcast-bean startAnchorLinkMic that takes a state snapshot
             * instead, matching IUser.userNotifyLinkSuccess's payload type.
             */
            void startAnchorLinkMic(LinkPkStateBean startlinkBean);

            void stopAnchorLinkMic(LinkPkBroadcastBean linkPkBroadcastBean);

            //显示主客场标签
            void showHomeGuestLabel(String userName, LinkPkUserInfo linkPkUserInfo, String linkedUserName, LinkPkUserInfo linkedUserInfo, boolean isShowBtn);

            void hideHomeGuestLabel();

            /**
             * Lets a view implementation report which room it is showing, returned as the raw
             * string id.
             */
            String getCurrentRoomId();
        }

        interface AnchorView {
        }
    }


    /**
     * Parses a numeric string and rounds it up to an int, returning defalutValue when the string
     * is null, empty or unparseable. Every onRcv method uses it with -1 as the default. Because no
     * switch has a case for -1, a bad code ends up on the ignore path.
     */
    public static int parseInt(String str, int defalutValue) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches Double.valueOf and
        // the default is returned untouched.
        if (!TextUtils.isEmpty(str))
            try {
                // Parsing as a double accepts decimal codes and rounds them up: "3" gives 3, "2.1"
                // gives 3, and "-1.5" gives -1. Values outside the int range clamp to
                // Integer.MAX_VALUE or MIN_VALUE when narrowed, and "NaN" becomes 0.
                defalutValue = ((Double) Math.ceil(Double.valueOf(str))).intValue();
            } catch (Exception e) {
                // A non-numeric string such as "abc" makes Double.valueOf throw
                // NumberFormatException. It is printed and swallowed, and defalutValue still holds
                // the caller's default.
                e.printStackTrace();
            }
        // The parameter doubles as the result, so it is either the parsed value or the untouched
        // default.
        return defalutValue;
    }

    /**
     * Returns whatever listener is currently set, which is null after release() or if none was
     * ever supplied.
     */
    public ILinkPkDispatcher.IAnchorLink getAnchor() {
        return iAnchor;
    }

    /**
     * Returns the current PK listener, or null under the same conditions as getAnchor.
     */
    public ILinkPkDispatcher.IPk getPk() {
        return iPk;
    }

    /**
     * Returns the current viewer listener, or null after release() or if none was given.
     */
    public ILinkPkDispatcher.IUser getUser() {
        return iUser;
    }

    /**
     * Dispatches a room broadcast by its cmd code. Codes 1, 2, 9, 10 and 11 go to both iUser and
     * iAnchor, and codes 3 to 8, 12 and 13 go to iUser only. Anything else, including unparseable
     * codes that become -1, is logged and dropped. The same bean instance is handed to every
     * listener.
     */
    public void onRcvLinkPkBroadcast(final LinkPkBroadcastBean broadcastBean) {
        // Nothing is logged for a null broadcast; it is simply ignored.
        if (broadcastBean == null) {
            return;
        }
        // Logged under two tags: a debug line under "bod" and the verbose line under TAG that all
        // four onRcv methods share.
        Logger.debug("bod", "onRcvLinkPkBroadcast " + broadcastBean);
        Logger.verbose(TAG, "broadcast : " + broadcastBean.toString());
        // A missing or non-numeric cmd parses to -1 and reaches the default branch.
        switch (parseInt(broadcastBean.getCmd(), -1)) {
            case 1://广播连麦成功,连麦开始
                // The outer check avoids posting when nobody listens. The inner check inside run()
                // is still needed because the field is read again when the Runnable executes, and
                // it may have been cleared by release() or swapped by setUser in the meantime.
                if (iUser != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iUser != null) {
                                iUser.broadcastLinkSuccess(broadcastBean);
                            }
                        }
                    });
                }
                // Posted after the user Runnable. The main looper runs posts in order, so the
                // viewer listener sees link success before the anchor listener does.
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.broadcastLinkSuccess(broadcastBean);
                            }
                        }
                    });
                }
                break;
            case 2://广播连麦结束
                if (iUser != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iUser != null) {
                                iUser.broadcastLinkStop(broadcastBean);
                            }
                        }
                    });
                }
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.broadcastLinkStop(broadcastBean);
                            }
                        }
                    });
                }
                break;
            // PK countdown is viewer-only; no anchor or PK listener is told about it through this
            // path.
            case 3://开始大乱斗,pk为3s后开始,需要告知观众开启倒数计时器
                if (iUser != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iUser != null) {
                                iUser.broadcastPk3sCountdown(broadcastBean);
                            }
                        }
                    });
                }
                break;
            case 4://结束大乱斗
                if (iUser != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iUser != null) {
                                iUser.broadcastPkStop(broadcastBean);
                            }
                        }
                    });
                }
                break;
            case 5://关闭pk bar
                if (iUser != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iUser != null) {
                                iUser.broadcastClosePkBar(broadcastBean);
                            }
                        }
                    });
                }
                break;
            case 6://中途结束pk
                if (iUser != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iUser != null) {
                                iUser.broadcastStopPkMidway(broadcastBean);
                            }
                        }
                    });
                }
                break;
            case 7://引流
                if (iUser != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iUser != null) {
                                iUser.broadcastLeadFlow(broadcastBean);
                            }
                        }
                    });
                }
                break;
            case 8://pk更新贡献
                if (iUser != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iUser != null) {
                                iUser.broadcastUpdatePkContribution(broadcastBean);
                            }
                        }
                    });
                }
                break;
            // Network-interrupted link stop reaches both listeners, the user Runnable first, just
            // as code 2 does.
            case 9:
                // 连麦网络中断接受
                if (iUser != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iUser != null) {
                                iUser.broadcastLinkStopByNetError(broadcastBean);
                            }
                        }
                    });
                }
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.broadcastLinkStopByNetError(broadcastBean);
                            }
                        }
                    });
                }
                break;
            // Code 10 and code 11 below are paired background and foreground events, and both go
            // to the two listeners in the same user-then-anchor order.
            case 10://广播 主播退到后台
                if (iUser != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iUser != null) {
                                iUser.broadcastAnchorToBackground(broadcastBean);
                            }
                        }
                    });
                }
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.broadcastAnchorToBackground(broadcastBean);
                            }
                        }
                    });
                }
                break;
            case 11://广播 主播回到前台
                if (iUser != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iUser != null) {
                                iUser.broadcastAnchorToFront(broadcastBean);
                            }
                        }
                    });
                }
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.broadcastAnchorToFront(broadcastBean);
                            }
                        }
                    });
                }
                break;
            case 12://广播 混流成功
                if (iUser != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iUser != null) {
                                iUser.broadcastMixSuccess(broadcastBean);
                            }
                        }
                    });
                }
                break;
            // Unlike code 9, this stop goes only to the viewer listener, through
            // broadcastLinkStopByError rather than broadcastLinkStopByNetError.
            case 13:
                // 连麦中断掉线
                if (iUser != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iUser != null) {
                                iUser.broadcastLinkStopByError(broadcastBean);
                            }
                        }
                    });
                }
                break;
            // Unknown codes are dropped without an extra log line; the verbose log above already
            // recorded the raw bean.
            default:
                break;
        }

    }

    /**
     * Dispatches the server's answer to a command this client sent. Codes 1 to 7, 13 and 16 go to
     * iAnchor, and codes 8 to 12, 14, 15 and 19 go to iPk. Every callback receives the parsed
     * result; only code 6 also receives prid.
     */
    public void onRcvLinkPkCommandResp(LinkPkCmmResp cmmResp) {
        if (cmmResp == null) {
            return;
        }
        Logger.verbose(TAG, "commandResp : " + cmmResp.toString());
        // Not final, because it is used only by the switch on this thread and never inside a
        // Runnable.
        int cmd = parseInt(cmmResp.getCmd(), -1);
        // Parsed once before posting, so the Runnables capture the int rather than the bean. A
        // missing or bad res reaches listeners as -1.
        final int result = parseInt(cmmResp.getRes(), -1);
        // Read for every response but used only by case 6. Since it is captured as a final local,
        // later changes to the bean do not affect what is delivered.
        final String prid = cmmResp.getPrid();
        switch (cmd) {
            // Code 1: the invite-link response goes only to the anchor listener. Codes 2 to 7
            // below follow the same pattern, each with its own respOn method.
            case 1:
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.respOnInviteLink(result);
                            }
                        }
                    });
                }
                break;
            case 2:
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.respOnCancelInviteLink(result);
                            }
                        }
                    });
                }
                break;
            case 3:
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.respOnRejectLink(result);
                            }
                        }
                    });
                }
                break;
            case 4:
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.respOnAgreeLink(result);
                            }
                        }
                    });
                }
                break;
            case 5:
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.respOnAcceptorRejectLink(result);
                            }
                        }
                    });
                }
                break;
            // Code 6 is the only branch that forwards prid alongside the result.
            case 6:
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.respOnAcceptorAgreeLink(result, prid);
                            }
                        }
                    });
                }
                break;
            case 7:
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.respOnStopLink(result);
                            }
                        }
                    });
                }
                break;
            // Code 19 is placed before 8 but is matched by value like any other case; it reaches
            // IPk.respOnCancelInvitePk.
            case 19:
                if (iPk != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iPk != null) {
                                iPk.respOnCancelInvitePk(result);
                            }
                        }
                    });
                }
                break;
            // Code 8 starts the PK block; codes 8 to 12 all route to iPk with the parsed result
            // only.
            case 8:
                if (iPk != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iPk != null) {
                                iPk.respOnInvitePk(result);
                            }
                        }
                    });
                }
                break;
            case 9:
                if (iPk != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iPk != null) {
                                iPk.respOnRejectPk(result);
                            }
                        }
                    });
                }
                break;
            case 10:
                if (iPk != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iPk != null) {
                                iPk.respOnAgreePk(result);
                            }
                        }
                    });
                }
                break;
            case 11:
                if (iPk != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iPk != null) {
                                iPk.respOnStopPk(result);
                            }
                        }
                    });
                }
                break;
            case 12:
                if (iPk != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iPk != null) {
                                iPk.respOnStopPkBar(result);
                            }
                        }
                    });
                }
                break;
            // The heartbeat response routes to the anchor listener, not the PK listener, even
            // though it is numbered among the PK codes.
            case 13:
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.respOnHeartbeat(result);
                            }
                        }
                    });
                }
                break;
            case 14://找回最新一场计分数据，成功
                if (iPk != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iPk != null) {
                                iPk.respOnRecoverLastPk(result);
                            }
                        }
                    });
                }
                break;
            case 15://找回最新一场计分数据，没有找到
                if (iPk != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iPk != null) {
                                iPk.respOnNoRecoverLastPk(result);
                            }
                        }
                    });
                }
                break;
            // Code 16 goes back to the anchor listener, to respOnNoLinkPermission.
            case 16:
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.respOnNoLinkPermission(result);
                            }
                        }
                    });
                }
                break;
            // Unlisted codes, and -1 from a missing cmd, are dropped after the verbose log.
            default:
                break;
        }
    }

    /**
     * Dispatches server-pushed notifications by cmd. Codes 1 to 7, 11, 13, 15 to 19 and 21 to 23
     * go to iAnchor, and codes 8 to 10, 12, 14, 20 and 24 to 26 go to iPk; each code maps to
     * exactly one push method. The switch has no default, so any other code, -1 included, falls
     * through and nothing happens.
     */
    public void onRcvLinkPkNotification(LinkPkNotifyBean notifyResp) {
        if (notifyResp == null) {
            return;
        }
        Logger.verbose(TAG, "notification : " + notifyResp.toString());
        // Each Runnable below captures notifyResp itself rather than a copy of its fields, so a
        // listener reads whatever state the bean has when the Runnable runs.
        switch (parseInt(notifyResp.getCmd(), -1)) {
            case 1://push到A或者B,邀请连麦通知
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.pushReceiveALinkInvite(notifyResp);
                            }
                        }
                    });
                }
                break;
            case 2://push到A,B同意连麦通知
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.pushBAgreeLink(notifyResp);
                            }
                        }
                    });
                }
                break;
            case 3://push到A,B拒绝连麦通知
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.pushBRejectLink(notifyResp);
                            }
                        }
                    });
                }
                break;
            // Code 4 calls pushBLinkTimeout, while code 7 below calls pushALinkTimeout; the two
            // timeouts are told apart only by the code.
            case 4://push到A,b未应答通知
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.pushBLinkTimeout(notifyResp);
                            }
                        }
                    });
                }
                break;
            case 5://push到A,b连麦过程中连麦网络中断通知
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.pushStopLinkByNetError(notifyResp);
                            }
                        }
                    });
                }
                break;
            case 6://push到B,A拒绝通知
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.pushARejectLink(notifyResp);
                            }
                        }
                    });
                }
                break;
            case 7://push到B,A未应答通知
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.pushALinkTimeout(notifyResp);
                            }
                        }
                    });
                }
                break;
            // First PK notification in the switch; from here, codes 8, 9 and 10 go to iPk, and
            // code 11 returns to the anchor listener.
            case 8://push到B,邀请大乱斗
                if (iPk != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iPk != null) {
                                iPk.pushReceiveInvitePk(notifyResp);
                            }
                        }
                    });
                }
                break;
            case 9://push到A,B拒绝pk邀请
                if (iPk != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iPk != null) {
                                iPk.pushReceiveRejectPk(notifyResp);
                            }
                        }
                    });
                }
                break;
            case 10://push到B,A取消pk邀请
                if (iPk != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iPk != null) {
                                iPk.pushReceiveCancelInvite(notifyResp);
                            }
                        }
                    });
                }
                break;
            case 11://push到A,B通知连麦结束
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.pushStopLink(notifyResp);
                            }
                        }
                    });
                }
                break;
            // Code 12 goes to iPk, between two anchor-bound codes, 11 and 13.
            case 12://push到A,B通pk结束
                if (iPk != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iPk != null) {
                                iPk.pushStopPk(notifyResp);
                            }
                        }
                    });
                }
                break;
            case 13://push到B,A取消连麦通知
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.pushBRemoveLinkInviter(notifyResp);
                            }
                        }
                    });
                }
                break;
            case 14://没有未完成的pk
                if (iPk != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iPk != null) {
                                iPk.pushHasNoCompletePk(notifyResp);
                            }
                        }
                    });
                }
                break;
            // Codes 15 to 19 all go to iAnchor; each maps to a different push method, carrying the
            // whole bean.
            case 15:
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.pushBNotPlay(notifyResp);
                            }
                        }
                    });
                }
                break;
            case 16:
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.pushBNotHasLinkPermission(notifyResp);
                            }
                        }
                    });
                }
                break;
            case 17:
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.pushNotInLinkCondition(notifyResp);
                            }
                        }
                    });
                }
                break;
            case 18:
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.pushAnchorInCdTime(notifyResp);
                            }
                        }
                    });
                }
                break;
            case 19:
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.pushAnchorNotOpenLinkFunction(notifyResp);
                            }
                        }
                    });
                }
                break;
            // Code 20 is the only PK-bound code between 14 and 24.
            case 20:
                if (iPk != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iPk != null) {
                                iPk.pushAnchorPkNoRetryTime(notifyResp);
                            }
                        }
                    });
                }
                break;
            // Codes 21 to 23 go back to the anchor listener.
            case 21:
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.pushBVersionLow(notifyResp);
                            }
                        }
                    });
                }
                break;
            case 22:
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.pushAlreadyReceivedInvite(notifyResp);
                            }
                        }
                    });
                }
                break;
            case 23:
                if (iAnchor != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iAnchor != null) {
                                iAnchor.pushLinkSuccess(notifyResp);
                            }
                        }
                    });
                }
                break;
            // Codes 24 to 26 close the switch and all go to iPk.
            case 24:
                if (iPk != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iPk != null) {
                                iPk.pushReceivePk(notifyResp);
                            }
                        }
                    });
                }
                break;
            case 25:
                if (iPk != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iPk != null) {
                                iPk.pushPkNormalStop(notifyResp);
                            }
                        }
                    });
                }
                break;
            case 26:
                if (iPk != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iPk != null) {
                                iPk.pushPkValueLess100(notifyResp);
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Dispatches a viewer state snapshot by its st field (not cmd). Values 1 to 4 go to iUser's
     * userNotify methods in that order, and anything else, including -1 from a missing st, is
     * ignored because the switch has no default.
     */
    public void onRcvLinkPkState(LinkPkStateBean stateBean) {
        if (stateBean == null) {
            return;
        }
        // Like broadcasts, state snapshots also get a debug line under "bod" in addition to the
        // verbose TAG line.
        Logger.debug("bod", "onRcvLinkPkState " + stateBean);
        Logger.verbose(TAG, "apkt user notify : " + stateBean.toString());
        // A decimal st such as "2.5" rounds up to 3 in parseInt and is delivered as a countdown.
        switch (parseInt(stateBean.getSt(), -1)) {
            case 1:
                if (iUser != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iUser != null) {
                                iUser.userNotifyLinkSuccess(stateBean);
                            }
                        }
                    });
                }
                break;
            case 2:
                if (iUser != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iUser != null) {
                                iUser.userNotifyPking(stateBean);
                            }
                        }
                    });
                }
                break;
            case 3:
                if (iUser != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iUser != null) {
                                iUser.userNotifyPkCountdown(stateBean);
                            }
                        }
                    });
                }
                break;
            case 4:
                if (iUser != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iUser != null) {
                                iUser.userNotifyPkResultShow(stateBean);
                            }
                        }
                    });
                }
                break;
        }
    }


    /**
     * Releases the listeners in user, anchor, PK order, directly on the caller's thread, and
     * clears each field. Runnables already posted are not removed from the Handler; they run
     * later, find the cleared field and skip the call, unless a setter has attached a new listener
     * in between.
     */
    public void release() {
        if (iUser != null) {
            // The listener's own release runs before the field is cleared. If it throws, the
            // exception propagates, this field stays set, and the later listeners are not
            // released.
            iUser.release();
            iUser = null;
        }
        if (iAnchor != null) {
            iAnchor.release();
            iAnchor = null;
        }
        if (iPk != null) {
            iPk.release();
            iPk = null;
        }
    }

    /**
     * Replaces the anchor listener without releasing the old one. Passing null stops delivery to
     * this role, including Runnables that were posted but have not yet run.
     */
    public void setAnchor(ILinkPkDispatcher.IAnchorLink iAnchor) {
        this.iAnchor = iAnchor;
    }

    /**
     * Replaces the PK listener without calling release on the previous one. Pending Runnables
     * deliver to whichever listener is set when they execute.
     */
    public void setPk(ILinkPkDispatcher.IPk iPk) {
        this.iPk = iPk;
    }

    /**
     * Replaces the viewer listener without releasing the old one. Setting it after release() makes
     * the dispatcher deliver viewer messages again.
     */
    public void setUser(ILinkPkDispatcher.IUser iUser) {
        this.iUser = iUser;
    }


}
