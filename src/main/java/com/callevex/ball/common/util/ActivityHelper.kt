/*
 * Keeps its own newest-last list of live activities, filled and emptied by lifecycle callbacks
 * registered in init, and answers lookups, finishes and launches against that list. init also
 * moves each saved-state Bundle into an in-memory LRU map and leaves only a UUID key in outState,
 * then puts the full bundle back when that key returns. An app status listener keeps a foreground
 * flag. init must run before the other calls, because the list and the flag change only through
 * what it registers.
 */
package com.callevex.ball.common.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import androidx.collection.LruCache
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.callevex.ball.common.ext.putExtras
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.simple.ActivityLifecycleCallbacksAdapter
import java.util.UUID

object ActivityHelper {

    private var applicationContext: Context? = null

    /**
     * Holds at most 32 stashed states and evicts the oldest beyond that, so a later restore with
     * an evicted key finds nothing and the activity gets back only the key.
     */
    private val stateMap = LruCache<String, Bundle>(32)

    private const val STATE_KEY = "TransactionTooLargeOptKey"

    private var appInForeground = false

    /**
     * Ordered by creation, so the last element is the newest activity.
     */
    private val activities = mutableListOf<Activity>()

    fun findActivity(clazz: Class<out Activity>): Activity? {
        // Walks newest first, so the most recent instance of the exact class wins, and classes
        // whose names lack the app's package prefix are never returned.
        activities.reversed().forEach { activity ->
            if (activity.javaClass == clazz &&
                activity.javaClass.name.contains("com.callevex.ball")
            ) {
                return activity
            }
        }
        return null
    }

    fun finish(vararg clazz: Class<out Activity>) {
        activities.forEach {
            if (clazz.contains(it.javaClass)) {
                it.finish()
            }
        }
    }

    fun finishAll(killProcess: Boolean = false) {
        activities.forEach {
            it.finish()
        }
        if (killProcess) {
            Process.killProcess(Process.myPid())
        }
    }

    fun finishOther(vararg clazz: Class<out Activity>) {
        activities.forEach {
            if (!clazz.contains(it.javaClass)) {
                it.finish()
            }
        }
    }

    fun hasActivity(clazz: Class<out Activity>): Boolean {
        return activities.any { it.javaClass == clazz }
    }

    fun init(application: Application) {
        applicationContext = application.applicationContext
        activities.clear()
        application.registerActivityLifecycleCallbacks(
            ActivityLifecycleCallbacksAdapter(
                // Moves the saved state into memory so only a key travels through the Binder
                { activity: Activity, outState: Bundle ->
                    val key = UUID.randomUUID().toString()
                    val tmp = Bundle()
                    tmp.putAll(outState)
                    stateMap.put(key, tmp)
                    outState.clear()
                    outState.putString(STATE_KEY, key)
                },
                { activity: Activity, savedInstanceState: Bundle? ->
                    savedInstanceState?.let {
                        it.getString(STATE_KEY)?.let {
                            // remove consumes the entry, so each stashed state is restored at most
                            // once.
                            stateMap.remove(it)?.let { bundle ->
                                savedInstanceState.clear()
                                // Swaps the key-only bundle back to the stashed contents in place.
                                savedInstanceState.putAll(bundle)
                            }
                        }
                    }
                },
                { activity: Activity, savedInstanceState: Bundle? ->
                    activities.add(activity)
                    PhoneAuthHelper.fitPrivacyStatusBar(activity)
                },
                onActivityDestroyed = {
                    activities.remove(it)
                    PhoneAuthHelper.faultTolerance(it)
                }
            )
        )
        // appInForeground starts false and changes only through these two callbacks.
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                appInForeground = true
            }

            override fun onBackground(activity: Activity) {
                appInForeground = false
            }
        })
    }

    fun isActivityFront(activity: Activity): Boolean {
        return ActivityUtils.getTopActivity() == activity
    }

    /**
     * Returns the newest activity whose class is not clazz. With the default null every class
     * differs, so it is simply the newest; for example, the list [A, B] with clazz B gives A.
     */
    fun lastActivity(clazz: Class<out Activity>? = null): Activity? {
        activities.reversed().forEach { activity ->
            if (activity.javaClass != clazz) {
                return activity
            }
        }
        return null
    }

    /**
     * Same search as lastActivity, but classes whose names lack the app's package prefix are
     * skipped.
     */
    fun lastAppActivity(clazz: Class<out Activity>? = null): Activity? {
        activities.reversed().forEach { activity ->
            if (activity.javaClass.name.contains("com.callevex.ball")
                && activity.javaClass != clazz
            ) {
                return activity
            }
        }
        return null
    }

    @JvmOverloads
    fun startActivity(
        clazz: Class<out Activity>,
        params: Map<String, Any?> = mapOf(),
        action: String? = null,
        noAnimation: Boolean = false,
        newTask: Boolean = false
    ) {
        // Launches from the newest tracked activity and falls back to ActivityUtils' top activity;
        // when neither exists it does nothing.
        val activity = activities.lastOrNull()
            ?: ActivityUtils.getTopActivity()
            ?: return
        LogUtils.d(
            "ActivityHelper startActivity: $clazz, ${
                params.toJson()
            }, $action, $noAnimation, $newTask, $activity"
        )
        val intent = Intent(activity, clazz)
        params.forEach { p ->
            intent.putExtras(p.key to p.value)
        }
        // A null or blank action leaves the intent's action unset.
        if (!action.isNullOrBlank()) {
            intent.action = action
        }
        if (noAnimation) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }

    fun isAppInForeground(): Boolean {
        return appInForeground;
    }

}
