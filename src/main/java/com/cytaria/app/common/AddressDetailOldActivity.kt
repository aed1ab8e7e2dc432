/*
 * Lets a signed-in user add a new delivery address or edit an existing one, using three chained
 * spinners for region, city and area that fill from server data. The region list is fetched with
 * Volley first. Picking a region loads its cities, and picking a city loads its areas, each
 * through its spinner's item-selected listener. The first area response calls fire(), which moves
 * the spinners to the ids of the address being edited. Saving checks the form, then posts an
 * AddAddressModel or an UpdateAddressModel through Retrofit, depending on whether addressId is
 * "0".
 */
package com.cytaria.app.common

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.cytaria.app.R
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

import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

/**
 * Implements FireOnResponseCallback itself and stores itself in fireOnResponseCallback, so fire()
 * below runs once the first area list has arrived.
 */
class AddressDetailOldActivity : AppCompatActivity(), FireOnResponseCallback {
    lateinit var binding: ActivityAddAddressBinding
    private val provinceArray = ArrayList<City>()
    /**
     * Accepts three forms. The first is +92 or 0092, an optional hyphen, three digits, an optional
     * hyphen and seven digits. The second is eleven bare digits. The third is four digits, a
     * hyphen and seven digits. For example "+92-300-1234567" and "03001234567" match, while "0300
     * 1234567" fails on the space.
     */
    private val pkPhonePattern: Pattern = Pattern.compile(
            "^((\\+92)|(0092))-{0,1}\\d{3}-{0,1}\\d{7}$|^\\d{11}$|^\\d{4}-\\d{7}$"
    )
    /**
     * Replaced with a new list on every city fetch, so get-by-position calls always read the list
     * that backs the spinner at that moment.
     */
    private var cityArray = ArrayList<City>()
    private var areasArray = ArrayList<City>()
    /**
     * Lets the first getAreaList call keep the areaId read from the server, while every later call
     * resets it to 0.
     */
    private var firstTime = true
    private var addAddressModel = AddAddressModel()
    private var updateAddressModel = UpdateAddressModel()
    private var adapterRegion: ProvinceSpinnerAdapter? = null

    private var adapterCity: ProvinceSpinnerAdapter? = null
    private var adapterArea: ProvinceSpinnerAdapter? = null

    private var session: SessionManagement? = null
    private var user: HashMap<String, String>? = null

    /**
     * Filled from the "result" object of the region response. A nonzero cityId makes getCityList
     * restore the city spinner by matching cityName.
     */
    private var cityId = 0
    private var areaId = 0
    private var cityName: String? = null
    private var areaName: String? = null
    var retrofitClient = RetrofitClient()
    var addressItem: AddressItem? = null
    /**
     * "0" marks a new address, and any other value sends the save button to updateAddress.
     */
    var addressId: String? = "0"
    var updateRegionId: String? = "0"
    var updateCityId: String? = "0"
    var updateAreaId: String? = "0"
    var fireOnResponseCallback: FireOnResponseCallback? = null
    /**
     * Stays false until the first area response arrives. While false, the spinner listeners load
     * lists for the stored update ids instead of the touched position.
     */
    var previosAddressCheck = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fireOnResponseCallback = this
//      session management
        session = SessionManagement(applicationContext)
        // Kept for the "app_check" value that setupProvinceView appends to the region URL.
        user = session!!.getUserDetails()
        binding.emailTextShipping.setText(session?.getUserDetails()?.get("email"))

