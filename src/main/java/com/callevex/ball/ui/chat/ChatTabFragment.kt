/*
 * Top-level message screen: a ViewPager whose tabs depend on login state, with one chat tab for
 * guests and four tabs (chat, contacts, group notices, site messages) once logged in. applyTabs
 * rebuilds the pages, the tab indicator and its popup menu only when the login state recorded in
 * currentLoginState changes or a rebuild is forced. Otherwise it just refreshes the popup and the
 * red dots. Event-bus messages and UserCtrl LiveData drive these updates. The group and notice tab
 * indexes are derived from currentLoginState, so red-dot updates depend on applyTabs having run
 * first.
 */
package com.callevex.ball.ui.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.journeyapps.barcodescanner.ScanContract
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.getLongValue
import com.callevex.ball.common.simple.SimpleFragmentStatePagerAdapter
import com.callevex.ball.common.util.ScanHelper
import com.callevex.ball.common.util.im.EMNotifyManager
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentChatTabBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.ui.mine.GroupNoticeFragment
import com.callevex.ball.ui.mine.MsgNoticeFragment
import com.callevex.ball.ui.mine.ShareQRActivity
import com.callevex.ball.widget.TabInfo
import com.callevex.ball.widget.alert.PopItem

/**
 * 消息顶层
 *
 */
class ChatTabFragment : BaseFragment<FragmentChatTabBinding>(), Refreshable {

    companion object {
        fun newInstance(): ChatTabFragment {
            return ChatTabFragment()
        }
    }

    /**
     * Tab titles pair by position with the fragments from createFragmentList for the same login
     * state.
     */
    private val guestTabList: List<TabInfo> = listOf(TabInfo("消息"))

    private val loginTabList: List<TabInfo> = listOf(
        TabInfo("消息"),
        TabInfo("通讯录"),
        TabInfo("群通知"),
        TabInfo("站内信"),
    )

    /**
     * Null until the first applyTabs; groupTabIndex and noticeTabIndex return -1 unless this is
     * true.
     */
    private var currentLoginState: Boolean? = null

    /**
     * Decides whether "create" is offered in the popup menu.
     */
    private var isExpert = false

    private var fragmentList: List<Fragment> = emptyList()

    private val popList = listOf(
        PopItem("create", R.mipmap.chat_icon_create, "创建群聊"),
        PopItem("invite", R.mipmap.chat_icon_invite, "添加好友"),
        PopItem("scan", R.mipmap.chat_icon_scan, "扫一扫"),
        PopItem("qrcode", R.mipmap.chat_icon_qrcode, "我的名片")
    )

    /**
     * Obtained from the application's ViewModelStore, so the instance outlives this fragment.
     */
    private val userCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    //启动扫描
    private val scannerLauncher = registerForActivityResult(ScanContract()) {
        // A missing result reaches ScanHelper as a null string.
        ScanHelper.handleScanResult(it?.contents)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentChatTabBinding {
        return FragmentChatTabBinding.inflate(inflater, container, false)
    }

    override fun initImmersion() = false

    override fun initView(binding: FragmentChatTabBinding) {
        with(binding) {
            vpContent.apply {
                // With swiping off, pages change only through the indicator or the chatTabCheck
                // event.
                isSwipeEnabled = false
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        handlePageSelected(position)
                    }
                })
            }

            // Forced because currentLoginState is still null and nothing has been built yet.
            applyTabs(true)

