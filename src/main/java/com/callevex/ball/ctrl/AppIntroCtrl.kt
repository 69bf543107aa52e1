/*
 * Fetches one page of app intro Version entries through UserApi by handing a suspend call and the
 * caller's callback block to BaseCtrl.request, which runs it in viewModelScope.
 */
package com.callevex.ball.ctrl

import androidx.lifecycle.MutableLiveData
import com.callevex.ball.api.UserApi
import com.callevex.ball.model.Pagination
import com.callevex.ball.model.Version

class AppIntroCtrl : BaseCtrl(){

    val appIntroInfo: MutableLiveData<Version> = MutableLiveData()

    fun queryAppIntroList(pageNo: Int, pageSize: Int, block: LifecycleCallbacks<Pagination<Version>>.() -> Unit) {
        request({
            // The paging values come from the caller; platform is always sent as the fixed string
            // "2".
            val params = mapOf("pageNo" to pageNo, "pageSize" to pageSize, "platform" to "2")
            UserApi.instance.queryAppIntroList(params).checkSuccess()
        }, block)
    }
}
