/*
 * Abstract base for live-session step views. It gives each step shared view models and a lazily
 * created loading alert. It also declares the hooks that a host calls for setup, for showing the
 * step, for filling the title, subtitle and complete button, and for forward and back actions. The
 * forward and back hooks default to false, and stepParams defaults to an empty map.
 */
package com.callevex.ball.widget.live

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.common.ext.activityViewModels
import com.callevex.ball.ctrl.ArticleCtrl
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.model.LiveSessionInfo
import com.callevex.ball.widget.alert.LoadingAlert

abstract class BaseSessionStep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * LiveCtrl comes from the App's ViewModelStore rather than an activity's. All step views
     * therefore get the same instance for as long as the app process lives.
     */
    val liveVM by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        ).get(LiveCtrl::class.java)
    }
    val matchVM by activityViewModels<MatchCtrl>()
    val articleVM by activityViewModels<ArticleCtrl>()

    /**
     * The alert is created on first access, using this view's context.
     */
    val loading by lazy { LoadingAlert(context) }
    @JvmName("liveVMOf") fun getLiveVM() = liveVM
    @JvmName("loadingOf") fun getLoading() = loading

    open fun updateSessionInfo(data: LiveSessionInfo?) {

    }

    // view逻辑...
    abstract fun initView()

    abstract fun handleShow()

    abstract fun handleTopLayout(titleView: TextView, subtitleView: TextView)

    abstract fun handleBottomLayout(tvComplete: TextView)

    open fun stepParams(): Map<String, Any?> {
        return emptyMap()
    }

    open fun stepAction(): Boolean {
        return false
    }

    open fun backAction(): Boolean {
        return false
    }

}
