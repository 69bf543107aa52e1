/*
 * Lists the user's saved addresses and lets each row be deleted, set as default, edited or, when
 * opened for a result, picked. The list is fetched through a shared UserCtrl when the view is set
 * up and again on every onResume, so changes made in AddressAddActivity show up on return. Row
 * taps arrive from AddressItemAdapter as child-click ids and are routed in initTabView, which is
 * wired each time UserCtrl's userData emits. When launched through startForResult, a tap on a
 * row's base layout returns the address id, a joined address string and the receiver name as
 * RESULT_OK extras.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityAddressListBinding
import com.callevex.ball.databinding.ItemAddressBinding
import com.callevex.ball.model.AddressData
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class AddressListActivity: BaseActivity<ActivityAddressListBinding>() {

    /**
     * Obtained from the application's ViewModelStore rather than this activity's, so the same
     * UserCtrl instance is shared with other screens and outlives this activity.
     */
    private val userCtrl by lazy {
        ViewModelProvider(App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(
                App.getInstance())).get(UserCtrl::class.java)
    }

    companion object {

        //key for result of address data
        const val RESULT_ADDRESS = "result_address"

        /**
         * Result extra key for the space-joined province, city, district, street and detail
         * string.
         */
        const val DETAIL_ADDRESS = "address_detail"

        /**
         * Result extra key for the receiver name.
         */
        const val NAME_ADDRESS = "address_name"

        /**
         * Opens the list in browse mode: no need_result extra is set, so taps on a row's base
         * layout do nothing.
         */
        fun start() {
            ActivityHelper.startActivity(AddressListActivity::class.java)
        }

        /**
         * Sets need_result so that initTabView lets a base-layout tap finish with the chosen
         * address, and the caller's launcher receives the result.
         */
        fun startForResult(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
            Intent(activity, AddressListActivity::class.java).apply {
                putExtra("need_result", true)
                launcher.launch(this)
            }
        }
    }

    private val addressAdapter = AddressItemAdapter()

    /**
     * Listeners and the adapter are attached only after userData emits, while the list request
     * starts at once.
     */
    override fun ActivityAddressListBinding.initView() {
        setImmersionStatusBar(statusBar)
        titleBar.setTitle("地址列表")

        userCtrl.userData.observe(this@AddressListActivity) {
            initTabView()
        }

        requestAddressList()
    }

    /**
     * Deletes the address by id and, on success, reloads the list so the removed row disappears.
     */
    private fun delAddress(data: AddressData) {
        userCtrl.delAddress(data.id) {
            onComplete {
                dismissLoading()
            }
            onNext {
                dismissLoading()
                toast("删除成功")
                requestAddressList()
            }
            onError {
                dismissLoading()
            }
        }
    }

    /**
     * Marks this address as the default on the server, then reloads so the default icon and label
     * move to the new row.
     */
    private fun updateDefaultAddress(data: AddressData) {
        userCtrl.putDefaultAddress(data.id) {
            onComplete {
                dismissLoading()
            }
            onNext {
                dismissLoading()
                toast("设置成功")
                requestAddressList()
            }
            onError {
                dismissLoading()
            }
        }
    }

    private fun editAddress(data: AddressData) {
        AddressAddActivity.start(data)
    }

    override fun inflater(inflater: LayoutInflater): ActivityAddressListBinding {
        return ActivityAddressListBinding.inflate(inflater)
    }

    /**
     * Refetches so that edits or additions made in AddressAddActivity appear on return.
     */
    override fun onResume() {
        super.onResume()

        requestAddressList()
    }

    class AddressItemAdapter :
        BaseVbAdapter<AddressData, ItemAddressBinding>(ItemAddressBinding::inflate) {

        /**
         * Only these four ids reach setOnItemChildClickListener, and a tap elsewhere in the row
         * goes to the empty item-click listener.
         */
        init {
            addChildClickViewIds(R.id.baseLayout)
            addChildClickViewIds(R.id.editLayout)
            addChildClickViewIds(R.id.delLayout)
            addChildClickViewIds(R.id.defaultLayout)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: VBViewHolder<ItemAddressBinding>, item: AddressData) {
            with(holder.binding) {
                // Elvis binds tighter than ==, so a null defaultType counts as 0. For example,
                // null or 0 gives the unselected icon and hides the default label, and only 1
                // shows both.
                val selected = if (item.defaultType ?: 0 == 1) {
                    R.mipmap.icon_privacy_sel
                } else {
                    R.mipmap.icon_privacy_nor
                }
                defaultIcon.setImageResource(selected)
                defaultTitle.visibility = if (item.defaultType ?: 0 == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                nameView.text = item.receiverName
                phoneView.text = item.receiverPhone
                detailAddress.text =
                    "${item.province} ${item.city} ${item.district} ${item.street} ${item.detailAddress}"
            }
        }
    }

    /**
     * Packs the picked address into three extras under the companion keys, reports RESULT_OK and
     * closes.
     */
    private fun finishWithResult(addressId: Long, address: String, name: String) {
        val data = Intent().apply {
            putExtra(RESULT_ADDRESS, addressId)
            putExtra(DETAIL_ADDRESS, address)
            putExtra(NAME_ADDRESS, name)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun initTabView() {
        with(mBinding) {
            // False when started through start(), which makes the else branch below a no-op.
            val needResult = intent.getBooleanExtra("need_result", false)

            addBtn.setOnTapListener {
                AddressAddActivity.start(null)
            }

            // This runs on every userData emission, so the layout manager and listeners are set
            // again each time.
            listView.setLayoutManager(LinearLayoutManager(listView.context))
            addressAdapter.setOnItemClickListener { _, _, _ -> }
            addressAdapter.setOnItemChildClickListener { _, view, position ->
                val address = addressAdapter.getItem(position)
                when (view.id) {
                    R.id.delLayout -> {
                        delAddress(address)
                    }
                    R.id.defaultLayout -> {
                        updateDefaultAddress(address)
                    }
                    R.id.editLayout -> {
                        editAddress(address)
                    }
                    else -> {
                        // Reached for baseLayout, the only other registered child id.
                        if (needResult) {
                            // Built the same way as the row's displayed text, so the caller gets
                            // the string the user saw.
                            val detailAddr =
                                address.let {
                                    "${it.province} ${it.city} ${it.district} ${it.street} ${it.detailAddress}"
                                }
                            finishWithResult(address.id, detailAddr, address.receiverName)
                        }
                    }
                }
            }
            listView.adapter = addressAdapter
        }
    }

    fun requestAddressList() {
        userCtrl.getAddressList {
            onComplete {
                showLoading()
            }
            onNext {
                dismissLoading()
                // A null or empty list leaves the adapter's earlier rows untouched and swaps the
                // list view for the empty layout.
                if ((it?.size ?: 0) > 0) {
                    mBinding.listView.visibility = View.VISIBLE
                    mBinding.emptyLayout.visibility = View.GONE
                    addressAdapter.setNewInstance(it as MutableList<AddressData>)
                } else {
                    mBinding.listView.visibility = View.GONE
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
            }
            onError {
                dismissLoading()
            }
        }
    }
}
