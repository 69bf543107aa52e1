/*
 * Tracks which red-dot types are set and publishes the whole map through LiveData. Each
 * synchronized mutator copies latestRedDotMap, edits the copy and publishes only when something
 * changed, so observers always receive a new map instance.
 */
package com.callevex.ball.ctrl

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.callevex.ball.common.util.RedDotType

class RedDotCtrl : BaseCtrl() {

    private val _curRedDotMap = MutableLiveData<Map<RedDotType, Boolean>?>()
    // Latest map handed to updateLiveData, including one still waiting to be posted.
    private var latestRedDotMap: Map<RedDotType, Boolean>? = null
    fun getCurRedDotMap(): LiveData<Map<RedDotType, Boolean>?> {
        return _curRedDotMap
    }

    fun hasRedDot(type: RedDotType): Boolean {
        // This reads the LiveData value, which can lag behind latestRedDotMap while a postValue is
        // still pending.
        return _curRedDotMap.value?.get(type) == true
    }

    @Synchronized
    fun setRedDot(type: RedDotType) {
        // Building on latestRedDotMap rather than the LiveData value keeps changes made from
        // background threads from being lost before their post is delivered.
        val map = latestRedDotMap?.toMutableMap() ?: mutableMapOf()
        // Setting a type that is already set publishes nothing.
        if (true != map[type]) {
            map[type] = true
            updateLiveData(map)
        }
    }

    @Synchronized
    fun removeRedDot(type: RedDotType) {
        val map = latestRedDotMap?.toMutableMap() ?: mutableMapOf()
        // Removing a type that is absent publishes nothing.
        val removeValue = map.remove(type)
        if (removeValue != null) {
            updateLiveData(map)
        }
    }

    @Synchronized
    fun clearAllRedDots() {
        val map = latestRedDotMap
        if (!map.isNullOrEmpty()) {
            updateLiveData(emptyMap())
        }
    }

    private fun updateLiveData(value: Map<RedDotType, Boolean>) {
        latestRedDotMap = value
        // On the main thread setValue delivers at once, while postValue hands the value to the
        // main thread later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _curRedDotMap.setValue(value)
        } else {
            _curRedDotMap.postValue(value)
        }
    }
}
