/*
 * Shows either the blacklist, fetched in one request, or a group's muted members, fetched page by
 * page, and lets each row be released from that list. The "type" extra picks the title, the button
 * label and the loading path in initView. Both loading paths hand their rows to handleRequestEnd,
 * which stores them in dataList and gives them to memberAdapter, while curPage tracks the next
 * muted-list page. Removals go through the shared ChatCtrl and drop the tapped row from the
 * adapter on success.
 */
package com.callevex.ball.ui.chat

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.databinding.ActivityFriendApplyBinding
import com.callevex.ball.ui.base.BaseActivity
import com.hyphenate.chat.EMUserInfo
import com.callevex.ball.model.Pagination

class MemberListActivity : BaseActivity<ActivityFriendApplyBinding>(){

    companion object{
        /**
         * Title and row button label for each list kind; initView reads this with !!, so a
         * MemberType with no entry here throws when the screen opens.
         */
        val TITLE : Map<MemberType, Pair<String, String>> = mapOf(
            MemberType.BLACK to Pair("黑名单","移除"),
            MemberType.FORBID to Pair("禁言列表","解除禁言")
        )
        /**
         * A call with only a type resolves to the overload below, since Kotlin prefers a candidate
         * that needs no default arguments; groupId is passed only when given explicitly.
         */
        fun start(type : MemberType, groupId: String? = null){
            ActivityHelper.startActivity(
                MemberListActivity::class.java,
                mapOf("type" to type.name,"groupId" to groupId)
            )
        }

        fun start(type : MemberType){
            ActivityHelper.startActivity(
                MemberListActivity::class.java,
                mapOf("type" to type.name)
            )
        }

    }
    /**
     * Throws if the "type" extra is absent or is not the name of a MemberType constant, as start
     * writes it.
     */
    private val type: MemberType by lazy {
        MemberType.valueOf(intent.getStringExtra("type")!!)
    }
    /**
     * Taken from the application-wide ViewModelStore, so this instance and its state, such as
     * tmpGroup, are shared with other screens rather than tied to this activity.
     */
    private val chatVM: ChatCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(ChatCtrl::class.java)
    }
    private val memberAdapter : MemberAdapter by lazy{
        MemberAdapter()
    }
    /**
     * Rows shown so far: a refresh replaces it, and load-more pages are merged into it through
     * concat.
     */
    private var dataList : MutableList<EMUserInfo>? = null
    override fun inflater(inflater: LayoutInflater): ActivityFriendApplyBinding {
        return ActivityFriendApplyBinding.inflate(inflater)
    }
    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun ActivityFriendApplyBinding.initView() {
        setImmersionStatusBar(statusBar)
        titleBar.setTitle(TITLE[type]!!.first)
        rvContent.layoutManager = LinearLayoutManager(this@MemberListActivity)
        memberAdapter.setOperateBtn(TITLE[type]!!.second)
        // The position is captured at tap time and used later to remove the row once the server
        // call succeeds.
        memberAdapter.setOnItemChildClickListener { _,view,position ->
            val item = memberAdapter.data[position]
            when(view.id){
                R.id.operateLayout -> {
                    with(item.userId){
                        when(type){
                            MemberType.BLACK -> requestDelBlack(this,position)
                            else -> requestDelForbid(this,position)
                        }
                    }
                }
            }
        }
        rvContent.adapter = memberAdapter
        // The blacklist arrives whole, so paging is off and no refresh listener is set; the muted
        // list loads page 1 now, the next page on scroll, and page 1 again on pull-to-refresh.
        if(type == MemberType.BLACK){
            memberAdapter.loadMoreModule.isEnableLoadMore = false
            requestBlackList()
        } else{
            memberAdapter.loadMoreModule.setOnLoadMoreListener{
                requestForbidList(true)
            }
            requestForbidList(false)
            refreshLayout.setOnRefreshListener{
                requestForbidList(false)
            }
        }
    }

    private fun requestBlackList() {
        chatVM.getServerBlackListDetail{
            onNext{
                // Handled like a first page: the list is replaced, and with isEnable false nothing
                // more is expected.
                handleRequestEnd(false,true,false,it)
            }
            onError{
                toast("数据异常")
            }
        }
    }
    /**
     * On success, drops the row and switches the prompt to empty once the last row is gone.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun requestDelBlack(itemInfo: String,position: Int) {
        chatVM.removeFromBlackList(itemInfo){
            onNext{
                memberAdapter.removeAt(position)
                if(memberAdapter.data.isEmpty()){
                    mBinding.promptView.showEmpty()
                } else{
                    mBinding.promptView.showDone()
                }
                toast("移除成功")
            }
            onError{
                toast("请求异常")
            }
        }

    }
    @SuppressLint("NotifyDataSetChanged")
    private fun requestDelForbid(itemInfo : String,position: Int) {
        // Does nothing when tmpGroup holds no group, because the group id comes only from it.
        chatVM.tmpGroup.value?.let{
            chatVM.requestSetGroupMemberMute(it.id,false,itemInfo){
                onNext{
                    // The server change has already been made; only the screen update is skipped
                    // once the activity is below STARTED.
                    if(!this@MemberListActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)){
                        return@onNext
                    }
                    memberAdapter.removeAt(position)
                    memberAdapter.notifyDataSetChanged()
                    if(memberAdapter.data.isEmpty()){
                        mBinding.promptView.showEmpty()
                    } else{
                        mBinding.promptView.showDone()
                    }
                    toast("操作成功")
                }
                // Failures leave the row in place and show no message.
                onError{
                }
            }
        }
    }

    /**
     * Next muted-list page to request. A refresh resets it to 1 and each successful page adds one,
     * so page 1 followed by a load more requests page 2 and leaves it at 3.
     */
    var curPage = 1
    private fun requestForbidList(isLoadMore : Boolean) {
        if(type == MemberType.BLACK) return
        // Without a "groupId" extra, an empty id is sent.
        val groupId = intent.getStringExtra("groupId") ?: ""
        curPage = if(!isLoadMore) 1 else curPage
        chatVM.getServerForbidList(groupId,curPage,Pagination.PAGE_SIZE){
            onComplete{
                loading(status = true)
            }
            onNext{
                loading(status = false)
                // A full page, with size at least PAGE_SIZE, means more may follow, so load more
                // stays Complete; a shorter or null page gives End.
                handleRequestEnd(isLoadMore, true, (it?.size ?: 0) >= Pagination.PAGE_SIZE, it)
            }
            onError{
                loading(status = false)
                handleRequestEnd(isLoadMore, false, true, null)
            }
        }
    }
    /**
     * Applies a request's result to the list, the refresh or load-more indicator and the prompt
     * view; isEnable is read only after a successful load more.
     */
    fun handleRequestEnd(
        isLoadMore: Boolean,
        success: Boolean,
        isEnable: Boolean,
        dataList: List<EMUserInfo>?
    ) {
        if(success){
            if(!isLoadMore){
                this.dataList = dataList?.toMutableList()
                memberAdapter.setNewInstance(this.dataList)
            } else{
                // The parameter shadows the field, hence this.dataList for the stored rows.
                this.dataList = concat(this.dataList, dataList)
                memberAdapter.setNewInstance(this.dataList)
            }
            curPage ++
            if(!isLoadMore){
                mBinding.refreshLayout.setRefreshing(false)
            } else{
                memberAdapter.loadMoreModule.setLoadMoreStatus(if (isEnable) LoadMoreStatus.Complete else LoadMoreStatus.End)
            }
            if(memberAdapter.data.isEmpty()){
                mBinding.promptView.showEmpty()
            } else{
                mBinding.promptView.showDone()
            }
        } else {
            if(!isLoadMore){
                mBinding.refreshLayout.finishRefresh(false)
            } else{
                memberAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
            }
            // After a failure, rows already shown stay visible; the error prompt appears only when
            // nothing is listed.
            if(memberAdapter.data.isEmpty()){
                mBinding.promptView.showError()
            }
        }
    }
}
