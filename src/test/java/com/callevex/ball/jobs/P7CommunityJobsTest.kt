/*
 * Drives the community feed, post detail, post editor, short-video tab, video player and video
 * publishing screens under Robolectric against a canned backend, then checks both what the screens
 * show and which requests reached the server. Each test logs in by saving a user to AppStorage and
 * registers responses on the shared TestBackend.server by method and path, where {name} segments
 * match any value. It then shows a fragment or launches an activity and polls with waitUntil,
 * because loading, clicks and toasts settle asynchronously. The view helpers walk every window's
 * tree for shown views, so dialogs and sheets are searched along with the activity. Request checks
 * match substrings of the recorded body or query rather than parsing them.
 */
package com.callevex.ball.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.callevex.ball.R
import com.callevex.ball.common.ext.ViewClickDelay
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.UserModel
import com.callevex.ball.testing.AppTestRunner
import com.callevex.ball.testing.HostActivity
import com.callevex.ball.testing.Screens
import com.callevex.ball.testing.Screens.app
import com.callevex.ball.testing.Screens.ok
import com.callevex.ball.testing.Screens.waitUntil
import com.callevex.ball.testing.TestBackend
import com.callevex.ball.ui.feed.CommunityFragment
import com.callevex.ball.ui.feed.CommunityTotalFragment
import com.callevex.ball.ui.feed.PostInfoActivity
import com.callevex.ball.ui.feed.PostGiftRankActivity
import android.widget.EditText
import com.hjq.bar.TitleBar
import com.callevex.ball.ui.live.VideoTabFragment
import com.callevex.ball.ui.live.VideoPlayerActivity
import com.callevex.ball.ui.feed.PostEditorActivity
import com.callevex.ball.ui.mine.subPage.RealNameAuthActivity
import com.callevex.ball.ui.mine.CreatorConfigActivity
import com.callevex.ball.model.CommentInfo
import com.callevex.ball.model.PostMediaInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.sdk.android.oss.OSSClient
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import android.graphics.Bitmap
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** Jobs of community posts and short videos (part P7). */
@RunWith(AppTestRunner::class)
class P7CommunityJobsTest {
    /**
     * One backend object shared by every test; responses are registered per test with put, and
     * requests(method, path) returns what the app actually sent, with placeholders filled in.
     */
    private val server = TestBackend.server

    /**
     * Builds the user from inline JSON through Gson; coins is pasted in as a Kotlin Double, so
     * 100.0 appears as "coinNum":100.0. With realName false the realNameCheck field is left out
     * entirely, so the model keeps whatever default Gson leaves it, which
     * J73_writingAPostNeedsRealName relies on.
     */
    private fun login(realName: Boolean = true, coins: Double = 0.0) = AppStorage.saveData(
        app, Gson().fromJson(
            """{"id":7,"imId":"u7","nickname":"Lin","phoneNum":"13800000000","userCode":"c7","accessToken":"t7","coinNum":$coins
               ${if (realName) ""","realNameCheck":"1"""" else ""}}""",
            UserModel::class.java
        )
    )

