/*
 * Keeps all of the app's local state in one SharedPreferences file named "app_prefs": daily
 * page-visit timestamps, dialog timestamps, flags, friend-apply IDs, search history, sell-out
 * counts and the logged-in user with its token. Each method opens the file itself and writes
 * through the core-ktx edit block, which applies asynchronously by default. Some keys go through
 * keyWithUserId() and others use the bare constant, so the two kinds of entry are stored under
 * different keys. Collections are stored either as a string set or as Gson JSON strings. Saving or
 * clearing the user also updates the push alias and crash-report user info, and tempUserCode
 * carries the user code between those calls.
 */
package com.callevex.ball.locale

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.common.ext.keyWithUserId
import com.callevex.ball.common.util.BuglyHelper
import com.callevex.ball.common.util.umeng.UmengHelper
import com.callevex.ball.model.UserModel

/**
 * 管理SharedPreferences 数据本地缓存
 */
object AppStorage {

    private const val KEY_USER = "user_model"
    private const val KEY_TOKEN = "userToken"
    private const val KEY_SEARCH = "searchHistory"
    private const val KEY_PLAN_SELL_OUT = "sellOutPlanRecord"
    private const val KEY_FRIEND_APPLY = "friendApply"
    private const val REGISTER_GIFT_DIALOG_COMPEITION = "registerGiftDialogCompetition"
    private const val REGISTER_GIFT_DIALOG_MINE = "registerGiftDialogMine"
    private const val OAID = "oaid"
    private const val RED_BAG_SHOW_SWITCH = "redBagShowSwitch"
    private const val GIFT_TIP_SWITCH = "giftTipSwitch"
    private const val DAILY_REC_EXPERT = "dailyRecExpert" //专家预测界面 每日浏览过红点数据保存
    private const val DAILY_SHOP = "dailyShop" //商城界面 每日浏览过红点数据保存
    private const val DAILY_TASK = "dailyTask" //任务页面 每日浏览过红点数据保存

    /**
     * Holds the user code of the last saved or loaded user so that clearData can remove that push
     * alias after the stored JSON is gone. It stays empty until saveData or getData runs in the
     * current process.
     */
    private var tempUserCode = ""

    /**
     * 保存每日进入 任务 页面时间
     */
    fun saveDailyTask(ctx: Context, time: Long) {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        sp.edit {
            putLong(DAILY_TASK, time)
        }
        // After the timestamp is written, this posts Pair(4, 0) on the "mainTabBadge" channel so
        // observers can re-check the badge. saveDailyShop posts the same pair.
        LiveEventBus.get("mainTabBadge", Pair::class.java).post(Pair(4, 0))
    }


    /**
     * 获取每日进入 任务 页面时间的数据，做红点显示判断使用
     */
    fun getDailyTask(ctx: Context): Long {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        return sp.getLong(DAILY_TASK, 0L)
    }

    /**
     * 保存每日进入 商城 页面时间
     */
    fun saveDailyShop(ctx: Context, time: Long) {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        sp.edit {
            putLong(DAILY_SHOP, time)
        }
        LiveEventBus.get("mainTabBadge", Pair::class.java).post(Pair(4, 0))
    }


    /**
     * 获取每日进入 商城 页面时间的数据，做红点显示判断使用
     */
    fun getDailyShop(ctx: Context): Long {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        return sp.getLong(DAILY_SHOP, 0L)
    }

    /**
     * 保存每日进入 专家预测 页面时间
     */
    fun saveDailyRecExpert(ctx: Context, time: Long) {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        sp.edit {
            // Unlike the task and shop timestamps, this key passes through keyWithUserId().
            putLong(DAILY_REC_EXPERT.keyWithUserId(), time)
        }
    }


    /**
     * 获取每日进入 专家预测 页面时间的数据，做红点显示判断使用
     */
    fun getDailyRecExpert(ctx: Context): Long {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        return sp.getLong(DAILY_REC_EXPERT.keyWithUserId(), 0L)
    }

    /**
     * 保存最后一次进入赛事推广页弹框时间戳key
     */
    fun saveCompetitionRegisterGiftDialog(ctx: Context, time: Long) {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        sp.edit {
            putLong(REGISTER_GIFT_DIALOG_COMPEITION.keyWithUserId(), time)
        }
    }

    /**
     * 获取最后一次进入赛事推广页弹框时间戳key
     */
    fun getCompetitionRegisterGiftDialog(ctx: Context): Long {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        return sp.getLong(REGISTER_GIFT_DIALOG_COMPEITION.keyWithUserId(), 0L)
    }

