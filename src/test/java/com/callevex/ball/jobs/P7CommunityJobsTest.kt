package com.callevex.ball.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.callevex.ball.R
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
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** Jobs of community posts and short videos (part P7). */
@RunWith(AppTestRunner::class)
class P7CommunityJobsTest {
    private val server = TestBackend.server

    private fun login(realName: Boolean = true) = AppStorage.saveData(
        app, Gson().fromJson(
            """{"id":7,"imId":"u7","nickname":"Lin","phoneNum":"13800000000","userCode":"c7","accessToken":"t7"
               ${if (realName) ""","realName":"Lin Hu","identityNum":"110101199001011234"""" else ""}}""",
            UserModel::class.java
        )
    )

    /** The shown text views of every window, in order. */
    private fun texts(): List<TextView> {
        val out = mutableListOf<TextView>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        Screens.windows().forEach { walk(it) }
        return out
    }

    /** Every shown view with this id, in every window. */
    private fun <V : View> allShown(id: Int): List<V> {
        val out = mutableListOf<V>()
        fun walk(v: View) {
            if (!v.isShown) return
            @Suppress("UNCHECKED_CAST")
            if (v.id == id) out.add(v as V)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        Screens.windows().forEach { walk(it) }
        return out
    }

    private fun shownText(text: String): TextView? = texts().lastOrNull { it.text?.toString() == text }

    /** The nearest view around the shown text that holds a view with this id (a list row). */
    private fun rowOf(text: String, id: Int): View? {
        var v: View = shownText(text) ?: return null
        while (v.findViewById<View>(id) == null) v = v.parent as? View ?: return null
        return v
    }

    /** Waits for the app to start this activity and returns its intent. */
    private fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        waitUntil("${cls.simpleName} to start") {
            generateSequence { Screens.nextStarted() }.firstOrNull { it.component?.className == cls.name }?.let { found = it }
            found != null
        }
        return found!!
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    private fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        val v = toast.view ?: return ShadowToast.getTextOfLatestToast()
        return (v as? TextView ?: v.findViewById(android.R.id.message))?.text?.toString()
    }

    private fun post(id: Int, title: String, likes: Int = 3) =
        """{"id":$id,"title":"$title","type":0,"canViewContent":true,"userInfoVO":{"id":20,"nickname":"Ane"},
            "interactInfo":{"likeCount":$likes,"liked":false,"commentCount":1,"favoriteCount":0,"favorited":false}}"""

    @Test
    fun J71_communityTabsHotStripAndUpvote() {
        login()
        server.put("GET", "/api/community-service/topics/public/all", ok("""[{"id":"9","topicName":"Hiking"}]"""))
        server.put("GET", "/api/community-service/posts/gray/page",
            """{"code":200,"msg":"success","total":1,"data":[${post(41, "Summit at dawn")}]}""")
        server.put("GET", "/api/community-service/posts/gray/hotScore", ok("[${post(51, "Hot ridge walk")}]"))
        server.put("GET", "/api/community-service/posts/gray/choice", ok("[${post(52, "Picked trail")}]"))
        server.put("GET", "/api/community-service/topics/gray/{topicId}/posts",
            """{"code":200,"msg":"success","total":1,"data":[${post(61, "Hiking boots")}]}""")
        server.put("GET", "/api/community-service/timeline", """{"total":1,"data":[${post(71, "From a friend")}]}""")

        val feed = HostActivity.show(CommunityFragment.newInstance())
        // the tabs: following, all, then one per topic; it opens on all posts
        waitUntil("the topic tabs") { shownText("Hiking") != null }
        val pager = feed.requireView().findViewById<ViewPager>(R.id.vpContent)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        waitUntil("all posts") { shownText("Summit at dawn") != null }
        waitUntil("the hot and featured strip") { shownText("Hot ridge walk") != null && shownText("Picked trail") != null }

        // upvote a post
        // under the strip
        feed.childFragmentManager.fragments.first { it is CommunityTotalFragment }.requireView()
            .findViewById<RecyclerView>(R.id.rvPost).scrollToPosition(1)
        waitUntil("the post under the strip") { shownText("Summit at dawn") != null }
        val row = rowOf("Summit at dawn", R.id.likeLayout)!!
        assertEquals("3", row.findViewById<TextView>(R.id.tvLike).text.toString())
        row.findViewById<View>(R.id.likeLayout).performClick()
        waitUntil("the upvote") { server.requests("POST", "/api/community-service/community/likes/toggle").isNotEmpty() }
        assertTrue(server.requests("POST", "/api/community-service/community/likes/toggle").last().body.contains("\"targetId\":41"))
        waitUntil("the new count") { rowOf("Summit at dawn", R.id.likeLayout)?.findViewById<TextView>(R.id.tvLike)?.text?.toString() == "4" }

        // a topic's posts, then the followed users' posts
        pager.setCurrentItem(2, false)
        waitUntil("the topic's posts") { shownText("Hiking boots") != null }
        assertTrue(server.requests("GET", "/api/community-service/topics/gray/9/posts").isNotEmpty())
        pager.setCurrentItem(0, false)
        waitUntil("the timeline") { shownText("From a friend") != null }
    }
}
