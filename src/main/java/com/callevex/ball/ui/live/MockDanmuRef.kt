/*
 * Wraps LiveInfoActivity.handleMockDanmu as a one-argument function; invoke casts the bound
 * receiver to LiveInfoActivity and hands it the MockDanmuInfo unchanged.
 */
package com.callevex.ball.ui.live

import com.callevex.ball.model.MockDanmuInfo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MockDanmuRef(receiver: Any): FunctionReferenceImpl(1, receiver, LiveInfoActivity::class.java, "handleMockDanmu", "handleMockDanmu(Lcom/callevex/ball/model/MockDanmuInfo;)V", 0), Function1<MockDanmuInfo, Any?>{
    
    override fun invoke(p1: MockDanmuInfo) {
        (receiver as LiveInfoActivity).handleMockDanmu(p1)
    }
}
