/*
 * Lets a user create a new delivery address or edit an existing one, using three chained spinners
 * for region, city and area. The spinner lists come from server POST requests queued through
 * Volley, while the final save goes through Retrofit. onCreate fills the form from the session or
 * from an AddressItem extra, starts the region request and installs selection listeners, so
 * loading regions triggers the city request and a city selection triggers the area request. The
 * first area response sets previosAddressCheck and calls fire(), which moves the spinners to the
 * stored ids; after that the listeners follow the user's choices. The save button validates the
 * form, then adds or updates depending on whether addressId is still "0".
 */
package com.cytaria.app.activities

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.cytaria.app.activities.databinding.ActivityAddAddressBinding
import com.cytaria.app.adapters.ProvinceSpinnerAdapter
import com.cytaria.app.models.AddAddressModel
import com.cytaria.app.models.AddAddressResponse
import com.cytaria.app.models.AddressItem
import com.cytaria.app.models.City
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.UpdateAddressModel
import com.cytaria.app.models.VolleySingleton
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.FireOnResponseCallback
import com.uxcam.UXCam
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import java.util.regex.Pattern

class AddAddressActivity : AppCompatActivity(), FireOnResponseCallback {
    /**
     * Regions parsed from the first request. Rows are appended and never cleared, and the only
     * request that fills it is the one onCreate starts.
     */
    private val provinceArray = ArrayList<City>()
    /**
     * Accepts three shapes: a "+92" or "0092" prefix with optional dashes around a three-digit
     * group and a seven-digit group, eleven bare digits, or four digits, a dash and seven digits.
     * For example "03001234567" passes the second branch and "+92-300-1234567" the first, while
     * "0300 1234567" fails because spaces are never allowed.
     */
    private val pkPhonePattern: Pattern =
        Pattern.compile("^((\\+92)|(0092))-{0,1}\\d{3}-{0,1}\\d{7}$|^\\d{11}$|^\\d{4}-\\d{7}$")
    private var adapterCity: ProvinceSpinnerAdapter? = null
    /**
     * Replaced with a new empty list at the start of every city request, so until the response
     * arrives this list is empty while the spinner keeps its previous adapter.
     */
    private var cityArray: ArrayList<City> = ArrayList()
    /**
     * Same replace-then-fill lifecycle as cityArray; after a response with status "0" or "200",
     * index 0 is an entry with id "0", either the placeholder or "Other".
     */
    private var areasArray: ArrayList<City> = ArrayList()
    /**
     * Set from the region response and zeroed by every getAreaList call after the first.
     */
    private var areaId: Int = 0
    private var areaName: String? = null
    /**
     * Together with cityName this comes from the "result" object of the region response; a
     * non-zero value makes getCityList preselect the city whose name equals cityName.
     */
    private var cityId: Int = 0
    private var cityName: String? = null
    private var adapterRegion: ProvinceSpinnerAdapter? = null
    private var adapterArea: ProvinceSpinnerAdapter? = null
    /**
     * Lets the first getAreaList call keep the areaId taken from the region response; later calls
     * clear it.
     */
    private var firstTime: Boolean = true
    lateinit var binding: ActivityAddAddressBinding
    /**
     * Reused across saves; its primary flag is written both by the checkbox listener and again in
     * addNewAddress.
     */
    private val addAddressModel: AddAddressModel = AddAddressModel()
    private val updateAddressModel: UpdateAddressModel = UpdateAddressModel()
    /**
     * Set to this activity in onCreate; getAreaList reaches fire() through it.
     */
    var fireOnResponseCallback: FireOnResponseCallback? = null
    /**
     * False until the first area response arrives. While false, the spinner listeners ignore the
     * selected position and look up the stored update ids instead; once true, they follow the
     * selected position.
     */
    var previosAddressCheck: Boolean = false
    private var session: SessionManagement? = null
    /**
     * Session map read once in onCreate; setupProvinceView takes "app_check" from it to build the
     * region URL.
     */
    private var user: HashMap<String, String>? = null
    var addressItem: AddressItem? = null
    var retrofitClient = RetrofitClient()

    /**
     * "0" means add mode; an AddressItem extra replaces it with that address's id, which routes
     * the save button to updateAddress.
     */
    var addressId: String? = "0"
    /**
     * Stored ids that fire() and the listeners look up. They stay "0" in add mode, and the id
     * lookups fall back to index 0 when no entry has that id.
     */
    var updateRegionId: String? = "0"
    var updateCityId: String? = "0"
    var updateAreaId: String? = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be set before any area response arrives, since getAreaList reaches fire() only
        // through this field.
        fireOnResponseCallback = this

