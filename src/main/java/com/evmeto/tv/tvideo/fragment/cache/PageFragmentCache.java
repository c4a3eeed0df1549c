/*
 * Builds and caches one fragment per PageRow. getFragment looks the row up in the inherited
 * fragments map. On a miss it picks a fragment type from the row's category id, creates it and
 * stores it, so later calls for the same row return the same instance. Lookup goes through the
 * map, so it uses PageRow's equals and hashCode, and rows that compare equal share one fragment.
 */
package com.evmeto.tv.tvideo.fragment.cache;

import android.support.v4.app.Fragment;

import com.evmeto.tv.tvideo.fragment.CategoryFragment;
import com.evmeto.tv.tvideo.fragment.FollowFragment;
import com.evmeto.tv.tvideo.fragment.UserHistoryFragment;
import com.evmeto.tv.tvideo.fragment.UserLoginFragment;
import com.evmeto.tv.tvideo.fragment.MainRecommendFragment;
import com.evmeto.tv.tvideo.fragment.HotVideoFragment;
import com.evmeto.tv.tvideo.fragment.UserFeedBackFragment;
import com.evmeto.xl.leanback.app.PageRow;

import java.util.LinkedHashMap;

/**
 * PageRow fragment 缓存
 */
public class PageFragmentCache extends FragmentCache<PageRow, Fragment> {

    public Fragment getFragment(PageRow index) {
        if (index == null) {
            return null;
        }
        // The inherited field is protected and not final, so it may have been set to null; it is
        // recreated here rather than letting get throw.
        if (fragments == null) {
            fragments = new LinkedHashMap<>();
        }
        Fragment fragment = fragments.get(index);
        // A switch on a String throws NullPointerException when getCateId returns null, so a row
        // with no category id fails on its first lookup instead of being cached.
        if (fragment == null) {
            // 未缓存时按分类 id 创建对应的 fragment
            switch (index.getCateId()) {
                case "main_page_reco":
                    fragment = MainRecommendFragment.newInstance(index.getIndex(), index.getTitle(), index.getCateId());
                    break;
                case "main_page_cate":
                    fragment = CategoryFragment.newInstance();
                    break;
                case "main_page_follow":
                    fragment = FollowFragment.newInstance();
                    break;
                case "user_page_my":
                    fragment = UserLoginFragment.newInstance(index.getIndex(), index.getTitle(), index.getCateId());
                    break;
                case "user_page_history":
                    fragment = UserHistoryFragment.newInstance(index.getIndex(), index.getTitle(), index.getCateId());
                    break;
                case "user_page_feed_back":
                    fragment = UserFeedBackFragment.newInstance(index.getIndex(), index.getTitle(), index.getCateId());
                    break;
                // Any category id not matched above falls through to a HotVideoFragment built from
                // the row's index, title and id, so an uncached non-null row always gets a
                // fragment.
                default:
                    fragment = HotVideoFragment.newInstance(index.getIndex(), index.getTitle(), index.getCateId());
                    break;
            }
            // The fragment is stored right after creation, so each row is built at most once per
            // cache; nothing here removes entries, and every fragment created stays referenced for
            // the cache's lifetime.
            fragments.put(index, fragment);
        }
        return fragment;
    }

}
