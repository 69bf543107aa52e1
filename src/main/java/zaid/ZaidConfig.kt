/*
 * Immutable settings holding a UaidConfig and a feature flag, off by default.
 */
package zaid

import uaid.UaidConfig

data class ZaidConfig(
    val uaidConfig: UaidConfig = UaidConfig(),
    val enableFeatureV2: Boolean = false,
)
