/*
 * A PreferenceDelegate whose getPrefsName returns the player settings name. The key, default and
 * change callback pass straight through to the parent.
 */
package com.evmeto.tv.tvideo.tools

import com.evmeto.tv.tvideo.extension.PreferenceDelegate

class PlayerSettingsPreference<T>(key: String, default: T, onChanged: ((T, T) -> Unit)? = null) :
    PreferenceDelegate<T>(key, default, onChanged) {
    override fun getPrefsName() = "playerSettingsPreference"
}
