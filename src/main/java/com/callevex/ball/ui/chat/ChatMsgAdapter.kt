/*
 * Shows chat messages in a RecyclerView and picks each row's layout from the message's ChatMsgType
 * and whether it was sent or received. The init block gives each type in msgTypeList a view type:
 * its index for sent messages, and its index plus segregation for received ones. getItemViewType
 * looks up this number, and onCreateViewHolder turns it back into a type to choose a tip, notice,
 * send or receive layout. onBindViewHolder binds each holder with a hideTime flag computed from
 * the message at position+1, then attaches whatever callbacks the setters stored. The add, remove
 * and update methods change messageList in place and send the matching notify calls.
 */
package com.callevex.ball.ui.chat

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntRange
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMMessage
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.ui.chat.msg.BaseMessageView
import com.callevex.ball.ui.chat.msg.MessageViewHolder
import com.callevex.ball.ui.chat.msg.NoticeViewHolder
import com.callevex.ball.ui.chat.msg.TipViewHolder
import com.callevex.ball.ui.chat.msg.chatMsgType

class ChatMsgAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The order here sets the view type numbers, so reordering renumbers them. UNKNOWN must stay
     * last because getItemViewType falls back to lastIndex (18 for these 19 entries).
     */
    private val msgTypeList = listOf(
        ChatMsgType.TEXT,                    // 文本
        ChatMsgType.IMAGE,                    // 图片
        ChatMsgType.VIDEO,                    // 视频
        ChatMsgType.FILE,                   // 文件
        ChatMsgType.NEWS,                 // 资讯
        ChatMsgType.PLAN,                 // 观点
        ChatMsgType.NOTE,                  // 解析
        ChatMsgType.VIDEO_CARD,           // 视频卡片
        ChatMsgType.LIVE,                  // 直播|预告
        ChatMsgType.CONTEST,                  // 比赛
        ChatMsgType.EXPERT,                // 达人名片
        ChatMsgType.POST,                    // 帖子
        ChatMsgType.GROUP,                    //群聊
        ChatMsgType.GOODS,                        // 商品
        ChatMsgType.RICH_TEXT,              // 富文本
        ChatMsgType.NOTICE,                     // 公告
        ChatMsgType.TIP,                        // 纯文本提示
        ChatMsgType.COMPETITION,            // 赛事


        ChatMsgType.UNKNOWN,                        // 未知
    )
    // 发送和接收消息的公用 viewType 管理
    // key: ChatMsgType
    // value: viewType
    private val segregation = 1000 // 接收消息的viewType需要和发送消息隔开一个值，防止冲突
    // 发送消息map
    private val sendMsgTypeMap: MutableMap<ChatMsgType, Int> = LinkedHashMap()

    // 接收消息map
    private val receiveMsgTypeMap: MutableMap<ChatMsgType, Int> = LinkedHashMap()


    /**
     * Refreshes the whole list only when messageList.size equals dataSize. For example, adding 3
     * items to an empty list gives size 3 == 3, which triggers notifyDataSetChanged. removeAt
     * passes 0, so it forces a full refresh only once the list becomes empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun compatibilityDataSizeChanged(dataSize: Int) {
        //列表大小与给定数量相同时（如原先为空或删除后为空）整体刷新
        val size = messageList.size
        if (size == dataSize) notifyDataSetChanged()
    }

    /**
     * setNewInstance keeps the caller's list itself, so later changes the caller makes to that
     * list show here without any notify call.
     */
    private var messageList: MutableList<EMMessage> = mutableListOf()
    private var itemClickListener: ((position: Int, view: View) -> Unit)? = null
    private var messageClickListener: ((position: Int, message: EMMessage, view: BaseMessageView) -> Unit)? = null
    private var messageLongClickListener: ((position: Int, message: EMMessage, view: BaseMessageView) -> Boolean)? = null
    private var messageAttachmentDownloader: ((position: Int, message: EMMessage, body: EMFileMessageBody) -> Unit)? = null

    /**
     * With 19 types, sent view types are 0..18 and received ones are 1000..1018, so the two ranges
     * never overlap. For example, IMAGE (index 1) gets 1 when sent and 1001 when received.
     */
    init {
        sendMsgTypeMap.clear()
        receiveMsgTypeMap.clear()
        for ((i, chatMsgType) in msgTypeList.withIndex()) {
            sendMsgTypeMap[chatMsgType] = i
            receiveMsgTypeMap[chatMsgType] = i + segregation
        }
    }
    override fun getItemCount(): Int {
        return messageList.size
    }

    fun setMessageAttachmentDownloader(downloader: (position: Int, message: EMMessage, body: EMFileMessageBody) -> Unit) {
        this.messageAttachmentDownloader = downloader
    }
    fun setOnMessageLongClickListener(listener: ( (position: Int, message: EMMessage, view: BaseMessageView) -> Boolean)) {
        messageLongClickListener = listener
    }
    fun setOnMessageClickListener(listener: ((position: Int, message: EMMessage, view: BaseMessageView) -> Unit)) {
        messageClickListener = listener
    }
    fun setOnItemClickListener(listener: (position: Int, view: View) -> Unit) {
        itemClickListener = listener
    }
    /**
     * 更新数据
     */
    fun updateData(newData: EMMessage, addIfMissing: Boolean = false) {
        // Messages are matched by msgId, so a new object with the same id replaces the old one in
        // place.
        val index = messageList.indexOfFirst { it.msgId == newData.msgId }
        if (index >= 0 && index < messageList.size) {
            synchronized(ChatMsgAdapter::class.java) {
                messageList.set(index, newData)
            }
            // The payload 0 still reaches the two-argument onBindViewHolder, so the row is fully
            // rebound.
            notifyItemChanged(index,0)
        } else if (addIfMissing) {
            // 添加到首部
            addData(0, listOf(newData))
        }
    }

    /**
     * Passing the current list does nothing. A null list becomes a new empty list. The size check
     * then always matches, so any other list causes a full refresh.
     */
    fun setNewInstance(messageList:MutableList<EMMessage>?){
        if(messageList===this.messageList) return
        this.messageList = messageList ?: mutableListOf<EMMessage>()
        compatibilityDataSizeChanged(this.messageList.size)
    }
    /**
     * 更新数据
     */
    fun updateData(newData: Collection<EMMessage>?, addIfMissing: Boolean = false) {
        // Each message is handled by the single-message updateData. Missing ones are each inserted
        // at index 0, so they end up in reverse order of the collection.
        if (newData.isNullOrEmpty().not()) {
            newData!!.forEach { message ->
                updateData(message, addIfMissing)
            }
        }
    }


    /**
     * This is a read-only view of the live list, not a copy.
     */
    val data:List<EMMessage> get() = messageList
    fun removeAt(@IntRange(from = 0) position: Int) {
        // A position at or past the end is ignored.
        if (position >= messageList.size) return
        messageList.removeAt(position)
        notifyItemRemoved(position)
        compatibilityDataSizeChanged(0)
        // Rebinds the items that shifted up. For example, removing index 2 from 5 items leaves 4,
        // so the range is (2, 2).
        notifyItemRangeChanged(position, messageList.size - position)
    }
    fun remove(data: EMMessage){
        // indexOf returns -1 when the message isn't in the list, and then nothing is removed.
        val index = messageList.indexOf(data)
        if (index == -1) return
        removeAt(index)
    }

    /**
     * 添加集合数据
     */
    fun addData(newData: Collection<EMMessage>) {
        messageList.addAll(newData)
        // The start index is the new size minus the count added. For example, 10 existing items
        // plus 3 new ones gives start 13 - 3 = 10.
        notifyItemRangeInserted(messageList.size - newData.size, newData.size)
        compatibilityDataSizeChanged(newData.size)
    }

    /**
     * 将新数据添加到指定位置
     */
    fun addData(@IntRange(from = 0) position: Int, newData: Collection<EMMessage>) {
        // Items already at or after position move down by newData.size.
        messageList.addAll(position, newData)
        notifyItemRangeInserted(position, newData.size)
        compatibilityDataSizeChanged(newData.size)
    }

    override fun getItemViewType(position: Int): Int {
        val message = messageList[position]
        val msgType = message.chatMsgType()
        val isSend = message.direct() == EMMessage.Direct.SEND
        val type = if (isSend) sendMsgTypeMap[msgType] else receiveMsgTypeMap[msgType]
        // A type with no map entry gets lastIndex (18). onCreateViewHolder reads that as a sent
        // view type for UNKNOWN and gives it the tip layout.
        return if (type==null || type < 0) {
            msgTypeList.lastIndex // 当消息类型不匹配时，显示最后一个视图
        } else {
            type
        }
    }

    /**
     * 判断两条消息发送时间是否在10分钟之内
     */
    private fun isSameTimePeriod(bottom: EMMessage,topMsg:EMMessage?):Boolean{
        // The last item has no message after it, so its time is always shown.
        topMsg ?: return false
        // 两条消息的时间差（毫秒换算为分钟）小于10分钟时视为同一时间段
        return (bottom.msgTime - topMsg.msgTime) / 1000 / 60 < 10
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messageList[position]
        // position+1 is the neighbour compared against, and getOrNull gives null past the end.
        val hideTime = isSameTimePeriod(message,messageList.getOrNull(position+1))
        when (holder) {
            is TipViewHolder -> {
                holder.bind(message, hideTime)
            }

            is NoticeViewHolder -> {
                holder.bind(message,hideTime)
                // Listeners are set on every bind because holders are reused across positions.
                itemClickListener?.let {
                    holder.setOnItemClickListener(it)
                }
            }

            is MessageViewHolder -> {
                holder.bind(message, hideTime)

                // After binding, the stored callbacks are attached. For messages with a file body,
                // the downloader runs on every bind, not just the first.
                itemClickListener?.let {
                    holder.setOnItemClickListener(it)
                }
                messageClickListener?.let {
                    holder.setOnMessageClickListener(it)
                }
                messageLongClickListener?.let {
                    holder.setOnMessageLongClickListener(it)
                }
                (message.body as? EMFileMessageBody)?.let { body ->
                    messageAttachmentDownloader?.invoke(position, message, body)
                }
            }
        }
    }

    /**
     * Finds the type by scanning the matching map for viewType. If nothing matches, the type stays
     * UNKNOWN.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var chatMsgType: ChatMsgType = ChatMsgType.UNKNOWN
        if (viewType < segregation) { // 发送消息
            sendMsgTypeMap.forEach { (t, v) ->
                if (viewType == v) chatMsgType = t
            }

        } else { // 接收消息
            receiveMsgTypeMap.forEach { (t, v) ->
                if (viewType == v) chatMsgType = t
            }
        }

        return when (chatMsgType) {
            // TIP and UNKNOWN share the tip layout whatever their direction.
            ChatMsgType.TIP,ChatMsgType.UNKNOWN->{
                val bind = parent.context.getInflate().inflate(
                    R.layout.item_chat_msg_tip, parent, false
                )
                TipViewHolder(bind)
            }

            ChatMsgType.NOTICE->{
                val bind = parent.context.getInflate().inflate(
                    R.layout.item_chat_msg_notice, parent, false
                )
                NoticeViewHolder(bind)
            }

            else -> {
                // Any other type gets the send or receive container, chosen by the view type
                // range. Its inner view comes from createMessageView for that type.
                val bind: View = if (viewType < segregation) {
                    // 发送的消息
                    parent.context.getInflate().inflate(
                        R.layout.item_chat_msg_send, parent, false
                    )
                } else {
                    parent.context.getInflate().inflate(
                        R.layout.item_chat_msg_receive, parent, false
                    )
                }
                val msgView = BaseMessageView.createMessageView(parent.context, chatMsgType)
                MessageViewHolder(bind, msgView)
            }
        }
    }

    /**
     * Only MessageViewHolder needs its recycle call when a row is recycled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? MessageViewHolder)?.recycle()
    }
}
