package com.cytaria.app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cytaria.app.activities.VaccineHomeActivity
import com.cytaria.app.activities.databinding.FragmentUserInfoBinding
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.VaccineArea
import com.cytaria.app.models.VaccineDateResponse
import com.cytaria.app.models.VaccineHomeResponse
import com.cytaria.app.models.VaccineSlotResponse
import com.cytaria.app.models.api.BookingDetails
import com.cytaria.app.network.ApiService
import com.cytaria.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * First step of a vaccination booking: who books (name, contact), where (address and one of the
 * areas in "VaccineResponse") and when (a date and a free slot of that date, both from the
 * server). Confirming hands the booking details to the host, which moves on to the people to
 * vaccinate.
 */
@AndroidEntryPoint
class UserInfoFragment : Hilt_UserInfoFragment() {

    @Inject
    lateinit var apiService: ApiService

    lateinit var binding: FragmentUserInfoBinding
    private var areas: List<VaccineArea> = emptyList()
    private var dates: List<String> = emptyList()
    private var slots: List<String> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserInfoBinding.inflate(inflater, container, false)

        (arguments?.getSerializable("VaccineResponse") as? VaccineHomeResponse)?.let {
            areas = it.areas
        }
        setAreaAdapter()
        fillFromSession()
        getDates()
        binding.btnConfirmBooking.setOnClickListener { confirmBooking() }
        return binding.root
    }

    private fun fillFromSession() {
        val user = SessionManagement(requireContext()).userDetails
        val name = listOfNotNull(user["firstname"], user["lastname"]).joinToString(" ").trim()
        binding.etFullName.setText(name)
        binding.etContactNumber.setText(user["mobile_number"].orEmpty())
    }

    /**
     * The placeholder at position 0 means no area chosen yet.
     */
    private fun setAreaAdapter() {
        val names = mutableListOf("Select")
        names.addAll(areas.map { it.name })
        binding.spinner.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, names)
    }

    private fun getDates() {
        apiService.getVaccineDates().enqueue(object : Callback<VaccineDateResponse> {
            override fun onResponse(call: Call<VaccineDateResponse>, response: Response<VaccineDateResponse>) {
                if (!isAdded) return
                dates = response.body()?.date.orEmpty()
                binding.spinnerDate.adapter = ArrayAdapter(
                    requireContext(), android.R.layout.simple_spinner_dropdown_item, listOf("Select") + dates
                )
                binding.spinnerDate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        if (position == 0) {
                            binding.etSelectDate.setText("")
                            setSlots(emptyList())
                        } else {
                            binding.etSelectDate.setText(dates[position - 1])
                            getSlots(dates[position - 1])
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }

            override fun onFailure(call: Call<VaccineDateResponse>, t: Throwable) {
                if (isAdded) toast("Something went wrong")
            }
        })
    }

    /**
     * Only the slots still open are offered.
     */
    private fun getSlots(date: String) {
        apiService.getVaccineSlots(date).enqueue(object : Callback<VaccineSlotResponse> {
            override fun onResponse(call: Call<VaccineSlotResponse>, response: Response<VaccineSlotResponse>) {
                if (!isAdded) return
                setSlots(response.body()?.filter { it.is_slot_enable }?.map { it.timing }.orEmpty())
            }

            override fun onFailure(call: Call<VaccineSlotResponse>, t: Throwable) {
                if (isAdded) toast("Something went wrong")
            }
        })
    }

    private fun setSlots(timings: List<String>) {
        slots = timings
        binding.etTimeSlot.setText("")
        binding.spinnerSlot.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, listOf("Select") + slots
        )
        binding.spinnerSlot.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                binding.etTimeSlot.setText(if (position == 0) "" else slots[position - 1])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun confirmBooking() {
        val fullName = binding.etFullName.text.toString().trim()
        val contact = binding.etContactNumber.text.toString().trim()
        val address = binding.etAddress.text.toString().trim()
        val areaPosition = binding.spinner.selectedItemPosition
        val date = binding.etSelectDate.text.toString()
        val slot = binding.etTimeSlot.text.toString()

        binding.tilFullName.error = if (fullName.isEmpty()) "Please enter your name" else null
        binding.tilContactNumber.error = if (contact.isEmpty()) "Please enter your contact number" else null
        binding.tilAddress.error = if (address.isEmpty()) "Please enter your address" else null
        binding.tilSelectDate.error = if (date.isEmpty()) "Please select a date" else null
        binding.tilTimeSlot.error = if (slot.isEmpty()) "Please select a time slot" else null
        if (areaPosition <= 0) {
            toast("Please select your area")
        }
        if (fullName.isEmpty() || contact.isEmpty() || address.isEmpty() || date.isEmpty() ||
            slot.isEmpty() || areaPosition <= 0
        ) {
            return
        }

        val area = areas[areaPosition - 1]
        val details = BookingDetails(
            address = address,
            areaId = area.id,
            areaName = area.name,
            contactNumber = contact,
            fullName = fullName,
            userId = SessionManagement(requireContext()).userDetails["id"].orEmpty(),
            selectedSlotTime = slot,
            selectedSlotDate = date
        )
        (activity as? VaccineHomeActivity)?.let {
            it.bookingDetails = details
            it.routeToNext(details)
        }
    }
}
