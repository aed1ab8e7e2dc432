/*
 * Shows the vouchers the server offers for the current order, lets the user pick one or type a
 * code, and passes the chosen code on to CartActivity. onCreateView sets up the preferences and
 * the click listener, reads the VoucherRequest argument, then enqueues the voucher call. A
 * successful response is stored in voucherResponse and handed to the list adapter. The adapter's
 * item and terms callbacks then index that same voucherDetails list by position. Applying a code
 * saves it in the default shared preferences, starts CartActivity and finishes the host activity.
 */
package com.cytaria.app.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.view.animation.AnimationUtils
import com.cytaria.app.R
import com.cytaria.app.activities.CartActivity
import com.cytaria.app.activities.databinding.FragmentVoucherCodeBinding
import com.cytaria.app.activities.databinding.VoucherTermsConditionDialogBinding
import com.cytaria.app.adapters.RecyclerViewAdapterTermsAndCondition
import com.cytaria.app.adapters.RecyclerViewVoucherCodeAdapter
import com.cytaria.app.models.api.VoucherRequest
import com.cytaria.app.models.api.VoucherResponse
import com.cytaria.app.network.ApiService
import com.cytaria.app.utils.default
import com.cytaria.app.utils.toast
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject
import android.view.MotionEvent
import java.util.Locale

