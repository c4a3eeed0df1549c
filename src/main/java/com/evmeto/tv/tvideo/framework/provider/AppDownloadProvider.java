/*
 * Exposes downloaded files through the support library's FileProvider, adding nothing of its own.
 */
package com.evmeto.tv.tvideo.framework.provider;

import android.support.v4.content.FileProvider;

public class AppDownloadProvider extends FileProvider {
}
