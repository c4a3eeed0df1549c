/*
 * Helpers for playback times: ceiling conversion from milliseconds to seconds, minute:second
 * formatting and extracting a session time label from a string by regex.
 */
package com.evmeto.tv.tvideo.tools

import java.util.regex.Pattern

object TimeUtils {
    private val SESSION_PATTERNS = arrayOf(
            "(\\d{4}-\\d{2}-\\d{2} \\d{2}点场)",
            "(\\d{8} \\d{2}点场)",
            "(\\d{4} \\d{2}点场)")

    private fun findFirstMatch(s: String, regex: String): String? {
        val p = Pattern.compile(regex)
        val m = p.matcher(s)
        while (m.find()) {
            return m.group()
        }
        return null
    }

    /**
     * Adds a leading zero only for values 0 to 9. For example, 7 gives "07", while 125 and -3 pass
     * through unchanged.
     */
    private val Long.pad2d: String
        get() = "${if (0 > this || 9 < this) "" else "0"}$this"

    /**
     * ceil division
     */
    fun Long.toSecondsCeil(): Long {
        // Negative input gives 0. For example, 1000 gives 1, 1001 gives 2 and 0 gives 0.
        if (this >= 0) {
            if (this % 1000 == 0L) {
                return this / 1000
            } else {
                return this / 1000 + 1
            }
        } else {
            return 0
        }
    }

    /**
     * Patterns are tried in array order and the first match wins. With no match, the whole string
     * is returned.
     */
    fun String.extractSessionTime() = SESSION_PATTERNS.mapNotNull { pattern -> findFirstMatch(this, pattern) }.firstOrNull()
            ?: this

    fun Long.formatDuration(): String {
        if (this <= 0) {
            return "00:00"
        } else {
            val second = this % 60
            // Minutes are not capped at 60, so 3725 seconds gives "62:05".
            val minute = this / 60
            return "${minute.pad2d}:${second.pad2d}"
        }
    }
}