    /** The shown text views of every window, in order. */
    private fun texts(): List<TextView> {
        // Collected depth-first in pre-order, so within one window a parent's text comes before
        // its children's and earlier siblings before later ones.
        val out = mutableListOf<TextView>()
        fun walk(v: View) {
            // Returning here prunes the whole subtree, which is correct because isShown is false
            // for every descendant of a view that is not visible.
            if (!v.isShown) return
            if (v is TextView) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Windows are visited in the order Screens.windows() yields them, which decides what
        // lastOrNull picks in shownText.
        Screens.windows().forEach { walk(it) }
        return out
    }

    /** Every shown view with this id, in every window. */
    private fun <V : View> allShown(id: Int): List<V> {
        val out = mutableListOf<V>()
        fun walk(v: View) {
            if (!v.isShown) return
            // The cast is unchecked because of erasure; if V does not match the real view class,
            // the ClassCastException only appears where the caller uses the element.
            @Suppress("UNCHECKED_CAST")
            if (v.id == id) out.add(v as V)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        Screens.windows().forEach { walk(it) }
        return out
    }

    /**
     * Exact, whole-text match; when the same text shows several times, the last one in walk order
     * wins, so later windows and later rows take precedence.
     */
    private fun shownText(text: String): TextView? = texts().lastOrNull { it.text?.toString() == text }

    /** The nearest view around the shown text that holds a view with this id (a list row). */
    private fun rowOf(text: String, id: Int): View? {
        // Returns null at once when the text is not shown at all.
        var v: View = shownText(text) ?: return null
        // findViewById also matches the view itself, so the climb stops at the first ancestor
        // containing the id; in J71, for example, it stops at the post's list item, which holds
        // likeLayout. Reaching a parent that is not a View (the window root) yields null.
        while (v.findViewById<View>(id) == null) v = v.parent as? View ?: return null
        return v
    }

    /** Waits for the app to start this activity and returns its intent. */
    private fun started(cls: Class<*>): Intent {
        // The sequence pulls queued starts until nextStarted returns null; firstOrNull stops at
        // the first match, so any non-matching starts before it are consumed while later ones stay
        // queued for the next call.
        var found: Intent? = null
        waitUntil("${cls.simpleName} to start") {
            generateSequence { Screens.nextStarted() }.firstOrNull { it.component?.className == cls.name }?.let { found = it }
            found != null
        }
        // found is set inside the polled condition, and the condition is true only once it holds a
        // match.
        return found!!
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    private fun lastToast(): String? {
        // With no toast yet, this returns null, so a waitUntil on a specific text simply keeps
        // polling.
        val toast = ShadowToast.getLatestToast() ?: return null
        // A toast without its own view falls back to the text Robolectric recorded for it.
        val v = toast.view ?: return ShadowToast.getTextOfLatestToast()
        // The custom view is read directly when it is itself a TextView, otherwise through its
        // android.R.id.message child.
        return (v as? TextView ?: v.findViewById(android.R.id.message))?.text?.toString()
    }

    /**
     * Post JSON for feed lists; title is interpolated unescaped, so it must not contain quotes.
     * The default of 3 likes is what J71 reads before the upvote turns it into 4.
     */
    private fun post(id: Int, title: String, likes: Int = 3) =
        """{"id":$id,"title":"$title","type":0,"canViewContent":true,"userInfoVO":{"id":20,"nickname":"Ane"},
            "interactInfo":{"likeCount":$likes,"liked":false,"commentCount":1,"favoriteCount":0,"favorited":false}}"""

    @Test
    fun J71_communityTabsHotStripAndUpvote() {
        login()
        // Topic ids are strings here; id 9 becomes the {topicId} in the topic-posts request
        // checked further down.
        server.put("GET", "/api/community-service/topics/public/all", ok("""[{"id":"9","topicName":"Hiking"}]"""))
        // Paged endpoints are given the full envelope, with total beside data, instead of going
        // through ok.
        server.put("GET", "/api/community-service/posts/gray/page",
            """{"code":200,"msg":"success","total":1,"data":[${post(41, "Summit at dawn")}]}""")
        server.put("GET", "/api/community-service/posts/gray/hotScore", ok("[${post(51, "Hot ridge walk")}]"))
        server.put("GET", "/api/community-service/posts/gray/choice", ok("[${post(52, "Picked trail")}]"))
        server.put("GET", "/api/community-service/topics/gray/{topicId}/posts",
            """{"code":200,"msg":"success","total":1,"data":[${post(61, "Hiking boots")}]}""")
        // The timeline reply carries only total and data, with no code or msg.
        server.put("GET", "/api/community-service/timeline", """{"total":1,"data":[${post(71, "From a friend")}]}""")

        // HostActivity.show hosts the fragment in an activity; the returned fragment gives access
        // to its own views and child fragments.
        val feed = HostActivity.show(CommunityFragment.newInstance())
        // the tabs: following, all, then one per topic; it opens on all posts
        waitUntil("the topic tabs") { shownText("Hiking") != null }
        // Three pages: following, all, and one for the single topic Hiking; item 1 is the
        // all-posts page it opens on.
        val pager = feed.requireView().findViewById<ViewPager>(R.id.vpContent)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        waitUntil("all posts") { shownText("Summit at dawn") != null }
        // The hot and featured results share one strip at the top of the all-posts list.
        waitUntil("the hot and featured strip") { shownText("Hot ridge walk") != null && shownText("Picked trail") != null }

        // upvote a post
        // under the strip
        feed.childFragmentManager.fragments.first { it is CommunityTotalFragment }.requireView()
            .findViewById<RecyclerView>(R.id.rvPost).scrollToPosition(1)
        // Position 1 is the first post after the strip row at position 0.
        waitUntil("the post under the strip") { shownText("Summit at dawn") != null }
        val row = rowOf("Summit at dawn", R.id.likeLayout)!!
        // The count comes from likeCount 3 in the canned post.
        assertEquals("3", row.findViewById<TextView>(R.id.tvLike).text.toString())
        row.findViewById<View>(R.id.likeLayout).performClick()
        waitUntil("the upvote") { server.requests("POST", "/api/community-service/community/likes/toggle").isNotEmpty() }
        // The toggle body names the post's id as targetId.
        assertTrue(server.requests("POST", "/api/community-service/community/likes/toggle").last().body.contains("\"targetId\":41"))
        // The row is looked up again on every poll, since rebinding after the toggle may put the
        // text in a different view.
        waitUntil("the new count") { rowOf("Summit at dawn", R.id.likeLayout)?.findViewById<TextView>(R.id.tvLike)?.text?.toString() == "4" }

        // a topic's posts, then the followed users' posts
        pager.setCurrentItem(2, false)
        // Page 2 is the Hiking topic.
        waitUntil("the topic's posts") { shownText("Hiking boots") != null }
        // The {topicId} placeholder was filled with the topic's id, 9.
        assertTrue(server.requests("GET", "/api/community-service/topics/gray/9/posts").isNotEmpty())
        pager.setCurrentItem(0, false)
        // Page 0 is the following page, which loads from the timeline endpoint.
        waitUntil("the timeline") { shownText("From a friend") != null }
    }

    /**
     * Shared stubs for the post detail page. The author's id 7 equals the logged-in user's id, so
     * author-only actions are offered. commentCount 2 covers the one comment plus its one reply
     * (replyCount 1). The gift price 5.0 is what the reward request and the ranking's +5 are
     * checked against.
     */
    private fun servePostDetail() {
        // status 2 is the state in which the page shows a post; the author is the user (id 7)
        server.put("GET", "/api/community-service/posts/gray/{postId}", ok("""{"id":41,"title":"Summit at dawn","content":"Clear skies",
            "status":2,"type":0,"canViewContent":true,"userInfoVO":{"id":7,"nickname":"Lin"},
            "interactInfo":{"likeCount":3,"liked":false,"favoriteCount":1,"favorited":false,"commentCount":2,"commentSwitch":1,"rewardSwitch":1}}"""))
        server.put("GET", "/api/community-service/comments/gray/posts/{postId}/comments", """{"code":200,"msg":"success","total":1,
            "data":[{"id":"c1","postId":41,"parentId":"0","content":"Nice view","fromUserId":20,"fromNickName":"Ane","replyCount":1}]}""")
        server.put("GET", "/api/community-service/comments/gray/{commentId}/replies", """{"code":200,"msg":"success","total":1,
            "data":[{"id":"r1","postId":41,"parentId":"c1","content":"Agreed","fromUserId":21,"fromNickName":"Ola"}]}""")
        server.put("GET", "/api/user-service/system/config/public/getPostRewardConfig", ok("""[{"id":"g1","name":"Tea","price":5.0}]"""))
        server.put("GET", "/api/community-service/community/gray/getPostRewardRankList",
            ok("""[{"userId":21,"priceYuan":5.0,"userInfoVO":{"id":21,"nickname":"Ola"}}]"""))
    }

    private fun send(text: String) {
        // The input may sit in a dialog rather than in the page, hence the search through
        // Screens.find.
        waitUntil("the comment input") { Screens.find<EditText>(R.id.etInput) != null }
        Screens.find<EditText>(R.id.etInput)!!.setText(text)
        // a second tap on the same button within the app's tap guard (real time) is dropped
        waitUntil("a user's pace") { System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME }
        // Only clicked once the guard interval since the last recorded click has passed, so the
        // send is not mistaken for a double tap on the button that opened the input.
        Screens.find<View>(R.id.tvSend)!!.performClick()
    }

    @Test
    fun J72_postDetailCommentReplyUpvoteCollectRewardDelete() {
        // 100 coins cover the 5.0 gift used later, so the reward goes through.
        login(coins = 100.0)
        servePostDetail()
        // The create-comment reply echoes the new comment, which the page inserts at the head of
        // the list.
        server.put("POST", "/api/community-service/comments/posts/{postId}",
            ok("""{"id":"c2","postId":41,"parentId":"0","content":"Lovely","fromUserId":7,"fromNickName":"Lin"}"""))
        server.put("POST", "/api/community-service/comments/{commentId}/replies",
            ok("""{"id":"r2","postId":41,"parentId":"c1","content":"Thanks","fromUserId":7,"fromNickName":"Lin"}"""))
        // The page loads everything from the postId extra, 41.
        val page = Screens.launch(PostInfoActivity::class.java, Intent(app, PostInfoActivity::class.java).putExtra("postId", 41))
        waitUntil("the post") { shownText("Nice view") != null }
        // The title may sit inside a longer text, so only containment is checked.
        assertTrue(texts().any { it.text.contains("Summit at dawn") })

        // comment, then reply to a comment
        page.findViewById<View>(R.id.bottomCommentLayout).performClick()
        send("Lovely")
        // The path's {postId} is filled with 41 from the extra.
        waitUntil("the comment") { server.requests("POST", "/api/community-service/comments/posts/41").isNotEmpty() }
        assertTrue(server.requests("POST", "/api/community-service/comments/posts/41").last().body.contains("\"content\":\"Lovely\""))
        // The notice is read from the latest toast, which carries its own view.
        waitUntil("the comment notice") { lastToast() == "评论已发布" }
        // the new comment heads the list
        waitUntil("the new comment") { shownText("Lovely") != null }
        val list = page.findViewById<RecyclerView>(R.id.rvPost)
        // Scrolling to the last position binds the original comment's row, which now sits below
        // the new one.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil("the first comment") { rowOf("Nice view", R.id.basicView) != null }
        // Tapping a comment's body opens the input as a reply to that comment, so the following
        // send goes to its replies endpoint.
        rowOf("Nice view", R.id.basicView)!!.findViewById<View>(R.id.basicView).performClick()
        send("Thanks")
        // The reply is posted under c1, the id of the tapped comment.
        waitUntil("the reply") { server.requests("POST", "/api/community-service/comments/c1/replies").isNotEmpty() }
        assertTrue(server.requests("POST", "/api/community-service/comments/c1/replies").last().body.contains("\"content\":\"Thanks\""))
        // the reply shows under its comment
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // tvExpand is only present on a row whose comment has replies, so both conditions mean the
        // reply is attached under Nice view.
        waitUntil("the reply under the comment") { shownText("Thanks") != null && rowOf("Nice view", R.id.tvExpand) != null }
        // the replies of a comment
        rowOf("Nice view", R.id.tvExpand)!!.findViewById<View>(R.id.tvExpand).performClick()
        // The expand control lists the replies from the replies endpoint, which returns Agreed.
        waitUntil("the replies") { shownText("Agreed") != null }
        // Back closes the reply list and returns to the post page.
        page.onBackPressedDispatcher.onBackPressed()

        // upvote and collect the post
        // (the post's own buttons, below the list: comment rows have a like button too)
        val bar = page.findViewById<View>(R.id.bottomActionLayout)
        // Searched inside the bottom bar, so the post's like is hit and not a comment row's; 3
        // becomes 4.
        bar.findViewById<View>(R.id.likeLayout).performClick()
        waitUntil("the upvote") { bar.findViewById<TextView>(R.id.tvLike).text.toString() == "4" }
        // favoriteCount 1 becomes 2.
        bar.findViewById<View>(R.id.favoriteLayout).performClick()
        waitUntil("the collect") { bar.findViewById<TextView>(R.id.tvFavorite).text.toString() == "2" }
        assertTrue(server.requests("POST", "/api/community-service/community/favorites/toggle").last().body.contains("\"postId\":41"))

        // a paid reward, then the reward ranking
        server.setPaid(true)
        // The reward button sits with the post content at the top of the list, so the list is
        // scrolled back up first.
        list.scrollToPosition(0)
        waitUntil("the post's reward button") { Screens.find<View>(R.id.rewardActionLayout) != null }
        Screens.find<View>(R.id.rewardActionLayout)!!.performClick()
        waitUntil("the gifts") { shownText("Tea") != null }
        // With a single gift offered, the action sends Tea.
        Screens.find<View>(R.id.tvGiftAction)!!.performClick()
        waitUntil("the reward") { server.requests("POST", "/api/community-service/community/posts/reward").isNotEmpty() }
        // The gift's price of 5.0 is sent as the string "500", a factor of 100.
        assertTrue(server.requests("POST", "/api/community-service/community/posts/reward").last().body.contains("\"amount\":\"500\""))
        waitUntil("the thanks") { shownText("打赏成功") != null }
        // The reward tip starts the ranking page; Robolectric only records the start, so the
        // recorded intent is launched explicitly on the next line.
        Screens.find<View>(R.id.tvRewardTip)!!.performClick()
        val rank = Screens.launch(PostGiftRankActivity::class.java, started(PostGiftRankActivity::class.java))
        // +5 comes from priceYuan 5.0 of the single ranking entry.
        waitUntil("the ranking") { shownText("Ola") != null && shownText("+5") != null }
        // Finishing the ranking leaves the post page on top for the delete.
        rank.finish()

        // the author deletes the post
        page.findViewById<TitleBar>(R.id.titleBar).rightView.performClick()
        // The author's menu opens from the title bar's right view.
        waitUntil("the menu") { shownText("删除") != null }
        (shownText("删除")!!.parent as View).performClick()
        waitUntil("the confirmation") { Screens.find<View>(R.id.tvConfirm) != null }
        // The delete happens only after the confirmation dialog.
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        waitUntil("the delete") { server.requests("DELETE", "/api/community-service/posts/41").isNotEmpty() }
        // A successful delete closes the page.
        waitUntil("the page to close") { page.isFinishing }
    }

    @Test
    fun J72_deletingOwnPostsCommentDropsItWithItsReplies() {
        // Logged in as user 7, who is the author in servePostDetail.
        login()
        servePostDetail()
        val page = Screens.launch(PostInfoActivity::class.java, Intent(app, PostInfoActivity::class.java).putExtra("postId", 41))
        waitUntil("the comment") { shownText("Nice view") != null }
        // The count starts at commentCount 2 from the canned post.
        assertEquals("2", page.findViewById<TextView>(R.id.tvComment).text.toString())
        // the post's author may delete any comment under it, after the confirmation
        rowOf("Nice view", R.id.ivDel)!!.findViewById<View>(R.id.ivDel).performClick()
        waitUntil("the confirmation") { Screens.find<View>(R.id.tvConfirm) != null }
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        // The comment is deleted by its id, c1.
        waitUntil("the delete") { server.requests("DELETE", "/api/community-service/comments/c1").isNotEmpty() }
        // The count then drops by the comment itself plus its replyCount: 2 − 1 − 1 = 0.
        waitUntil("the row to go") { shownText("Nice view") == null }
        // the comment and its one reply leave the count
        assertEquals("0", page.findViewById<TextView>(R.id.tvComment).text.toString())
    }

    @Test
    fun J72_openingAtACommentListsItOnce() {
        login()
        servePostDetail()
        // the asked-for comment comes first, and again where it falls in the page
        val nice = """{"id":"c1","postId":41,"parentId":"0","content":"Nice view","fromUserId":20,"fromNickName":"Ane"}"""
        // The page lists c1 first and again third, after c3.
        server.put("GET", "/api/community-service/comments/gray/posts/{postId}/comments", """{"code":200,"msg":"success","total":2,
            "data":[$nice,{"id":"c3","postId":41,"parentId":"0","content":"Great shot","fromUserId":21,"fromNickName":"Ola"},$nice]}""")
        // commentId names the comment the page should start from.
        val page = Screens.launch(PostInfoActivity::class.java,
            Intent(app, PostInfoActivity::class.java).putExtra("postId", 41).putExtra("commentId", "c1"))
        waitUntil("the comments") { shownText("Great shot") != null }
        // the list holds the two comments, the asked-for one once
        val rows = (page.findViewById<RecyclerView>(R.id.rvPost).adapter as BaseQuickAdapter<*, *>).data
        // The duplicate is dropped and the asked-for comment stays first, so the ids read c1, c3.
        assertEquals(listOf("c1", "c3"), rows.map { (it as CommentInfo).id })
    }

    @Test
    fun J72_collectShowsOnTheSamePostOpenBelow() {
        login()
        servePostDetail()
        // The first instance of the post, left open under the second.
        val below = Screens.launch(PostInfoActivity::class.java, Intent(app, PostInfoActivity::class.java).putExtra("postId", 41))
        val belowBar = below.findViewById<View>(R.id.bottomActionLayout)
        // favoriteCount 1 from the canned post.
        waitUntil("the post") { belowBar.findViewById<TextView>(R.id.tvFavorite).text.toString() == "1" }
        // the same post opened again on top (from its author's profile, say), and collected there
        val top = Screens.launch(PostInfoActivity::class.java, Intent(app, PostInfoActivity::class.java).putExtra("postId", 41))
        val topBar = top.findViewById<View>(R.id.bottomActionLayout)
        waitUntil("the post on top") { topBar.findViewById<TextView>(R.id.tvFavorite).text.toString() == "1" }
        topBar.findViewById<View>(R.id.favoriteLayout).performClick()
        waitUntil("the collect") { topBar.findViewById<TextView>(R.id.tvFavorite).text.toString() == "2" }
        // The lower page picks up the new count without being reloaded or brought to the front.
        waitUntil("the page below to follow") { belowBar.findViewById<TextView>(R.id.tvFavorite).text.toString() == "2" }
    }

    /**
     * Video JSON; when free is false it carries paySwitch 1, amount 300 and amountYuan 3.0,
     * otherwise all zero. brief is interpolated unescaped, so it must not contain quotes.
     */
    private fun video(id: Int, brief: String, free: Boolean = true) =
        """{"id":$id,"title":"$brief","brief":"$brief","upvoteCount":8,"upvoted":false,"collectCount":2,"collected":false,"commentCount":1,
            "paySwitch":${if (free) 0 else 1},"amount":${if (free) 0 else 300},"amountYuan":${if (free) 0.0 else 3.0},"buyType":false,
            "videoUrl":"{{base}}static/video.mp4","videoImageUrl":"{{base}}static/img_1.png","commentSwitch":1,
            "author":{"userId":20,"nickname":"Ane","followed":false}}"""

    @Test
    fun J74_browseShortVideosByTab() {
        login()
        // One stub serves every tab, because the tabs share the path and differ only in their
        // query.
        server.put("GET", "/api/competition-service/video/videos",
            ok("""{"list":[${video(81, "Ridge run")},${video(82, "Keeper save")}],"nextCursor":5,"hasMore":false}"""))
        val tab = HostActivity.show(VideoTabFragment.newInstance())
        waitUntil("the hot videos") { shownText("Ridge run") != null && shownText("Keeper save") != null }
        // upvote from the card, then open the player at that video
        val pager = tab.requireView().findViewById<ViewPager>(R.id.vpContent)
        // Tab 0 is the hot feed.
        assertEquals(0, pager.currentItem)
        // Only one request so far, and it asks for hot videos.
        assertTrue(server.requests("GET", "/api/competition-service/video/videos").single().query.contains("hot=1"))
        val card = rowOf("Ridge run", R.id.tvLike)!!
        // The upvote is a PUT that takes the count from upvoteCount 8 to 9.
        card.findViewById<View>(R.id.tvLike).performClick()
        waitUntil("the upvote") { server.requests("PUT", "/api/competition-service/video/upvote").isNotEmpty() }
        assertTrue(server.requests("PUT", "/api/competition-service/video/upvote").last().body.contains("\"videoId\":81"))
        waitUntil("the new count") { rowOf("Ridge run", R.id.tvLike)?.findViewById<TextView>(R.id.tvLike)?.text?.toString() == "9" }
        card.performClick()
        val player = started(VideoPlayerActivity::class.java)
        // The player opens at index 0, Ridge run's position in the hot list.
        assertEquals(0, player.getIntExtra("index", -1))

        // each other tab asks for its own feed when first shown: free, football, basketball, paid
        val queries = { server.requests("GET", "/api/competition-service/video/videos").map { it.query } }
        // Tab i+1 must add exactly one request, giving i+2 in total with the hot one; for example,
        // tab 1 brings the total to 2, and its query has free=1.
        listOf("free=1", "categoryType=1", "categoryType=2", "free=2").forEachIndexed { i, q ->
            pager.setCurrentItem(i + 1, false)
            waitUntil("the feed of tab ${i + 1} ($q)") { queries().size == i + 2 && queries().last().contains(q) }
        }
    }

    @Test
    fun J74_paidVideosAskForLoginWhenLoggedOut() {
        // No login in this test.
        server.put("GET", "/api/competition-service/video/videos",
            ok("""{"list":[${video(81, "Ridge run")}],"nextCursor":5,"hasMore":false}"""))
        val tab = HostActivity.show(VideoTabFragment.newInstance())
        waitUntil("the hot videos") { shownText("Ridge run") != null }
        // the free feeds need no login; the paid one asks for it and is not requested
        val pager = tab.requireView().findViewById<ViewPager>(R.id.vpContent)
        // Item 4 is the paid tab.
        pager.setCurrentItem(4, false)
        waitUntil("the login prompt") { shownText("登录可查看付费视频，请先登录") != null }
        // No request was made with the paid feed's query.
        assertTrue(server.requests("GET", "/api/competition-service/video/videos").none { it.query.contains("free=2") })
    }

    /**
     * Opens the player on one video by id; cursor -1 and hasMore false are passed along with it.
     */
    private fun openVideo(id: Int): VideoPlayerActivity =
        Screens.launch(VideoPlayerActivity::class.java,
            Intent(app, VideoPlayerActivity::class.java).putExtra("optionalVideoId", id).putExtra("cursor", -1L).putExtra("hasMore", false))

    @Test
    fun J75_watchShortVideoCommentsUpvoteCollectFollowShare() {
        login()
        // The player fetches the single video through the v2 detail path.
        server.put("GET", "/api/competition-service/video/gray/{videoId}/v2", ok(video(81, "Ridge run")))
        server.put("GET", "/api/competition-service/video/comments/gray/major",
            """{"code":200,"msg":"success","total":1,"data":[{"id":"v1","videoId":81,"parentId":"0","content":"What a pace","fromUserId":20,"fromNickName":"Ane"}]}""")
        val page = openVideo(81)
        // The author's nickname is shown with an @ prefix.
        waitUntil("the video's page") { shownText("Ridge run") != null && shownText("@Ane") != null }
        // upvoteCount 8 from the canned video.
        assertEquals("8", Screens.find<TextView>(R.id.tvLike)!!.text.toString())

        // upvote, collect, follow the author
        Screens.find<View>(R.id.likeLayout)!!.performClick()
        waitUntil("the upvote") { Screens.find<TextView>(R.id.tvLike)!!.text.toString() == "9" }
        assertTrue(server.requests("PUT", "/api/competition-service/video/upvote").last().body.contains("\"videoId\":81"))
        Screens.find<View>(R.id.favoriteLayout)!!.performClick()
        // collectCount 2 becomes 3.
        waitUntil("the collect") { Screens.find<TextView>(R.id.tvFavorite)!!.text.toString() == "3" }
        assertTrue(server.requests("PUT", "/api/competition-service/video/collect").isNotEmpty())
        Screens.find<View>(R.id.ivUserFollow)!!.performClick()
        // The follow request names the author's userId, 20.
        waitUntil("the follow") { server.requests("POST", "/api/user-service/follow/20").isNotEmpty() }

        // the comments, and a new one
        Screens.find<View>(R.id.commentLayout)!!.performClick()
        waitUntil("the comments") { shownText("What a pace") != null }
        // Comments are fetched with the video's id in the query.
        assertTrue(server.requests("GET", "/api/competition-service/video/comments/gray/major").last().query.contains("videoId=81"))
        // This opens the input that send fills in.
        Screens.find<View>(R.id.tvBottomComment)!!.performClick()
        send("Fast!")
        waitUntil("the comment") { server.requests("POST", "/api/competition-service/video/comments").isNotEmpty() }
        assertTrue(server.requests("POST", "/api/competition-service/video/comments").last().body.contains("\"content\":\"Fast!\""))
        // Back closes the comments and leaves the player showing.
        page.onBackPressedDispatcher.onBackPressed()

        // share: the panel offers the chat too
        Screens.find<View>(R.id.shareLayout)!!.performClick()
        // Both share targets must be listed in the panel.
        waitUntil("the share panel") { shownText("分享给好友") != null && shownText("转发给朋友") != null }
    }

    /** A small picture file of the device, as a photo the user picked. */
    private fun pictureFile(name: String): File {
        // Written into the app's cache dir as a 40×30 PNG, the same size passed as the media's
        // width and height in J73.
        val file = File(app.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Whether the bar (a settings row) shows this text. */
    private fun barShows(bar: View, text: String): Boolean =
        texts().any { t -> t.text?.toString() == text && generateSequence(t as View) { it.parent as? View }.any { it === bar } }

    /** Accepts the creator's terms that the first visit of an editor asks for. */
    private fun acceptCreatorTerms() {
        // The terms dialog uses tvConfirm, the same id as later confirmations such as the draft
        // question.
        waitUntil("the creator's terms") { Screens.find<View>(R.id.tvConfirm) != null }
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        // Waiting for it to close keeps later finds of tvConfirm from hitting this dialog.
        waitUntil("the terms to close") { Screens.find<View>(R.id.tvConfirm) == null }
    }

    @Test
    fun J73_writePostWithTopicMediaAndDraft() {
        login()
        // Two topics, so the pager holds four pages: following, all, Hiking, Trails.
        server.put("GET", "/api/community-service/topics/public/all", ok("""[{"id":"9","topicName":"Hiking","topicType":0},{"id":"10","topicName":"Trails","topicType":0}]"""))

        // from the community tab, on a topic's page: the editor opens for that topic
        val feed = HostActivity.show(CommunityFragment.newInstance())
        waitUntil("the topic tabs") { shownText("Trails") != null }
        // Page 3 is Trails, so the editor is asked for topic 10.
        feed.requireView().findViewById<ViewPager>(R.id.vpContent).setCurrentItem(3, false)
        feed.requireView().findViewById<View>(R.id.addPostLayout).performClick()
        val intent = started(PostEditorActivity::class.java)
        // The topic id arrives as a string extra.
        assertEquals("10", intent.getStringExtra("topicId"))

        // write, then leave keeping a draft
        var editor = Screens.launch(PostEditorActivity::class.java, intent)
        // The first editor visit in this test shows the creator's terms.
        acceptCreatorTerms()
        // The editor preselects the topic named by the extra.
        waitUntil("the topic chosen") { barShows(editor.findViewById(R.id.topicBar), "Trails") }
        editor.findViewById<EditText>(R.id.etTitle).setText("Frost on the pass")
        editor.findViewById<EditText>(R.id.etContent).setText("Icy at six, clear by nine.")
        // Leaving with text entered brings up the draft question.
        editor.onBackPressedDispatcher.onBackPressed()
        waitUntil("the draft question") { shownText("是否保存草稿") != null }
        // Confirming keeps the draft and closes the editor.
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        waitUntil("the editor to close") { editor.isFinishing }

        // back later: the draft is there; publish it
        editor = Screens.launch(PostEditorActivity::class.java, intent)
        // Relaunching with the same intent restores the saved title.
        waitUntil("the draft") { editor.findViewById<EditText>(R.id.etTitle).text.toString() == "Frost on the pass" }
        editor.findViewById<View>(R.id.tvPublish).performClick()
        waitUntil("the post") { server.requests("POST", "/api/community-service/posts").isNotEmpty() }
        val body = server.requests("POST", "/api/community-service/posts").last().body
        // The published body carries the draft's title and the topic's id inside an array.
        assertTrue(body, body.contains("\"title\":\"Frost on the pass\"") && body.contains("\"topicIds\":[\"10\"]"))
        waitUntil("the editor to close") { editor.isFinishing }

        // a post with a picture: it is uploaded first (OSS), and the post names the uploaded object
        val photo = pictureFile("pass.png")
        // The picked photo arrives as a media extra with type 1 and the local file path, together
        // with fromMonitor.
        editor = Screens.launch(PostEditorActivity::class.java, Intent(app, PostEditorActivity::class.java)
            .putExtra("media", PostMediaInfo(type = 1, url = photo.path, width = 40, height = 30)).putExtra("fromMonitor", true))
        // No topicId extra is passed here; the bar still shows Hiking, the first topic.
        waitUntil("the topic chosen") { barShows(editor.findViewById(R.id.topicBar), "Hiking") }
        editor.findViewById<EditText>(R.id.etTitle).setText("My ticket")
        editor.findViewById<View>(R.id.tvPublish).performClick()
        // At least two posts: the draft's and this one.
        waitUntil("the post with media") { server.requests("POST", "/api/community-service/posts").size >= 2 }
        // The upload first fetches a token from the avatar token endpoint.
        assertTrue(server.requests("GET", "/api/user-service/oss/avatar/token").isNotEmpty())
        // The first url value in the post body is the uploaded object's key, not the local path.
        val key = Regex("\"url\":\"([^\"]+)\"").find(server.requests("POST", "/api/community-service/posts").last().body)!!.groupValues[1]
        assertTrue(key, key.startsWith("post/"))
        // The object stored under that key in bucket1 holds exactly the picked file's bytes.
        assertTrue(OSSClient.getObjectBytes("bucket1", key)!!.contentEquals(photo.readBytes()))
    }

    @Test
    fun J73_writingAPostNeedsRealName() {
        // realNameCheck is left out of the saved user.
        login(realName = false)
        server.put("GET", "/api/community-service/topics/public/all", ok("""[{"id":"9","topicName":"Hiking","topicType":0}]"""))
        val feed = HostActivity.show(CommunityFragment.newInstance())
        waitUntil("the topic tabs") { shownText("Hiking") != null }
        // On the default all-posts page, the add button is tapped without a topic.
        feed.requireView().findViewById<View>(R.id.addPostLayout).performClick()
        // the real-name page opens instead of the editor
        started(RealNameAuthActivity::class.java)
        // The remaining queued starts, after the real-name page, include no editor.
        assertTrue(generateSequence { Screens.nextStarted() }.none { it.component?.className == PostEditorActivity::class.java.name })
    }

    @Test
    fun J76_publishVideo() {
        login()
        // The type extra selects the video form.
        val page = Screens.launch(CreatorConfigActivity::class.java,
            Intent(app, CreatorConfigActivity::class.java).putExtra("type", "TYPE_VIDEO"))
        acceptCreatorTerms()
        waitUntil("the video form") { Screens.find<View>(R.id.tvPublish) != null }
        val publish = Screens.find<View>(R.id.tvPublish)!!
        // Publishing starts disabled until the form is filled in.
        assertFalse(publish.isEnabled)

        // a description and a video picked from the gallery
        Screens.find<EditText>(R.id.etInput)!!.setText("Last-minute winner")
        Screens.find<View>(R.id.ivVideo)!!.performClick()
        // A 64-byte file holding bytes 0 to 63, read back later to compare with the upload.
        val clip = File(app.cacheDir, "goal.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Delivers the pick through the selector's result listener, as the gallery would after the
        // tap on ivVideo.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = clip.path }))
        // Enabled once both a description and a video are set.
        waitUntil("publish to be enabled") { publish.isEnabled }

        publish.performClick()
        waitUntil("the video") { server.requests("POST", "/api/competition-service/video").isNotEmpty() }
        // Videos take a token from the file endpoint rather than the avatar one.
        assertTrue(server.requests("GET", "/api/user-service/oss/file/token").isNotEmpty())
        val body = server.requests("POST", "/api/competition-service/video").last().body
        // The description goes out as brief, and paySwitch is sent as the string "2".
        assertTrue(body, body.contains("\"brief\":\"Last-minute winner\"") && body.contains("\"paySwitch\":\"2\""))
        // The videoUrl value is the uploaded object's key.
        val key = Regex("\"videoUrl\":\"([^\"]+)\"").find(body)!!.groupValues[1]
        assertTrue(OSSClient.getObjectBytes("bucket1", key)!!.contentEquals(clip.readBytes()))
        // A successful publish closes the form.
        waitUntil("the form to close") { page.isFinishing }
    }
}
