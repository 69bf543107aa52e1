package com.callevex.ball.ctrl

import androidx.lifecycle.MutableLiveData
import com.callevex.ball.api.ArticleApi
import com.callevex.ball.api.LiveApi
import com.callevex.ball.api.NewsApi
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.HostGasInfo
import com.callevex.ball.model.LiveControlConfig
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.LiveReplayInfo
import com.callevex.ball.model.Pagination

class LiveCtrl {
    var roomNo: String? = null
    lateinit var liveInfo: MutableLiveData<LiveInfo>
    lateinit var liveReplayInfo: MutableLiveData<LiveReplayInfo>
    var liveRecordId: String? = null
    var matchId: Long = 0
    var competitionType = 1
    var controlConfig: LiveControlConfig? = null

    //排行榜
    suspend fun queryHostGasList(
        rankingType: Int,
        type: Int,
        limit: Int,
    ): Res<List<HostGasInfo>> {

        return LiveApi.instance.queryLiveGasList(rankingType, type, limit)
    }

    //直播列表
    suspend fun queryLiveData(): List<LiveInfo>? {
        return LiveApi.instance.postLiveList().checkSuccess()
    }

    suspend fun queryLiveInfo(roomNo: String): LiveInfo? {
        // Both requests must succeed before any field is touched: a null result from either throws
        // here, so a failed entry leaves roomNo-related state as it was.
        val liveInfo = LiveApi.instance.getEnterRoom(roomNo).checkSuccess()!!
        val liveExtraInfo = LiveApi.instance.queryLiveExtInfo(roomNo).checkSuccess()!!
        if (liveInfo.isAnchor())
            LiveApi.instance.refreshReplay(liveInfo.liveRecordId)
        // When the server omits these fields, they fall back to an empty id, match 0 and
        // competition type 1.
        this.liveRecordId = liveInfo.liveRecordId ?: ""
        matchId = liveInfo.matchId ?: 0
        competitionType = liveInfo.competitionType ?: 1
        liveInfo.extraInfo = liveExtraInfo
        liveInfo.controlConfig =
            controlConfig ?: LiveControlConfig(isMessage = true, true, true, false)
        // liveInfo is lateinit and must be assigned before this call, or it throws. postValue lets
        // this run off the main thread, but observers may only see the latest of rapid posts.
        this.liveInfo.postValue(liveInfo)
        return liveInfo
    }

    suspend fun queryLiveList(pageNo: Int, pageSize: Int): List<LiveInfo>? {
        val map = mapOf("pageNo" to pageNo, "pageSize" to pageSize)
        return LiveApi.instance.queryLiveList(map).checkSuccess()
    }


    suspend fun queryLivePlanList(pageNo: Int, pageSize: Int): Pagination<ArticleInfo> {
        return NewsApi.instance.queryHotNewsList(pageNo, pageSize, null)
    }
    suspend fun queryLivePlanList(pageNo: Int, pageSize: Int,positionType:Int?): Pagination<ArticleInfo> {
        return ArticleApi.instance.queryHotArticleList(pageNo, pageSize,articleType=positionType)
    }

    suspend fun queryLivePreviewList(pageNo: Int, pageSize: Int): List<LiveInfo>? {
        val map = mapOf("pageNo" to pageNo, "pageSize" to pageSize)
        return LiveApi.instance.queryLivePreviewList(map).checkSuccess()
    }

    /**
     * Throws on a null result. Otherwise it updates roomNo and liveRecordId before posting, which
     * requires liveReplayInfo to be assigned.
     */
    suspend fun queryLiveReplayInfo(id: String): LiveReplayInfo {
        return LiveApi.instance.queryLiveReplayInfo(id).checkSuccess()!!.also {
            this.roomNo = it.roomNo
            this.liveRecordId = it.roomLiveRecord
            liveReplayInfo.postValue(it)
        }
    }
}
