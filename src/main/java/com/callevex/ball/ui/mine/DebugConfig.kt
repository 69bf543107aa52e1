/*
 * Stores three debug flags together under one preferences key. When nothing is stored yet, a new
 * instance is returned with every flag true.
 */
package com.callevex.ball.ui.mine

import com.callevex.ball.common.util.Preferences

class DebugConfig(
    var planSecure: Boolean = true,
    var noteSecure: Boolean = true,
    var postSecure: Boolean = true
) {
    companion object {
        private const val KEY_DEBUG_CONFIG = "debugConfig"

        const val KEY_DEBUG_PWD = "872516"

        fun getConfig(): DebugConfig =
            Preferences.get(KEY_DEBUG_CONFIG) ?: DebugConfig()

        fun putConfig(config: DebugConfig) {
            Preferences.put(KEY_DEBUG_CONFIG, config)
        }
    }
}