    /**
     * 保存最后一次进入推广界面弹框时间戳key
     */
    fun saveMineRegisterGiftDialog(ctx: Context, time: Long) {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        sp.edit {
            putLong(REGISTER_GIFT_DIALOG_MINE.keyWithUserId(), time)
        }
    }

    /**
     * 获取最后一次进入推广界面弹框时间戳key
     */
    fun getMineRegisterGiftDialog(ctx: Context): Long {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        return sp.getLong(REGISTER_GIFT_DIALOG_MINE.keyWithUserId(), 0L)
    }

    /**
     * 保存OAID
     */
    fun saveOAID(ctx: Context, oaid: String) {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        sp.edit {
            putString(OAID, oaid)
        }
    }

    /**
     * 获取OAID
     */
    fun getOAID(ctx: Context): String? {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // Returns null until saveOAID has run.
        return sp.getString(OAID, null)
    }

    /**
     * 将新赠送红包标志位设置为true
     */
    fun setNewUserGiftFlag(ctx: Context) {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        sp.edit {
            // Nothing in this object writes false back, so once set, the flag stays true for this
            // key.
            putBoolean(RED_BAG_SHOW_SWITCH.keyWithUserId(), true)
        }
    }

    /**
     * 是否赠送过新手红包
     */
    fun getNewUserGiftFlag(ctx: Context): Boolean {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        return sp.getBoolean(RED_BAG_SHOW_SWITCH.keyWithUserId(), false)
    }

    /**
     * 保存某个版本中某个功能显示开关
     */
    fun saveVersionSwitch(ctx: Context, key: String, isShow: Boolean) {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        sp.edit {
            // The caller's key is used as given, without keyWithUserId(). A key that was never
            // saved reads as false.
            putBoolean(key, isShow)
        }
    }

    /**
     * 拿到某个版本中某个功能显示开关
     */
    fun getVersionSwitch(ctx: Context, key: String): Boolean {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        return sp.getBoolean(key, false)
    }

    fun saveGiftTipSwitch(ctx: Context, isShow: Boolean) {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        sp.edit {
            putBoolean(GIFT_TIP_SWITCH, isShow)
        }
    }

    fun getGiftTipSwitch(ctx: Context): Boolean {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        return sp.getBoolean(GIFT_TIP_SWITCH, false)
    }

    /**
     * 每个账号登录后的好友申请通知数量
     */
    fun addFriendApply(ctx: Context, applyUserId: String) {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // The set returned by getStringSet must not be modified, so it is copied into a new
        // HashSet before the add.
        val list = sp.getStringSet(KEY_FRIEND_APPLY.keyWithUserId(), emptySet()) ?: emptySet()
        val newList = HashSet<String>(list)
        // Because this is a set, the same applicant ID added twice is counted once. For example,
        // adding "7", "9" and "7" gives getFriendApplyNum a result of 2.
        newList.add(applyUserId)
        sp.edit { putStringSet(KEY_FRIEND_APPLY.keyWithUserId(), newList) }
    }

    fun getFriendApplyNum(ctx: Context): Int {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val list = sp.getStringSet(KEY_FRIEND_APPLY.keyWithUserId(), emptySet()) ?: emptySet()
        return list.size
    }

    fun clearFriendApply(ctx: Context) {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // Stores an empty set instead of removing the key, so later reads get size 0 either way.
        sp.edit { putStringSet(KEY_FRIEND_APPLY.keyWithUserId(), emptySet()) }
    }

    /**
     * 保存方案卖出记录
     */
    fun addSellOutPlanRecord(ctx: Context, key: String, sellOut: Int) {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // The whole map is read, one entry is replaced and the whole map is written back as JSON.
        // For example, {"a":1} plus ("b", 3) is stored as {"a":1,"b":3}, and a repeated key
        // overwrites its old count.
        val map = getSellOutPlanRecord(ctx).toMutableMap()
        map[key] = sellOut
        sp.edit {
            putString(KEY_PLAN_SELL_OUT, Gson().toJson(map))
        }
    }

    /**
     * 保存登录用户
     */
    fun saveData(context: Context, user: UserModel) {
        val sp = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val json = Gson().toJson(user)
        sp.edit {
            putString(KEY_USER, json)
            // The token is written only when it is non-blank, so saving a user without a token
            // keeps the previously stored token. hasLogin then still reports true.
            if (!user.accessToken.isNullOrBlank()) {
                putString(KEY_TOKEN, user.accessToken)
            }
        }
        // The JSON is written before the push alias and crash-report user are updated. A null
        // userCode becomes "", and a null id also becomes "".
        tempUserCode = user.userCode ?: ""
        UmengHelper.setPushAlias(user.userCode ?: "")
        BuglyHelper.updateUserInfo(context, (user.id ?: "").toString())
    }

