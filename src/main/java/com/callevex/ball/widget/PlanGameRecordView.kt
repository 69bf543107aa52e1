/*
 * A frame layout that lists PlanRecordInfo rows through PlanGameRecordAdapter and hides itself
 * when given no data. The constructor inflates the layout and sets up the list once; callers then
 * push rows through updateData.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.databinding.LayoutPlanGameRecordBinding

class PlanGameRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding: LayoutPlanGameRecordBinding = LayoutPlanGameRecordBinding.inflate(context.inflate,this,true)

    private val gameRecordAdapter by lazy { PlanGameRecordAdapter() }

    init {
        binding.rvRecord.apply {
            // Turned off so this list does not take part in nested scrolling with an enclosing
            // parent.
            isNestedScrollingEnabled  = false
            layoutManager = LinearLayoutManager(context)
            // Every row gets 12dp above it, and only the last position also gets 20dp below, so
            // the list ends with extra bottom space.
            setItemDecoration(SimpleItemDecoration{ outRect, position, _, _ ->
                outRect.top = dp(12)
                if (gameRecordAdapter.isLastPosition(position)){
                    outRect.bottom = dp(20)
                }
            })
            adapter = gameRecordAdapter
        }
    }

    fun updateData(dataList: List<PlanRecordInfo>) {
        // An empty list hides the whole view but leaves the adapter's earlier rows in place.
        if (dataList.isEmpty()){
            visibility = GONE
            return
        }
        visibility = VISIBLE
        gameRecordAdapter.setNewInstance(dataList.toMutableList())
    }
}