        // Edit mode: the passed AddressItem supplies the address and the region, city and area ids
        // for fire() to restore later.
        if (intent.hasExtra("addressItem")) {
            addressItem = intent.getSerializableExtra("addressItem") as AddressItem
            addressId = addressItem?.address_id
            updateRegionId = addressItem?.region_id
            updateCityId = addressItem?.city_id
            updateAreaId = addressItem?.area_id
            checkValuesForNull()
        } else {
            // New-address mode only: prefills the contact fields from the stored session details.
            binding.etMobileNumber.setText(session!!.getUserDetails()["mobile_number"])
            binding.firstnameTextShipping.setText(session!!.getUserDetails()["firstname"])
            binding.lastnameTextShipping.setText(session!!.getUserDetails()["lastname"])
        }
        // The province request is asynchronous, so the city and area listeners are attached before
        // its response sets the first adapter and triggers a selection.
        setupProvinceView()
        setupCityView()
        setupAreaView()
        binding.buttonAddAddress.setOnClickListener {

            // Checks run in order and stop at the first failure. Empty names or email come first,
            // then a blank street, then names of two or fewer trimmed characters.
            if (binding.firstnameTextShipping.text.isEmpty() ||
                    binding.lastnameTextShipping.text.isEmpty() ||
                    binding.emailTextShipping.text.isEmpty()
            ) {
                Toast.makeText(this, "Please fill all required fields", Toast.LENGTH_SHORT)
                        .show()
            } else if (binding.etStreetAddress.text.toString().trim().isEmpty()) {

                Toast.makeText(applicationContext, "Invalid street name", Toast.LENGTH_LONG)
                        .show()
                binding.etStreetAddress.requestFocus()
            } else if (binding.firstnameTextShipping.text.toString().trim().length <= 2) {
                binding.firstnameTextShipping.error = "Invalid First Name"
                Toast.makeText(applicationContext, "Invalid first name", Toast.LENGTH_LONG).show()
                binding.firstnameTextShipping.requestFocus()
            } else if (binding.lastnameTextShipping.text.toString().trim().length <= 2) {
                binding.lastnameTextShipping.error = "Invalid Last Name"
                Toast.makeText(applicationContext, "Invalid last name", Toast.LENGTH_LONG).show()
                binding.lastnameTextShipping.requestFocus()
            } else {
                // An edited item whose address_id was null also reaches the add path, because
                // checkValuesForNull turned the null into "0".
                if (addressId == "0") {
                    addNewAddress()
                } else {
                    updateAddress()
                }
            }
        }
        // Keeps is_primary in step with the checkbox. addNewAddress sets it again from isChecked
        // before sending.
        binding.cbPrimary.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked
            ) {
                addAddressModel.is_primary = 1
            } else {
                addAddressModel.is_primary = 0
            }
        }
        binding.ibBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Turns null ids from the passed item into "0", so the later "!!" reads and the "0"
     * comparisons work. It also switches the header, button text and form fields to edit mode and
     * hides the primary checkbox.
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
        binding.tvHeader.text = "Update Address"
        binding.firstnameTextShipping.setText(addressItem?.firstname)
        binding.lastnameTextShipping.setText(addressItem?.lastname)
        binding.cbPrimary.visibility = View.GONE
        binding.buttonAddAddress.text = "Update Address"
        binding.etStreetAddress.setText(addressItem?.address1)
        binding.etLabel.setText(addressItem?.address_label)
        binding.etMobileNumber.setText(addressItem?.phone_mobile)
    }

    private fun addNewAddress() {
        // && binds tighter than ||. A missing row always fails, but a row with id "0" fails only
        // while the area spinner is visible. The single hidden "Other" row (id "0") therefore
        // passes, while the visible "Please select an area near you" placeholder does not.
        val selectedArea = areasArray.getOrNull(binding.areasSpinnerShipping.selectedItemPosition)
        if (selectedArea == null || selectedArea.id == "0" && binding.areasSpinnerShipping.visibility == View.VISIBLE) {
            Toast.makeText(this, "Please select an area", Toast.LENGTH_SHORT).show()
            return
        }
        if (binding.etStreetAddress.text.toString().trim().isEmpty()) {
            binding.etStreetAddress.error = "Invalid input"
            binding.etStreetAddress.requestFocus()
            return
        }
        // Checks the mobile number against pkPhonePattern before the label.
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
        //GETTING ALL IDS
        val provinceName = provinceArray[binding.provinceSpinnerShipping.selectedItemPosition].id
        // Despite the "Name" variables, these hold the ids of the rows at the selected spinner
        // positions. They are what gets sent as province, city and area.
        val cityName = cityArray[binding.citySpinnerShipping.selectedItemPosition].id
        val areaName = areasArray[binding.areasSpinnerShipping.selectedItemPosition].id

        // Needs an "id" entry in the session details, or this "!!" throws.
        addAddressModel.user_id = session!!.getUserDetails()["id"]!!
        addAddressModel.city = cityName
        addAddressModel.area = areaName
        addAddressModel.province = provinceName
        addAddressModel.phone_mobile = binding.etMobileNumber.text.toString()
        addAddressModel.address_name = binding.etStreetAddress.text.toString()
        addAddressModel.mobile_number = binding.etMobileNumber.text.toString()
        addAddressModel.address_label = binding.etLabel.text.toString()
        addAddressModel.first_name = binding.firstnameTextShipping.text.toString()
        addAddressModel.last_name = binding.lastnameTextShipping.text.toString()
        if (binding.cbPrimary.isChecked) {
            addAddressModel.is_primary = 1
        } else {
            addAddressModel.is_primary = 0
        }
        // The progress bar is hidden again in both callbacks, on failure or on any response.
        binding.progressBar!!.visibility = View.VISIBLE
        val call = retrofitClient.retrofitInstanceForBaseUrl.addAddress(addAddressModel)
        retrofitClient.makeRequest(call, object : retrofit2.Callback<AddAddressResponse> {
            override fun onFailure(call: Call<AddAddressResponse>, t: Throwable) {
                binding.progressBar!!.visibility = View.GONE
                Toast.makeText(this@AddressDetailOldActivity, "Something went wrong", Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(
                    call: Call<AddAddressResponse>,
                    response: Response<AddAddressResponse>
            ) {
                binding.progressBar!!.visibility = View.GONE
                // A non-successful HTTP reply or an empty body only hides the progress bar and
                // shows nothing. A body status of 200 shows the server message and closes the
                // screen; any other status shows the message and stays.
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.status == 200) {
                        Toast.makeText(this@AddressDetailOldActivity, response.body()!!.message, Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        Toast.makeText(this@AddressDetailOldActivity, response.body()!!.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    /**
     * Follows the same checks and response handling as addNewAddress. It sends addressId and
     * leaves out is_primary, since the checkbox is hidden in edit mode.
     */
    private fun updateAddress() {
        val selectedArea = areasArray.getOrNull(binding.areasSpinnerShipping.selectedItemPosition)
        if (selectedArea == null || selectedArea.id == "0" && binding.areasSpinnerShipping.visibility == View.VISIBLE) {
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

        binding.progressBar!!.visibility = View.VISIBLE
        //GETTING ALL IDS
        val provinceName = provinceArray[binding.provinceSpinnerShipping.selectedItemPosition].id
        val cityName = cityArray[binding.citySpinnerShipping.selectedItemPosition].id
        val areaName = areasArray[binding.areasSpinnerShipping.selectedItemPosition].id

        // This is safe to unwrap here, because checkValuesForNull or the field's initial value
        // already replaced any null.
        updateAddressModel.address_id = addressId!!
        updateAddressModel.city = cityName
        updateAddressModel.area = areaName
        updateAddressModel.province = provinceName
        updateAddressModel.phone_mobile = binding.etMobileNumber.text.toString()
        updateAddressModel.address_name = binding.etStreetAddress.text.toString()
        updateAddressModel.address_label = binding.etLabel.text.toString()
        updateAddressModel.first_name = binding.firstnameTextShipping.text.toString()
        updateAddressModel.last_name = binding.lastnameTextShipping.text.toString()

        val call = retrofitClient.retrofitInstanceForBaseUrl.updateAddress(updateAddressModel)
        retrofitClient.makeRequest(call, object : retrofit2.Callback<AddAddressResponse> {
            override fun onFailure(call: Call<AddAddressResponse>, t: Throwable) {
                binding.progressBar!!.visibility = View.GONE
                Toast.makeText(this@AddressDetailOldActivity, "Something went wrong", Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(
                    call: Call<AddAddressResponse>,
                    response: Response<AddAddressResponse>
            ) {
                binding.progressBar!!.visibility = View.GONE
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.status == 200) {
                        Toast.makeText(this@AddressDetailOldActivity, response.body()!!.message, Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        Toast.makeText(this@AddressDetailOldActivity, response.body()!!.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })

    }

    private fun setupProvinceView() {
        // The region list is keyed by the session's "app_check" value. The same response may carry
        // a "result" object with saved region, city and area details.
        val region_url = resources.getString(R.string.live_url) + "address/address_user_hash/" + user!!["app_check"]
        val region_request = JsonObjectRequest(Request.Method.POST, region_url, null,
                com.android.volley.Response.Listener<JSONObject> { response ->
                    try {
                        val data = response.getJSONObject("data")
                        if (data.has("regions")) {
                            val regions = data.getJSONArray("regions")
                            var id: String
                            var name: String
                            for (i in 0 until regions.length()) {
                                val province = regions.getJSONObject(i)
                                // Each region entry needs "regionId" and "region". A missing key
                                // throws JSONException, which is caught below and skips the rest
                                // of the parsing.
                                id = province["regionId"].toString()
                                name = province["region"].toString()

                                provinceArray.add(City(id, name))

                            }
                            try {
                                // Setting the adapter makes the spinner select row 0, which fires
                                // the province listener and starts the city fetch.
                                adapterRegion = ProvinceSpinnerAdapter(this, R.layout.province_spinner_row, provinceArray)
                                binding.provinceSpinnerShipping.adapter = adapterRegion
                            } catch (e: NullPointerException) {
                                println(e.toString())
                            }
                        }
                        if (data.has("result")) {
                            val result = data.getJSONObject("result")
                            // org.json's getString returns the text "null" for a JSON null, so
                            // both that text and an empty string count as absent.
                            if (result.getString("region_id") != "null" && result.getString("region_id")
                                            .isNotEmpty()
                            ) {
                                // The loop does not break, so the last region with a matching id
                                // wins, and position stays 0 if none match.
                                var position = 0
                                for (i in provinceArray.indices) {
                                    if (provinceArray[i].id == result.getString("region_id")) {
                                        position = i
                                    }
                                }
                                binding.provinceSpinnerShipping.setSelection(position)
                            }
                            if (result.getString("city_id") != "null" && result.getString("city_id")
                                            .isNotEmpty()
                            ) {
                                // cityName is saved with cityId because getCityList restores the
                                // city by name, not by id.
                                cityId = result.getString("city_id").toInt()
                                cityName = result.getString("city_name")
                            }
                            // An area_id of "0" also counts as absent, so areaId stays 0.
                            if (result.getString("area_id") != "null" && result.getString("area_id")
                                            .isNotEmpty() && result.getString("area_id") != "0"
                            ) {
                                areaId = result.getString("area_id").toInt()
                                areaName = result.getString("area_name")
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                },
                com.android.volley.Response.ErrorListener { error -> println(error) })

        // Adding request to request queue
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(region_request)
    }

    private fun setupCityView() {
        binding.provinceSpinnerShipping.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    adapterView: AdapterView<*>?, view: View,
                    position: Int, id: Long
            ) {
                // Before the first area response, the region is taken from updateRegionId, where
                // getProvinceId gives row 0 for an unknown id. Afterwards the position the user
                // touched is used.
                try {
                    if (!previosAddressCheck) {
                        getCityList(provinceArray[getProvinceId(updateRegionId!!)].id)
                    } else {
                        getCityList(provinceArray[position].id)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    private fun getCityList(region_id: String) {
        // Cleared before the request, so a city selection made before the response reads an empty
        // list.
        cityArray = ArrayList()
        val city_url = resources.getString(R.string.live_url) + "address/location2/$region_id"
        val city_request = JsonObjectRequest(Request.Method.POST, city_url, null,
                com.android.volley.Response.Listener<JSONObject> { response ->
                    try {
                        val allCities = response.getJSONArray("data")
                        for (i in 0 until allCities.length()) {
                            val cities = allCities.getJSONObject(i)
                            val id = cities["CityId"].toString()
                            val name = cities["City"].toString()
                            cityArray.add(City(id, name))
                        }
                        try {
                            adapterCity = ProvinceSpinnerAdapter(this, R.layout.province_spinner_row, cityArray)
                            binding.citySpinnerShipping.adapter = adapterCity
                        } catch (e: NullPointerException) {
                            println(e.toString())
                        }
                        // When a saved city exists, the spinner moves to the last row whose name
                        // equals cityName, or to row 0 if none match.
                        if (cityId != 0) {
                            var position = 0
                            for (i in cityArray.indices) {
                                if (cityArray[i].name == cityName) {
                                    position = i
                                }
                            }
                            binding.citySpinnerShipping.setSelection(position)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                },
                com.android.volley.Response.ErrorListener { error -> println(error) })

        // Adding request to request queue
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(city_request)
    }

    private fun setupAreaView() {
        binding.citySpinnerShipping.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
            ) {
                if (!previosAddressCheck) {
                    // Before the first area response, the stored update city id picks the list,
                    // with a fixed id used only when updateCityId is null. getCityId gives row 0
                    // when the id is not found.
                    getAreaList(cityArray[getCityId(updateCityId ?: "48504")].id)
                    }
                 else if (position < cityArray.size) {
                    getAreaList(cityArray[position].id)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun getAreaList(city_id: String) {
        areasArray = ArrayList()
        // The first call keeps areaId from the region response; later calls clear it because the
        // city has changed.
        if (!firstTime) {
            areaId = 0
        } else {
            firstTime = false
        }
        val region_url = resources.getString(R.string.live_url) + "address/location3/$city_id"
        val region_request = JsonObjectRequest(Request.Method.POST, region_url, null,
                com.android.volley.Response.Listener<JSONObject> { response ->
                    try {
                        // Status "0" means the city has no areas. The area row is hidden, and a
                        // single "Other" entry with id "0" is selected, so the save checks pass
                        // and "0" is sent as the area.
                        if (response.getString("status") == "0") {
                            binding.areasTextView.visibility = View.GONE
                            binding.areasSpinnerShipping.visibility = View.GONE
                            areasArray.add(City("0", "Other"))
                            adapterArea = ProvinceSpinnerAdapter(this, R.layout.province_spinner_row, areasArray)
                            binding.areasSpinnerShipping.adapter = adapterArea
                            binding.areasSpinnerShipping.setSelection(0)
                        }
                        // Status "200" shows the area row and puts a placeholder with id "0" at
                        // position 0. The real areas follow, so the user must move off row 0
                        // before saving.
                        if (response.getString("status") == "200") {
                            binding.areasTextView.visibility = View.VISIBLE
                            binding.areasSpinnerShipping.visibility = View.VISIBLE
                            val notice_controls = response.getJSONArray("data")
                            areasArray.add(City("0", "Please select an area near you"))
                            for (i in 0 until notice_controls.length()) {
                                val department = notice_controls.getJSONObject(i)
                                val id = department["a_city_id"].toString()
                                val name = department["area"].toString()
                                areasArray.add(City(id, name))
                            }
                            try {
                                adapterArea = ProvinceSpinnerAdapter(this, R.layout.province_spinner_row, areasArray)
                                binding.areasSpinnerShipping.adapter = adapterArea
                            } catch (e: NullPointerException) {
                                println(e.toString())
                            }
                        }
                        // Runs only once, after the first area list of the screen, whether or not
                        // the city had areas.
                        if (!previosAddressCheck) {
                            previosAddressCheck = true
                            fireOnResponseCallback?.fire()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                },
                com.android.volley.Response.ErrorListener { error -> println(error) })

        // Adding request to request queue
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(region_request)
    }

    /**
     * Moves the spinners to the stored update ids. A selection that changes position fires the
     * listeners again, and since previosAddressCheck is now true they load lists for the chosen
     * positions.
     */
    override fun fire() {
        binding.provinceSpinnerShipping.setSelection(getProvinceId(updateRegionId!!))
        binding.citySpinnerShipping.setSelection(getCityId(updateCityId!!))
        // The area selection is skipped for "0", so a new address or a saved address without an
        // area keeps the spinner's current row.
        if (updateAreaId != "0") {
            binding.areasSpinnerShipping.setSelection(getAreaId(updateAreaId!!))
        }
    }

    /**
     * Returns the position of the first region whose id equals the given id, or 0 when none does.
     * For example, with ids ["5","9"], "9" gives 1 and "7" gives 0.
     */
    fun getProvinceId(id: String): Int {
        provinceArray.forEach {
            if (it.id == id) {
                return provinceArray.indexOf(it)
            }
        }
        return 0
    }
    /**
     * Same lookup over the current cityArray. Because that list is replaced on each fetch, the
     * result depends on which region's cities have loaded.
     */
    fun getCityId(id: String): Int {
        cityArray.forEach {
            if (it.id == id) {
                return cityArray.indexOf(it)
            }
        }
        return 0
    }
    /**
     * Same lookup over areasArray. Position 0 there is the placeholder or "Other" row.
     */
    fun getAreaId(id: String): Int {
        areasArray.forEach {
            if (it.id == id) {
                return areasArray.indexOf(it)
            }
        }
        return 0
    }


}
