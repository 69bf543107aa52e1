/*
 * A three-column grid layout manager that refuses scrolling in both directions, used for the
 * selected-competitions list.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class CompetitionFilterLayoutManager(context: Context) :GridLayoutManager(context,3){
    override fun canScrollHorizontally(): Boolean {
        return false
    }
    override fun canScrollVertically(): Boolean {
        return false
    }
}