    /**
     * 获取登录账号
     */
    fun getData(context: Context): UserModel? {
        val sp = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // There is no try/catch here, so stored JSON that Gson cannot parse makes this method
        // throw rather than return null.
        val json = sp.getString(KEY_USER, null) ?: return null
        // Reading the user also refreshes tempUserCode, which lets a later clearData in a fresh
        // process remove the right alias.
        return Gson().fromJson(json, UserModel::class.java).also { tempUserCode = it.userCode ?: ""
            }
    }

    /**
     * 获取登录token
     */
    fun getToken(ctx: Context): String? {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        return sp.getString(KEY_TOKEN, null)
    }

    /**
     * 保存token
     */
    fun saveToken(ctx: Context, token: String?) {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // On Android, passing a null token to putString acts like removing the key.
        sp.edit { putString(KEY_TOKEN, token) }
    }

    fun getUserId(ctx: Context): String? {
        // Parses the full stored user JSON on each call.
        return getData(ctx)?.id?.toString()
    }

    /**
     * 是否登录
     */
    fun hasLogin(ctx: Context): Boolean {
        // Login state depends only on the token, not on the stored user. A missing, empty or
        // whitespace-only token gives false.
        return getToken(ctx)?.isNotBlank() == true
    }

    /**
     * 清空用户信息
     */
    fun clearData(context: Context) {
        val sp = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        sp.edit {
            remove(KEY_USER)
            remove(KEY_TOKEN)
        }
        // Uses the cached code because KEY_USER has already been removed above. If neither
        // saveData nor getData ran in this process, the code passed is "".
        UmengHelper.delPushAlias(tempUserCode)
        BuglyHelper.updateUserInfo(context, "")
        tempUserCode = ""
    }

    /**
     * 保存搜索记录
     */
    fun addSearchHistory(ctx: Context, text: String, limit: Int = 5) {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val list = getSearchHistory(ctx).toMutableList()
        // Removing the text first moves a repeated search to the front instead of duplicating it.
        // With [a,b,c,d,e] and the text c, the list becomes [c,a,b,d,e].
        list.remove(text)
        list.add(0, text)
        // Trims the list from index limit onward. Adding f to [a,b,c,d,e] gives [f,a,b,c,d,e],
        // which is cut to [f,a,b,c,d]. A limit of 0 leaves the list empty.
        if (list.size > limit) list.subList(limit, list.size).clear()
        sp.edit { putString(KEY_SEARCH, Gson().toJson(list)) }
    }

    /**
     * 拿到搜索历史
     */
    fun getSearchHistory(ctx: Context): List<String> {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val json = sp.getString(KEY_SEARCH, "[]") ?: "[]"
        // A missing key falls back to "[]" and yields an empty list. Unlike getSellOutPlanRecord,
        // a parse failure is not caught here.
        return Gson().fromJson(json, Array<String>::class.java).toList()
    }

    /**
     * 清空搜索历史
     */
    fun clearSearchHistory(ctx: Context) {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        sp.edit { remove(KEY_SEARCH) }
    }

    /**
     * 保存搜索记录
     */
    fun setSearchHistory(ctx: Context, list: List<String>) {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // Replaces the stored history as given, with no duplicate removal or limit.
        sp.edit { putString(KEY_SEARCH, Gson().toJson(list)) }
    }

    /**
     * 拿到所有已卖出方案记录
     */
    fun getSellOutPlanRecord(ctx: Context): Map<String, Int> {
        val sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val json = sp.getString(KEY_PLAN_SELL_OUT, "{}") ?: "{}"
        return try {
            val mapType = object : TypeToken<Map<String, Int>>() {}.type
            val map: Map<String, Int>? = Gson().fromJson(json, mapType)
            // Gson returns null for empty input, so null is mapped to an empty map. Malformed JSON
            // is caught below and also gives an empty map.
            map ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }
    }

    fun getSellOutPlanRecordByKey(ctx: Context, key: String): Int {
        // Returns -1 when the key is absent, which keeps "no record" apart from a stored count of
        // 0.
        return getSellOutPlanRecord(ctx)[key] ?: -1
    }
}
