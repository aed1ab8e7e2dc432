/*
 * Collects a patient's name, age, gender, phone and address for a teleconsultation booking, then
 * hands the filled TelePaymentModel to TelePaymentActivity. The booking ids come from the
 * launching intent. The address comes from three chained spinners: the province list and the
 * user's saved address arrive first, picking a province loads its cities, and picking a city loads
 * its areas, each through a Volley POST. The saved city and area names are held in fields, so each
 * later list can preselect them once it loads. Counters tag every city and area request, so only
 * the newest response fills the lists that continueToPayment later reads by spinner position.
 */
package com.cytaria.app.activities.teleconsultancy

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.cytaria.app.activities.R
import com.cytaria.app.activities.databinding.ActivityTelePatientFormBinding
import com.cytaria.app.adapters.ProvinceSpinnerAdapter
import com.cytaria.app.models.City
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.TelePaymentModel
import com.cytaria.app.models.VolleySingleton
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.toast
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import com.uxcam.UXCam
import java.io.Serializable
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

class TelePatientFormActivity : AppCompatActivity() {
    private lateinit var genderList: ArrayList<String>
    private var session: SessionManagement? = null
    private var user: HashMap<String, String>? = null

    /**
     * Accepts three forms. The first is "+92" or "0092", an optional dash, three digits, an
     * optional dash and seven digits (e.g. +92-300-1234567). The second is exactly eleven digits
     * (03001234567). The third is four digits, a dash and seven digits (0300-1234567). Spaces or
     * other separators fail.
     */
    private val pkPhonePattern: Pattern =
        Pattern.compile("^((\\+92)|(0092))-{0,1}\\d{3}-{0,1}\\d{7}$|^\\d{11}$|^\\d{4}-\\d{7}$")
    /**
     * provinceArray, cityArray and areasArray are each indexed by their spinner's position, so
     * each list's order must match the adapter built from it.
     */
    private val provinceArray = ArrayList<City?>()
    private var cityArray = ArrayList<City?>()
    private var areasArray = ArrayList<City?>()
    /**
     * Non-zero only when the saved address had a city or area. The value serves only as a flag,
     * since matching is done on cityName and areaName.
     */
    private var cityId = 0
    private var areaId = 0
    private var cityName: String? = null
    private var areaName: String? = null
    private var adapterRegion: ProvinceSpinnerAdapter? = null
    private var adapterCity: ProvinceSpinnerAdapter? = null
    private var adapterArea: ProvinceSpinnerAdapter? = null
    /**
     * Cleared by the first getAreaList call, so the saved area is applied to that lookup only.
     */
    private var firstTime = true
    /**
     * Incremented per request, and a response whose captured number no longer equals the counter
     * is dropped. Example: picking regions A then B quickly gives requests 1 and 2; if reply 1
     * lands after reply 2, 1 != 2 and it is ignored.
     */
    private var cityRequests = 0
    private var areaRequests = 0
    /**
     * Starts with the intent's booking ids and gains the patient fields in continueToPayment
     * before being sent as a Serializable extra.
     */
    private var model = TelePaymentModel()
    lateinit var binding: ActivityTelePatientFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTelePatientFormBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // getIntentData runs first so the model holds the booking ids; it throws if a string extra
        // is missing.
        getIntentData()
        setupGenderSpinner()

        // The session must be read before setupProvinceView, which builds its URL from
        // user["app_check"].
        session = SessionManagement(applicationContext)
        user = session!!.userDetails

        // The province request is only queued here. Its reply arrives after onCreate returns, by
        // which time setupCityView and setupAreaView have installed the listeners that continue
        // the chain.
        setupProvinceView()
        setupCityView()
        setupAreaView()

        binding.ibBack.setOnClickListener {
            onBackPressed()
        }


        binding.buttonContinueToPayment.setOnClickListener {
            continueToPayment()
        }

