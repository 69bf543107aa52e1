/*
 * Screen for real-name verification that collects a name, an identity number and an SMS code, and
 * shows the stored user's phone number masked and read-only. lazyLoad closes the screen if no
 * stored user exists, then formats the inputs and attaches listeners so every text change
 * re-checks whether submit can be enabled. Sending a code and submitting both first pass
 * checkPhone on the stored number and go through UserCtrl, whose onNext and onError callbacks
 * clear the loading indicator.
 */
package com.callevex.ball.ui.mine.subPage

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.isAllNum
import com.callevex.ball.common.ext.mask
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentRealNameAuthBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.base.LazyFragment

class RealNameAuthFragment : LazyFragment<FragmentRealNameAuthBinding>() {
    companion object {
        fun newInstance() = RealNameAuthFragment()
    }

    private val userVM: UserCtrl by viewModels()

    /**
     * Read from AppStorage on first access and cached for the fragment's life; requireContext
     * throws if this runs while the fragment is detached.
     */
    private val curUserInfo: UserModel? by lazy {
        AppStorage.getData(requireContext())
    }


    /**
     * The let block runs even when phoneNum is null, because isNullOrBlank covers that case. Only
     * an 11-character, all-digit number is returned. For example, a 10-digit value fails the
     * length check, shows a toast and returns null, so callers stop at their "?: return".
     */
    private fun checkPhone(): String? {
        curUserInfo?.phoneNum.let {
            if (it.isNullOrBlank()) {
                toast("未获取到手机号")
                return null
            }
            if (!it.isAllNum() || it.length != 11) {
                toast("手机号校验失败")
                return null
            }
            return it
        }

    }

    /**
     * SpanUtils applies setForegroundColor to the segment appended just before it, so only the
     * one-account-per-ID sentence and the accepted-ID-types sentence are red.
     */
    private fun createRealNameAuthTipStr(): SpannableStringBuilder {
        return SpanUtils()
            .append("提示: \n1、")
            .append("每个证件只能绑定一个账号")
            .setForegroundColor(resToColor(R.color.redColor))
            .append("，之前证件已绑定过其他账号，实名信息无法再次绑定\n")
            .append("2、为保障账户以及资金安全，手机号实名信息需与身份信息保持一致\n")
            .append("3、手机号不能是虚拟卡、流量卡、亲情卡或副卡之类\n")
            .append("4、实名认证遇到问题，请至【消息】联系" + StringUtils.getString(R.string.app_name) + "在线客服\n")
            .append("5、")
            .append("仅支持二代居民身份证号码或港澳台居民居住证号码")
            .setForegroundColor(resToColor(R.color.redColor))
            .create()
    }

    fun finish() {
        activity?.finish()
    }


    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentRealNameAuthBinding {
        return FragmentRealNameAuthBinding.inflate(inflater, parent, false)
    }

    /**
     * With no stored user, nothing is wired up and the host activity is closed.
     */
    override fun lazyLoad(binding: FragmentRealNameAuthBinding) {
        if (curUserInfo == null) {
            toast("未获取到用户信息")
            finish()
            return
        }

        // Groups the identity input as 6, 8 and 4 characters, 18 in total.
        binding.etIdentity.setFormatRules(intArrayOf(6, 8, 4))
        binding.etPhone.apply {
            // Disabled because submit and sendCode take the unmasked number from curUserInfo, not
            // from this field's text.
            isEnabled = false
            // 3 + 4 + 4 groups match the 11 digits that checkPhone requires.
            setFormatRules(intArrayOf(3, 4, 4))
            setText(curUserInfo?.phoneNum?.mask(3, 4))
        }
        binding.tvTip.text = createRealNameAuthTipStr()

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateBtnState(binding.etName)
            }

        })
        binding.etIdentity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateBtnState(binding.etIdentity)
            }

        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateBtnState(binding.etCode)
            }

        })
        binding.tvCode.setOnTapListener {
            sendCode()
        }
        binding.tvCodeTip.setOnTapListener {
            RealNameCodeTipAlert(requireContext()).showPopupWindow()
        }
        binding.tvSubmit.setOnTapListener {
            submit()
        }
        // The alert is shown on each lazy load, and its callback finishes the activity.
        RealNameAuthAlert(requireContext()) {
            finish()
        }.showPopupWindow()

    }


    // Submit is enabled only when name, identity number and code are all filled in
    private fun updateBtnState(text: EditText) {
        // isNullOrBlank treats whitespace-only input as empty, so spaces alone never enable
        // submit.
        withBinding {
            tvSubmit.isEnabled =
                !(etName.text.isNullOrBlank() || etIdentity.text.isNullOrBlank() || etCode.text.isNullOrBlank())
        }
    }

    private fun submit() {
        val phone = checkPhone() ?: return
        // LinkedHashMap keeps the keys in insertion order. The identity number is sent without the
        // grouping separators that the format rules add, and the name and code are trimmed.
        val params = LinkedHashMap<String, String?>().apply {
            withBinding {
                put("realName", etName.text?.trim()?.toString())
                put("identityNum", etIdentity.getTextWithFormatRemoved())
                put("smsCode", etCode.text?.trim()?.toString())
                put("phoneNum", phone)
            }
        }
        userVM.realNameAuth(params) {
            this.onComplete {
                loading(true)
            }
            this.onNext {
                loading(false)
                // On a response that is not a success, the screen stays open with its inputs kept
                // for another try.
                if (it.isSuccess) {
                    toast("已完成实名认证")
                    finish()
                }
            }
            this.onError {
                loading(false)
            }
        }
    }

    private fun sendCode() {
        val phone = checkPhone() ?: return
        // The countdown on tvCode starts only after onNext, so a failed request leaves the button
        // ready to tap again.
        userVM.fetchCode(phone, 10, null) {
            this.onComplete {
                loading(true)
            }
            this.onNext {
                loading(false)
                toast("发送成功")
                withBinding {
                    tvCode.startCountDown()
                }
            }
            this.onError {
                loading(false)
            }
        }
    }

}
