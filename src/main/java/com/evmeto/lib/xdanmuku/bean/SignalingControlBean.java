/*
 * Holds one signaling command, the sender's uid, the uids it acts on, device, version and link
 * data, window data and a leave flag. The constructors are private, so instances come from the
 * nested Builder: callers chain its setters and then call build, which turns the window data into
 * a five-entry array before copying every value into a new bean. The bean has getters only, but
 * its arrays are stored and returned without copying.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;
import java.util.Arrays;

public class SignalingControlBean implements Serializable {
    /**
     * LEAVE and BACK are the two values meant for isLeave and the is_leave field.
     */
    public static final int LEAVE = 1;//离开
    public static final int BACK = 0;//回来

    private int cmdType;
    private int uid;
    private String[] culist;//被操作人列表
    private int dtype;//设别类型0：app 1：aPC
    private int versionCode;//版本号
    private int linkType;//连麦类型
    /**
     * An instance made by build holds exactly five entries here: four window values, then the
     * switchWindow value.
     */
    private int[] windowInfo;//窗口相关数据

    private int is_leave;//是否离开标示 是否是暂时离开 1:是离开 0:是回来了,

    private SignalingControlBean() {
    }

    /**
     * Stores every argument as given, with no copying or checks; in this class only build calls
     * it.
     */
    private SignalingControlBean(int cmdType, int uid, String[] culist, int dtype, int versionCode, int linkType, int[] windowInfo, int is_leave) {
        this.cmdType = cmdType;
        this.uid = uid;
        this.culist = culist;
        this.dtype = dtype;
        this.versionCode = versionCode;
        this.linkType = linkType;
        this.windowInfo = windowInfo;
        this.is_leave = is_leave;
    }

    public int getCmdType() {
        return cmdType;
    }

    public String[] getCulist() {
        return culist;
    }

    public int getDtype() {
        return dtype;
    }

    public int getIs_leave() {
        return is_leave;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getUid() {
        return uid;
    }

    public int getVersionCode() {
        return versionCode;
    }

    /**
     * Returns the stored array itself, so writing into it changes this bean.
     */
    public int[] getWindowInfo() {
        return windowInfo;
    }

    @Override
    public String toString() {
        return "SignalingControlBean{" +
                "cmdType=" + cmdType +
                ", uid=" + uid +
                ", culist=" + Arrays.toString(culist) +
                ", dtype=" + dtype +
                ", versionCode=" + versionCode +
                ", linkType=" + linkType +
                ", windowInfo=" + Arrays.toString(windowInfo) +
                '}';
    }

    /**
     * 只能用Builder模式创建对象。（防耦合）
     */
    public static class Builder {

        /**
         * Every field but cmdType stays zero or null until its method is called; a windowInfo left
         * null still yields {0, 0, 0, 0, switchWindow}.
         */
        private int cmdType = 0;
        private int uid = 0;
        private String[] culist = null;
        private int dtype = 0;
        private int versionCode = 0;
        private int linkType;
        private int switchWindow = 0;
        private int[] windowInfo;//窗口相关数据
        private int is_leave;

        /**
         * cmdType is the only value required up front; cmdType(int) can later replace it.
         */
        public Builder(int cmdType) {
            this.cmdType = cmdType;
        }

        /**
         * 创建一个SignalingControlBean。
         * 窗口数据缺失或不足四项时以0补齐，末位附加switchWindow。
         *
         * @return {@link SignalingControlBean}
         */
        public SignalingControlBean build() {

            try {
                // Indexes 0 to 3 are read directly: a null array throws NullPointerException and a
                // shorter one throws ArrayIndexOutOfBoundsException, and both land in the catch.
                // Entries past the fourth are dropped, and switchWindow always goes last.
                windowInfo = new int[]{windowInfo[0], windowInfo[1], windowInfo[2], windowInfo[3], switchWindow};
            } catch (Exception e) {
                // A partial array is padded with 0. {10, 20} with switchWindow 2 gives {10, 20, 0,
                // 0, 2}, while {10, 20, 320, 240} gives {10, 20, 320, 240, 2}.
                int[] padded = new int[]{0, 0, 0, 0, switchWindow};
                if (windowInfo != null) {
                    System.arraycopy(windowInfo, 0, padded, 0, Math.min(windowInfo.length, 4));
                }
                // build writes the five-entry result back into the builder, so a second build on
                // the same builder keeps the first four values and swaps the old fifth entry for
                // the current switchWindow.
                windowInfo = padded;
            }
            // The bean receives the builder's culist reference, not a copy.
            return new SignalingControlBean(
                    cmdType,
                    uid,
                    culist,
                    dtype,
                    versionCode,
                    linkType,
                    windowInfo,
                    is_leave
            );
        }

        /**
         * @param cmdType 信令类型
         * @return Builder
         */
        public Builder cmdType(int cmdType) {
            this.cmdType = cmdType;
            return this;
        }

        /**
         * @param culist 操作人id
         * @return Builder
         */
        public Builder culist(String[] culist) {
            this.culist = culist;
            return this;
        }

        /**
         * @param dtype 0安卓1web
         * @return Builder
         */
        public Builder dtype(int dtype) {
            this.dtype = dtype;
            return this;
        }

        /**
         * 是否离开标示 是否是暂时离开 1:是离开 0:是回来了
         *
         * @param is_leave
         * @return Builder
         */
        public Builder isLeave(int is_leave) {
            this.is_leave = is_leave;
            return this;
        }

        /**
         * @param linkType 连接类型
         * @return Builder
         */
        public Builder linkType(int linkType) {
            this.linkType = linkType;
            return this;
        }

        /**
         * @param switchWindow 窗口切换数据outputConfig 旧：输出1，输入2
         * @return Builder
         */
        public Builder switchWindow(int switchWindow) {
            this.switchWindow = switchWindow;
            return this;
        }

        /**
         * 本地的uid，不然收到发的是谁不知道。
         *
         * @param uid 操作人id
         * @return Builder
         */
        public Builder uid(int uid) {
            this.uid = uid;
            return this;
        }

        /**
         * @param versionCode 版本号
         * @return Builder
         */
        public Builder version(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        /**
         * @param windowInfo 四个参数(left/top/width/height 左上 长
         * @return Builder
         */
        public Builder windowInfo(int[] windowInfo) {
            // The array is kept by reference and read only inside build, so edits made to it
            // before build still take effect.
            this.windowInfo = windowInfo;
            return this;
        }


    }

}
