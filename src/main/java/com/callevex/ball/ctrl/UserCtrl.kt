/*
 * Keeps the signed-in user's state in LiveData fields and wraps the account, social, messaging,
 * wallet, address and config network calls in BaseCtrl's request helper. Each wrapper builds a
 * suspend requestBlock and passes it to request, sometimes with a Lifecycle and a showToast flag,
 * together with the caller's LifecycleCallbacks block. A few wrappers also write their result into
 * a LiveData field, so observers see it as well as the callback: the gift bag, the app config and
 * the notification counts. Sign-out runs through clearData, which resets the user LiveData and
 * stored data and announces the change on the event bus. initUser restores the stored user on
 * start, and refreshUserInfo reloads it from the server by the stored id.
 */
package com.callevex.ball.ctrl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.MainActivity
import com.callevex.ball.SplashActivity
import com.callevex.ball.api.UserApi
import com.callevex.ball.common.ext.isAllNum
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.common.util.floating.LiveFloatHelper
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.AddressData
import com.callevex.ball.model.AvatarFrameData
import com.callevex.ball.model.BannerInfo
import com.callevex.ball.model.CoinBeanInfo
import com.callevex.ball.model.CouponInfo
import com.callevex.ball.model.Cursor
import com.callevex.ball.model.DiamondBalanceInfo
import com.callevex.ball.model.DiamondInfo
import com.callevex.ball.model.ExpertRankInfo
import com.callevex.ball.model.GiftPackInfo
import com.callevex.ball.model.InvitationStatsInfo
import com.callevex.ball.model.InviteRecordInfo
import com.callevex.ball.model.MsgInfo
import com.callevex.ball.model.NotificationResp
import com.callevex.ball.model.Pagination
import com.callevex.ball.model.SystemVersion
import com.callevex.ball.model.UserConfigInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.model.UserSimpleInfo
import com.callevex.ball.model.ViewRecord
import com.callevex.ball.model.VipCardInfo
import com.callevex.ball.model.WechatUserInfoResp
import kotlinx.coroutines.launch

/**
 * Lives in viewModelScope through BaseCtrl, so coroutines started here follow that scope.
 */
class UserCtrl: BaseCtrl() {

    /**
     * The single source of the current user. It is null when no user has been loaded or after
     * clearData, and it is internal so other code in the module can post to it directly.
     */
    internal val _userLiveData = MutableLiveData<UserModel?>()

    /**
     * Read-only view of the user for observers; writes go through _userLiveData.
     */
    val userData: LiveData<UserModel?>
        get() = _userLiveData
    /**
     * JvmName gives Java callers a distinct method name, so it does not clash with the getter
     * generated for userData.
     */
    @JvmName("userDataOf") fun getUserData() = userData

    /**
     * Login is judged only by whether a token is stored, not by whether userData holds a user, so
     * the two can disagree until initUser or clearData runs.
     */
    fun isLogin(): Boolean {
        return AppStorage.getToken(App.instance) != null
    }

    /**
     * Taken from the LiveData's current value, so it is null before initUser's posted value
     * arrives.
     */
    val userId: Long?
        get()  = _userLiveData.value?.id
    @JvmName("userIdOf") fun getUserId() = userId

    /**
     * Prefers nickname and falls back to username when nickname is null or empty; for example,
     * nickname "" and username "u1" gives "u1".
     */
    val userName: String?
        get()  {
            return if (_userLiveData.value?.nickname.isNullOrEmpty()) userData.value?.username else _userLiveData.value?.nickname
        }

