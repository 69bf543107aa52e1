/*
 * Shows a paged list of group join-request notices and lets the current user accept or reject
 * pending ones. initView triggers the first requestData(false), and ChatCtrl's callbacks pass each
 * page to handleRequestEnd, which rebuilds dataList, hands it to noticeAdapter and advances
 * curPage. NoticeAdapter builds each row's status or action buttons at bind time and tags them
 * with strings. Clicks on those buttons go through the adapter's child-click listener to
 * requestDealGroup, which sends 1 for accept or 2 for reject and then reloads from page one.
 */
package com.callevex.ball.ui.chat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.isHexColor
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityGroupNoticeBinding
import com.callevex.ball.databinding.ItemGroupNoticeBinding
import com.callevex.ball.databinding.LayoutPrefixIconBtnBinding
import com.callevex.ball.model.GroupNoticeRecord
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.AvatarSpec

class GroupNoticeActivity :BaseActivity<ActivityGroupNoticeBinding>(){

    /**
     * Holds every record loaded so far. A refresh replaces it, a load-more concatenates onto it,
     * and each time the result goes to the adapter through setNewInstance.
     */
    private var dataList: MutableList<GroupNoticeRecord>? = null
    private val chatVM by viewModels<ChatCtrl>()
    private val noticeAdapter by lazy {
        NoticeAdapter()
    }
    /**
     * The page the next request will ask for. A refresh resets it to 1, and each successful
     * response increments it, so after the first load it is 2. A failed response leaves it
     * unchanged, so a retry requests the same page again.
     */
    private var curPage: Int = 1

    class NoticeAdapter:BaseVbAdapter<GroupNoticeRecord,ItemGroupNoticeBinding>(ItemGroupNoticeBinding::inflate){
        /**
         * Taken from the application-level ViewModelStore, so its userId is compared against each
         * record's applicant and operator ids.
         */
        private val userCtrl:UserCtrl by lazy {
            ViewModelProvider(
                App.instance.viewModelStore,
                ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
            ).get(UserCtrl::class.java)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: VBViewHolder<ItemGroupNoticeBinding>,
            item: GroupNoticeRecord
        ) {
            holder.binding.timeView.text = item.applyTime.formatRelativeTime()
            holder.binding.groupTipView.text=item.groupName

            // Rows are recycled, so the buttons added by a previous bind must be cleared first, or
            // they would pile up.
            holder.binding.btnLayout.removeAllViews()

            // When the current user is the applicant, the row shows the group's answer. Otherwise
            // it shows the applicant from an admin's point of view.
            if (item.applyUserId==userCtrl.userId) {
                holder.binding.descView.isVisible=false
                // Cleared first so a still-pending own request (handleState other than 1) shows no
                // stale text from a recycled row.
                holder.binding.nameView.text = ""
                //是我发送的入群申请
                if(item.handleState==1){
                    if(item.handleResult==1){//同意
                        holder.binding.nameView.text = "通过了你的入群申请"
                    }else{//拒绝
                        holder.binding.nameView.text = "拒绝了你的入群申请"
                    }
                }
                // A hex-colour group avatar gets a letter overlay; for example, a group named
                // "chess" shows "C". Any other avatar gets no letter.
                holder.binding.tvAvatar.text= if (item.groupAvatar.isHexColor()) item.groupName.take(1).uppercase() else ""
                holder.binding.ivAvatar
                    .loadSpec(AvatarSpec.build(context){ avatar=item.avatarUrl(context)})

            }else{
                holder.binding.nameView.text = item.applyUserName
                holder.binding.ivAvatar
                    .loadSpec(AvatarSpec.build(context) { avatar = item.applyUserAvatar })
                holder.binding.tvAvatar.text =""

                holder.binding.descView.isVisible=true
                // An empty or null remark falls back to a generated self-introduction that uses
                // the applicant's name.
                holder.binding.descView.text = if (item.remark.isNullOrEmpty()) {
                    "我是" + item.applyUserName + "，申请加入群聊"
                } else {
                    item.remark
                }

                // handleState 0 gives two actionable buttons and 1 gives a single status button.
                // Any other value falls through to the expired button, which has no icon.
                if(item.handleState==0) {
                    // rejection button
                    addDynamicButton(
                        holder,
                        holder.binding,
                        "拒绝",
                        R.mipmap.icon_group_notice_cross,
                        R.drawable.btn_bg_999999,
                        "reject"
                    )

                    //accept button
                    addDynamicButton(
                        holder,
                        holder.binding,
                        "通过",
                        R.mipmap.icon_group_notice_hook,
                        R.drawable.btn_bg_2db41a,
                        "accept"
                    )
                }else if(item.handleState==1){

                    // Only handleResult 2 counts as rejected. Any other handled result is shown as
                    // passed, split by whether the current user is the admin who handled it.
                    if(item.handleResult==2){
                        //已拒绝
                        addDynamicButton(
                            holder,
                            holder.binding,
                            "已拒绝",
                            R.mipmap.icon_group_notice_cross,
                            R.drawable.btn_bg_999999,
                            "rejected"
                        )
                    }else{
                        if (item.operatorAdminId==userCtrl.userId){
                            //已通过
                            addDynamicButton(
                                holder,
                                holder.binding,
                                "已通过",
                                R.mipmap.icon_group_notice_hook,
                                R.drawable.btn_bg_96da8c,
                                "passed"
                            )
                        }else{
                            //其他管理员已处理
                            addDynamicButton(
                                holder,
                                holder.binding,
                                "其他管理员已处理",
                                R.mipmap.icon_group_notice_hook,
                                R.drawable.btn_bg_999999,
                                "other_pass"
                            )
                        }

                    }



                }
                else {
                    //已失效
                    addDynamicButton(
                        holder,
                        holder.binding,
                        "已失效",
                        null,
                        R.drawable.btn_bg_999999,
                        "deprecate"
                    )
                }
            }


        }

