/*
 * Base ViewModel that runs remote calls in viewModelScope and sends their failures to one shared
 * handler. Callers pass a suspend block and a block that configures a LifecycleCallbacks. request
 * builds the callbacks, runs the block and reports the result or error to them, running
 * handleFailure first on any error that is not a cancellation. handleFailure logs and saves every
 * error, then, by exception type and code, shows toasts, posts LiveEventBus events, or forces
 * logout or login through the UserCtrl kept in App's ViewModelStore.
 */
package com.callevex.ball.ctrl

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ViewUtils
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.hyphenate.exceptions.HyphenateException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.MainActivity
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.BuglyHelper
import com.callevex.ball.common.util.LogUtil
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.locale.AppStorage
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The callback block a ctrl method takes, written inside it with onStart/onNext/onError...
 */
typealias Block<T> = LifecycleCallbacks<T>.() -> Unit

abstract class BaseCtrl : ViewModel() {

    /**
     * Held per instance, so a return page set by one ctrl is not seen by another; it is set on a
     * logged-in auth failure and passed to startLogin on a later logged-out one.
     */
    private var abnormalExitClazz: Class<out Activity>? = null
    private var abnormalExitTimestamp: Long = 0

    /**
     * Never rethrows; showToast only gates the server-message toasts, while the debug-only toasts
     * and the fixed IM texts ignore it.
     */
    protected fun handleFailure(throwable: Throwable, showToast: Boolean) {
        if (App.instance.isDebug) {
            throwable.printStackTrace()
        }
        // Every failure is saved and logged before it is sorted below, including the ones handled
        // silently.
        BuglyHelper.saveCrashLog(App.instance, throwable)
        LogUtil.e("okhttp.OkHttpClient", "Retrofit handleError: ${throwable.javaClass.simpleName} - ${throwable.localizedMessage}, $throwable")
        when (throwable) {
            is ApiException -> {
                // Auth failure: when logged in, the user is forced out and MainActivity is kept as
                // the return page; when logged out, login opens with whatever page was kept, null
                // if none. Both return before any toast.
                if (throwable.code == 401 || throwable.code == 20004) {
                    //账号异常
                    if (AppStorage.hasLogin(App.instance)) {
                        // Taken from App's ViewModelStore, so every ctrl reaches the same UserCtrl
                        // instance rather than one scoped to a screen.
                        val userCtrl = ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(UserCtrl::class.java)
                        userCtrl.userAbnormalExit()
                        abnormalExitClazz = MainActivity::class.java
                    } else {
                        SocialLoginHelper.instance.startLogin(abnormalExitClazz)
                    }
                    return
                } else if (throwable.code == 20025) {
                    //账号被封禁
                    val userCtrl = ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(UserCtrl::class.java)
                    // Clears user data and signals accountBanned, then after 150 ms finishes every
                    // activity except MainActivity; no toast is shown.
                    userCtrl.clearData()
                    LiveEventBus.get("accountBanned", String::class.java).post("")
                    ViewUtils.runOnUiThreadDelayed({
                        //150ms后关闭其他页面，返回首页
                        ActivityHelper.finishOther(MainActivity::class.java)
                    }, 150)
                    return
                } else if (throwable.code == 90002) {
                    // Unlike the cases above, this one does not return, so the message toast below
                    // still follows.
                    LiveEventBus.get("articleLimitSellOut", String::class.java).post("")
                }
                // Debug builds put the code before the message; release builds show the server
                // message alone.
                val msg = if (App.instance.isDebug) {
                    "code: ${throwable.code}, msg: ${throwable.localizedMessage}"
                } else {
                    throwable.message
                }
                if (showToast) toast(msg)
            }

            is HyphenateException -> {

                // IM errors are also written to EMManager's log.
                EMManager.instance.log("handleError: ${throwable.errorCode}, ${throwable.description}")
                val msg = if (App.instance.isDebug) {
                    "code: ${throwable.errorCode}, msg: ${throwable.description}"
                } else {
                    throwable.description
                }
                // Codes 407 and 600 show fixed texts (file expired, group not found) even when
                // showToast is false; 201 only posts chatCheck.
                if (throwable.errorCode == 407) {
                    toast("文件已过期，无法下载")
                } else if (throwable.errorCode == 201) {
                    LiveEventBus.get("chatCheck", String::class.java).post("")
                } else if (throwable.errorCode == 600) {
                    toast("未找到该群聊")
                } else if (throwable.errorCode == 108 || throwable.errorCode == 202) {
                    // Same logged-in and logged-out split as the 401 case, but startLogin gets no
                    // return page and abnormalExitClazz is left as it is.
                    if (AppStorage.hasLogin(App.instance)) {
                        val userCtrl = ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(UserCtrl::class.java)
                        userCtrl.userAbnormalExit()
                    } else {
                        SocialLoginHelper.instance.startLogin()
                    }
                    return
                } else if (throwable.errorCode == 200) {
                    //错误码200不提示
                } else {
                    if (showToast) toast(msg)
                }
            }

            is ConnectException,
            is SocketTimeoutException,
            is UnknownHostException,
            is SSLHandshakeException -> {
                // Network failures show a generic toast in debug builds only; release builds stay
                // silent and leave the reaction to the caller's error callback.
                if (App.instance.isDebug) {
                    toast("网络请求失败")
                }
            }

            is JsonSyntaxException,
            is JsonParseException,
            is IllegalStateException -> {
                // IllegalStateException is grouped with the Gson errors, so any such state error
                // is reported as a parse error.
                if (App.instance.isDebug) {
                    toast("数据解析错误")
                }
            }

            is NullPointerException -> {
                if (App.instance.isDebug) {
                    toast("response is null")
                }
            }

            else -> {
                if (App.instance.isDebug) {
                    toast(throwable.localizedMessage)
                }
            }
        }
    }