    /**
     * Filled by initUser with the stored phone number, but only when that number passes isAllNum.
     */
    internal val _userTmpPhone = MutableLiveData<String>()
    val userTmpPhone: LiveData<String>
        get() = _userTmpPhone
    /**
     * Holds the gift-pack config that queryNewUserGift fetched; clearGift resets it to null.
     */
    private val _giftBag = MutableLiveData<GiftPackInfo?>()
    val newGiftBagConfig: LiveData<GiftPackInfo?>
        get() = _giftBag
    /**
     * Holds a timestamp rather than a flag, so each clearGift posts a new value and observers fire
     * again.
     */
    private val _newUserGift = MutableLiveData<Long?>()
    val newUserGift: LiveData<Long?>
        get() = _newUserGift
    /**
     * Set through setCurPhone with postValue, so it may be called from any thread.
     */
    private val _curPhone = MutableLiveData<String>()
    val curPhone: LiveData<String>
        get() = _curPhone

    fun setCurPhone(phone: String) {
        _curPhone.postValue(phone)
    }

    /**
     * Tears down the session: it hides the floating live window, drops the in-memory user, clears
     * stored data and logs out of IM. It then posts an empty string on "userLoginChange" so that
     * listeners react to the sign-out.
     */
    fun clearData() {
        LiveFloatHelper.hide(true)
        _userLiveData.postValue(null)
        AppStorage.clearData(App.instance)
        EMManager.instance.logout(true)
        LiveEventBus.get("userLoginChange", String::class.java).post("")
    }

    /**
     * Reloads the user from the server, then signals newUserGift with the current time and clears
     * the cached gift bag.
     */
    fun clearGift() {
        refreshUserInfo()
        _newUserGift.postValue(System.currentTimeMillis())
        _giftBag.postValue(null)
    }

    /**
     * Unread counts per notification tab. refreshNotificationTag fills it, and
     * updateNotificationData lowers the counts as messages are read.
     */
    private val _notificationData = MutableLiveData<NotificationResp>()
    val notificationData: LiveData<NotificationResp>
        get() = _notificationData



    /** 初始化用户信息 */
    fun initUser() {
        // Runs in viewModelScope and uses postValue, so the restored user reaches observers
        // asynchronously; userData.value is still null directly after the call.
        viewModelScope.launch {
            val userInfo =AppStorage.getData(App.instance)
            userInfo?.let {
                // A stored phone number that fails isAllNum is left out of userTmpPhone, but the
                // user is still restored.
                if (it.phoneNum.isAllNum()) {
                    _userTmpPhone.postValue(it.phoneNum)
                }
                _userLiveData.postValue(it)
            }
        }
    }

    /**
     * Phone plus verification code login. All parameters go to userCtrlFetchLogin unchanged, and
     * the nullable device, channel and source values are passed through as null.
     */
    fun fetchLogin(
        phoneNumber: String,
        verifyCode: String,
        invitationCode: String,
        deviceId: String?,
        channel: String?,
        source: String?,
        lifecycle: Lifecycle?,
        block: (LifecycleCallbacks<Res<UserModel?>>.() -> Unit)
    ) {
        request(
            lifecycle,
            requestBlock = { userCtrlFetchLogin(
                phoneNumber,
                verifyCode,
                invitationCode,
                deviceId,
                channel,
                source,
            ) },
            block
        )
    }

    /**
     * Phone and password login through userCtrlFetchLoginPwd; the callback gets the wrapped
     * UserModel.
     */
    fun fetchLoginPwd(
        phoneNum: String,
        password: String,
        lifecycle: Lifecycle?,
        block: (LifecycleCallbacks<Res<UserModel?>>.() -> Unit)
    ) {
        request(lifecycle, requestBlock = { userCtrlFetchLoginPwd(phoneNum, password) }, block)
    }

    /**
     * Requests a verification code for the number; type defaults to 0 when the caller does not
     * choose a code kind.
     */
    fun fetchCode(
        phoneNumber: String,
        type: Int = 0,
        lifecycle: Lifecycle?,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        request(lifecycle, requestBlock = { userCtrlFetchCode(phoneNumber, type) }, block)
    }


