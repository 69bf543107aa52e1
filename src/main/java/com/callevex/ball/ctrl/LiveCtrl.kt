/*
 * Gathers the live-room network calls into one controller that remembers which room and record it
 * is working on between calls. Most public methods wrap a suspend call in request and pass a
 * caller-supplied LifecycleCallbacks block along. Many of them build their parameter maps from the
 * plain fields roomNo, liveRecordId and competitionType. queryLiveInfo, queryLiveReplayInfo and
 * queryLiveExtraInfo fill those fields, so room-scoped calls such as history messages, chat checks
 * or cohost lists should run only after one of those loaders has finished; until then they send an
 * empty record id. Screens read room state through the LiveData holders, which the loaders fill
 * with postValue.
 */
package com.callevex.ball.ctrl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.callevex.ball.App
import com.callevex.ball.api.ArticleApi
import com.callevex.ball.api.LiveApi
import com.callevex.ball.api.NewsApi
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.GiftPropInfo
import com.callevex.ball.model.HostGasInfo
import com.callevex.ball.model.LiveBetInfo
import com.callevex.ball.model.LiveCohostEventInfo
import com.callevex.ball.model.LiveCohostRecordInfo
import com.callevex.ball.model.LiveConfig
import com.callevex.ball.model.LiveControlConfig
import com.callevex.ball.model.LiveExpertInfo
import com.callevex.ball.model.LiveExtraAnchorInfo
import com.callevex.ball.model.LiveExtraInfo
import com.callevex.ball.model.LiveExtraUserInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.LiveMessageInfo
import com.callevex.ball.model.LivePlanInfo
import com.callevex.ball.model.LiveReplayInfo
import com.callevex.ball.model.LiveResultInfo
import com.callevex.ball.model.LiveSessionInfo
import com.callevex.ball.model.LiveUserInfo
import com.callevex.ball.model.MockDanmuInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.model.RoomDanmuInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.live.LiveGiftInfo
import kotlin.Triple

/**
 * The room fields are ordinary vars with no synchronization. Request blocks write them, and later
 * calls read them when building maps, so each field reflects the most recently completed loader.
 */
class LiveCtrl : BaseCtrl() {

    //当前所在的直播房间号
    var roomNo: String = ""
    //当前的场次Id
    var liveRecordId: String = ""
    //当前的场次信息
    val liveInfo = MutableLiveData<LiveInfo>()
    //房间的直播配置
    private val liveConfig = MutableLiveData<LiveConfig?>()
    //直播间控制配置
    var controlConfig: LiveControlConfig? = null

    //当前的直播类型1/2
    var competitionType: Int = 1
    //直播关联的比赛Id
    var matchId: Long = 0

    //主播的方案数据
    private val anchorPlanList = MutableLiveData<List<ArticleInfo>>()

    /**
     * anchorPlanList is private, so screens can only observe it; only queryAnchorPlanList writes
     * to it.
     */
    fun anchorPlanListObserver(owner: LifecycleOwner, observer: Observer<List<ArticleInfo>>) {
        anchorPlanList.observe(owner, observer)
    }

    //回放相关
    val liveReplayInfo = MutableLiveData<LiveReplayInfo>()

    /**
     * liveInfo is also readable directly. cohostInvite and cohostInviteAnchor read its current
     * value, so a postValue that has not been dispatched yet is invisible to them.
     */
    fun liveInfoObserver(owner: LifecycleOwner, observer: Observer<LiveInfo>) {
        liveInfo.observe(owner, observer)
    }

    /**
     * Observers must accept null, because queryLiveConfig posts null when it is given no LiveInfo.
     */
    fun liveConfigObserver(owner: LifecycleOwner, observer: Observer<LiveConfig?>) {
        liveConfig.observe(owner, observer)
    }

    fun liveReplayInfoObserver(owner: LifecycleOwner, observer: Observer<LiveReplayInfo>) {
        liveReplayInfo.observe(owner, observer)
    }

