/*
 * Creates one backend server for all tests on the first read of server, from the folder named by
 * server.data, then sets app.baseUrl and app.wxApiUrl, so those properties exist only after server
 * has been touched.
 */
package com.callevex.ball.testing

import stubs.server.BackendServer

/**
 * The backend stand-in the tests share; its URL is the app's base URL (system property app.baseUrl)
 * and WeChat's API root (app.wxApiUrl; the stand-in serves sns/... too).
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer(System.getProperty("server.data", "stubs/server/data")).also {
            System.setProperty("app.baseUrl", it.start(0))
            System.setProperty("app.wxApiUrl", it.url())
        }
    }
}
