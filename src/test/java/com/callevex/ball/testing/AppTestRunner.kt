/*
 * Makes sure the shared backend server exists when the runner is built, before any test runs. It
 * keeps stubs.server and TestBackend out of Robolectric's instrumented class loader, and installs
 * a lifecycle that prepares the device and resets the server before each test. Because the runner
 * and the sandboxed test load these classes through the same loader, they share one server
 * instance and its state across all tests in the JVM.
 */
package com.callevex.ball.testing

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Method
import java.time.Duration
import org.junit.runners.model.FrameworkMethod
import org.robolectric.DefaultTestLifecycle
import razerdp.basepopup.BasePopupSDK
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.TestLifecycle
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment

/**
 * Robolectric with the backend stand-in: one stubs.server.BackendServer for the whole test JVM
 * (see [TestBackend]), started before the app is created and named by the app's base-URL setting.
 * The server's classes and TestBackend are loaded once, outside Robolectric's sandbox, so a test
 * and the runner see the same server. Each test starts on a device as [Device] sets it up.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        // Reading the property is enough to create the server here, in the runner's constructor,
        // ahead of every sandbox and app.
        TestBackend.server
    }

    /**
     * Classes the sandbox does not acquire are loaded by the runner's own loader. That means their
     * static state, including the server, is not duplicated for each sandbox.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubs.server")
            .doNotAcquireClass(TestBackend::class.java)
            .build()

    override fun getTestLifecycleClass(): Class<out TestLifecycle> = Device::class.java

    class Device : DefaultTestLifecycle() {
        /**
         * super.beforeTest runs first so the application context that setUp reads is available.
         * The server is reset last, so each test starts from a clean backend regardless of what
         * the previous test left.
         */
        override fun beforeTest(method: Method) {
            super.beforeTest(method)
            setUp()
            TestBackend.server.reset()
        }

        companion object {
            /**
             * Frames come every 16 ms of the clock, only when it moves (Robolectric would otherwise run
             * frames, moving the clock, for as long as a screen animates), the device has an
             * ANDROID_ID and its app-specific external storage, as every device has (files the app keeps
             * there land in the test's own folder), and the manifest's content providers run, as they do
             * at a process's start (Robolectric leaves them out; BasePopup's initializer is one of them).
             */
            fun setUp() {
                ShadowChoreographer.setPaused(true)
                ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
                val app = ApplicationProvider.getApplicationContext<android.app.Application>()
                // Writing through the content resolver means code reading
                // Settings.Secure.ANDROID_ID gets a non-null value.
                Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
                ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
                // each test is a new process: BasePopup's SDK forgets the last test's Application (it starts once)
                BasePopupSDK::class.java.getDeclaredField("mApplicationContext").apply { isAccessible = true }.set(null, null)
                // GET_PROVIDERS fills the providers list, and GET_META_DATA attaches each
                // provider's manifest meta-data, which initializer-style providers read in
                // onCreate.
                val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
                // providers is null when the manifest declares none, so nothing runs in that case.
                app.packageManager.getPackageInfo(app.packageName, flags).providers?.forEach { info ->
                    @Suppress("UNCHECKED_CAST")
                    Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
                }
            }
        }
    }
}
