/*
 * Shows one short toast at a time and ignores null messages.
 */
package app.util

import android.annotation.SuppressLint
import android.widget.Toast
import com.callevex.ball.App

object ToastUtils2 {
    private var currentToast: Toast? = null

    @SuppressLint("ShowToast")
    @JvmStatic
    fun showToast(message: String?) {
        if (message == null) return
        runOnMainThread {
            // Cancelling the previous toast first stops rapid calls from queuing toasts. This step
            // runs on the main thread, so currentToast is only touched there.
            currentToast?.cancel()
            currentToast = Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT)
            currentToast?.show()

        }
    }
}