    /**
     * Loads the live list, the first replay page (page 1, five items) and the gas list, and
     * delivers them together as one Triple to the block.
     */
    fun requestLiveData(block: LifecycleCallbacks<Triple<List<LiveInfo>, List<LiveReplayInfo>, List<HostGasInfo>>>.() -> Unit) {
        request({
            // The three async calls start before any await, so the three loads run concurrently
            // instead of one after another.
            val dListLive = async {
                liveList()
            }
            val dListReplay = async {
                queryLiveReplayList(1, 5)
            }
            val dListGas = async {
                gasList()
            }
            // The awaits are done in order and the Triple is built only after all three return; an
            // exception thrown by any await leaves the block without a result.
            val listLive = dListLive.await()
            val listReplay = dListReplay.await()
            val listGas = dListGas.await()
            Triple(listLive, listReplay, listGas)
        }, block)
    }

    //通过房间详情获取直播信息
    fun queryLiveInfo(roomNo: String, block: LifecycleCallbacks<LiveInfo>.() -> Unit) {
        // roomNo is stored before the request starts, so it already names the new room even if the
        // request later fails.
        this.roomNo = roomNo
        request({
            // The public overload needs a block, so this one-argument call resolves to the private
            // suspend queryLiveInfo, which also sets liveRecordId, matchId and competitionType.
            queryLiveInfo(roomNo)
        }, block)
    }

    fun queryLiveData(block: LifecycleCallbacks<List<LiveInfo>>.() -> Unit) {
        request({
            queryLiveData()
        }, block)
    }

    //查询直播间里的人
    fun queryUserList(type: Int, pageNo: Int, block: LifecycleCallbacks<Pagination<LiveUserInfo>>.() -> Unit) {
        // Uses the stored roomNo with a fixed page size. The type value is passed through
        // unchanged.
        val map = mapOf("roomNo" to roomNo, "type" to type, "pageNo" to pageNo, "pageSize" to Pagination.PAGE_SIZE)
        request({
            queryUserList(map)
        }, block)
    }

    //查询直播间送礼的人
    fun queryGiftUserList(pageNo: Int, block: LifecycleCallbacks<Pagination<LiveUserInfo>>.() -> Unit) {
        val map = mapOf("roomNo" to roomNo, "pageNo" to pageNo, "pageSize" to Pagination.PAGE_SIZE)
        request({
            queryGiftUserList(map)
        }, block)
    }

    fun queryLiveConfig(block: LifecycleCallbacks<LiveConfig>.() -> Unit) {
        request({
            // The !! makes a null result throw inside the request block, so null is never posted
            // to liveConfig.
            val data = LiveApi.instance.queryLiveConfig().checkSuccess()!!
            liveConfig.postValue(data)
            data
        }, block)
    }

    /**
     * With a null LiveInfo this clears liveConfig to null without any network call, and the block
     * is never invoked.
     */
    fun queryLiveConfig(info: LiveInfo?, block: LifecycleCallbacks<LiveConfig>.() -> Unit = {}) {
        if (info == null) {
            liveConfig.postValue(null)
            return
        }
        request({
            val data = LiveApi.instance.queryLiveConfig().checkSuccess()!!
            liveConfig.postValue(data)
            data
        }, block)
    }

    //查询主播的方案列表，失败时置为空列表
    fun queryAnchorPlanList(info: LiveInfo?) {
        // A null LiveInfo empties the list at once, with no request.
        if (info == null) {
            anchorPlanList.postValue(emptyList())
            return
        }
        // The package-qualified name is required: an unqualified one-argument call would resolve
        // to this member and call itself.
        request(requestBlock = {
            com.callevex.ball.ctrl.queryAnchorPlanList(info)
        }) {
            // A null payload and an error both post an empty list, so observers stop showing the
            // previous room's plans.
            it.onSuccess { response ->
                anchorPlanList.postValue(response.data ?: emptyList())
            }
            it.onError {
                anchorPlanList.postValue(emptyList())
            }
        }
    }

    fun requestHistoryMessage(block: LifecycleCallbacks<List<LiveMessageInfo>>.() -> Unit) {
        // The businessId is the stored liveRecordId; before a loader runs it is the empty string.
        val map = mapOf("type" to 2, "competitionType" to competitionType, "businessId" to liveRecordId)
        request(false, null, {
            liveCtrlRequestHistoryMessage(map)
        }, block)
    }