        /**
         * Inflates one prefix-icon button into the row's btnLayout. It uses attachToRoot=false so
         * the layout params come from btnLayout, and then adds the view explicitly at the end.
         */
        private fun addDynamicButton(
            holder: VBViewHolder<ItemGroupNoticeBinding>,
            binding: ItemGroupNoticeBinding,
            text: String,
            @DrawableRes leftIcon: Int?,
            @DrawableRes backgroundRes: Int,
            tag: String
        ) {
            val buttonBinding = LayoutPrefixIconBtnBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.btnLayout,
                false
            )

            // text
            buttonBinding.labelView.text = text

            // 处理左侧图标
            buttonBinding.prefixImageView.isVisible = leftIcon != null
            // A null icon hides the prefix image, as on the expired button.
            leftIcon?.let { buttonBinding.prefixImageView.setImageResource(it) }

            // background
            buttonBinding.root.setBackgroundResource(backgroundRes)

            // The tag is the only thing the activity's click listener matches on. Only "accept"
            // and "reject" trigger a request, and the other tags are display-only.
            buttonBinding.root.tag = tag

            buttonBinding.root.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so the
                // item is looked up where the row is at that moment.
                setOnItemChildClick(it, holder.adapterPosition)
            }

            binding.btnLayout.addView(buttonBinding.root)
        }
    }


    override fun inflater(inflater: LayoutInflater)=ActivityGroupNoticeBinding.inflate(inflater)

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun ActivityGroupNoticeBinding.initView() {
        setImmersionStatusBar(statusBar)
        // The first page loads as a refresh, so curPage starts at 1 and the list is replaced
        // rather than appended.
        requestData(false)
        swipeRefresh.setOnRefreshListener { requestData(false) }


        val recyclerView = this.recyclerView

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        val adapter = noticeAdapter.apply {
            // Scrolling to the end asks for the next page using the current curPage.
            loadMoreModule.setOnLoadMoreListener { requestData(true) }
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                // The string tags set in addDynamicButton map to the handleResult codes: accept
                // sends 1 and reject sends 2.
                when (view.tag) {
                    "accept" -> requestDealGroup(item,1)
                    "reject" ->requestDealGroup(item,2)
                }
            }
        }
        recyclerView.adapter = adapter
    }

    private fun requestDealGroup(item: GroupNoticeRecord,handleResult:Int) {
        // Success and error both reload from page 1, so the list always returns to the server's
        // current state after an accept or reject.
        chatVM.requestDealGroup(item.id, handleResult) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                requestData(false)
            }
            onError {
                loading(false)
                requestData(false)
            }
        }
    }

    /**
     * isLoadMore=false resets to page 1, and true keeps the page that the last success advanced
     * to.
     */
    fun requestData(isLoadMore: Boolean) {
        curPage = if (!isLoadMore) 1 else curPage
        chatVM.requestGroupNoticeRecord(curPage, Pagination.PAGE_SIZE) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                // A page that comes back full, such as PAGE_SIZE rows out of PAGE_SIZE, is assumed
                // to have more after it. A shorter page or a null list (counted as size 0) ends
                // load-more.
                handleRequestEnd(isLoadMore, true, (it?.size ?: 0) >= Pagination.PAGE_SIZE, it)
            }
            // On failure the hasMore flag is passed as true, but the failure branch of
            // handleRequestEnd never reads it.
            onError { loading(false) ;handleRequestEnd(isLoadMore, false, true, null) }
        }
    }

    /**
     * Applies a page result to the list and to the refresh, load-more and prompt widgets. It must
     * run once per request, because it advances curPage on success.
     */
    fun handleRequestEnd(
        isLoadMore: Boolean,
        success: Boolean,
        hasMore: Boolean,
        list: List<GroupNoticeRecord>?
    ) {
        if (success) {
            if (!isLoadMore) {
                // A refresh discards earlier pages, so a null list leaves dataList null.
                this.dataList = list?.toMutableList()
                noticeAdapter.setNewInstance(this.dataList)
            } else {
                // Load-more keeps earlier pages and adds the new page behind them before handing
                // the combined list back to the adapter.
                this.dataList = dataList.concat(list)
                noticeAdapter.setNewInstance(this.dataList)
            }
            curPage++
            if (!isLoadMore) mBinding.swipeRefresh.setRefreshing(false)
            else noticeAdapter.loadMoreModule.setLoadMoreStatus(
                if (hasMore) LoadMoreStatus.Complete else LoadMoreStatus.End
            )
            // An empty prompt or a normal state is chosen from the adapter's data after the
            // update, not from the page just received.
            if (noticeAdapter.data.isEmpty()) mBinding.promptView.showEmpty()
            else mBinding.promptView.showDone()
        } else {
            // A failure stops whichever indicator is active. The error prompt appears only when
            // nothing is loaded, so existing rows stay visible.
            if (!isLoadMore) mBinding.swipeRefresh.finishRefresh(false)
            else noticeAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
            if (noticeAdapter.data.isEmpty()) mBinding.promptView.showError()
        }
    }

    companion object{
        fun start(){
            ActivityHelper.startActivity(GroupNoticeActivity::class.java)
        }
    }
}
