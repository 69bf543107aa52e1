package com.callevex.ball.jobs

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.callevex.ball.App
import com.callevex.ball.MainActivity
import com.callevex.ball.R
import com.callevex.ball.SplashActivity
import com.callevex.ball.constant.agreeWithProtocol
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.UserModel
import com.callevex.ball.testing.AppTestRunner
import com.callevex.ball.testing.Screens
import com.callevex.ball.testing.Screens.app
import com.callevex.ball.testing.Screens.waitUntil
import com.callevex.ball.testing.TestBackend
import com.google.gson.Gson
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs of the shell (part P1): launch, tab shell, login, routes, push, web pages, share, tracking. */
@RunWith(AppTestRunner::class)
class P1ShellJobsTest {
    private val server = TestBackend.server

    private fun userCtrl() = ViewModelProvider(
        App.instance.viewModelStore,
        ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
    )[UserCtrl::class.java]

    private fun storedUser(): UserModel = Gson().fromJson(
        """{"id":7,"imId":"u7","nickname":"Lin","phoneNum":"13800000000","userCode":"c7","accessToken":"t7"}""",
        UserModel::class.java
    )

    @Test
    fun J01_launchConsentSdkInitUpdateCheckRestoreUserActivation() {
        AppStorage.saveData(app, storedUser())
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        Screens.launch(SplashActivity::class.java, launcher)

        // the privacy alert comes first; nothing starts before consent
        waitUntil("the privacy alert") { Screens.find<TextView>(R.id.tvConfirm) != null }
        assertFalse(agreeWithProtocol)
        assertFalse(UMConfigure.isInit())
        Screens.find<TextView>(R.id.tvConfirm)!!.performClick()

        assertTrue(agreeWithProtocol)
        assertTrue("third-party SDKs start after consent", UMConfigure.isInit())
        waitUntil("the update check") { server.requests("GET", "/api/user-service/version/public/config").isNotEmpty() }
        waitUntil("MainActivity") { Screens.nextStarted()?.component?.className == MainActivity::class.java.name }
        assertEquals("Lin", userCtrl().userData.value?.nickname)
        waitUntil("the activation") { server.requests("POST", "/api/user-service/auth/activate").isNotEmpty() }
    }

    @Test
    fun J02_tabShellWithBadgesBehindTheSignatureCheck() {
        AppStorage.saveData(app, storedUser())
        val main = Screens.launch(MainActivity::class.java)

        // the signature check refuses a build that isn't the genuine one: the shell closes itself
        assertTrue(main.isFinishing)
        val pager = main.findViewById<ViewPager2>(R.id.vpMain)
        assertEquals(5, pager.adapter!!.itemCount)
        // logged in: the user's settings are loaded
        waitUntil("the user settings") { server.requests("GET", "/api/user-service/user/setting").isNotEmpty() }
    }
}