    //检测是否有权进入房间(审核)
    fun checkEnter(roomNo: String, liveRecordId: String, block: LifecycleCallbacks<Res<LiveInfo>>.() -> Unit) {
        request({
            liveCtrlCheckEnter(roomNo, liveRecordId)
        }, block)
    }

    //检查用户是否有权发言（禁言）
    fun checkChatMsg(content: String, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        // Sends the message text together with the current record and competitionType, so the
        // server can check it against this room.
        val map = mapOf("msg" to content, "type" to 2, "competitionType" to competitionType, "businessId" to liveRecordId)
        request({
            liveCtrlCheckChatMsg(map)
        }, block)
    }

    //进入直播间
    fun changeLiveRoom(
        nowRoomNo: String?,//当前的房间
        newRoomNo: String,//要进入的房间
        newLiveRecordId: String,
        block: LifecycleCallbacks<LiveInfo>.() -> Unit,
    ) {
        // nowRoomNo may be null, for example on the first entry when the caller is in no room yet;
        // it goes into the map as is.
        val map = mapOf("nowRoomNo" to nowRoomNo, "roomNo" to newRoomNo, "liveRecordId" to newLiveRecordId)
        request({
            liveCtrlChangeLiveRoom(map, newRoomNo)
        }, block)

    }

    //查询直播间附加信息
    fun queryLiveExtraInfo(block: LifecycleCallbacks<LiveExtraInfo>.() -> Unit) {
        request(false, null, {
            // Only matchId and competitionType are taken from the extra info. A missing value
            // falls back to 0 or 1, so a null competitionType makes later maps send 1.
            val data = LiveApi.instance.queryLiveExtInfo(roomNo).checkSuccess()!!
            matchId = data.matchId ?: 0
            competitionType = data.competitionType ?: 1
            data
        }, block)
    }

    fun setTmpLiveData(map: Map<String, Any?>?) {
        // postValue can be called from any thread, and delivery to observers happens later on the
        // main thread.
        _tmpLiveData.postValue(map)
    }

    fun clearTmpLiveData() {
        // Setting value directly must happen on the main thread. A postValue still pending from
        // setTmpLiveData will arrive afterwards and overwrite this clear.
        _tmpLiveData.value = null
    }

    /**
     * Although it is declared below its users, the property is initialized during construction,
     * before any method can run.
     */
    private val _tmpLiveData = MutableLiveData<Map<String, Any?>?>()
    val tmpLiveData: LiveData<Map<String, Any?>?>
        get() = _tmpLiveData

    //开启直播记录
    fun startLiveRecord(block: LifecycleCallbacks<Res<Map<String, Any?>>>.() -> Unit) {
        request({
            // Both identifiers come from the stored state, so a preceding queryLiveInfo is needed
            // for a non-empty liveRecordId.
            LiveApi.instance.startLiveRecord(roomNo, liveRecordId)
        }, block)
    }

    //关闭直播记录
    fun stopLiveRecord(liveRecordId: String?, reason: Int, endTime: Long, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        request({
            stopLiveRecord(liveRecordId, reason, endTime)
        }, block)
    }

    //退出直播间
    fun exitLiveRoom(force: Boolean, roomNo: String = this.roomNo, block: LifecycleCallbacks<LiveResultInfo?>.() -> Unit) {
        // The roomNo default is read when the call is made, so it is the room stored at that
        // moment.
        request({
            exitLiveRoom(force,roomNo)
        }, block)
    }

    //保存模拟弹幕
    fun saveMockDanmu(danmuInfo: MockDanmuInfo, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        // Mock danmu are sent with type 2 and the current record, the same shape as history and
        // chat requests.
        val map = mapOf(
            "msg" to danmuInfo.content,
            "userId" to danmuInfo.id,
            "nickName" to danmuInfo.nickname,
            "vipLevel" to danmuInfo.vipLevel,
            "pointLevel" to danmuInfo.pointLevel,
            "type" to 2,
            "competitionType" to competitionType,
            "businessId" to liveRecordId
        )
        request({
            saveMockDanmu(map)
        }, block)
    }