    /**
     * 刷新个人信息
     */
    fun refreshUserInfo(block: (LifecycleCallbacks<Res<UserModel?>>.() -> Unit)? = null) {
        // The stored user id is a string; when it is missing or not a valid Long, nothing is
        // requested and the block is never called.
        val id = AppStorage.getUserId(App.instance)?.toLongOrNull()
        id?.let {
            // No lifecycle is passed, and a missing block is replaced with an empty one, so a
            // refresh also works fire-and-forget, as clearGift uses it.
            getUserInfo(it, null, block ?: { })
        }
    }

    /**
     * Loads a user by id. The request function gets this controller too, which gives it access to
     * this controller's state.
     */
    fun getUserInfo(
        id: Long,
        lifecycle: Lifecycle?,
        block: LifecycleCallbacks<Res<UserModel?>>.() -> Unit
    ) {
        // Two arguments do not match this member's three-parameter signature, so the call resolves
        // to the two-argument getUserInfo, not back to this method.
        request(lifecycle, requestBlock = { getUserInfo(id, this@UserCtrl) }, block)
    }


    fun modifyPassword(
        password: Map<String, @JvmSuppressWildcards Any?>,
        lifecycle: Lifecycle,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        request(lifecycle, requestBlock = { modifyPassword(password) }, block)
    }

    fun resetPassword(
        password: Map<String, @JvmSuppressWildcards Any?>,
        lifecycle: Lifecycle,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        request(lifecycle, requestBlock = { resetPassword(password) }, block)
    }

    fun checkNewPhone(
        mobile: Map<String, @JvmSuppressWildcards Any>,
        lifecycle: Lifecycle,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        request(lifecycle, requestBlock = { checkNewPhone(mobile) }, block)
    }

    fun setPassword(
        password: Map<String, @JvmSuppressWildcards Any?>,
        lifecycle: Lifecycle,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        request(lifecycle, requestBlock = { setPassword(password) }, block)
    }

    /**
     * Cursor-paged follow list; cursor is passed before userId, in the order the request function
     * expects, and key is an optional search filter.
     */
    fun queryFollowList(
        userId: Long?,
        cursor: Long?,
        key: String? = null,
        block: LifecycleCallbacks<Cursor<UserSimpleInfo>>.() -> Unit
    ) {
        request(requestBlock = { queryFollowList(cursor, userId, key) }, block)
    }

    fun queryFansList(
        userId: Long?,
        cursor: Long?,
        key: String? = null,
        block: LifecycleCallbacks<Cursor<UserSimpleInfo>>.() -> Unit
    ) {
        request(requestBlock = { queryFansList(cursor, userId, key) }, block)
    }

    /**
     * Follow and unfollow report only a Boolean, not a Res wrapper, unlike the login calls.
     */
    fun followUser(
        userId: Long?,
        block: LifecycleCallbacks<Boolean>.() -> Unit
    ) {
        request(requestBlock = { userCtrlFollowUser(userId) }, block)
    }
    fun batchFollowUser(
        userList: List<Long>,
        block: LifecycleCallbacks<Boolean>.() -> Unit
    ) {
        request(requestBlock = { batchFollowUser(userList) }, block)
    }


    fun unFollowUser(
        userId: Long?,
        block: LifecycleCallbacks<Boolean>.() -> Unit
    ) {
        request(requestBlock = { unFollowUser(userId) }, block)
    }

    /**
     * Lowers the tab counts after messages are read. An empty list resets all three counts to zero
     * at once; otherwise each unread message in the list takes one off the count of its tab.
     */
    fun updateNotificationData(msgList: List<MsgInfo?>) {
        val o = _notificationData.value
        // Assigning value rather than posting means the empty-list reset must run on the main
        // thread.
        if (msgList.isEmpty()) {
            _notificationData.value = NotificationResp(0, 0, 0)
            return
        }
        // When no counts have been loaded yet, o is null and nothing changes for a non-empty list.
        o?.apply {
            // Only messages with isRead == false are counted; messages with a null isRead and null
            // entries are skipped.
            val filter = msgList.filter { it?.isRead == false }
            val tab1 = filter.count { it?.tab == 1 }
            val tab2 = filter.count { it?.tab == 2 }
            val tab3 = filter.count { it?.tab == 3 }
            // Each count is floored at zero. For example, systemNotification 3 with 5 unread tab-1
            // messages gives 0, not -2.
            _notificationData.postValue(o.copy(
                systemNotification = (systemNotification - tab1).coerceAtLeast(0),
                interactionNotification = (interactionNotification - tab2).coerceAtLeast(0),
                authorNotification = (authorNotification - tab3).coerceAtLeast(0)
            ))
        }
    }