            //登录状态刷新通知标记
            if (hasLogin()) {
                requestNotificationTag()
            }
        }
    }

    override fun initObserve() {
        //登录后变更通讯录等
        LiveEventBus.get("userLoginChange", String::class.java).observe(this) {
            withBinding {
                applyTabs(true)
            }
        }

        LiveEventBus.get("chatTabCheck", Int::class.javaObjectType).observe(this) {
            // Clamped to the current page count, so an index of 3 while a guest has one tab
            // selects 0.
            mBinding.vpContent.setCurrentItem(coerceInCurrentRange(it), false)
        }

        LiveEventBus.get("chatGroupNotify", String::class.java).observe(this) {
            updateGroupNotify()
        }

        userCtrl.userData.observe(this) {
            withBinding {
                // Rebuilds only if login state flipped; a profile-only change just refreshes the
                // menu and dots.
                applyTabs(currentLoginState != hasLogin())
            }
        }

        userCtrl.notificationData.observe(this) {
            updateSystemRedNode()
        }
    }

    override fun onResume() {
        super.onResume()
        if (checkLogin(false)) {
            requestNotificationTag()
        }
    }

    /**
     * Forwards the refresh to the visible page, if that page implements Refreshable.
     */
    override fun refreshData() {
        with(mBinding) {
            (fragmentList.getOrNull(vpContent.currentItem) as? Refreshable)?.refreshData()
        }
    }

    private fun applyTabs(forceRebuild: Boolean = false) {
        val hasLogin = hasLogin()
        // Fast path that leaves the existing pages and adapter in place.
        if (!forceRebuild && currentLoginState == hasLogin) {
            updateLayout()
            updateGroupNotify()
            updateSystemRedNode()
            return
        }
        currentLoginState = hasLogin
        // Read before currentPopList runs below, since that method filters by this flag.
        isExpert = userCtrl.userData.value?.isExpert() == true
        with(mBinding) {
            fragmentList = createFragmentList(hasLogin)
            // Computed against the new list before the adapter is replaced, e.g. page 3 after
            // logout becomes 0.
            val targetIndex = coerceInCurrentRange(vpContent.currentItem)
            indicator.setData(vpContent,
                currentPopList(hasLogin),
                if (hasLogin) loginTabList else guestTabList,
                { clearNotice() }) { item ->
                loginBefore {
                    when (item.key) {
                        "invite" -> ContactSearchActivity.start()
                        "create" -> GroupCreateActivity.start()
                        "qrcode" -> {
                            // With no stored user, the card action quietly does nothing.
                            val user = AppStorage.getData(requireActivity()) ?: return@loginBefore
                            ShareQRActivity.startUser(user)
                        }

                        "scan" -> ScanHelper.startScan(requireContext(), scannerLauncher)
                    }
                }
            }
            vpContent.apply {
                // Keeps every page alive, up to 4 when logged in, so switching tabs never
                // recreates them.
                offscreenPageLimit = fragmentList.size
                adapter = SimpleFragmentStatePagerAdapter(childFragmentManager, fragmentList)
                setCurrentItem(targetIndex, false)
            }

            updateLayout()
            updateGroupNotify()
            updateSystemRedNode()
        }
    }

    private fun createFragmentList(hasLogin: Boolean): List<Fragment> {
        return if (hasLogin) {
            listOf(
                ChatFragment.newInstance(),
                ContactsFragment.newInstance(),
                GroupNoticeFragment.newInstance(),
                MsgNoticeFragment.newInstance(),
            )
        } else {
            listOf(
                ChatFragment.newInstance(),
            )
        }
    }

    private fun currentPopList(hasLogin: Boolean = hasLogin()): List<PopItem> {
        if (!hasLogin) {
            return emptyList()
        }
        return if (isExpert) {
            popList
        } else {
            // Non-experts see every entry except "create".
            popList.filter { it.key != "create" }
        }
    }

    private fun updateLayout() {
        isExpert = userCtrl.userData.value?.isExpert() == true
        mBinding.indicator.setPopMenu(currentPopList())
    }

    private fun groupTabIndex(): Int {
        // 2 is the group-notice position in loginTabList; guests have no such tab.
        return if (currentLoginState == true) 2 else -1
    }

    private fun noticeTabIndex(): Int {
        return if (currentLoginState == true) 3 else -1
    }

    private fun coerceInCurrentRange(index: Int): Int {
        // The coerceAtLeast(0) matters for an empty list, where lastIndex is -1 and coerceIn(0,
        // -1) would throw.
        return index.coerceIn(0, fragmentList.lastIndex.coerceAtLeast(0))
    }

    private fun requestNotificationTag() {
        userCtrl.refreshNotificationTag()
    }

    private fun clearNotice() {
        val currentIndex = noticeTabIndex()
        // Only clears when the site-message tab is the one currently shown.
        if (mBinding.vpContent.currentItem == currentIndex) {
            (fragmentList.getOrNull(currentIndex) as? MsgNoticeFragment)?.clearNotice()
        }
    }

    private fun handlePageSelected(position: Int) {
        val groupIndex = groupTabIndex()
        // Entering the group tab clears the stored group notice info and the posted notification,
        // then hides that tab's dot.
        if (mBinding.vpContent.currentItem == groupIndex) {
            EMPreferences.clearGroupNotifyInfo()
            EMNotifyManager.cancelGroupNotify()
            mBinding.indicator.setRedPointVisible(position, false)
        }
        updateGroupNotify()
    }

    private fun hasLogin(): Boolean {
        return checkLife() && checkLogin(false)
    }

    private fun updateGroupNotify() {
        val groupIndex = groupTabIndex()
        // Guests have no group tab, so there is no dot to update.
        if (groupIndex < 0) return
        val currentIndex = mBinding.vpContent.currentItem

        if (currentIndex == groupIndex) {
            mBinding.indicator.setRedPointVisible(groupIndex, false)
        } else {
            // The dot shows while the stored group notice info has a "date" above 0.
            val showRed = EMPreferences.getGroupNotifyInfo().getLongValue("date", 0L) > 0
            mBinding.indicator.setRedPointVisible(groupIndex, showRed)
        }
    }

    private fun updateSystemRedNode() {
        val systemIndex = noticeTabIndex()
        // Treated as hidden while notification data hasn't loaded yet.
        val showRed = userCtrl.notificationData.value?.showTag() == true
        mBinding.indicator.setRedPointVisible(systemIndex, showRed)
    }

}