    //踢用户
    fun kickUser(userId: String, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        request({
            // Inside the request lambda the plain this may be another receiver; the label passes
            // this controller itself.
            kickUser(userId,this@LiveCtrl)
        }, block)
    }

    //禁用/解禁 用户
    fun muteUser(mute: Boolean, userId: String, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        // Mute and unmute send the same map with type 1; only the endpoint chosen below differs.
        val map = mapOf("roomNo" to roomNo, "userId" to userId, "type" to 1)
        if (mute) {
            request({
                muteUser(map)
            }, block)
        } else {
            request({
                unMuteUser(map)
            }, block)
        }
    }

    //设置直播间权限
    fun setControl(params: Map<String, Any?>, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        val map = mutableMapOf<String, Any?>()
        // The caller's params are copied so that the caller's map is not changed.
        map.putAll(params)
        // roomNo is set last, so any roomNo key in params is replaced by the stored room.
        map["roomNo"] = roomNo
        request({
            setControl(map)
        }, block)
    }

    //查询房间弹幕信息
    fun queryRoomDanmuInfo(recordId: String, pageNo: Int, block: LifecycleCallbacks<RoomDanmuInfo>.() -> Unit) {
        request({
            queryRoomDanmuInfo(recordId,pageNo)
        }, block)
    }

    //主播直播间定义礼物
    fun queryGiftList(block: LifecycleCallbacks<List<LiveGiftInfo>>.() -> Unit) {
        request({
            queryGiftList()
        }, block)
    }

    //主播直播间道具列表
    fun queryGiftPropList(block: LifecycleCallbacks<List<GiftPropInfo>>.() -> Unit) {
        request({
            queryGiftPropList()
        }, block)
    }

    //赠送道具
    fun sendGiftParcel(params: Map<String, String?>, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        request({
            sendGiftParcel(params)
        }, block)
    }

    fun queryLiveList(pageNo: Int, pageSize: Int = Pagination.PAGE_SIZE, block: LifecycleCallbacks<List<LiveInfo>>.() -> Unit) {
        request({
            queryLiveList(pageNo,pageSize)
        }, block)
    }

    fun queryLivePreviewList(pageNo: Int, pageSize: Int = Pagination.PAGE_SIZE, block: LifecycleCallbacks<List<LiveInfo>>.() -> Unit) {
        request({
            queryLivePreviewList(pageNo, pageSize)
        }, block)
    }

    //创建房间
    fun createLive(params: Map<String, Any?>, block: LifecycleCallbacks<Res<LiveInfo>>.() -> Unit) {
        request({
            // Builds the request object and invokes it straight away inside the request block.
            CreateLiveRequest(params)()
        }, block)
    }

    //创建房间预览
    fun createPreview(params: Map<String, Any?>, block: LifecycleCallbacks<Any>.() -> Unit) {
        request({
            CreatePreviewRequest(params)()
        }, block)
    }

    //查询房间预览
    fun checkPreview(previewId: String, block: LifecycleCallbacks<Res<LiveInfo>>.() -> Unit) {
        request({
            liveCtrlCheckPreview(previewId)
        }, block)
    }

    //关注预览
    fun followLivePreview(previewId: String?, block: LifecycleCallbacks<Any>.() -> Unit) {
        request({
            followLivePreview(previewId)
        }, block)
    }

    //直播列表房间信息
    fun querySimpleInfo(roomNo: String, liveRecordId: String, block: LifecycleCallbacks<LiveInfo>.() -> Unit) {
        request({
            querySimpleInfo(roomNo,liveRecordId)
        }, block)
    }

    //查询直播中的直播间主播专家信息
    fun queryExpertInfo(block: LifecycleCallbacks<LiveExpertInfo>.() -> Unit) {
        request({
            LiveApi.instance.queryExpertInfo(roomNo).checkSuccess()!!
        }, block)

    }