    fun requestRecExpert(
        type: Int? = 0,
        block: LifecycleCallbacks<List<ExpertRankInfo>?>.() -> Unit
    ) {
        request(requestBlock = { requestRecExpert(type,) }, block)
    }

    fun queryInvitationStatsInfo(
        block: LifecycleCallbacks<InvitationStatsInfo?>.() -> Unit
    ) {
        request(requestBlock = { queryInvitationStatsInfo() }, block)
    }

    fun queryInviteRecordList(
        page: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: LifecycleCallbacks<Pagination<InviteRecordInfo>>.() -> Unit
    ) {
        request(requestBlock = { queryInviteRecordList(page, pageSize) }, block)
    }

    /**
     * Fetches the new-user gift pack, caches it in newGiftBagConfig and hands it to the callback.
     */
    fun queryNewUserGift(
        block: LifecycleCallbacks<GiftPackInfo>.() -> Unit
    ) {
        // checkSuccess runs before the post, so a failed response does not overwrite the cached
        // gift bag.
        request(requestBlock = {
            UserApi.instance.queryGiftCouponData().checkSuccess().apply {
                _giftBag.postValue(this)
            }
        }, block)
    }

    fun queryUserConfig(
        block: LifecycleCallbacks<UserConfigInfo>.() -> Unit
    ) {
        request(requestBlock = { queryUserConfig() }, block)
    }

    fun receiveBirthGift(
        date: String?,
        block: LifecycleCallbacks<Res<Any?>>.() -> Unit
    ) {
        request(requestBlock = { receiveBirthGift(date) }, block)
    }


    fun getDefaultAddress(
        block: LifecycleCallbacks<AddressData?>.() -> Unit
    ) {
        request(requestBlock = { getDefaultAddress() }, block)
    }

    fun queryDiamondBalanceList(
        type: String,
        page: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: LifecycleCallbacks<Pagination<DiamondInfo>>.() -> Unit
    ) {
        request(requestBlock = { queryDiamondBalanceList(type, page, pageSize) }, block)
    }

    fun queryCoinBeanIncomeList(
        page: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        type: String? = null,
        block: LifecycleCallbacks<Pagination<CoinBeanInfo>>.() -> Unit
    ) {
        request(requestBlock = { queryCoinBeanIncomeList(page, pageSize, type) }, block)
    }

    fun queryCoinBeanExpensesList(
        page: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: LifecycleCallbacks<Pagination<CoinBeanInfo>>.() -> Unit
    ) {
        request(requestBlock = { queryCoinBeanExpensesList() }, block)
    }

    fun queryDiamondRecordList(
        page: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: LifecycleCallbacks<Pagination<DiamondBalanceInfo>>.() -> Unit
    ) {
        request(requestBlock = { queryDiamondRecordList(page, pageSize) }, block)
    }

    /**
     * Trades a WeChat authorization code for user info; the Pair also carries a Boolean alongside
     * the info.
     */
    fun requestWxUserInfo(
        code: String,
        block: LifecycleCallbacks<Pair<WechatUserInfoResp, Boolean>>.() -> Unit
    ) {
        request(requestBlock = { requestWxUserInfo(code) }, block)
    }

