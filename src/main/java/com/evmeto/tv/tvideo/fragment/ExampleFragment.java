/*
 * Abstract BaseFragment that holds an XRecyclerContentLayout, which ExampleFragment_ViewBinding
 * assigns from the view with id contentLayout.
 */
package com.evmeto.tv.tvideo.fragment;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.evmeto.tv.frame.base.BaseFragment;
import com.evmeto.tv.tvideo.R;

public abstract class ExampleFragment extends BaseFragment<Object> {

    @BindView(R.id.contentLayout)
    XRecyclerContentLayout contentLayout;



}