    /**
     * Runs in viewModelScope, so the Deferred is cancelled when this ViewModel is cleared; its
     * failures do not pass through handleFailure.
     */
    fun <T> async(block: suspend CoroutineScope.() -> T): Deferred<T> = viewModelScope.async { block() }

    /**
     * Public entry to the protected handler, for errors caught outside request.
     */
    fun handleException(t: Throwable, showToast: Boolean) {
        handleFailure(t, showToast)
    }

    /**
     * Shows server-message toasts and binds the callbacks to no Lifecycle.
     */
    fun <T> request(requestBlock: suspend CoroutineScope.() -> T, callbackBlock: (LifecycleCallbacks<T>) -> Unit) {
        request(true, null, requestBlock, callbackBlock)
    }

    fun <T> request(lifecycle: Lifecycle?, requestBlock: suspend CoroutineScope.() -> T, callbackBlock: (LifecycleCallbacks<T>) -> Unit) {
        request(true, lifecycle, requestBlock, callbackBlock)
    }

    fun <T> request(showToast: Boolean, lifecycle: Lifecycle?, requestBlock: suspend CoroutineScope.() -> T, callbackBlock: (LifecycleCallbacks<T>) -> Unit) {
        // The callbacks are configured synchronously before the coroutine starts, so the handlers
        // exist before any notify call.
        val callback = LifecycleCallbacks<T>(lifecycle)
        callbackBlock(callback)
        viewModelScope.launch {
            try {
                // notifyComplete fires before requestBlock runs, not after the result arrives.
                callback.notifyComplete()
                val response = requestBlock()
                callback.notifyNext(response)

                val nowTime = System.currentTimeMillis()
                if (abnormalExitTimestamp - nowTime > 5000) {
                    //超过五秒，清除跳转
                    abnormalExitClazz = null
                }
            } catch (t: Exception) {
                //协程被取消时会抛出该异常
                if (t is CancellationException) {
                    // A cancellation, such as when the ViewModel is cleared, goes only to
                    // notifyFailure, with no log, crash save or toast.
                    callback.notifyFailure(t)
                } else {
                    // Only Exception is caught; other errors are handled globally first and then
                    // reported to the caller through notifyError, while an Error thrown by
                    // requestBlock reaches neither callback.
                    handleFailure(t, showToast)
                    callback.notifyError(t)
                }
            }
        }
    }
}