        hideFormField()

    }

    /**
     * Masks each personal-data view in UXCam session recordings.
     */
    private fun hideFormField() {
        UXCam.occludeSensitiveViewWithoutGesture(binding.etFullName)
        UXCam.occludeSensitiveViewWithoutGesture(binding.etAge)
        UXCam.occludeSensitiveViewWithoutGesture(binding.etMobileNumber)
        UXCam.occludeSensitiveViewWithoutGesture(binding.genderSpinner)
        UXCam.occludeSensitiveViewWithoutGesture(binding.provinceSpinnerShipping)
        UXCam.occludeSensitiveViewWithoutGesture(binding.citySpinnerShipping)
        UXCam.occludeSensitiveViewWithoutGesture(binding.areasSpinnerShipping)
        UXCam.occludeSensitiveViewWithoutGesture(binding.streetTextShipping)
        UXCam.occludeSensitiveViewWithoutGesture(binding.postalCode)
    }

    private fun getIntentData() {
        // The !! makes a missing string extra fail here, while a missing doctorId falls back to 0
        // instead.
        model.speciality_id = intent.getStringExtra("specialityId")!!
        model.slot_id = intent.getStringExtra("slotId")!!
        model.doctor_id = intent.getIntExtra("doctorId", 0)
        model.consultation_fee = intent.getStringExtra("consultationFee")!!
    }

    private fun continueToPayment() {

        // Checks run in this order and stop at the first failure, focusing that field so the user
        // sees which input to fix.
        if (binding.streetTextShipping.text.toString().trim().isEmpty()) {
            toast("Invalid street address")
            binding.streetTextShipping.requestFocus()
            return
        }
        if (binding.etFullName.text.toString().trim().isEmpty()) {
            toast("Invalid name")
            binding.etFullName.requestFocus()
            return
        }
        if (!pkPhonePattern.matcher(binding.etMobileNumber.text).matches()) {
            toast("Invalid Phone Number")
            binding.etMobileNumber.requestFocus()
            return
        }

        // Catches the fields the earlier checks skip, age and postal code. These checks use the
        // untrimmed text, so spaces alone pass here.
        if (binding.etFullName.text.isNotEmpty() &&
            binding.etAge.text.isNotEmpty() &&
            binding.etMobileNumber.text.isNotEmpty() &&
            binding.streetTextShipping.text.isNotEmpty() &&
            binding.postalCode.text.isNotEmpty()
        ) {
            // getOrNull covers a position of -1 when nothing is selected. It also covers a
            // position past the end when a list was just replaced by an empty one awaiting its
            // reply.
            val provinceItem = provinceArray.getOrNull(binding.provinceSpinnerShipping.selectedItemPosition)
            val cityItem = cityArray.getOrNull(binding.citySpinnerShipping.selectedItemPosition)
            val areaItem = areasArray.getOrNull(binding.areasSpinnerShipping.selectedItemPosition)
            if (provinceItem == null || cityItem == null || areaItem == null) {
                toast("Enter all the required fields to proceed")
                return
            }
            // A region with no id is sent as "0". An area placeholder ("Please select an area near
            // you" or "Other") carries id "0" and passes through as such.
            val province = provinceItem.id ?: "0"
            val city = cityItem.id
            val area = areaItem.id
            // The adapter holds only genderList, so the position is 0 or 1.
            val gender = genderList[binding.genderSpinner.selectedItemPosition]
            model.user_id = session!!.userDetails["id"]!!
            model.patient_age = binding.etAge.text.toString()
            model.patient_gender = gender
            model.patient_name = binding.etFullName.text.toString()
            model.city_id = city
            model.region_id = province
            model.area_id = area
            model.address = binding.streetTextShipping.text.toString()
            model.postal_code = binding.postalCode.text.toString()
            model.payment_method = "Credit / Debit Card"

            // The same five fields go to two trackers under the event "Doctor Payment Screen
            // Click": a JSONObject for the TeleUtils tracker and a MoEngage Properties object.
            val mixPanelData = JSONObject()
            val properties = Properties()

            mixPanelData.put("Patient Name", binding.etFullName.text.toString())
            mixPanelData.put("Age", binding.etAge.text.toString())
            mixPanelData.put("Gender", gender)
            mixPanelData.put("City",cityArray[binding.citySpinnerShipping.selectedItemPosition]!!.name)
            mixPanelData.put("Postal Code", binding.postalCode.text.toString())

            TeleUtils.getMixPanelInstance(this).track("Doctor Payment Screen Click", mixPanelData)
            properties.addAttribute("Patient name", binding.etFullName.text.toString())
            properties.addAttribute("Age", binding.etAge.text.toString())
            properties.addAttribute("Gender", gender)
            properties.addAttribute("City", cityArray[binding.citySpinnerShipping.selectedItemPosition]!!.name)
            properties.addAttribute("Postal Code", binding.postalCode.text.toString())
            MoEHelper.getInstance(applicationContext).trackEvent("Doctor Payment Screen Click", properties)

            startActivity(Intent(this@TelePatientFormActivity, TelePaymentActivity::class.java)
                .putExtra("model", model as Serializable))

        } else {
            toast("Enter all the required fields to proceed")
        }

    }

    private fun setupGenderSpinner() {
        genderList = ArrayList()
        genderList.add("Male")
        genderList.add("Female")
        val genderAdapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
            applicationContext,
            android.R.layout.simple_spinner_item,
            genderList as List<Any?>
        )
        binding.genderSpinner.adapter = genderAdapter
    }

    /**
     * Fetches the regions and the user's saved address in one reply. Regions fill provinceArray
     * and its spinner. The saved region is selected by id, while the saved city and area are
     * stored for getCityList and getAreaList to apply by name.
     */
    private fun setupProvinceView() {
        val url =
            resources.getString(R.string.live_url) + "address/address_user_hash/" + user!!["app_check"]
        val request = JsonObjectRequest(Request.Method.POST, url,
            null,
            { response: JSONObject ->
                try {
                    val data = response.getJSONObject("data")
                    if (data.has("regions")) {
                        val jray = data.getJSONArray("regions")
                        val size = jray.length()
                        for (i in 0 until size) {
                            val object1 = jray.getJSONObject(i)
                            // A missing key throws JSONException, which the outer catch only logs.
                            // The adapter is then never set and the saved address is not read.
                            val Idd = object1["regionId"].toString()
                            val Name = object1["region"].toString()
                            provinceArray.add(City(Idd, Name))
                        }
                        try {
                            adapterRegion = ProvinceSpinnerAdapter(
                                this,
                                R.layout.province_spinner_row,
                                provinceArray
                            )
                            binding.provinceSpinnerShipping.adapter = adapterRegion
                        } catch (ex: NullPointerException) {
                            println(ex.toString())
                        }
                    }
                    if (data.has("result")) {
                        val result = data.getJSONObject("result")
                        // getString turns a JSON null into the text "null", so both that and an
                        // empty string mean nothing was saved.
                        if (result.getString("region_id") != "null" && result.getString("region_id") != "") {
                            var defaultProvince = 0
                            // The last matching index wins, and with no match the first province
                            // is selected. The spinner's resulting selection fires the province
                            // listener, which loads cities.
                            for (i in provinceArray.indices) {
                                if (provinceArray[i]!!.id == result.getString("region_id")) {
                                    defaultProvince = i
                                }
                            }
                            binding.provinceSpinnerShipping.setSelection(defaultProvince)
                        }
                        if (result.getString("city_id") != "null" && result.getString("city_id") != "") {
                            cityId = result.getString("city_id").toInt()
                            cityName = result.getString("city_name")
                        }
                        // An area id of "0" is treated like no saved area.
                        if (result.getString("area_id") != "null" && result.getString("area_id") != "" &&
                            result.getString("area_id") != "0"
                        ) {
                            areaId = result.getString("area_id").toInt()
                            areaName = result.getString("area_name")
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }) { error -> println(error) }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }

    /**
     * Installs the province listener that drives city loading; regions are looked up by position
     * in provinceArray.
     */
    private fun setupCityView() {
        binding.provinceSpinnerShipping.onItemSelectedListener =
            object : OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val regionId = provinceArray[position]!!.id
                    getCityList(regionId!!)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /**
     * Replaces cityArray with an empty list before the request, so the response fills the new
     * list. The spinner keeps the old adapter until the reply builds a new one.
     */
    private fun getCityList(regionId: String) {
        cityArray = ArrayList()
        val requestNo = ++cityRequests
        val id = regionId
        val url = resources.getString(R.string.live_url) + "address/location2/" + id
        val request = JsonObjectRequest(Request.Method.POST, url,
            null,
            listener@{ response: JSONObject ->
                try {
                    // Stale replies return before touching cityArray or the spinner.
                    if (requestNo != cityRequests) return@listener
                    var object1: JSONObject
                    val data_ray = response.getJSONArray("data")
                    val size_ray = data_ray.length()
                    for (i in 0 until size_ray) {
                        object1 = data_ray.getJSONObject(i)
                        val Idd = object1["CityId"].toString()
                        val Name = object1["City"].toString()
                        cityArray.add(City(Idd, Name))
                    }
                    try {
                        adapterCity = ProvinceSpinnerAdapter(
                            this,
                            R.layout.province_spinner_row,
                            cityArray
                        )
                        binding.citySpinnerShipping.adapter = adapterCity
                    } catch (ex: NullPointerException) {
                        println(ex.toString())
                    }
                    // The saved city is matched by name, not id, and with no match position 0 is
                    // selected. That selection fires the city listener set in setupAreaView, which
                    // loads areas.
                    if (cityId != 0) {
                        var defaultProvince = 0
                        for (i in cityArray.indices) {
                            if (cityArray[i]!!.name == cityName) {
                                defaultProvince = i
                            }
                        }
                        binding.citySpinnerShipping.setSelection(defaultProvince)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }) { error -> println(error) }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }

    private fun setupAreaView() {
        binding.citySpinnerShipping.onItemSelectedListener =
            object : OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // This local shadows the cityId field that holds the saved city. A pick on the
                    // old adapter while the new cities load finds no entry and is ignored.
                    val cityId = cityArray.getOrNull(position)?.id ?: return
                    getAreaList(cityId)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /**
     * Mirrors getCityList for areas, with requests tagged by areaRequests.
     */
    private fun getAreaList(cityId: String) {
        areasArray = ArrayList()
        val requestNo = ++areaRequests
        // The saved area is kept only for the first lookup; later city changes reset it
        if (!firstTime) {
            areaId = 0
        } else {
            firstTime = false
        }
        val id = cityId
        val url = resources.getString(R.string.live_url) + "address/location3/" + id
        val request = JsonObjectRequest(Request.Method.POST, url,
            null,
            listener@{ response: JSONObject ->
                try {
                    if (requestNo != areaRequests) return@listener
                    var object1: JSONObject
                    var size_ray: Int
                    // Status "0" means the city has no areas. Both area views are hidden and a
                    // single "Other" entry with id "0" is selected, so continueToPayment still
                    // finds an area item.
                    if (response.getString("status") == "0") {
                        binding.areasTextView.visibility = View.GONE
                        binding.areasSpinnerShipping.visibility = View.GONE
                        areasArray.add(City("0", "Other"))
                        adapterArea = ProvinceSpinnerAdapter(
                            this,
                            R.layout.province_spinner_row,
                            areasArray
                        )
                        binding.areasSpinnerShipping.adapter = adapterArea
                        binding.areasSpinnerShipping.setSelection(0)
                    }
                    // Status "200" shows the area views and puts a placeholder with id "0" at
                    // index 0, ahead of the server's areas, so real areas start at position 1.
                    if (response.getString("status") == "200") {
                        binding.areasTextView.visibility = View.VISIBLE
                        binding.areasSpinnerShipping.visibility = View.VISIBLE
                        val data_ray = response.getJSONArray("data")
                        areasArray.add(City("0", "Please select an area near you"))
                        size_ray = data_ray.length()
                        for (i in 0 until size_ray) {
                            object1 = data_ray.getJSONObject(i)
                            val id = object1["a_city_id"].toString()
                            val name = object1["area"].toString()
                            areasArray.add(City(id, name))
                        }
                        try {
                            adapterArea = ProvinceSpinnerAdapter(
                                this,
                                R.layout.province_spinner_row,
                                areasArray
                            )
                            binding.areasSpinnerShipping.adapter = adapterArea
                        } catch (ex: NullPointerException) {
                            println(ex.toString())
                        }
                        // areaId is non-zero only on the first lookup with a saved area. The area
                        // is then matched by name, falling back to the placeholder at index 0.
                        if (areaId != 0) {
                            var defaultCity = 0
                            for (i in areasArray.indices) {
                                if (areasArray[i]!!.name == areaName) {
                                    defaultCity = i
                                }
                            }
                            binding.areasSpinnerShipping.setSelection(defaultCity)
                        } else {
                            binding.areasSpinnerShipping.setSelection(0)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }) { error -> println(error) }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }


}
