package com.evmeto.tv.tvideo.fragment.cache;

import android.support.v4.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fragment 缓存
 *
 * @param <M> 数据源
 * @param <T> 返回值
 */
public abstract class FragmentCache<M, T extends Fragment> {

    /**
     * 使用LinkedHashMap 双向链表存储所有创建过的fragment
     */
    protected Map<M, T> fragments = new LinkedHashMap<>();

}