        session = SessionManagement(applicationContext)
        user = session!!.userDetails
        binding.emailTextShipping.setText(session?.userDetails?.get("email"))

        // Edit mode: the extra carries the address whose ids and fields prefill the form.
        // checkValuesForNull turns missing ids into "0", so the later "!!" reads and the
        // add/update test hold.
        if (intent.hasExtra("addressItem")) {
            addressItem = intent.getSerializableExtra("addressItem") as AddressItem
            addressId = addressItem?.address_id
            updateRegionId = addressItem?.region_id
            updateCityId = addressItem?.city_id
            updateAreaId = addressItem?.area_id
            checkValuesForNull()
        } else {
            // Add mode prefills the contact fields from the session instead.
            binding.etMobileNumber.setText(session!!.userDetails["mobile_number"])
            binding.firstnameTextShipping.setText(session!!.userDetails["firstname"])
            binding.lastnameTextShipping.setText(session!!.userDetails["lastname"])
        }
        // The listeners installed by the next two calls are in place before the region response
        // sets an adapter. That adapter is what starts the region, city and area chain.
        setupProvinceView()
        setupCityView()
        setupAreaView()

        binding.buttonAddAddress.setOnClickListener {

            // Only these three fields are checked for emptiness here; street, names and area get
            // their own checks below and in addNewAddress and updateAddress.
            if (binding.firstnameTextShipping.text.isNotEmpty() &&
                binding.lastnameTextShipping.text.isNotEmpty() &&
                binding.emailTextShipping.text.isNotEmpty()
            ) {
                if (binding.etStreetAddress.text.toString().trim().isEmpty()) {
                    Toast.makeText(applicationContext, "Invalid street name", Toast.LENGTH_LONG)
                        .show()
                    binding.etStreetAddress.requestFocus()
                    return@setOnClickListener
                } else if (binding.firstnameTextShipping.text.toString().trim().length <= 2) {
                    binding.firstnameTextShipping.error = "Invalid First Name"
                    Toast.makeText(applicationContext, "Invalid first name", Toast.LENGTH_LONG)
                        .show()
                    binding.firstnameTextShipping.requestFocus()
                    return@setOnClickListener
                } else if (binding.lastnameTextShipping.text.toString().trim().length <= 2) {
                    binding.lastnameTextShipping.error = "Invalid Last Name"
                    Toast.makeText(applicationContext, "Invalid last name", Toast.LENGTH_LONG).show()
                    binding.lastnameTextShipping.requestFocus()
                    return@setOnClickListener
                } else if (addressId == "0") {
                    addNewAddress()

                } else {
                    updateAddress()
                }
            } else {
                Toast.makeText(this, "Please fill all required fields", Toast.LENGTH_SHORT).show()
            }

        }
        // Only affects add requests; the checkbox is hidden in edit mode, and updateAddress sets
        // no primary flag.
        binding.cbPrimary.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                addAddressModel.set_primary(1)
            } else {
                addAddressModel.set_primary(0)
            }
        }
        binding.ibBack.setOnClickListener {
            onBackPressed()
        }
        // Called after binding is inflated, since it passes the bound views.
        hideFormField()
    }

    /**
     * Masks the five fields holding personal details in UXCam session recordings.
     */
    private fun hideFormField() {
        UXCam.occludeSensitiveViewWithoutGesture(binding.firstnameTextShipping);
        UXCam.occludeSensitiveViewWithoutGesture(binding.lastnameTextShipping);
        UXCam.occludeSensitiveViewWithoutGesture(binding.emailTextShipping);
        UXCam.occludeSensitiveViewWithoutGesture(binding.etStreetAddress);
        UXCam.occludeSensitiveViewWithoutGesture(binding.etMobileNumber);
    }

    /**
     * Besides replacing null ids with "0", this switches the screen to edit mode. The header and
     * button read "Update Address", the primary checkbox is hidden and the text fields are filled
     * from addressItem.
     */
    private fun checkValuesForNull() {
        if (addressId == null) {
            addressId = "0"
        }
        if (updateRegionId == null) {
            updateRegionId = "0"
        }
        if (updateCityId == null) {
            updateCityId = "0"
        }
        if (updateAreaId == null) {
            updateAreaId = "0"

        }
        binding.tvHeader.setText("Update Address")
        binding.firstnameTextShipping.setText(addressItem?.firstname)
        binding.lastnameTextShipping.setText(addressItem?.lastname)
        binding.cbPrimary.visibility = View.GONE
        binding.buttonAddAddress.setText("Update Address")
        binding.etStreetAddress.setText(addressItem?.address1)
        binding.etLabel.setText(addressItem?.address_label)
        binding.etMobileNumber.setText(addressItem?.phone_mobile)
    }

    /**
     * Validates the spinners and text input, copies the selected ids and form text into
     * addAddressModel and posts it through Retrofit. A body status of 200 shows the server message
     * and closes the activity; any other status shows the message and stays.
     */
    private fun addNewAddress() {

        // getOrNull guards the area position, since areasArray can be empty or shorter while a new
        // list loads. The area is rejected when nothing is selected, when the city position is
        // outside cityArray, or when its id is "0" while the spinner is visible, which is the
        // placeholder row. When the city has no areas the spinner is hidden, and its single
        // "Other" row with id "0" is accepted.
        val selectedArea = areasArray.getOrNull(binding.areasSpinnerShipping.selectedItemPosition)
        if (selectedArea == null || binding.citySpinnerShipping.selectedItemPosition !in cityArray.indices
            || selectedArea.id == "0" && binding.areasSpinnerShipping.visibility == VISIBLE) {
            Toast.makeText(this, "Please select an area", Toast.LENGTH_SHORT).show()
            return
        }
        if (binding.etStreetAddress.text.toString().trim().isEmpty()) {
            binding.etStreetAddress.error = "Invalid input"
            binding.etStreetAddress.requestFocus()
            return
        }
        // The whole mobile number text must match pkPhonePattern, not just a part of it.
        if (!pkPhonePattern.matcher(binding.etMobileNumber.text).matches()) {
            binding.etMobileNumber.error = "Invalid Phone Number"
            binding.etMobileNumber.requestFocus()
            return
        }
        if (binding.etLabel.text.toString().trim().isEmpty()) {
            binding.etLabel.error = "Invalid input"
            binding.etLabel.requestFocus()
            return
        }

        // The city and area indices were range-checked above; the province index comes straight
        // from its spinner.
        var province = provinceArray[binding.provinceSpinnerShipping.selectedItemPosition].id
        var city = cityArray[binding.citySpinnerShipping.selectedItemPosition].id
        var area = areasArray[binding.areasSpinnerShipping.selectedItemPosition].id

        addAddressModel.setUser_id(session!!.userDetails["id"]!!)
        addAddressModel.setCity(city)
        addAddressModel.setArea(area)
        addAddressModel.setProvince(province)
        // The same phone text is sent both as phone_mobile and as mobile_number.
        addAddressModel.setPhone_mobile(binding.etMobileNumber.text.toString())
        addAddressModel.setAddress_name(binding.etStreetAddress.text.toString())
        addAddressModel.setMobile_number(binding.etMobileNumber.text.toString())
        addAddressModel.setAddress_label(binding.etLabel.text.toString())
        addAddressModel.setFirst_name(binding.firstnameTextShipping.text.toString())
        addAddressModel.setLast_name(binding.lastnameTextShipping.text.toString())
        if (binding.cbPrimary.isChecked) {
            addAddressModel.set_primary(1)
        } else {
            addAddressModel.set_primary(0)
        }

        // Hidden again in both callbacks.
        binding.progressBar.visibility = VISIBLE
        var call = retrofitClient.retrofitInstanceForBaseUrl.addAddress(addAddressModel)
        retrofitClient.makeRequest(call, object : Callback<AddAddressResponse> {
            override fun onResponse(
                call: Call<AddAddressResponse>,
                response: retrofit2.Response<AddAddressResponse>
            ) {
                binding.progressBar.visibility = GONE
                // An unsuccessful HTTP response or an empty body only hides the progress bar, with
                // no message shown.
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.status == 200) {
                        Toast.makeText(
                            this@AddAddressActivity,
                            response.body()!!.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    } else {
                        Toast.makeText(
                            this@AddAddressActivity,
                            response.body()!!.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // On network or conversion failure a generic message appears and the form stays
            // filled.
            override fun onFailure(call: Call<AddAddressResponse>, t: Throwable) {
                binding.progressBar.visibility = GONE
                Toast.makeText(
                    this@AddAddressActivity,
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Runs the same validation as addNewAddress, then sends the stored addressId with the chosen
     * region, city, area and form text. No user id or primary flag is set on this model.
     */
    private fun updateAddress() {

        val selectedArea = areasArray.getOrNull(binding.areasSpinnerShipping.selectedItemPosition)
        if (selectedArea == null || binding.citySpinnerShipping.selectedItemPosition !in cityArray.indices
            || selectedArea.id == "0" && binding.areasSpinnerShipping.visibility == VISIBLE) {
            Toast.makeText(this, "Please select an area", Toast.LENGTH_SHORT).show()
            return
        }
        if (binding.etStreetAddress.text.toString().trim().isEmpty()) {
            binding.etStreetAddress.error = "Invalid input"
            binding.etStreetAddress.requestFocus()
            return
        }
        if (!pkPhonePattern.matcher(binding.etMobileNumber.text).matches()) {
            binding.etMobileNumber.error = "Invalid Phone Number"
            binding.etMobileNumber.requestFocus()
            return
        }
        if (binding.etLabel.text.toString().trim().isEmpty()) {
            binding.etLabel.error = "Invalid input"
            binding.etLabel.requestFocus()
            return
        }

        binding.progressBar.visibility = VISIBLE
        var province = provinceArray[binding.provinceSpinnerShipping.selectedItemPosition].id
        var city = cityArray[binding.citySpinnerShipping.selectedItemPosition].id
        var area = areasArray[binding.areasSpinnerShipping.selectedItemPosition].id

        // Non-null here: checkValuesForNull replaced null with "0", and this path runs only when
        // addressId is not "0".
        updateAddressModel.address_id = addressId!!
        updateAddressModel.city = city
        updateAddressModel.area = area
        updateAddressModel.province = province
        updateAddressModel.phone_mobile = binding.etMobileNumber.text.toString()
        updateAddressModel.address_name = binding.etStreetAddress.text.toString()
        updateAddressModel.address_label = binding.etLabel.text.toString()
        updateAddressModel.first_name = binding.firstnameTextShipping.text.toString()
        updateAddressModel.last_name = binding.lastnameTextShipping.text.toString()
        var call = retrofitClient.retrofitInstanceForBaseUrl.updateAddress(updateAddressModel)
        retrofitClient.makeRequest(call, object : Callback<AddAddressResponse> {
            override fun onResponse(
                call: Call<AddAddressResponse>,
                response: retrofit2.Response<AddAddressResponse>
            ) {
                binding.progressBar.visibility = GONE
                if (response.isSuccessful && response.body() != null) {
                    // Status 200 closes the screen; any other status leaves it open with the
                    // server message.
                    if (response.body()!!.status == 200) {
                        Toast.makeText(
                            this@AddAddressActivity,
                            response.body()!!.message,
                            Toast.LENGTH_SHORT
                        ).show()

                        finish()
                    } else {
                        Toast.makeText(
                            this@AddAddressActivity,
                            response.body()!!.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            override fun onFailure(call: Call<AddAddressResponse>, t: Throwable) {
                binding.progressBar.visibility = GONE
                Toast.makeText(
                    this@AddAddressActivity,
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Requests the user's regions plus a "result" object holding the last saved region, city and
     * area. Setting the adapter makes the spinner select a row, which fires the listener from
     * setupCityView.
     */
    private fun setupProvinceView() {
        val url =
            resources.getString(R.string.live_url) + "address/address_user_hash/" + user!!["app_check"]
        var jsonObjectRequest = JsonObjectRequest(
            Request.Method.POST, url, null,
            Response.Listener<JSONObject> { response ->
                try {
                    // If "data" is missing, a JSONException is thrown and caught below; then no
                    // adapter is set and the chain never starts.
                    var jsonObject = response.getJSONObject("data")
                    if (jsonObject.has("regions")) {
                        var jsonArray = jsonObject.getJSONArray("regions")
                        var size = jsonArray.length()
                        for (i in 0 until size) {
                            val child = jsonArray.getJSONObject(i) as JSONObject
                            var id = child.get("regionId").toString()
                            var name = child.get("region").toString()
                            provinceArray.add(City(id, name))
                        }
                        try {
                            adapterRegion = ProvinceSpinnerAdapter(
                                this,
                                R.layout.province_spinner_row,
                                provinceArray
                            )
                            binding.provinceSpinnerShipping.adapter = adapterRegion
                        } catch (e: NullPointerException) {
                            println(e.toString())
                        }
                    }

                    if (jsonObject.has("result")) {

                        var defaultId = 0
                        var regionId = jsonObject.getJSONObject("result")
                        // getString returns the text "null" for a JSON null, so both "null" and ""
                        // count as absent. If several regions share the id, the last matching
                        // index wins; with no match the selection is index 0.
                        if (regionId.getString("region_id") != "null" && regionId.getString("region_id") != "") {

                            for (a in 0 until provinceArray.size) {
                                if (provinceArray[a].id == regionId.getString("region_id")) {
                                    defaultId = a
                                }

                            }
                            binding.provinceSpinnerShipping.setSelection(defaultId)
                        }
                        // Stored for getCityList, which preselects by name rather than by id once
                        // the city list arrives.
                        if (regionId.getString("city_id") != "null" && regionId.getString("city_id") != "") {
                            cityId = regionId.getString("city_id").toInt()
                            cityName = regionId.getString("city_name")
                        }
                        // Area id "0" is also treated as absent here.
                        if (regionId.getString("area_id") != "null" && regionId.getString("area_id") != "" && regionId.getString(
                                "area_id"
                            ) != "0"
                        ) {
                            areaId = regionId.getString("area_id").toInt()
                            areaName = regionId.getString("area_name")
                        }

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            },
            Response.ErrorListener { error -> println(error) }
        )
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(jsonObjectRequest)


    }

    /**
     * Loads cities for a region whenever the region spinner reports a selection.
     */
    private fun setupCityView() {
        binding.provinceSpinnerShipping.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    v: View,
                    i: Int,
                    lng: Long
                ) {
                    try {
                        // Before the first area response, the selected row is ignored and the
                        // stored updateRegionId decides the region, so the first city list belongs
                        // to the saved address. getProvinceId gives 0 when nothing matches, as
                        // with "0" in add mode. Any exception is printed and no city request is
                        // sent.
                        if (!previosAddressCheck) {
                            var regionId = provinceArray[getProvinceId(updateRegionId!!)].id
                            getCityList(regionId)
                        } else {
                            // Once previosAddressCheck is true, the row the user picked decides
                            // the region.
                            var firstProv = provinceArray[i]
                            var regionId = firstProv.id
                            getCityList(regionId)

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
    }

    /**
     * Starts with a fresh cityArray, fills it from "data" and sets a new adapter. Setting the
     * adapter makes the city spinner select a row, which calls the listener from setupAreaView.
     */
    private fun getCityList(region_id: String) {
        cityArray = ArrayList<City>()
        var url =
            resources.getString(R.string.live_url) + "address/location2/" + region_id
        var jsonObjectRequest = JsonObjectRequest(
            Request.Method.POST, url, null,
            Response.Listener<JSONObject> { response ->
                try {
                    var jsonArray = response.getJSONArray("data")
                    var size = jsonArray.length()
                    for (i in 0 until size) {
                        val child = jsonArray.getJSONObject(i) as JSONObject
                        var cityId = child.get("CityId").toString()
                        var cityName = child.get("City").toString()
                        cityArray.add(City(cityId, cityName))
                    }
                    try {
                        adapterCity = ProvinceSpinnerAdapter(
                            this,
                            R.layout.province_spinner_row,
                            cityArray
                        )
                        binding.citySpinnerShipping.adapter = adapterCity
                    } catch (e: NullPointerException) {
                        println(e.toString())

                    }
                    // Only when the region response supplied a city: selects the last row whose
                    // name equals cityName, or row 0 when none match.
                    if (cityId != 0) {
                        var defaultId = 0
                        for (a in 0 until cityArray.size) {
                            if (cityArray[a].name == cityName) {
                                defaultId = a
                            }

                        }
                        binding.citySpinnerShipping.setSelection(defaultId)
                    }


                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            },
            Response.ErrorListener { error -> println(error) }
        )
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(jsonObjectRequest)


    }

    /**
     * Loads areas for a city whenever the city spinner reports a selection.
     */
    private fun setupAreaView() {
        binding.citySpinnerShipping.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    v: View,
                    position: Int,
                    lng: Long
                ) {
                    // Before the first area response, the stored updateCityId picks the city, as
                    // in setupCityView. The literal is used only if that id is null, and getCityId
                    // returns 0 for an id with no match.
                    if (!previosAddressCheck) {
                        var city_id =
                            cityArray[getCityId(updateCityId ?: "48504")].id
                        getAreaList(city_id)
                    } else if (position < cityArray.size) {
                        var cityId = cityArray[position].id
                        getAreaList(cityId)
                    }

                }
            }

    }

    /**
     * Rebuilds areasArray from the response. Status "0" hides the area views and leaves one
     * "Other" row with id "0". Status "200" shows them and puts a placeholder row with id "0"
     * before the server areas, so three areas give four rows. Any other status leaves the list
     * empty and the old adapter in place.
     */
    private fun getAreaList(city_id: String) {
        areasArray = ArrayList<City>()
        // The first call keeps the areaId from the region response; every later call clears it.
        if (!firstTime) {
            areaId = 0
        } else {
            firstTime = false
        }
        var url =
            resources.getString(R.string.live_url) + "address/location3/" + city_id
        var jsonObjectRequest = JsonObjectRequest(
            Request.Method.POST, url, null,
            Response.Listener<JSONObject> { response ->
                try {
                    // getString turns a numeric status into text, so a number 200 in the response
                    // also compares equal to "200".
                    if (response.getString("status") == "0") {
                        binding.areasTextView.visibility = GONE
                        binding.areasSpinnerShipping.visibility = GONE
                        areasArray.add(City("0", "Other"))
                        adapterArea = ProvinceSpinnerAdapter(
                            this,
                            R.layout.province_spinner_row,
                            areasArray
                        )
                        binding.areasSpinnerShipping.adapter = adapterArea
                        // Selected explicitly because the spinner is hidden and the user cannot
                        // choose a row.
                        binding.areasSpinnerShipping.setSelection(0)
                    }
                    if (response.getString("status") == "200") {
                        binding.areasTextView.visibility = VISIBLE
                        binding.areasSpinnerShipping.visibility = VISIBLE
                        var jsonArray = response.getJSONArray("data")
                        areasArray.add(City("0", "Please select an area near you"))
                        var size = jsonArray.length()
                        for (i in 0 until size) {
                            val child = jsonArray.getJSONObject(i) as JSONObject
                            var id = child.get("a_city_id").toString()
                            var name = child.get("area").toString()
                            areasArray.add(City(id, name))
                        }
                        try {
                            adapterArea = ProvinceSpinnerAdapter(
                                this,
                                R.layout.province_spinner_row,
                                areasArray
                            )
                            binding.areasSpinnerShipping.adapter = adapterArea
                        } catch (e: NullPointerException) {
                            println(e.toString())

                        }
                    }
                    // The first loaded area list restores the saved selections once
                    if (!previosAddressCheck) {
                        // Set before fire() so the selection changes it makes are handled by the
                        // listeners' position branch rather than the stored-id branch.
                        previosAddressCheck = true
                        fireOnResponseCallback?.fire()
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            },
            Response.ErrorListener { error ->
                println(error)
            }
        )
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(jsonObjectRequest)

    }

    /**
     * Moves the three spinners to the stored ids once the first area list has loaded. Changing the
     * region or city row raises the listeners again, which then request the lists for the chosen
     * rows. Area selection is skipped for id "0", which covers add mode.
     */
    override fun fire() {
        binding.provinceSpinnerShipping.setSelection(getProvinceId(updateRegionId!!))
        binding.citySpinnerShipping.setSelection(getCityId(updateCityId!!))
        if (updateAreaId != "0") {
            binding.areasSpinnerShipping.setSelection(
                getAreaId(updateAreaId!!)
            )
        }

    }

    /**
     * Linear search that returns the index of the first region with this id, or 0 when none
     * matches, so an unknown id falls back to the first row.
     */
    fun getProvinceId(id: String): Int {
        for (i in provinceArray) {
            if (i.id == id) {
                return provinceArray.indexOf(i)
            }
        }
        return 0
    }

    /**
     * Same lookup over cityArray. It reads whatever list is current, which may be empty while a
     * city request is pending, and then returns 0.
     */
    fun getCityId(id: String): Int {
        for (i in cityArray) {
            if (i.id == id) {
                return cityArray.indexOf(i)
            }
        }
        return 0

    }

    /**
     * Same lookup over areasArray; a missing id returns 0, which after a status "200" response is
     * the placeholder row.
     */
    fun getAreaId(id: String): Int {
        for (i in areasArray) {
            if (i.id == id) {
                return areasArray.indexOf(i)
            }
        }
        return 0
    }

}
