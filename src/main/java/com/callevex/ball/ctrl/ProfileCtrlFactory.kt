/*
 * Creates ProfileCtrl view models bound to the given user id. Requests for any other class go to
 * the default Factory.create.
 */
package com.callevex.ball.ctrl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfileCtrlFactory(private val userId: Long) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProfileCtrl::class.java)) {
            return ProfileCtrl(userId) as T
        }
        return super.create(modelClass)
    }
}
