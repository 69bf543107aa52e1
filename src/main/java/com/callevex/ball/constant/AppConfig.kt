package com.callevex.ball.constant

/**
 * Minimal form (backend branch) holding only the backend base URL; the full AppConfig with the SDK
 * keys is written by the start's helper and replaces this file.
 */
object AppConfig {
    /**
     * The backend's address: the system property "app.baseUrl", else the local stand-in.
     */
    var baseUrl: String = System.getProperty("app.baseUrl") ?: "http://127.0.0.1:8080/"
}
