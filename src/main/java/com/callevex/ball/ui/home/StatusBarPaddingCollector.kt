/*
 * For each emitted pair, posts an update to fixedLayout's top padding scaled by the pair's Float;
 * the Int is not read.
 */
package com.callevex.ball.ui.home

import com.blankj.utilcode.util.BarUtils
import com.callevex.ball.common.ext.updatePadding
import kotlinx.coroutines.flow.FlowCollector

internal class StatusBarPaddingCollector(private val fragment: RecommendFragment) : FlowCollector<Pair<Float, Int>> {
    override suspend fun emit(localPair: Pair<Float, Int>) {
        fragment.withBinding {
            fixedLayout.post {
                // Truncates status bar height times the factor: a height of 80 and a factor of 0.5
                // give 40.
                fixedLayout.updatePadding(top = (BarUtils.getStatusBarHeight() * localPair.first).toInt())
            }
        }
    }
}