    //查询赛事方案列表（用于选择）
    fun queryPlanList(block: LifecycleCallbacks<List<LivePlanInfo>>.() -> Unit) {
        request({
            // Unlike most calls here, this result is not unwrapped with !!, so a null list reaches
            // the block as is.
            LiveApi.instance.queryPlanList(roomNo, liveRecordId).checkSuccess()
        }, block)
    }

    //推送直播方案
    fun pushLivePlan(planId: String, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        request({
            // The chosen plan is sent under the schemeId key together with the stored room.
            LiveApi.instance.pushLivePlan(mapOf("roomNo" to roomNo, "schemeId" to planId))
        }, block)
    }

    //直播点赞
    fun upvoteLive(count: Int, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        request({
            LiveApi.instance.upvoteLive(roomNo, count)
        }, block)
    }

    //查询直播回放列表
    fun queryLiveReplayList(
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: LifecycleCallbacks<List<LiveReplayInfo>>.() -> Unit,
    ) {
        request({
            queryLiveReplayList(pageNo, pageSize)
        }, block)

    }

    //查询直播回放详情
    fun queryLiveReplayInfo(id: String, block: LifecycleCallbacks<LiveReplayInfo>.() -> Unit) {
        request({
            queryLiveReplayInfo(id)
        }, block)
    }

    //删除回放
    fun deleteReplay(id: String, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        request({
            DeleteReplayRequest(id)()
        }, block)
    }

    //查询场次列表
    fun querySessionList(block: LifecycleCallbacks<List<LiveSessionInfo>>.() -> Unit) {
        request({
            querySessionList()
        }, block)
    }

    //删除场次
    fun deleteSession(id: String, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        request({
            DeleteSessionRequest(id)()
        }, block)
    }

    //发布回放
    fun publishReplay(id: String?, brief: String?, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        val map = mapOf("id" to id, "brief" to brief)
        request({
            publishReplay(map)
        }, block)
    }

    //查询房间回放列表信息
    fun queryRoomReplayList(pageNo: Int, block: LifecycleCallbacks<Pagination<LiveReplayInfo>>.() -> Unit) {
        val map = mapOf("pageNo" to pageNo, "pageSize" to Pagination.PAGE_SIZE)
        request({
            queryRoomReplayList(map)
        }, block)
    }

    /**
     * roomNo defaults to the stored room, read at call time; callers on a list screen can pass
     * another one.
     */
    fun followLiveAnchor(anchorId: Long?, roomNo: String? = this.roomNo, block: LifecycleCallbacks<Boolean>.() -> Unit) {
        request({
            followLiveAnchor(anchorId,roomNo)
        }, block)

    }

    fun unFollowLiveAnchor(anchorId: Long?, roomNo: String? = this.roomNo, block: LifecycleCallbacks<Boolean>.() -> Unit) {
        request({
            unFollowLiveAnchor(anchorId,roomNo)
        }, block)
    }

    fun queryHostGasList(pageNo: Int, pageSize: Int, type: Int, lifecycle: Lifecycle, block: LifecycleCallbacks<Res<List<HostGasInfo>>>.() -> Unit) {
        request(lifecycle, {
            queryHostGasList(pageNo,pageSize,type)
        }, block)

    }

    fun queryMyRank(pageNo: Int, pageSize: Int, lifecycle: Lifecycle, block: LifecycleCallbacks<Res<HostGasInfo>>.() -> Unit) {
        request(lifecycle, {
            queryMyRank(pageSize,pageNo)
        }, block)
    }

    //上报主播连线中的推流状态
    fun uploadPublishStateInAnchorCohost(type: Int, anchorUserId: String?, roomNo: String?) {
        val map = mapOf(
            "type" to type,
            "anchorUserId" to anchorUserId,
            "roomNo" to roomNo
        )
        // The empty trailing block means the result and any error are ignored; this is a report
        // that nothing waits on.
        request(requestBlock = {
            uploadPublishStateInAnchorCohost(map)
        }) {}
    }

    //查询直播方案
    fun queryLivePlanList(
        pageNo: Int,
        pageSize: Int,
        type: Int?,
        lifecycle: Lifecycle,
        block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit,
    ) {
        // A type of 999 switches to the news source, which gets a null third argument. Any other
        // type, null included, goes to the article list as articleType.
        if (type == 999) {
            request(lifecycle, {
                queryLivePlanList(pageNo,pageSize)
            }, block)
            return
        }
        request(lifecycle, {
            queryLivePlanList(pageNo,pageSize,type)
        }, block)

    }

