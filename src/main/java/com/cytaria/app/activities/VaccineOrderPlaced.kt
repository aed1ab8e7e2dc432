/*
 * Shows the confirmation screen for a placed vaccine booking, built from two Serializable intent
 * extras: the form submit response and the vaccine home data. onCreate reads both, then fills the
 * user-details list, the booking summary and the heading texts, wires the back button and logs a
 * Mixpanel event, in that order. No network call happens here; the screen only displays data the
 * caller passed in.
 */
package com.cytaria.app.activities

import android.graphics.Paint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytaria.app.activities.databinding.ActivityVaccineOrderPlacedBinding
import com.cytaria.app.adapters.RecyclerViewAdapterVaccineUserDetails
import com.cytaria.app.models.VaccineFormSubmitResponse
import com.cytaria.app.models.VaccineHomeResponse
import com.mixpanel.android.mpmetrics.MixpanelAPI

class VaccineOrderPlaced : AppCompatActivity() {

    private lateinit var binding: ActivityVaccineOrderPlacedBinding
    private lateinit var vaccineUserDetailsAdapter: RecyclerViewAdapterVaccineUserDetails
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityVaccineOrderPlacedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both casts are to non-null types, so a missing or differently typed extra under either
        // key throws and the activity fails to start; callers must supply vaccinePostResponse and
        // vaccineHomeData.
        val postResposnse = intent.getSerializableExtra("vaccinePostResponse") as VaccineFormSubmitResponse
        val vaccineResponse = intent.getSerializableExtra("vaccineHomeData") as VaccineHomeResponse

        setUpAdapter(postResposnse)
        setUpView(postResposnse, vaccineResponse)
        // SET UP BUTTON LISTENER

        setUpListeners()

        // mixpanel

        mixpanelEvents()

    }

    private fun mixpanelEvents() {
        val mixpanel  = MixpanelAPI.getInstance(applicationContext,getString(R.string.mixpanel_token))
        mixpanel.track("19 confirm booking")
    }

    private fun setUpListeners() {

        binding.btnBackButton.setOnClickListener{onBackPressed()}

    }

    private fun setUpView(
        postResposnse: VaccineFormSubmitResponse,
        vaccineResponse: VaccineHomeResponse
    ) {
        // SET UP THE VALUES AFTER COMPLETING THE FORM

        binding.tvBookingReferenceValue.text = postResposnse.data.reference

        // underLining the booking Ref
        val mContent = binding.tvBookingReferenceValue
        // OR-ing adds the underline flag while keeping any paint flags already set.
        mContent.paintFlags = mContent.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvVBookingDateValue.text = postResposnse.data.bookingDetails.selectedSlotDate

        binding.tvUserNameValue.text = postResposnse.data.bookingDetails.fullName
        binding.tvContactNumberValue.text = postResposnse.data.bookingDetails.contactNumber

        binding.tvAddressValue.text = postResposnse.data.bookingDetails.address

        // Uses the same contactNumber already shown in tvContactNumberValue.
        binding.tvComfirmationSMSText.text = "A confirmation SMS will be sent to you on your number ${postResposnse.data.bookingDetails.contactNumber} with your complete order details."

        // SET TOP TEXTS
        binding.tvGetCovid.text = vaccineResponse.textDetails.heading
        binding.tvVaccineHome.text = vaccineResponse.textDetails.subHeading
        binding.tvAvailable.text = vaccineResponse.textDetails.messageHeading
        binding.tvCityAvailable.text = vaccineResponse.textDetails.messageText

    }

    /**
     * Lists data.userDetails vertically, one row per user, with a divider between rows; the
     * adapter gets this activity as its context.
     */
    private fun setUpAdapter(vaccineFormSubmitModel: VaccineFormSubmitResponse) {
        vaccineUserDetailsAdapter = RecyclerViewAdapterVaccineUserDetails(
            this,
            vaccineFormSubmitModel.data.userDetails
        )

        binding.rvUserDetails.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = vaccineUserDetailsAdapter
            addItemDecoration(
                DividerItemDecoration(
                    this.context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    /**
     * Only delegates to the default behaviour; the header back button reaches it through
     * setUpListeners.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
