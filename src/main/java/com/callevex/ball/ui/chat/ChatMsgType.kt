/*
 * Lists the chat message kinds. Each has a display label, an event string and a code that defaults
 * to "8"; only TEXT, IMAGE, VIDEO and FILE set their own code. nameToType turns a stored string
 * back into a constant and returns null instead of throwing.
 */
package com.callevex.ball.ui.chat

//定义聊天消息的类型




enum class ChatMsgType(val label:String,val event: String,val code:String = "8"){
    TEXT("文本","text","1"),                         //文本消息
    IMAGE("图片","image","2"),                         //图片消息
    VIDEO("视频","video","3"),                       //视频消息
    FILE("文件","file","6"),
    NEWS("资讯","news"),                          //资讯卡片
    PLAN("观点","plan"),                         //观点卡片
    NOTE("解析","dynamic"),                          //解析
    POST("帖子","post"),
    VIDEO_CARD("视频卡片", "video"),    //视频卡片
    LIVE("直播|预告","live"),
    CONTEST("比赛", "contest"),   //比赛
    EXPERT("达人名片","expert"),
    GROUP("群聊","group"),               //群聊
    GOODS("商品","goods"),                          //商品卡片
    RICH_TEXT("公告","admin_notice"),             //富文本消息
    NOTICE("公告","notice"),                         //公告消息
    TIP("纯文本提示","tips"),                            //纯文本提示
    COMPETITION("赛事", "competition"),
    UNKNOWN("未知","unknown"),

    ;companion object{
        /**
         * 消息 字符串的 类型名字转化为类型
         */
        fun nameToType(value:String?):ChatMsgType?{
            // Matching is by constant name (for example "IMAGE"), not by label or event. A blank
            // value, or an unknown name whose IllegalArgumentException is caught, gives null.
            if (value.isNullOrBlank()) return null
            return try {
                ChatMsgType.valueOf(value)
            }catch (e:Exception){
                e.printStackTrace()
                null
            }
        }
    }


}
