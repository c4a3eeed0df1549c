/*
 * Declares no members and behaves exactly as BaseGridLazyFragment.
 */
package com.evmeto.tv.tvideo.fragment.browse;

import com.evmeto.tv.frame.mvp.BasePresenter;

public abstract class LazyRowFragment<P extends BasePresenter> extends BaseGridLazyFragment<P> {

}
