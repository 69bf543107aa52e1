/*
 * Screen for adding a shipping address or editing an existing one. When the view is set up it
 * prefills fields from intent extras (which switches on edit mode) and reads the region list from
 * a bundled JSON asset on the IO dispatcher. Tap handlers are attached once the shared user data
 * emits. Picking a region fills addressList, and checkParams turns the form into a request map.
 * That map goes to addAddress or putAddress depending on isEdit. The handlers share isEdit,
 * addressList, isDefault and the allRegions/regionsLoaded pair.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityAddressAddBinding
import com.callevex.ball.model.AddressData
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.alert.RegionPickerAlert
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressAddActivity : BaseActivity<ActivityAddressAddBinding>() {
    /**
     * Set to true only by initAddressData when a receiverName extra is present; it makes the
     * submit button call putAddress instead of addAddress.
     */
    var isEdit = false
    /**
     * Region names in picker order; checkParams reads them as province, city, district and street,
     * so it accepts exactly four entries.
     */
    var addressList = listOf<String>()
    /**
     * Holds 0 or 1 and is sent as defaultType.
     */
    private var isDefault = 0

    /**
     * Assigned only inside the loading coroutine, so it must not be read until regionsLoaded is
     * true.
     */
    private lateinit var allRegions: List<com.callevex.ball.widget.alert.Region>
    private var regionsLoaded = false

    /**
     * Taken from the App's ViewModelStore, so this UserCtrl is the same instance other screens get
     * from that store, not one tied to this activity.
     */
    private val userCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }

    /**
     * The loading indicator is shown from onComplete and hidden from onNext and onError; on
     * success the screen closes.
     */
    private fun addAddress(map: Map<String, Any>) {
        userCtrl.addAddress(map) {
            onNext {
                dismissLoading()
                toast("添加成功")
                finish()
            }
            onError {
                dismissLoading()
            }
            onComplete {
                showLoading()
            }
        }
    }

    @SuppressLint("ServiceCast")
    private fun initTabView() {
        mBinding.apply {
            // checkParams has already shown a toast when it returns null, so nothing more is done
            // here.
            addBtn.setOnTapListener {
                val map = checkParams()
                if (map != null && map.isNotEmpty()) {
                    if (isEdit) putAddress(map) else addAddress(map)
                }
            }
            selectLayout.setOnTapListener {
                // Hides the soft keyboard of the focused view so it doesn't cover the picker
                // popup.
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                currentFocus?.let {
                    inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                }
                // Without this guard, reading allRegions before the coroutine assigns it would
                // throw for an uninitialized lateinit.
                if (!regionsLoaded) {
                    toast("正在加载地址数据，请稍候…")
                    return@setOnTapListener
                }
                RegionPickerAlert(this@AddressAddActivity, allRegions, addressList) { region ->
                    onAddressSelected(region)
                }.showPopupWindow()
            }
            defaultLayout.setOnTapListener {
                // Flips 0 to 1 and 1 to 0.
                isDefault = 1 - isDefault
                val image =
                    if (isDefault == 1) R.mipmap.icon_privacy_sel else R.mipmap.icon_privacy_nor
                defaultIcon.setImageResource(image)
            }
        }
    }

    private fun putAddress(map: Map<String, Any>) {
        // If the id extra is missing, 0 is sent as the address id.
        val addressId = intent.getLongExtra("id", 0)
        userCtrl.putAddress(addressId, map) {
            onNext {
                dismissLoading()
                toast("修改成功")
                finish()
            }
            onError {
                dismissLoading()
            }
            onComplete {
                showLoading()
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast. For example, a 10-digit
     * phone number fails, and so does a detail of one character.
     */
    fun checkParams(): Map<String, Any>? {
        if (mBinding.nameEdit.text.isNullOrEmpty()) {
            toast("请输入收货人姓名")
            return null
        }
        if (mBinding.phoneEdit.text.length != 11) {
            toast("电话不合法")
            return null
        }
        if (addressList.size != 4) {
            toast("请选择地址")
            return null
        }
        if (mBinding.detailEdit.text.length < 2) {
            toast("请补充详细信息")
            return null
        }
        return mapOf(
            "receiverName" to mBinding.nameEdit.text.toString(),
            "receiverPhone" to mBinding.phoneEdit.text.toString(),
            "province" to addressList[0],
            "city" to addressList[1],
            "district" to addressList[2],
            "street" to addressList[3],
            "detailAddress" to mBinding.detailEdit.text.toString(),
            "defaultType" to isDefault,
        )
    }

    fun initAddressData() {
        // A receiverName extra means edit mode. The four region extras are then dereferenced with
        // !!, so any missing one throws.
        if (intent.hasExtra("receiverName")) {
            isEdit = true
            mBinding.nameEdit.setText(intent.getStringExtra("receiverName"))
            mBinding.phoneEdit.setText(intent.getStringExtra("receiverPhone"))
            mBinding.detailEdit.setText(intent.getStringExtra("detailAddress"))
            addressList = listOf(
                intent.getStringExtra("province")!!,
                intent.getStringExtra("city")!!,
                intent.getStringExtra("district")!!,
                intent.getStringExtra("street")!!
            )
            isDefault = intent.getIntExtra("defaultType", 0)
            mBinding.defaultIcon.setImageResource(if (isDefault == 1) R.mipmap.icon_privacy_sel else R.mipmap.icon_privacy_nor)
            updateAddress()
        }
    }

    /**
     * On any exception the stack trace is printed and an empty list is returned, and regionsLoaded
     * still becomes true.
     */
    fun loadAddressItem(context: Context): List<com.callevex.ball.widget.alert.Region> {
        return try {
            val inputStream = context.assets.open("location.json")
            val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            val jsonString = reader.readText()
            reader.close()

            // The TypeToken keeps the generic element type that erasure would otherwise lose for
            // Gson.
            val type = object : TypeToken<List<com.callevex.ball.widget.alert.Region>>() {}.type
            Gson().fromJson<List<com.callevex.ball.widget.alert.Region>>(jsonString, type)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    fun onAddressSelected(selectedRegions: List<com.callevex.ball.widget.alert.Region>) {
        // 获取选中的地址（如省、市、区县）

        addressList = selectedRegions.map { it.name }

        // 这里可以将选中的地址结果保存或更新UI
        updateAddress()
    }

    fun updateAddress() {
        // For example, four names A, B, C, D are shown as "A, B, C, D".
        mBinding.addressView.setText(addressList.joinToString(", "))
    }

    /**
     * An empty map passes. Strings must be non-blank, and lists must be non-empty with only
     * non-null, non-blank elements. Any other value must be non-null with a non-blank toString, so
     * mapOf("a" to " ") fails.
     */
    fun validateParams(params: Map<String, Any?>): Boolean {
        if (params.isEmpty()) return true
        return params.values.all { value ->
            when (value) {
                is String -> value.isNotBlank()
                is List<*> -> value.isNotEmpty() && value.all { it != null && it.toString().isNotBlank() }
                else -> value != null && value.toString().isNotBlank()
            }
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityAddressAddBinding {
        return ActivityAddressAddBinding.inflate(inflater)
    }

    override fun ActivityAddressAddBinding.initView() {
        setImmersionStatusBar(statusBar)
        titleBar.setTitle("添加地址")
        userCtrl.getUserData().observe(this@AddressAddActivity) {
            initTabView()
        }
        // Runs synchronously, before the region data has finished loading.
        initAddressData()

        lifecycleScope.launch {
            // Loading runs on IO; the flag is set after the assignment, back on the coroutine's
            // original context.
            allRegions = withContext(Dispatchers.IO) { loadAddressItem(this@AddressAddActivity) }
            regionsLoaded = true
        }
    }

    companion object {
        fun start(data: AddressData?) {
            // A null argument gives an empty map, so there is no receiverName extra and the screen
            // opens in add mode.
            val map = data?.toMap() ?: emptyMap()
            ActivityHelper.startActivity(
                AddressAddActivity::class.java,
                map,
                Intent.ACTION_VIEW,
            )
        }
    }
}
