/*
 * Adapts up to eight optional lambdas to Application.ActivityLifecycleCallbacks. Each platform
 * callback forwards its arguments to the matching lambda and does nothing when that lambda is
 * null. The secondary constructor sets only save-state, pre-create, create and destroy, leaving
 * start, resume, pause and stop unset.
 */
package com.callevex.ball.common.simple

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity lifecycle callbacks from optional lambdas. [onPreCreate] runs before the activity's
 * onCreate, so it may still change the saved state.
 */
class ActivityLifecycleCallbacksAdapter(
    private val onSaveInstanceState: ((Activity, Bundle) -> Unit)? = null,
    private val onPreCreate: ((Activity, Bundle?) -> Unit)? = null,
    private val onCreate: ((Activity, Bundle?) -> Unit)? = null,
    private val onStart: ((Activity) -> Unit)? = null,
    private val onResume: ((Activity) -> Unit)? = null,
    private val onPause: ((Activity) -> Unit)? = null,
    private val onStop: ((Activity) -> Unit)? = null,
    private val onDestroy: ((Activity) -> Unit)? = null
) : Application.ActivityLifecycleCallbacks {

    /**
     * The same callbacks, with the destroy action named after the platform callback.
     */
    constructor(
        onSaveInstanceState: ((Activity, Bundle) -> Unit)?,
        onPreCreate: ((Activity, Bundle?) -> Unit)?,
        onCreate: ((Activity, Bundle?) -> Unit)?,
        onActivityDestroyed: ((Activity) -> Unit)?
    ) : this(
        onSaveInstanceState = onSaveInstanceState,
        onPreCreate = onPreCreate,
        onCreate = onCreate,
        onDestroy = onActivityDestroyed
    )

    /**
     * The platform calls onActivityPreCreated only from API 29, so onPreCreate never runs on older
     * devices.
     */
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        onPreCreate?.invoke(activity, savedInstanceState)
    }

    /**
     * savedInstanceState is null on a fresh start and holds the saved state when the activity is
     * restored.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onCreate?.invoke(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        onStart?.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onResume?.invoke(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        onPause?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onStop?.invoke(activity)
    }

    /**
     * outState is the bundle being saved, so entries the lambda puts into it are kept with the
     * activity's state.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        onSaveInstanceState?.invoke(activity, outState)
    }

    /**
     * Whichever constructor was used, the destroy action is stored in onDestroy.
     */
    override fun onActivityDestroyed(activity: Activity) {
        onDestroy?.invoke(activity)
    }
}
