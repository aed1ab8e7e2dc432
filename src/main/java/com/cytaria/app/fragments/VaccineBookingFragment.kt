/*
 * Collects vaccination details for one or more people, each on its own page of a vertical pager,
 * then checks them and posts them to the server along with the host activity's booking details.
 * The fragment's own fragmentList is kept in the same order as the adapter's list, so one position
 * indexes both. Pages are added by onUserDetailsGathered (first page only) or the add-user
 * control, and removed through removeUser. Confirming reads every page, stores the results on
 * VaccineHomeActivity and then enqueues postVaccineForm. A response carrying a reference opens
 * VaccineOrderPlaced.
 */
package com.cytaria.app.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.cytaria.app.activities.VaccineHomeActivity
import com.cytaria.app.activities.VaccineOrderPlaced
import com.cytaria.app.activities.databinding.FragmentVaccineBookingBinding
import com.cytaria.app.adapters.VerticalViewPagerFragment
import com.cytaria.app.models.VaccineFormSubmitResponse
import com.cytaria.app.models.VaccineHomeResponse
import com.cytaria.app.models.api.BookingDetails
import com.cytaria.app.models.api.VaccineFormSubmitModel
import com.cytaria.app.models.api.VaccineUserDetails
import com.cytaria.app.network.ApiService
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.toast
import com.cytaria.app.utils.visible
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class VaccineBookingFragment : Hilt_VaccineBookingFragment(), VaccineUserListener {

    lateinit var binding: FragmentVaccineBookingBinding
    private var vaccineDataList = ArrayList<VaccineUserDetails>()
    private lateinit var vaccineData: VaccineHomeResponse
    lateinit var verticalViewPagerFragment: VerticalViewPagerFragment

    @Inject
    lateinit var apiService: ApiService

    /**
     * Starts at 1 and grows by one for each added page, so the pager holds more pages off screen
     * instead of recreating them. Removing a page does not lower it.
     */
    var offPageLimit = 1

    /**
     * Same fragments, in the same order, as the adapter's own list; prepareDataToSend reads field
     * values straight from these instances.
     */
    val fragmentList = ArrayList<VaccineUserDetailsFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVaccineBookingBinding.inflate(layoutInflater)
        verticalViewPagerFragment = VerticalViewPagerFragment(this)
        binding.pagerVaccineDetails.adapter = verticalViewPagerFragment
        binding.pagerVaccineDetails.offscreenPageLimit = offPageLimit


        // Must run before any page is added, because both add paths serialize vaccineData, which
        // is only set from the "VaccineResponse" argument.
        getVaccineData()
        setUpListeners()
        return binding.root
    }

    private fun setUpListeners() {
        binding.btnConfirmBooking.setOnClickListener {
            prepareDataToSend()
        }
        binding.rlAdduser.setOnClickListener {
            addUserDetailsFragment()
        }
    }



    private fun getVaccineData() {
        arguments?.let { bundle ->
            vaccineData = bundle.getSerializable("VaccineResponse") as VaccineHomeResponse

        }
    }

     /**
      * Acts only when no page exists yet, creating one prefilled with bookingDetails' name and
      * contact; later calls do nothing. Example: the first call raises offPageLimit from 1 to 2
      * and shows the page at index 0.
      */
     fun onUserDetailsGathered(bookingDetails: BookingDetails) {
         if (fragmentList.size==0) {
             offPageLimit++
             binding.pagerVaccineDetails.offscreenPageLimit = offPageLimit
             val fragment = VaccineUserDetailsFragment()
             val bundle = Bundle()
             bundle.putString("name", bookingDetails.fullName)
             bundle.putString("contact", bookingDetails.contactNumber)
             val gson = Gson()
             // Pages receive vaccineData as a Gson JSON string, while VaccineOrderPlaced later
             // receives the same object as a Serializable extra.
             bundle.putString("VaccineResponse", gson.toJson(vaccineData))
             fragment.arguments = bundle
             fragment.vaccineUserListener = this

             fragmentList.add(fragment)
             verticalViewPagerFragment.addFragment(fragment)
             verticalViewPagerFragment.notifyDataSetChanged()
             // After the add, size - 1 is the new page's index, so the pager scrolls to it; a
             // third page lands at index 2.
             binding.pagerVaccineDetails.setCurrentItem(fragmentList.size - 1, true)
         }
    }

    /**
     * Same steps as onUserDetailsGathered, but with no prefilled fields and no limit on how many
     * pages can be added.
     */
    private fun addUserDetailsFragment() {
        offPageLimit++
        binding.pagerVaccineDetails.offscreenPageLimit = offPageLimit
        val fragment = VaccineUserDetailsFragment()
        val bundle = Bundle()
        val gson = Gson()
        bundle.putString("VaccineResponse", gson.toJson(vaccineData))
        fragment.arguments = bundle
        fragment.vaccineUserListener = this

        fragmentList.add(fragment)
        verticalViewPagerFragment.addFragment(fragment)
        verticalViewPagerFragment.notifyDataSetChanged()
        binding.pagerVaccineDetails.setCurrentItem(fragmentList.size - 1, true)
    }

    /**
     * Never drops below one page; with a single page the call is ignored. The same position is
     * removed from both lists, then a fresh adapter is built from the remaining fragments and
     * attached. Example: pages [A, B, C] with position 1 become [A, C].
     */
    override fun removeUser(
        position: Int
    ) {
        if (fragmentList.size > 1) {
            verticalViewPagerFragment.fragmentList.removeAt(position)
            fragmentList.removeAt(position)
            verticalViewPagerFragment = VerticalViewPagerFragment(this)
            verticalViewPagerFragment.fragmentList.addAll(fragmentList)
            binding.pagerVaccineDetails.adapter = verticalViewPagerFragment
            verticalViewPagerFragment.notifyDataSetChanged()

        }
    }


    private fun prepareDataToSend() {
        // A new list on each attempt, so entries from an earlier, interrupted attempt are not
        // carried over.
        vaccineDataList = ArrayList()
        for (fragment in fragmentList) {
            val cnicNumber = fragment.cnic
            val contactNumber = fragment.contactNumber
            val name = fragment.fullName
            val vacTypeId = fragment.selectedVaccineId
            // The first page with any empty field stops the whole submission, and later pages are
            // not checked.
            if (!cnicNumber.isNullOrEmpty() && !contactNumber.isNullOrEmpty() && !name.isNullOrEmpty() && !vacTypeId.isNullOrEmpty()) {
                // These lengths are exclusive lower bounds: a name needs 3 characters, a CNIC 15
                // and a contact 11, so a 14-character CNIC is rejected.
                if (name.length <= 2) {
                    toast("Please Enter Valid Name")
                    return
                } else if (cnicNumber.length <= 14) {
                    toast("Please Enter Valid CNIC Number")
                    return
                } else if (contactNumber.length <= 10) {
                    toast("Please Enter Valid Contact Number")
                    return
                } else {
                    val userData = VaccineUserDetails(
                        cnicNumber,
                        contactNumber,
                        name,
                        fragment.selectedVaccineId,
                        fragment.selectedVaccineName,
                        fragment.whichDose
                    )
                    vaccineDataList.add(userData)
                }

            } else {
                toast("Fields are empty")
                return
            }

        }
        (activity as? VaccineHomeActivity)?.userDetails = vaccineDataList
        // postToServer reads userDetails back from the activity, so the assignment above must come
        // first; any early return leaves the activity's previous value in place.
        postToServer()
    }

    private fun postToServer() {
        // The progress indicator replaces the confirm button while the request is pending, and
        // each callback path swaps them back.
        binding.progressVaccineSubmitBtn.visible()
        binding.btnConfirmBooking.gone()
        val activity = (this.activity as? VaccineHomeActivity)
        activity?.apply {
            // Joins the activity's existing bookingDetails with the per-person list just stored by
            // prepareDataToSend.
            vaccineFormSubmitModel = VaccineFormSubmitModel(
                bookingDetails = bookingDetails,
                vaccineUserDetails = userDetails
            )

            apiService.postVaccineForm(vaccineFormSubmitModel!!)
                ?.enqueue(object : Callback<VaccineFormSubmitResponse?> {
                    override fun onResponse(
                        call: Call<VaccineFormSubmitResponse?>,
                        response: Response<VaccineFormSubmitResponse?>
                    ) {
                        if (response.isSuccessful) {
                            binding.progressVaccineSubmitBtn.gone()
                            binding.btnConfirmBooking.visible()
                            // A 2xx status alone is not enough: only a non-empty reference in the
                            // body counts as a placed order. Otherwise the body's error text is
                            // shown.
                            val reference = response.body()?.data?.reference
                            if (!reference.isNullOrEmpty()) {
                                this@VaccineBookingFragment.startActivity(
                                    Intent(
                                        requireContext(),
                                        VaccineOrderPlaced::class.java
                                    )
                                        .putExtra(
                        "vaccinePostResponse",
                        response.body()
                    )
                                    .putExtra(
                                        "vaccineHomeData",
                                        vaccineData as Serializable
                                    )
                                )
                                // The host activity is finished after VaccineOrderPlaced starts,
                                // so the form is no longer on the back stack.
                                this@VaccineBookingFragment.activity?.finish()

                            }
                            else{
                                toast(response.body()?.error.toString())
                                vaccineDataList.clear()
                            }

                        } else {
                            binding.progressVaccineSubmitBtn.gone()
                            binding.btnConfirmBooking.visible()
                            // A non-2xx response shows the HTTP status message, and the entered
                            // data stays on the pages for another try.
                            Toast.makeText(requireContext(), response.message(), Toast.LENGTH_SHORT)
                                .show()
                        }
                    }

                    // A network or conversion failure only restores the button; no message is
                    // shown.
                    override fun onFailure(call: Call<VaccineFormSubmitResponse?>, t: Throwable) {
                        binding.progressVaccineSubmitBtn.gone()
                        binding.btnConfirmBooking.visible()

                    }

                })
        }


    }

    /**
     * Compares the visible index with the last page index. Example: with 3 pages, currentItem 2
     * gives true. With no pages the last index is -1.
     */
    fun isCurrentItemLast(): Boolean {
        return binding.pagerVaccineDetails.currentItem == fragmentList.size - 1
    }
}