    /**
     * Social login with a third-party openId and access token. No lifecycle is passed, so the call
     * is not bound to a screen.
     */
    fun fetchLoginToken(
        openId: String?,
        accessToken: String?,
        nickname: String?,
        avatar: String?,
        block: LifecycleCallbacks<Res<UserModel?>>.() -> Unit
    ) {
        request(
            null,
            requestBlock = { userCtrlFetchLoginToken(
                openId,
                accessToken,
                nickname,
                avatar,
            ) }, block
        )
    }

    /**
     * WeChat login that also sends the unionid and profile fields; only unionid is non-null, and
     * the rest may be null.
     */
    fun fetchWxLoginToken(
        openId: String?,
        accessToken: String?,
        unionid: String,
        nickname: String?,
        headImgUrl: String?,
        sex: String?,
        city: String?,
        province: String?,
        block: LifecycleCallbacks<Res<UserModel?>>.() -> Unit
    ) {
        request(
            null,
            requestBlock = { userCtrlFetchWxLoginToken(
                openId, accessToken, unionid, nickname, headImgUrl, sex, city, province
            ) }, block
        )
    }

    /**
     * Updates profile fields from a map. The request function also gets this controller, which
     * gives it access to this controller's state.
     */
    fun putUserInfo(
        userInfo: Map<String, @JvmSuppressWildcards Any>,
        lifecycle: Lifecycle,
        block: LifecycleCallbacks<Res<Any>>.() -> Unit
    ) {
        request(lifecycle, requestBlock = { putUserInfo(userInfo, this@UserCtrl) }, block)
    }

    /**
     * Submits a bet from a free-form parameter map, and the callback gets a nullable String
     * result.
     */
    fun submitLotteryBet(
        params: Map<String, @JvmSuppressWildcards Any>,
        block: LifecycleCallbacks<String?>.() -> Unit
    ) {
        request(requestBlock = { submitLotteryBet(params) }, block)
    }



    /**
     * Reloads the notification counts quietly, with no toast and an empty callback, so only
     * notificationData observers see the result.
     */
    fun refreshNotificationTag() {
        // The counts are assigned with value inside requestBlock, so observers are updated before
        // request returns the data.
        request(showToast = false, null, requestBlock = {
            val data = UserApi.instance.getNotificationTag().checkSuccess()
            _notificationData.value = data
            data
        }, callbackBlock = {})
    }

    fun readMessage(idList: List<String>, block: LifecycleCallbacks<Boolean>.() -> Unit) {
        request(requestBlock = { readMessage(idList) }, block)
    }

    fun queryMsgList(tab: Int, page: Int, pageSize: Int, block: LifecycleCallbacks<Pagination<MsgInfo?>>.() -> Unit) {
        request(requestBlock = { queryMsgList(page, pageSize, tab) }, block)
    }

    fun readMsg(ids: List<String>, block: LifecycleCallbacks<Any?>.() -> Unit) {
        request(requestBlock = { readMsg(ids) }, block)
    }

    fun removeMsg(ids: List<String>, block: LifecycleCallbacks<Any?>.() -> Unit) {
        request(requestBlock = { removeMsg(ids) }, block)
    }

    fun scanLogin(params: Map<String, @JvmSuppressWildcards Any>, lifecycle: Lifecycle, block: LifecycleCallbacks<Res<Boolean?>>.() -> Unit) {
        request(lifecycle = lifecycle, requestBlock = { scanLogin(params) }, block)
    }

    fun scanCode(params: Map<String, @JvmSuppressWildcards Any>, block: LifecycleCallbacks<Res<Boolean?>>.() -> Unit) {
        request(null, requestBlock = { scanCode(params) }, block)
    }

    fun getBannerList(position: Int, block: LifecycleCallbacks<MutableList<BannerInfo>>.() -> Unit) {
        request(requestBlock = { getBannerList(position) }, block)
    }

    fun inviteDailyShare(block: LifecycleCallbacks<Any?>.() -> Unit) {
        request(requestBlock = { inviteDailyShare() }, block)
    }

