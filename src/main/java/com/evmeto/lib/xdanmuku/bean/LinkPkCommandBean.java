/*
 * Holds the values of one link PK command as ints. Instances come only from the nested Builder,
 * which takes cmd up front and the other values through chained setters. After build, cmd, dis and
 * prid can still be changed on the bean, but clt, width and height stay as they were built.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

public class LinkPkCommandBean implements Serializable {
    private int cmd;
    private int prid;//PK房间ID
    private int dis;//距离值
    private int clt = -1;//直播间类型标识
    private int width = 0;
    private int height = 0;

    /**
     * Private, so build() is the only way to get an instance.
     */
    private LinkPkCommandBean() {
    }

    public static class Builder {
        private int cmd;
        private int prid;//PK房间ID
        private int dis;//距离值
        /**
         * Defaults to -1 here and on the bean, so a build without setClt yields clt -1.
         */
        private int clt = -1;//直播间类型标识
        private int width;
        private int height;

        public Builder(int cmd) {
            this.cmd = cmd;
        }

        /**
         * Copies every builder field into a new bean. For example, new
         * Builder(3).setPrid(8).build() gives cmd 3, prid 8, dis 0, clt -1, width 0 and height 0.
         * The builder can be reused, and each call returns a separate bean.
         */
        public LinkPkCommandBean build() {
            LinkPkCommandBean bean = new LinkPkCommandBean();
            bean.cmd = cmd;
            bean.prid = prid;
            bean.dis = dis;
            bean.clt = clt;
            bean.width = width;
            bean.height = height;
            return bean;
        }

        public Builder setClt(int clt) {
            this.clt = clt;
            return this;
        }

        public Builder setDis(int dis) {
            this.dis = dis;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setPrid(int prid) {
            this.prid = prid;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }
    }

    public int getClt() {
        return clt;
    }

    public int getCmd() {
        return cmd;
    }

    public int getDis() {
        return dis;
    }

    public int getHeight() {
        return height;
    }

    public int getPrid() {
        return prid;
    }

    public int getWidth() {
        return width;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setDis(int dis) {
        this.dis = dis;
    }

    public void setPrid(int prid) {
        this.prid = prid;
    }

    @Override
    public String toString() {
        return "LinkPkCommandBean{" + "cmd=" + cmd + ", prid=" + prid + ", dis=" + dis + ", clt=" + clt + ", width="
                + width + ", height=" + height + '}';
    }
}
