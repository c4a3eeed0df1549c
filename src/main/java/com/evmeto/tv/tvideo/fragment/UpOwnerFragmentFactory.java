/*
 * Builds and caches one page fragment per header tab. The map is created on first use; a hit
 * returns the stored fragment, and a miss picks a list or replay fragment from the tab's type
 * string, then stores and returns it.
 */
package com.evmeto.tv.tvideo.fragment;

import android.support.v4.app.Fragment;

import com.evmeto.tv.tvideo.fragment.cache.FragmentCache;
import com.evmeto.tv.tvideo.fragment.tab.FragmentTab;

import java.util.LinkedHashMap;

public class UpOwnerFragmentFactory extends FragmentCache<FragmentTab, Fragment> {

    public Fragment getFragment(FragmentTab navTab) {
        if (navTab == null) {
            return null;
        }
        if (fragments == null) {
            fragments = new LinkedHashMap<>();
        }
        Fragment frag = fragments.get(navTab);
        if (frag != null) {
            return frag;
        }
        // The author id comes from the tab, and both list types share UpOwnerListFragment with a
        // different list type.
        switch (navTab.getType()) {
            case "up_owner_video":
                frag = UpOwnerListFragment.newInstance(navTab.getUpId(), "list_type_video");
                break;
            case "up_owner_replay":
                frag = UpOwnerReplayFragment.newInstance(navTab.getUpId());
                break;
            case "up_owner_relate":
                frag = UpOwnerListFragment.newInstance(navTab.getUpId(), "list_type_relate");
                break;
            default:
                break;
        }
        // Unknown types store null, which a later lookup does not treat as a hit, so the switch
        // runs again.
        fragments.put(navTab, frag);
        return frag;
    }
}
