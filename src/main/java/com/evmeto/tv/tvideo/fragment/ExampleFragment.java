package com.evmeto.tv.tvideo.fragment;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.evmeto.tv.frame.base.BaseFragment2;
import com.evmeto.tv.tvideo.R;

public abstract class ExampleFragment extends BaseFragment2<Object> {

    /**
     * Assigned by ExampleFragment_ViewBinding on bind and set to null on unbind.
     */
    @BindView(R.id.contentLayout)
    XRecyclerContentLayout contentLayout;



}