@AndroidEntryPoint
class VoucherCodeFragment : Hilt_VoucherCodeFragment(),
    RecyclerViewVoucherCodeAdapter.OnVoucherClick {

    private lateinit var binding: FragmentVoucherCodeBinding
    private lateinit var marketPlacePref: SharedPreferences
    /**
     * Assigned only in the successful response callback; onVoucherItemClick and getDialog read it,
     * and they can fire only after setUpAdapterForGetAllVouchers has attached a list built from
     * it.
     */
    private lateinit var voucherResponse: VoucherResponse
    /**
     * Holds this fragment once initializeObject runs, so adapter clicks come back to
     * onVoucherItemClick and onTermsConditionClick.
     */
    private lateinit var listener: RecyclerViewVoucherCodeAdapter.OnVoucherClick
    private lateinit var recyclerViewVoucherCodeAdapter: RecyclerViewVoucherCodeAdapter
    private lateinit var recyclerViewAdapterTest: RecyclerViewAdapterTermsAndCondition
    /**
     * Gathers the non-null codes from a response for the analytics event; entries are added and
     * never removed.
     */
    private val listOfVoucherCodes =  mutableListOf<String>()
    private var type : String?=""

    @Inject
    lateinit var apiService : ApiService

    private lateinit var voucherData: VoucherRequest

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVoucherCodeBinding.inflate(layoutInflater)

        // Order matters: marketPlacePref and voucherData must be set before getAllVoucher builds
        // its request from them.
        initializeObject()
        setUpListeners()
        getVoucherData()

        getAllVoucher()
        return binding.root
    }

    private fun getVoucherData() {
        arguments?.let {
            // The "voucherData" argument is required, because getVoucherRequest reads voucherData
            // and this is its only assignment.
            voucherData = it.getSerializable("voucherData") as VoucherRequest
        }
    }

    private fun setUpListeners() {
        binding.ivClose.setOnClickListener {
            val slideDownAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down_cart)
            binding.root.startAnimation(slideDownAnimation)
            activity?.onBackPressed()
            it.hideKeyboard()
        }

        // Tapping the end drawable clears the entered code
        binding.textInputEditTextVoucherCode.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // Index 2 of compoundDrawables is the end drawable, so only taps within its width
                // of the right edge clear the text; for example, with right at 1000 and a 48-pixel
                // drawable, a release at rawX 952 or more clears it.
                if (motionEvent.rawX >= (binding.textInputEditTextVoucherCode.right - binding.textInputEditTextVoucherCode.compoundDrawables[2].bounds.width())) {
                    binding.textInputEditTextVoucherCode.text?.clear()
                    // Returning true consumes the touch, so the clear tap does not also move the
                    // cursor or open the keyboard.
                    return@setOnTouchListener true
                }
            }
            // Any other touch returns false and gets the edit text's normal handling.
            false
        }

        binding.btnApply.setOnClickListener {
            // Only null or empty text is rejected; a code of spaces passes through.
            if (binding.textInputEditTextVoucherCode.text.isNullOrEmpty()){
                toast("Please enter your voucher code")
            }else{
                val intent = Intent(requireContext(), CartActivity::class.java)
                // The typed text is what gets sent, so a code picked from the list takes effect
                // only through the text it placed in the field; the description extra is a fixed
                // string.
                startActivity(
                    intent
                        .putExtra("voucherName", binding.textInputEditTextVoucherCode.text.toString())
                        .putExtra("voucherDescription", "20% OFF"))
                // apply() writes asynchronously, so the finish that follows does not wait on disk.
                PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putString("voucherNameFromPref",binding.textInputEditTextVoucherCode.text.toString()).apply()
                activity?.finish()
            }
        }
    }

    private fun mixpanelAllVoucherAgainstUser(voucherResponse: VoucherResponse){
        val mixpanelAPI = MixpanelAPI.getInstance(requireContext(), getString(R.string.mixpanel_token))

        val mixpanelOrderCouponEligibleAllVoucher = JSONObject()

        voucherResponse.voucherDetails.forEach{
            it.code?.let {  listOfVoucherCodes.add(it) }
        }

        with(mixpanelOrderCouponEligibleAllVoucher) {
            put( "Available_Vouchers", listOfVoucherCodes)
        }

        mixpanelAPI.track("Apply_Voucher_Clicked", mixpanelOrderCouponEligibleAllVoucher)
    }

    override fun onVoucherItemClick(position: Int) {

        // Uppercases with the default locale; a null code leaves the field empty.
        binding.textInputEditTextVoucherCode.setText(voucherResponse.voucherDetails[position].code?.uppercase(Locale.getDefault()))
        // Clearing focus drops the cursor from the field once a list entry fills it.
        binding.textInputEditTextVoucherCode.clearFocus()

        mixpanelVoucherSelected(voucherResponse.voucherDetails[position].code)
    }

    private fun mixpanelVoucherSelected(voucherCode : String?){
        val mixpanelAPI = MixpanelAPI.getInstance(requireContext(), getString(R.string.mixpanel_token))

        val mixpanelVoucherSelected = JSONObject()

        with(mixpanelVoucherSelected) {
            put( "Voucher_Name", voucherCode)
        }

        mixpanelAPI.track("Voucher_Applied", mixpanelVoucherSelected)
    }

    override fun onTermsConditionClick(position: Int) {
        showTermsConditionPopup(position)
    }

    private fun showTermsConditionPopup(position: Int) {
        val termsAndConditionDialog = getDialog(position)
        termsAndConditionDialog.show()
    }

    private fun getDialog(position: Int): Dialog {
        val voucherTermsConditionDialogBinding = VoucherTermsConditionDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.setContentView(voucherTermsConditionDialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        // Position comes from the adapter, which was built on this same voucherDetails list.
        val listOfTermsAndCondition = voucherResponse.voucherDetails[position].termsAndConditions
        recyclerViewAdapterTest = RecyclerViewAdapterTermsAndCondition(requireContext(), listOfTermsAndCondition)
        voucherTermsConditionDialogBinding.rvTermsCondition.adapter = recyclerViewAdapterTest

        voucherTermsConditionDialogBinding.ivClose.setOnClickListener {
            dialog.cancel()
            it.hideKeyboard()
        }
        return dialog
    }

    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so the call has an effect only while that view is
        // attached.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun getVoucherRequest() : VoucherRequest {
        return VoucherRequest(
            items = voucherData.items,
            userId = voucherData.userId,
            clientDetails = voucherData.clientDetails,
            assignedWarehouseId = marketPlacePref.getString("wareHouseId","0")?.toIntOrNull().default()
        )
    }

    private fun getAllVoucher() {
        apiService.getVouchersData(getVoucherRequest())
            .enqueue(object : Callback<VoucherResponse> {
                override fun onResponse(
                    call: Call<VoucherResponse>,
                    response: Response<VoucherResponse>
                ) {
                    // The response can arrive after the fragment is detached, when toast,
                    // requireContext and the binding are no longer usable.
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        response.body()?.let {
                            voucherResponse = it
                            // The adapter is attached before analytics runs, so the list shows
                            // even if tracking is slow.
                            setUpAdapterForGetAllVouchers()
                            mixpanelAllVoucherAgainstUser(voucherResponse = it)
                        }
                    } else {
                        toast(response.errorBody().toString())
                    }
                }

                override fun onFailure(call: Call<VoucherResponse>, t: Throwable) {
                    toast("Failed to fetch product details.")
                }
            })
    }

    private fun setUpAdapterForGetAllVouchers() {
        // The adapter receives the fragment as its listener together with the response list, which
        // ties adapter positions to voucherResponse.voucherDetails.
        recyclerViewVoucherCodeAdapter =
            RecyclerViewVoucherCodeAdapter(
                listener,
                voucherResponse.voucherDetails
            )
        binding.rvVoucher.adapter = recyclerViewVoucherCodeAdapter
    }

    private fun initializeObject() {
        listener = this
        // This preference file also supplies wareHouseId to getVoucherRequest.
        marketPlacePref = requireContext().getSharedPreferences("MarketPlaceDataForShippingAddress", Context.MODE_PRIVATE)
        type = marketPlacePref.getString("type", "")
    }

}