    /**
     * Defaults to an empty callback, so callers may report a share without handling the reply.
     */
    fun reportShare(type: Int, block: LifecycleCallbacks<Res<Any?>>.() -> Unit = { }) {
        // Fully qualified because an unqualified reportShare(type) would match this member, whose
        // block has a default, and call itself.
        request(false, null, requestBlock = { com.callevex.ball.ctrl.reportShare(type) }, block)
    }

    fun sendTrackLog(fileName: String, block: LifecycleCallbacks<Any?>.() -> Unit) {
        request(false, null, requestBlock = { sendTrackLog(fileName) }, block)
    }

    /**
     * Account deletion is tied to the caller's Lifecycle.
     */
    fun logoffAccount(lifecycle: Lifecycle, block: LifecycleCallbacks<Res<Boolean?>>.() -> Unit) {
        request(lifecycle = lifecycle, requestBlock = { logoffAccount() }, block)
    }

    fun queryRealName(block: LifecycleCallbacks<Res<Map<String, kotlin.Any>?>>.() -> Unit) {
        request(requestBlock = { queryRealName() }, block)
    }

    fun realNameAuth(params: Map<String, @JvmSuppressWildcards Any?>, block: LifecycleCallbacks<Res<Any?>>.() -> Unit) {
        request(requestBlock = { realNameAuth(params) }, block)
    }

    fun updateUserConfig(params: Map<String, String>, block: LifecycleCallbacks<Any?>.() -> Unit) {
        request(requestBlock = { updateUserConfig(params) }, block)
    }

    /**
     * Forces a sign-out and restart of login after an abnormal session. The data is cleared at
     * once and the UI steps follow on delays.
     */
    fun userAbnormalExit() {
        clearData()
        // After 150 ms, on the UI thread, ActivityHelper.finishOther runs with SplashActivity and
        // MainActivity.
        ViewUtils.runOnUiThreadDelayed({
            ActivityHelper.finishOther(SplashActivity::class.java, MainActivity::class.java)
        }, 150L)

        // This runs at 250 ms, after the 150 ms step, so login starts once the activity stack has
        // been trimmed.
        ViewUtils.runOnUiThreadDelayed({
            SocialLoginHelper.instance.startLogin(MainActivity::class.java)
        }, 250L)
    }

    fun queryVipCardList(block: LifecycleCallbacks<List<VipCardInfo>?>.() -> Unit) {
        request(requestBlock = { queryVipCardList() }, block)
    }

    fun queryCouponList(status: Int, block: LifecycleCallbacks<List<CouponInfo>?>.() -> Unit) {
        request(requestBlock = { queryCouponList(status) }, block)
    }

    fun addAddress(params: Map<String, @JvmSuppressWildcards Any>, block: LifecycleCallbacks<List<AddressData>>.() -> Unit) {
        request(requestBlock = { addAddress(params) }, block)
    }

    fun putAddress(addressId: Long, params: Map<String, @JvmSuppressWildcards Any>, block: LifecycleCallbacks<Any?>.() -> Unit) {
        request(requestBlock = { putAddress(addressId, params) }, block)
    }

    fun clearViewRecord(eventType: String, block: LifecycleCallbacks<Res<Any?>>.() -> Unit) {
        request(requestBlock = { clearViewRecord(eventType) }, block)
    }

    fun delAddress(addressId: Long, block: LifecycleCallbacks<Any?>.() -> Unit) {
        request(requestBlock = { delAddress(addressId) }, block)
    }

    fun getViewRecord(page: Int, pageSize: Int, eventType: String, block: LifecycleCallbacks<Pagination<ViewRecord>>.() -> Unit) {
        request(requestBlock = { getViewRecord(page, pageSize, eventType) }, block)
    }

    // 用户修改就绑定手机号

    fun checkOldPhone(mobile: Map<String, @JvmSuppressWildcards Any>, lifecycle: Lifecycle, block: LifecycleCallbacks<Res<String?>>.() -> Unit) {
        request(lifecycle = lifecycle, requestBlock = { checkOldPhone(mobile) }, block)
    }