    //发起语音通话邀请
    fun cohostInvite(receiverUserId: String?, block: LifecycleCallbacks<Int>.() -> Unit) {
        // If no LiveInfo has been posted yet, the method returns without a request and without
        // calling the block.
        val liveInfo = liveInfo.value ?: return
        // The current room's anchor (liveUserId) is the initiator. linkType 1 marks a voice call,
        // per the inline codes.
        val map = mutableMapOf(
            "roomId" to liveInfo.roomId,
            "roomNo" to liveInfo.roomNo,
            "liveRecordId" to liveInfo.liveRecordId,
            "initiatorUserId" to liveInfo.liveUserId,//发起端用户 accountId
            "receiverUserId" to receiverUserId,//接收端用户 accountId
            "linkType" to "1",//连线类型 1：语音通话；2：语音连麦；3：主播连线
        )
        request({
            CohostInviteRequest(map)()
        }, block)
    }

    //发起连麦主播邀请
    fun cohostInviteAnchor(
        receiverUserId: String?,
        receiverRoomId: String?,
        receiverRoomNo: String?,
        receiverLiveRecordId: String?,
        block: LifecycleCallbacks<Int>.() -> Unit,
    ) {
        val liveInfo = liveInfo.value ?: return
        // Besides the caller's own room ids, the map carries the target anchor's room, room number
        // and record. linkType 3 marks an anchor link.
        val map = mutableMapOf(
            "roomId" to liveInfo.roomId,
            "roomNo" to liveInfo.roomNo,
            "liveRecordId" to liveInfo.liveRecordId,
            "receiverRoomId" to receiverRoomId,
            "receiverRoomNo" to receiverRoomNo,
            "receiverLiveRecordId" to receiverLiveRecordId,
            "initiatorUserId" to liveInfo.liveUserId,//发起端用户 accountId
            "receiverUserId" to receiverUserId,//接收端用户 accountId
            "linkType" to "3",//连线类型 1：语音通话；2：语音连麦；3：主播连线
        )
        request({
            CohostInviteAnchorRequest(map)()
        }, block)
    }

    //发送语音连麦请求
    fun cohostApply(info: LiveInfo, block: LifecycleCallbacks<Int>.() -> Unit) {
        // Here the viewer stored in AppStorage is the initiator and the room's anchor is the
        // receiver, the reverse of cohostInvite.
        val map = mutableMapOf(
            "roomId" to info.roomId,
            "roomNo" to info.roomNo,
            "liveRecordId" to info.liveRecordId,
            "initiatorUserId" to AppStorage.getUserId(App.instance),//发起端用户 accountId
            "receiverUserId" to info.liveUserId,//接收端用户 accountId
            "linkType" to "2",//连线类型 1：语音通话；2：语音连麦；3：主播连线
        )
        request({
            liveCtrlCohostApply(map)
        }, block)
    }

    /**
     * 处理语音连麦请求
     * @param accept true：接受 ;false:拒绝
     */
    fun cohostDispose(applyId: String, accept: Boolean, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        // accept picks the agree request and otherwise the refuse request; both get the same
        // applyId.
        if (accept) {
            request({
                CohostAgreeRequest(applyId)()
            }, block)
        } else {
            request({
                CohostRefuseRequest(applyId).invoke()
            }, block)
        }
    }

    //主动断开语音通话或主播连线
    fun cohostDisconnect(cohostId: String?, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        request({
            CohostDisconnectRequest(cohostId).invoke()
        }, block)
    }

    //主动取消申请
    fun cohostCancel(applyId: String?, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        request({
            CohostCancelRequest(applyId).invoke()
        }, block)
    }

