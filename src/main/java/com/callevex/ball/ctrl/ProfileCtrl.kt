/*
 * Loads one user's profile data through request blocks that report to LifecycleCallbacks, and
 * keeps the loaded user and the selected category in LiveData for observers. requestProfileInfo
 * stores its result through init, so userInfo changes only after a non-null fetch. The list and
 * trend requests use the constructor's userId. requestProfilePlanInfo starts up to three async
 * fetches and joins them into one Triple.
 */
package com.callevex.ball.ctrl

import androidx.lifecycle.MutableLiveData
import com.callevex.ball.api.ArticleApi
import com.callevex.ball.api.NewsApi
import com.callevex.ball.api.UserApi
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.ExpertTrendInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.model.UserModel

class ProfileCtrl(val userId: Long) : BaseCtrl() {
    val userInfo = MutableLiveData<UserModel>()
    /**
     * Starts at 1 until updateCategoryType posts another value.
     */
    val categoryType = MutableLiveData(1)
    fun init(userInfo: UserModel) {
        this.userInfo.postValue(userInfo)
    }


    /**
     * The userId parameter shadows the property, so this can load and publish a profile other than
     * the one the controller was built for.
     */
    fun requestProfileInfo(userId: Long, block: LifecycleCallbacks<UserModel>.() -> Unit) = request({
        // A null body throws here, before init runs, so userInfo keeps its old value.
        val model = UserApi.instance.getProfileInfo(userId).checkSuccess()!!
        init(model)
        model
    }, block)

    fun requestProfileNewsList(
        pageNo: Int,
        pageSize: Int,
        categoryType: Int? = null,
        block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit
    ) = request({
        NewsApi.getInstance().queryNewsList(
            pageNo, pageSize, userId, categoryType = categoryType
        ).checkSuccess()
    }, block)


    fun requestProfilePlanInfo(
        loadMore: Boolean,
        count: String,
        categoryType: Int?,
        articleType: Int?,
        pageNo: Int,
        pageSize: Int,
        block: LifecycleCallbacks<Triple<ExpertTrendInfo?, List<ArticleInfo>?, Pagination<ArticleInfo>>>.() -> Unit,
    ) = request({
        // Trends and pinned articles are only fetched on the first page
        val featureTrends = if (loadMore) {
            null
        } else {
            async {
                UserApi.instance.queryExpertTrend(
                    userId, count, categoryType = categoryType,
                ).checkSuccess()!!
            }
        }
        val pinnedData = if (loadMore) {
            null
        } else {
            async {
                // Page 1 with size 99 takes pinned articles in a single page; later pages skip
                // this call entirely.
                ArticleApi.instance.queryArticleList(
                    1, 99, articleType, categoryType, userId.toString(), true
                ).checkSuccess().data
            }
        }
        val expertListPage = async {
            UserApi.instance.queryExpertRecordList(
                mapOf(
                    "pageNo" to pageNo,
                    "pageSize" to pageSize,
                    "userId" to userId,
                    "articleType" to articleType,
                    "categoryType" to categoryType
                )
            ).checkSuccess()
        }

        // With loadMore true, the first two slots are null and only the record page is returned,
        // e.g. Triple(null, null, page).
        Triple(
            featureTrends?.await(),
            pinnedData?.await(),
            expertListPage.await()
        )
    }, block)

    fun requestProfileTrends(
        count: String,
        categoryType: Int?,
        block: LifecycleCallbacks<ExpertTrendInfo>.() -> Unit
    ) = request({
        UserApi.instance.queryExpertTrend(
            userId, count, categoryType = categoryType,
        ).checkSuccess()!!
    }, block)


    fun updateCategoryType(type: Int) {
        // postValue can be called off the main thread; quick repeated calls may deliver only the
        // latest value.
        categoryType.postValue(type)
    }
}