    fun checkUserByPhone(phone: String, block: LifecycleCallbacks<Res<Any?>>.() -> Unit) {
        request(requestBlock = { checkUserByPhone(phone) }, block)
    }

    fun putDefaultAddress(addressId: Long, block: LifecycleCallbacks<Any?>.() -> Unit) {
        request(requestBlock = { putDefaultAddress(addressId) }, block)
    }

    fun getAddressList(block: LifecycleCallbacks<List<AddressData>?>.() -> Unit) {
        request(requestBlock = { userCtrlGetAddressList() }, block)
    }

    fun bindInvitedCode(invitationCode: String? = null, phone: String? = null, block: LifecycleCallbacks<Any?>.() -> Unit) {
        request(requestBlock = { bindInvitedCode(invitationCode.orEmpty(), ChannelHelper.getChannelCode()) }, block)
    }

    fun getAvatarFrameList(block: LifecycleCallbacks<List<AvatarFrameData>?>.() -> Unit) {
        request(requestBlock = { userCtrlGetAvatarFrameList() }, block)
    }

    fun refreshUserWallet(block: LifecycleCallbacks<Map<String, Any>?>.() -> Unit) {
        request(requestBlock = { refreshUserWallet() }, block)
    }

    fun setAvatarFrame(frameId: Long, block: LifecycleCallbacks<Any?>.() -> Unit) {
        request(requestBlock = { setAvatarFrame(frameId) }, block)
    }

    fun requestProfileInfo(userId: Long, block: LifecycleCallbacks<UserModel>.() -> Unit) {
        request(requestBlock = { requestProfileInfo(userId) }, block)
    }

    /**
     * One entry point for both directions: subscribe true calls subscribeExpert, false calls
     * unsubscribeExpert, and both report a Boolean.
     */
    fun subscribeExpert(expertId: Long?, subscribe: Boolean, block: LifecycleCallbacks<Boolean>.() -> Unit) {
        if (subscribe)
            request(requestBlock = { subscribeExpert(expertId) }, block)
        else
            request(requestBlock = { unsubscribeExpert(expertId) }, block)
    }


    /**
     * The last system config fetched by getAppConfig.
     */
    private val _appConfig = MutableLiveData<SystemVersion>()
    val appConfig: LiveData<SystemVersion>
        get() = _appConfig

    /**
     * Fetches the system config without a toast or lifecycle, caches it in appConfig and passes it
     * to the callback.
     */
    fun getAppConfig(block: LifecycleCallbacks<SystemVersion?>.() -> Unit) {
        // apply returns the config itself, so the same object is posted to appConfig and passed to
        // the block.
        request(false, null, requestBlock = {
           UserApi.instance.getSystemConfig().checkSuccess().apply {
                _appConfig.postValue(this)
            }
        }, block)
    }

    fun requestMsgList(page: Int, pageSize: Int = Pagination.PAGE_SIZE, block: LifecycleCallbacks<Pagination<Any?>>.() -> Unit) {
        request(requestBlock = { requestMsgList(page, pageSize) }, block)
    }

    /**
     * Reports app activation with an empty callback. A null channel or oaid is sent as an empty
     * string.
     */
    fun activateApp(deviceUniqueId: String, channel: String?, oaid: String?) {
        // Qualified so that the call reaches the package-level activateApp rather than this
        // member, which three String arguments would also match.
        request(requestBlock = { com.callevex.ball.ctrl.activateApp(deviceUniqueId, channel.orEmpty(), oaid.orEmpty()) }, callbackBlock = {})
    }

    /**
     * Sends an error string with an empty callback; it is qualified for the same reason as
     * activateApp, to avoid calling itself.
     */
    fun activateMdidError(info: String) {
        request(requestBlock = { com.callevex.ball.ctrl.activateMdidError(info) }, callbackBlock = {})
    }


}
