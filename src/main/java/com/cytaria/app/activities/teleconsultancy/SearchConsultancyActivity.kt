/*
 * Lets a user search for doctors, shows the results with optional banner and date rows, and opens
 * booking screens from a chosen result. Launch extras pick the path: a specialityId extra loads
 * that speciality's doctors at once and keeps later queries inside it. Without that extra, queries
 * go to a keyword search whose request body can carry subscription product ids, which are fetched
 * first when the argsData flag is true. Every successful doctor response goes through setAdapter,
 * which rebuilds the result and banner lists and builds the date row once. Date taps reload the
 * speciality for that date, and booking taps or back presses send a search analytics event built
 * from the last query and results.
 */
package com.cytaria.app.activities.teleconsultancy

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.SearchView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytaria.app.activities.PreLoginActivity
import com.cytaria.app.activities.databinding.ActivitySearchConsultancyBinding
import com.cytaria.app.adapters.AvailableAppointmentDateCallback
import com.cytaria.app.adapters.BookAppointmentCallback
import com.cytaria.app.adapters.RVAppointmentAvailableDatesAdapter
import com.cytaria.app.adapters.RVBannerBySpecialityAdapter
import com.cytaria.app.adapters.RVDoctorsBySpecialityAdapter
import com.cytaria.app.features.dawaaiplus.data.DPlusResponse
import com.cytaria.app.features.dawaaiplus.data.SubscriptionProducts
import com.cytaria.app.features.dawaaiplus.subscribed.data.SubscriptionType
import com.cytaria.app.models.CytariaPlusSearchRequest
import com.cytaria.app.models.DoctorsItemData
import com.cytaria.app.models.GetDoctorsBySpecialityResponse
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.network.ApiService
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.setHorizontalRecycler
import com.cytaria.app.utils.toast
import com.cytaria.app.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class SearchConsultancyActivity : Hilt_SearchConsultancyActivity(),
    BookAppointmentCallback,
    AvailableAppointmentDateCallback {
    /**
     * Used only for the subscription product fetch; the doctor searches go through retrofitClient
     * instead.
     */
    @Inject
    lateinit var apiService: ApiService

    lateinit var binding: ActivitySearchConsultancyBinding
    lateinit var doctorAdapter: RVDoctorsBySpecialityAdapter
    private val retrofitClient: RetrofitClient = RetrofitClient()
    /**
     * Starts empty and only seeds the adapter built in onCreate; setAdapter later replaces that
     * adapter with one over the response data.
     */
    var list: ArrayList<DoctorsItemData> = arrayListOf()
    /**
     * An empty value means no speciality was passed, so queries use the keyword search; any other
     * value routes them to the within-speciality search.
     */
    var specialityId = ""
    /**
     * Holds the data of the latest successful response, so the analytics event lists whatever
     * results were last shown, not necessarily those for the current text.
     */
    var doctorsList: List<DoctorsItemData>? = null
    var bannerList: List<String>? = null
    private var bannerAdapter: RVBannerBySpecialityAdapter? = null
    lateinit var sessionManagement: SessionManagement
    var jsonSearchEvent: JSONObject? = null
    /**
     * Set only after a query passes the character check, so it holds the last searched text and
     * stays empty if nothing was ever searched.
     */
    var searchQuery: String = ""
    var doctorNameList: JSONArray = JSONArray()
    /**
     * Cleared by the first call to setAdapter, so only the first response decides the date row.
     */
    var firstTime = true
    private var availableDatesAdapter: RVAppointmentAvailableDatesAdapter? = null
    private var isFromCytariaPlus: Boolean = false
    /**
     * Stays empty until the subscription fetch succeeds; keyword searches sent before then carry
     * an empty product id list.
     */
    private var productIdsCytariaPlus: ArrayList<Int> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchConsultancyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be set before checkForIntent, because the subscription fetch reads the user id from
        // it.
        sessionManagement = SessionManagement(this)
        // Runs before doctorAdapter exists; the requests it starts answer asynchronously, and by
        // then the adapter below has been assigned.
        checkForIntent()
        doctorAdapter = RVDoctorsBySpecialityAdapter(this, list, this)
        binding.sv.requestFocus()

        binding.ibBack.setOnClickListener {

            onBackPressed()
        }
        // Returning true consumes the close event, so the default behaviour of clearing the field
        // and dismissing the view does not run.
        binding.sv.setOnCloseListener {

            true
        }
        binding.sv.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        binding.sv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {

                // Only ASCII letters, periods, question marks and spaces pass, so "derma" searches
                // while "derma 2" clears the list and shows the no-results label. A null query
                // would throw here.
                if (query!!.matches(Regex("[a-zA-Z.? ]*"))) {
                    if (specialityId != "") {
                        searchDoctorWithinSpeciality(query)
                    } else {
                        searchDoctorByKeyword(query)
                    }
                    searchQuery = query
                } else {
                    doctorAdapter.clearList()
                    binding.tvNoResults.visible()
                }


                // Returning false leaves the default SearchView submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Run the search 300 ms after the text changed
                android.os.Handler(Looper.getMainLooper()).postDelayed({
                    newText?.let {
                        // Text of three characters or fewer, including an emptied field, clears
                        // the results instead of searching; a null newText does nothing.
                        if (it.length > 3) {
                            if (it.matches(Regex("[a-zA-Z.? ]*"))) {
                                if (specialityId != "") {
                                    searchDoctorWithinSpeciality(it)
                                } else {
                                    searchDoctorByKeyword(it)
                                }
                                searchQuery = it
                            } else {
                                binding.tvNoResults.visible()
                                doctorAdapter.clearList()
                            }
                        } else {
                            binding.tvNoResults.visible()
                            doctorAdapter.clearList()
                        }
                    }
                }, 300)

                return false
            }

        })


    }

    private fun searchDoctorWithinSpeciality(query: String) {
        // The progress bar is set to INVISIBLE, not GONE, on every outcome, so its layout space is
        // kept.
        binding.progressBar.visibility = View.VISIBLE
        val call: Call<GetDoctorsBySpecialityResponse> =
            retrofitClient.getRetrofitInstance().getDoctorsByKeyWordsWithinSpeciality(
                specialityId, query
            )
        retrofitClient.makeRequest(call, object : Callback<GetDoctorsBySpecialityResponse> {
            override fun onResponse(
                call: Call<GetDoctorsBySpecialityResponse>,
                response: Response<GetDoctorsBySpecialityResponse>
            ) {
                binding.progressBar.visibility = View.INVISIBLE
                if (response.isSuccessful) {
                    // Only status 200 and status 0 change the screen; any other status, or an
                    // unsuccessful HTTP response, leaves the current list and label as they are
                    // apart from the progress bar.
                    if (response.body()!!.status == 200) {
                        binding.tvNoResults.gone()
                        setAdapter(response.body())
                    } else if (response.body()!!.status == 0) {
                        doctorAdapter.clearList()
                        binding.tvNoResults.visible()
                    }
                }
            }

            override fun onFailure(call: Call<GetDoctorsBySpecialityResponse>, t: Throwable) {
                binding.progressBar.visibility = View.INVISIBLE
                toast("Something went wrong")

            }

        })
    }

    /**
     * The subscription identifier is sent only for the Cytaria Plus flow; productIdsCytariaPlus
     * stays empty until the subscription fetch succeeds.
     */
    private fun getCytariaPlusSearchRequestBody(query: String): CytariaPlusSearchRequest {
        return CytariaPlusSearchRequest(
            query = query,
            type = if (isFromCytariaPlus) SubscriptionType.CYTARIA_PLUS.identifier else null,
            productIds = productIdsCytariaPlus
        )
    }

    /**
     * Sends the query in a request body, so the subscription type and product ids from
     * getCytariaPlusSearchRequestBody go along with every keyword search.
     */
    private fun searchDoctorByKeyword(query: String) {
        binding.progressBar.visibility = View.VISIBLE

        val call: Call<GetDoctorsBySpecialityResponse> =
            retrofitClient.getRetrofitInstance().getDoctorsByKeyWords(
                getCytariaPlusSearchRequestBody(query)
            )
        retrofitClient.makeRequest(call, object : Callback<GetDoctorsBySpecialityResponse> {
            override fun onResponse(
                call: Call<GetDoctorsBySpecialityResponse>,
                response: Response<GetDoctorsBySpecialityResponse>
            ) {
                binding.progressBar.visibility = View.INVISIBLE
                if (response.isSuccessful)
                    if (response.body()!!.status == 200) {
                        binding.tvNoResults.gone()
                        setAdapter(response.body())
                    } else if (response.body()!!.status == 0) {
                        doctorAdapter.clearList()
                        binding.tvNoResults.visible()
                    }
            }

            override fun onFailure(call: Call<GetDoctorsBySpecialityResponse>, t: Throwable) {
                binding.progressBar.visibility = View.INVISIBLE
                toast("Something went wrong")

            }

        })
    }

    private fun checkForIntent() {
        // The argsData extra is read as a Serializable and cast to Boolean. The hint changes
        // whenever that extra is present, even when it is false.
        intent.extras?.let {
            val receivedArgFromCytariaPlus = it.getSerializable("argsData")
            receivedArgFromCytariaPlus?.let {
                isFromCytariaPlus = it as Boolean
                if (isFromCytariaPlus) {
                    getCytariaPlusProductids()
                }
                binding.sv.queryHint = "Cytaria Plus Doctors"
            }
        }
        if (intent.hasExtra("specialityId")) {
            // The speciality is loaded with an empty date first; picking a date later calls the
            // same request with that date.
            specialityId = intent.getStringExtra("specialityId")!!
            getDoctorsBySpeciality(specialityId, "")
        } else {
            binding.sv.requestFocus()
        }
    }

    private fun getCytariaPlusProductids() {
        // The stored user id must be present and numeric: a missing id throws from requireNonNull,
        // and a non-numeric one throws from toInt.
        val call: Call<DPlusResponse> = apiService.getCytariaPlusData(
            Objects.requireNonNull<String>(sessionManagement.userDetails["id"]).toInt()
        )
        call.enqueue(object : Callback<DPlusResponse> {
            override fun onResponse(
                call: Call<DPlusResponse>,
                response: Response<DPlusResponse>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.subscription.packages != null) {
                        val subscribedProduct: SubscriptionProducts =
                            response.body()!!.subscription.packages!!
                        // Product ids are stored before searchDoctorByKeyword("") runs, so that
                        // first empty-text search already includes them in the request body.
                        productIdsCytariaPlus = subscribedProduct.productIds!!
                        searchDoctorByKeyword("")
                    }
                } else {
                    // Failure toasts show the error body object's toString or the throwable
                    // message as they are, not a fixed text.
                    response.errorBody()
                    Toast.makeText(
                        this@SearchConsultancyActivity,
                        response.errorBody()
                            .toString(), Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<DPlusResponse>, t: Throwable) {
                Toast.makeText(
                    this@SearchConsultancyActivity,
                    t.message, Toast.LENGTH_SHORT
                ).show()
            }


        })
    }

    /**
     * Shared by the initial speciality load and by date taps; an empty date comes from
     * checkForIntent and a chosen date from the dates adapter.
     */
    private fun getDoctorsBySpeciality(specialityId: String, date: String) {
        binding.progressBar.visibility = View.VISIBLE
        val call: Call<GetDoctorsBySpecialityResponse> =
            retrofitClient.getRetrofitInstance().getDoctorsAndBySpecialityAndDate(
                specialityId,
                date
            )
        retrofitClient.makeRequest(call, object : Callback<GetDoctorsBySpecialityResponse> {
            override fun onResponse(
                call: Call<GetDoctorsBySpecialityResponse>,
                response: Response<GetDoctorsBySpecialityResponse>
            ) {
                binding.progressBar.visibility = View.INVISIBLE
                if (response.isSuccessful) {
                    if (response.body()!!.status == 200) {
                        binding.tvNoResults.gone()
                        setAdapter(response.body())
                    } else if (response.body()!!.status == 0) {
                        doctorAdapter.clearList()
                        binding.tvNoResults.visible()
                    }
                }
            }

            override fun onFailure(call: Call<GetDoctorsBySpecialityResponse>, t: Throwable) {
                binding.progressBar.visibility = View.INVISIBLE
                toast("Something went wrong")

            }

        })
    }

    private fun setAdapter(responseBody: GetDoctorsBySpecialityResponse?) {
        doctorsList = responseBody?.data
        bannerList = responseBody?.bannerData

        if (firstTime) {
            // Only a non-empty slotDates list builds the date row, and the first date is marked
            // selected. Later responses, such as those for a tapped date, keep this row and its
            // selection unchanged.
            if (responseBody?.slotDates != null && responseBody.slotDates.isNotEmpty()) {
                binding.rvDates.visible()
                availableDatesAdapter =
                    RVAppointmentAvailableDatesAdapter(
                        this@SearchConsultancyActivity, responseBody.slotDates, this
                    )
                binding.rvDates.setHorizontalRecycler(availableDatesAdapter!!)
                availableDatesAdapter?.updateLastCheckedPosition(0)
            } else {
                binding.rvDates.gone()
            }
            firstTime = false
        }

        // A null or empty banner list hides the banner row; the banner adapter below is still
        // built from whatever banner data came back.
        if (responseBody?.bannerData == null || responseBody.bannerData.isEmpty()) {
            binding.rvBanners.gone()
        }

        bannerAdapter =
            RVBannerBySpecialityAdapter(
                this@SearchConsultancyActivity, responseBody?.bannerData
            )

        binding.rvBanners.apply {
            layoutManager =
                LinearLayoutManager(
                    this@SearchConsultancyActivity, LinearLayoutManager.HORIZONTAL, false
                )
            adapter = bannerAdapter
        }

        // Each response creates a new doctor adapter over its data, replacing the earlier one, so
        // clearList in later callbacks acts on the latest results.
        doctorAdapter =
            RVDoctorsBySpecialityAdapter(
                this@SearchConsultancyActivity, doctorsList as ArrayList<DoctorsItemData>, this
            )


        binding.rvDoctorsSearchResults.apply {
            layoutManager = LinearLayoutManager(
                this@SearchConsultancyActivity
            )
            adapter = doctorAdapter
            addItemDecoration(
                DividerItemDecoration(
                    this.context, DividerItemDecoration.VERTICAL)
            )

        }

    }


    /**
     * For anything other than "itemClicked", position is used as an index into the doctor's
     * slotDates to pick the slot id, not as the row position in the list. Users who are not logged
     * in go to PreLoginActivity, and no event is sent for them.
     */
    override fun onBookAppointmentClicked(item: DoctorsItemData, type: String?, position: Int) {
        if (sessionManagement.isLoggedIn) {
            if (type == "itemClicked") {
                // The details screen gets doctorId as a String, while the patient form below gets
                // it as an Int.
                val intent = Intent(applicationContext, TeleBookAppointmentActivity::class.java)
                startActivity(
                    intent.putExtra("doctorId", item.id.toString())
                )
            } else {
                val intent = Intent(this, TelePatientFormActivity::class.java)
                startActivity(
                    intent
                        .putExtra(
                            "slotId", item.slotDates?.get(position)?.id
                        ).putExtra("specialityId", item.specialityId)
                        .putExtra("doctorId", item.id.toInt())
                        .putExtra("consultationFee", item.fees)
                )
            }
            trackDoctorSearchEvent("fromClick", item)

        } else {
            startActivity(
                Intent(
                    this, PreLoginActivity::class.java
                )
            )
        }
    }

    /**
     * Builds a new JSON object and name array on every call, so no values carry over between
     * events. For example, after searching "card", the event holds Search Term "card" and Search
     * Character Length 4.
     */
    private fun trackDoctorSearchEvent(route: String, item: DoctorsItemData?) {
        jsonSearchEvent = JSONObject()
        doctorNameList = JSONArray()
        if (searchQuery != "") {
            jsonSearchEvent?.put("Search Term", searchQuery)
            jsonSearchEvent?.put(
                "Search Character Length", searchQuery.length
            )
        } else {
            jsonSearchEvent?.put("Search Term", "Not Available")
            jsonSearchEvent?.put(
                "Search Character Length", "Not Available"
            )
        }
        // A back press has no chosen doctor, so both doctor fields get the placeholder text; a
        // click fills them from the tapped item.
        if (route == "fromBack") {
            jsonSearchEvent?.put("Doctor Selected", "Not Available")
            jsonSearchEvent?.put(
                "Doctor ID Selected", "Not Available"
            )
        } else {
            jsonSearchEvent?.put("Doctor Selected", item?.name)
            jsonSearchEvent?.put("Doctor ID Selected", item?.id)
        }
        // The result list comes from doctorsList, the latest successful response, so it can differ
        // from what the current search text would return.
        if (doctorsList != null) {
            for (i in doctorsList!!) {
                doctorNameList.put(i.name)
            }
            jsonSearchEvent?.put("Results Returned", doctorNameList)
        } else {
            jsonSearchEvent?.put("Result Returned", "Not Available")
        }
        TeleUtils.getMixPanelInstance(this).track("Doctor Search", jsonSearchEvent)
    }

    override fun onBackPressed() {
        // The analytics event is sent after the default back handling has run.
        super.onBackPressed()
        trackDoctorSearchEvent("fromBack", null)
    }

    /**
     * The dates adapter reports the chosen date string, and the doctors for the current
     * specialityId are reloaded for that date.
     */
    override fun onAvailableAppointmentDateClicked(item: String) {
        getDoctorsBySpeciality(specialityId, item)
    }

}