    //设置连麦静音状态
    fun cohostMute(
        status: Int,
        muteType: Int,
        targetUserId: String?,
        targetLiveRecordId: String?,
        liveInfo: LiveInfo,
        block: LifecycleCallbacks<Res<Any>>.() -> Unit,
    ) {
        // The room and record come from the passed LiveInfo, not from the stored fields, so the
        // call can target a LiveInfo other than the current one.
        val map = mutableMapOf<String, Any?>()
        map["status"] = status
        map["muteType"] = muteType
        map["roomNo"] = liveInfo.roomNo
        map["liveRecordId"] = liveInfo.liveRecordId
        map["targetUserId"] = targetUserId
        map["targetLiveRecordId"] = targetLiveRecordId
        request({
            CohostMuteRequest(map).invoke()
        }, block)

    }

    //发送VIP用户模拟事件
    fun sendVipUserMockEvent(roomId: String, block: LifecycleCallbacks<Res<Any>>.() -> Unit = {}) {
        request({
            // Qualified for the same reason as queryAnchorPlanList: the member's default block
            // would let a one-argument call resolve to the member itself.
            com.callevex.ball.ctrl.sendVipUserMockEvent(roomId)
        }, block)
    }

    fun liveStats(liveRecordId: String, block: LifecycleCallbacks<LiveResultInfo>.() -> Unit) {
        request({
            liveStats(liveRecordId)
        }, block)
    }

    fun getLiveCurrentBetList(sourceId: String, block: LifecycleCallbacks<LiveBetInfo?>.() -> Unit) {
        request({
            getLiveCurrentBetList(sourceId)
        }, block)
    }

    //刷新直播信息
    fun refreshLiveInfo(info: LiveInfo) {
        // Replaces the observed LiveInfo without touching roomNo or liveRecordId.
        liveInfo.postValue(info)
    }

    fun queryCohostBattleGiftUserList(
        battleId: String?,
        roomNo: String?,
        block: LifecycleCallbacks<List<LiveExtraUserInfo>>.() -> Unit,
    ) {
        request({
            queryCohostBattleGiftUserList(battleId,roomNo)
        }, block)
    }

    //连麦PK申请
    fun cohostBattleApply(params: Map<String, Any?>, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        request({
            liveCtrlCohostBattleApply(params)
        }, block)
    }

    fun cohostBattleDispose(battleId: String, accept: Boolean, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        // accept chooses between the agree and refuse calls for the same battleId.
        if (accept) {
            request({
                liveCtrlCohostBattleAgree(battleId)
            }, block)
        } else {
            request({
                liveCtrlCohostBattleRefuse(battleId)
            }, block)
        }
    }

    fun cohostBattleFinish(battleId: String?, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        request({
            liveCtrlCohostBattleFinish(battleId)
        }, block)
    }

    //PK结果查询
    fun queryCohostBattleResult(
        battleId: String?,
        roomNo: String?,
        isHost: Boolean,
        block: LifecycleCallbacks<kotlin.Pair<LiveCohostEventInfo, List<UserModel>>>.() -> Unit,
    ) {
        request({
            queryCohostBattleResult(battleId,roomNo,isHost)
        }, block)
    }

    //主播邀请语音连麦列表
    fun queryCohostInvitationList(
        pageNo: Int,
        pageSize: Int,
        nickName: String?,
        block: LifecycleCallbacks<Pagination<LiveExtraUserInfo>>.() -> Unit,
    ) {
        // Paging and the nickname filter come from the caller; room and record come from the
        // stored state.
        val map = mapOf(
            "pageNo" to (pageNo),
            "pageSize" to (pageSize),
            "nickName" to nickName,
            "roomNo" to roomNo,
            "liveRecordId" to liveRecordId
        )
        request({
            queryCohostInvitationList(map)
        }, block)
    }

    //主播邀请连线主播列表
    fun queryCohostInvitationAnchorList(
        pageNo: Int,
        pageSize: Int,
        nickName: String?,
        block: LifecycleCallbacks<Pagination<LiveExtraAnchorInfo>>.() -> Unit,
    ) {
        val map = mapOf(
            "pageNo" to (pageNo),
            "pageSize" to (pageSize),
            "nickName" to nickName,
            "roomNo" to roomNo,
            "liveRecordId" to liveRecordId
        )
        request({
            queryCohostInvitationAnchorList(map)
        }, block)
    }

