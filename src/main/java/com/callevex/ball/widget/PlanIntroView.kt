/*
 * Shows an article's HTML brief in an embedded web view and collapses itself when the article has
 * no brief.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.databinding.LayoutPlanIntroBinding
import com.callevex.ball.model.ArticleInfo

class PlanIntroView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context,attrs) {

    private val binding: LayoutPlanIntroBinding = LayoutPlanIntroBinding.inflate(context.inflate,this,true)

    fun updateData(info: ArticleInfo,lifecycle: Lifecycle){
        val html = info.briefH5
        visibility = if(html.isNullOrBlank()){
            GONE
        }else{
            VISIBLE
        }
        // Only non-blank HTML is loaded, under a name built from the article id, with the
        // lifecycle passed through to the web view's loader.
        if(!html.isNullOrBlank()){
            binding.webView.loadUrl("planIntro_${info.id}",html,lifecycle)
        }
    }
}
