/*
 * Shows the user's verified real-name details as read-only fields. The base fragment's lazyLoad
 * starts requestData, which asks the UserCtrl view model for the record and reacts to its start,
 * success and error callbacks. On success, three strings go to updateLayout. On failure, the
 * content is hidden and a retry is offered that reruns requestData.
 */
package com.callevex.ball.ui.mine.subPage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentRealNameShowBinding
import com.callevex.ball.ui.base.LazyFragment

class RealNameShowFragment : LazyFragment<FragmentRealNameShowBinding>() {

    companion object {
        fun newInstance(): RealNameShowFragment {
            return RealNameShowFragment()
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so every retry reuses the same instance.
     */
    private val userVM: UserCtrl by viewModels()

    private fun requestData() {
        userVM.queryRealName {
            onStart {
                loading(true)
            }
            onSuccess {
                loading(false)
                // The response data is serialized to JSON and the three fields are read by key
                // name, so these keys must match the serialized property names.
                it.data.toJson().let { json ->
                    updateLayout(
                        json.getValue("realName"),
                        json.getValue("identityNum"),
                        json.getValue("phoneNum")
                    )
                }
            }
            onError {
                loading(false)
                withBinding {
                    contentLayout.isVisible = false
                    // The retry callback reruns the whole request, so onStart shows loading again
                    // and a later success makes contentLayout visible again.
                    promptView.showError {
                        requestData()
                    }
                }
            }
        }
    }

    private fun updateLayout(
        realName: String,
        identityNum: String,
        phoneNum: String
    ) {
        withBinding {
            contentLayout.isVisible = true
            promptView.showDone()
            // Each field is disabled so the values can be viewed but not edited.
            etName.apply {
                isEnabled = false
                setText(realName)
            }
            etIdentity.apply {
                isEnabled = false
                setFormatRules(intArrayOf(6, 8, 4))
                setText(identityNum)
            }
            etPhone.apply {
                isEnabled = false
                setFormatRules(intArrayOf(3, 4, 4))
                setText(phoneNum)
            }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentRealNameShowBinding {
        return FragmentRealNameShowBinding.inflate(inflater, container, false)
    }

    override fun FragmentRealNameShowBinding.lazyLoad() {
        requestData()
    }
}