    //主播已连麦申请列表
    fun queryCohostAppliedList(
        pageNo: Int,
        pageSize: Int,
        nickName: String?,
        block: LifecycleCallbacks<Pagination<LiveCohostRecordInfo>>.() -> Unit,
    ) {
        val map = mapOf(
            "pageNo" to (pageNo),
            "pageSize" to (pageSize),
            "nickName" to nickName,
            "roomNo" to roomNo,
            "liveRecordId" to liveRecordId
        )
        request({
            queryCohostAppliedList(map)
        }, block)
    }

    //排行榜
    private suspend fun queryHostGasList(
        rankingType: Int,
        type: Int,
        limit: Int,
    ): Res<List<HostGasInfo>> {

        // Returns the raw Res without checkSuccess, so callers receive the wrapper and its status.
        return LiveApi.instance.queryLiveGasList(rankingType, type, limit)
    }

    //直播列表
    private suspend fun queryLiveData(): List<LiveInfo> {
        // The full list comes back in one call, with no paging parameters.
        return LiveApi.instance.postLiveList().checkSuccess()
    }

    private suspend fun queryLiveInfo(roomNo: String): LiveInfo {
        // The enter-room call and the extra-info call run one after the other. Both must return
        // data, or the !! throws before any state changes.
        val liveInfo = LiveApi.instance.getEnterRoom(roomNo).checkSuccess()!!
        val liveExtraInfo = LiveApi.instance.queryLiveExtInfo(roomNo).checkSuccess()!!
        // Only when the entered LiveInfo reports isAnchor does it ask the server to refresh the
        // replay for this record.
        if (liveInfo.isAnchor())
            LiveApi.instance.refreshReplay(liveInfo.liveRecordId)
        // Later room-scoped calls read this state. A null record id is stored as the empty string,
        // and null match or type fall back to 0 and 1.
        this.liveRecordId = liveInfo.liveRecordId ?: ""
        matchId = liveInfo.matchId ?: 0
        competitionType = liveInfo.competitionType ?: 1
        liveInfo.extraInfo = liveExtraInfo
        // An existing controlConfig is reused; otherwise a fixed default LiveControlConfig is
        // attached.
        liveInfo.controlConfig =
            controlConfig ?: LiveControlConfig(true, true, true, false)
        // The value is posted only after the extra info and control config are attached, so
        // observers see a complete object.
        this.liveInfo.postValue(liveInfo)
        return liveInfo
    }

    private suspend fun queryLiveList(pageNo: Int, pageSize: Int): List<LiveInfo> {
        val map = mapOf("pageNo" to pageNo, "pageSize" to pageSize)
        return LiveApi.instance.queryLiveList(map).checkSuccess()
    }

    private suspend fun queryLivePlanList(pageNo: Int, pageSize: Int): Pagination<ArticleInfo> {
        // Used only for the type 999 case; the hot news list gets a null third argument.
        return NewsApi.getInstance().queryHotNewsList(pageNo, pageSize, null)
    }
    private suspend fun queryLivePlanList(pageNo: Int, pageSize: Int,positionType:Int?): Pagination<ArticleInfo> {
        // positionType is passed as the articleType argument unchanged, null included.
        return ArticleApi.instance.queryHotArticleList(pageNo, pageSize,articleType=positionType)
    }

    private suspend fun queryLivePreviewList(pageNo: Int, pageSize: Int): List<LiveInfo> {
        val map = mapOf("pageNo" to pageNo, "pageSize" to pageSize)
        return LiveApi.instance.queryLivePreviewList(map).checkSuccess()
    }

    private suspend fun queryLiveReplayInfo(id: String): LiveReplayInfo {
        // Opening a replay switches roomNo and liveRecordId to the replay's room, so later
        // room-scoped calls target that replay, and then posts it to observers.
        return LiveApi.instance.queryLiveReplayInfo(id).checkSuccess()!!.also {
            this.roomNo = it.roomNo
            this.liveRecordId = it.roomLiveRecord
            liveReplayInfo.postValue(it)
        }
    }
}
