package com.evmeto.tv.tvideo.fragment.tab;

/**
 * One tab of the up owner pager: its index, title, the up owner it belongs to and its type, which
 * picks the page fragment (up_owner_video, up_owner_replay, up_owner_relate).
 */
public class FragmentTab {
    private int mIndex;
    private String mTitle;
    private String mUpId;
    private String mType;

    public FragmentTab(int index, String title, String upId, String type) {
        mIndex = index;
        mTitle = title;
        mUpId = upId;
        mType = type;
    }

    public int getIndex() {
        return mIndex;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUpId() {
        return mUpId;
    }

    public String getType() {
        return mType;
    }
}
