/*
 * Shows a doctor's profile, lets the user pick one of the doctor's available dates and a time
 * slot, and passes the choice on to a patient form. onCreate reads the doctor id from the intent
 * and calls getDoctorDetails. On success, setDoctorData fills the views, logs view events and, if
 * the doctor has available days, calls getSlots for dateToSend. Choosing a date in the picker goes
 * through onDateSet and updateLabel, which clear the current selection and fetch slots again. Slot
 * taps arrive through onAvailableSlotClicked and set slotId and slotItem, which
 * proceedToPatientForm reads; a slotId of "0" means no slot is chosen.
 */
package com.cytaria.app.activities.teleconsultancy

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.cytaria.app.activities.PreLoginActivity
import com.cytaria.app.activities.databinding.ActivityTeleBookAppointmentBinding
import com.cytaria.app.activities.expressDelivery.DoctorInfo
import com.cytaria.app.adapters.AvailableSlotCallback
import com.cytaria.app.adapters.RVAvailableSlotsTiming
import com.cytaria.app.models.DoctorSlotItem
import com.cytaria.app.models.DoctorsItemData
import com.cytaria.app.models.GetDoctorInfoResponse
import com.cytaria.app.models.GetDoctorSlotModel
import com.cytaria.app.models.GetDoctorSlotsResponse
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.toast
import com.cytaria.app.utils.visible
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TeleBookAppointmentActivity : AppCompatActivity(), AvailableSlotCallback,
    DatePickerDialog.OnDateSetListener {
    lateinit var availableSlotAdapter: RVAvailableSlotsTiming
    lateinit var binding: ActivityTeleBookAppointmentBinding
    /**
     * Used only as a fallback source of the doctor id when the "doctorId" extra is empty.
     */
    private var doctorInfo: DoctorInfo? = null
    var item: DoctorsItemData? = null
    lateinit var sessionManagement: SessionManagement

    /**
     * Set together with slotId in onAvailableSlotClicked, and cleared together with it in
     * updateLabel.
     */
    var slotItem: DoctorSlotItem? = null

    /**
     * myCalendar only sets the first dateToSend. myCalendarNow holds the date picked by the user
     * and is where the picker opens.
     */
    val myCalendar: Calendar = Calendar.getInstance()
    val myCalendarNow: Calendar = Calendar.getInstance()
    var slotList: ArrayList<DoctorSlotItem> = ArrayList<DoctorSlotItem>()
    /**
     * Always in formatToSend form. It goes into the slot request and the analytics payloads.
     */
    var dateToSend: String = ""
    val formatToShow = "dd MMM yyyy"
    val formatToSend = "yyyy-MM-dd"
    val retrofitClient = RetrofitClient()
    /**
     * "0" marks that no slot is chosen; proceedToPatientForm refuses to continue while it holds
     * this value.
     */
    var slotId = "0"
    var doctorID: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeleBookAppointmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created before any request with the empty slotList; the activity is passed as the
        // slot-click callback.
        availableSlotAdapter = RVAvailableSlotsTiming(this, slotList, this)
        sessionManagement = SessionManagement(this)

        // The as? cast gives null when the extra is missing or of another type.
        doctorInfo = intent.getSerializableExtra("doctorInfo") as? DoctorInfo
        doctorID = intent.getStringExtra("doctorId") ?: ""
        getDoctorDetails()

        binding.buttonBookAppointment.setOnClickListener {
            // A logged-out user is sent to PreLoginActivity in a cleared task, and this screen
            // finishes, so the chosen date and slot are dropped.
            if (sessionManagement.isLoggedIn()) {
                proceedToPatientForm()
            } else {
                startActivity(Intent(this, PreLoginActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                finish()
            }
        }

        binding.rlSelectDate.setOnClickListener {
            openMaterialsDatePicker()
        }

        binding.ibBack.setOnClickListener {
            onBackPressed()
        }

        // The first label shows today in yyyy-MM-dd form, while updateLabel later shows dates in
        // the dd MMM yyyy form.
        val simpleDateFormat =
            SimpleDateFormat(formatToSend, Locale.US)
        dateToSend = simpleDateFormat.format(myCalendar.time)
        binding.tvSelectedDate.text = dateToSend

        binding.tvDoctorDescription.setOnClickListener {
            binding.tvDoctorDescription.toggle()
        }
    }


    private fun getDoctorDetails() {
        binding.pbProfile.visibility = View.VISIBLE
        // The "doctorId" extra takes priority; if both it and doctorInfo are absent, the request
        // is sent with an empty id.
        val id: String = if (doctorID.isEmpty()) {
            this.doctorInfo?.id ?: ""
        } else {
            this.doctorID
        }
        val call = retrofitClient
            .getRetrofitInstance()
            .getDoctorDetails(id)

        retrofitClient.makeRequest(call, object : Callback<GetDoctorInfoResponse?> {
            override fun onResponse(
                call: Call<GetDoctorInfoResponse?>,
                response: Response<GetDoctorInfoResponse?>
            ) {
                binding.pbProfile.visibility = View.GONE
                // An unsuccessful HTTP response hides the spinner and shows no message.
                if (response.isSuccessful) {
                    val status = response.body()!!.status
                    if (status == 200) {
                        item = response.body()!!.data
                        setDoctorData()
                        binding.tvTitle.text = item?.name
                        // An empty availableDays list hides the date row and the book button and
                        // shows the no-slots text. setDoctorData skips the slot request by the
                        // same rule.
                        if (item?.availableDays!!.isEmpty()) {
                            binding.rlSelectDate.visibility = View.GONE
                            binding.tvNoSlots.visibility = View.VISIBLE
                            binding.buttonBookAppointment.gone()
                        } else {
                            binding.buttonBookAppointment.visible()
                            binding.tvNoSlots.visibility = View.GONE
                            binding.rlSelectDate.visibility = View.VISIBLE
                        }
                    } else {
                        toast("Failed to fetch doctor information")
                    }
                }
            }

            override fun onFailure(call: Call<GetDoctorInfoResponse?>, t: Throwable) {
                toast("Something went wrong")
                binding.pbProfile.visibility = View.GONE
            }
        })
    }

    /**
     * Requires a slot chosen after the latest date change. slotItem!! depends on slotItem being
     * set whenever slotId is not "0".
     */
    private fun proceedToPatientForm() {
        val obj = JSONObject()
        val p = Properties()
        if (slotId != "0") {
            obj.put("Doctor Name", item?.name)
            obj.put("Doctor ID", item?.id)
            obj.put("Time Slot", slotItem!!.slot)
            obj.put("Fees", item?.fees)
            obj.put("Date", dateToSend)
            TeleUtils.getMixPanelInstance(this).track("Book Appointment Click", obj)
            p.addAttribute("Doctor Name", item?.name)
            p.addAttribute("Doctor ID", item?.id)
            p.addAttribute("Time Slot", slotItem!!.slot)
            p.addAttribute("Fees", item?.fees)
            p.addAttribute("Date", dateToSend)
            MoEHelper.getInstance(applicationContext).trackEvent("Book Appointment", p)
            startActivity(
                Intent(
                    this,
                    TelePatientFormActivity::class.java
                )
                    .putExtra("slotId", slotId)
                    .putExtra("specialityId", item?.specialityId)
                    .putExtra("doctorId", item?.id?.toInt())
                    .putExtra("consultationFee", item?.fees)
            )
        } else {
            toast("Please select an available slot to continue")
        }
    }

    /**
     * Needs item to be loaded already, because item?.id!! throws otherwise. Callers are
     * setDoctorData, after the doctor is fetched, and updateLabel, after a date is picked.
     */
    private fun getSlots() {
        binding.progressBar.visibility = View.VISIBLE
        val requestModel = GetDoctorSlotModel(
            item?.id!!,
            dateToSend
        )
        val call = retrofitClient
            .getRetrofitInstance()
            .getDoctorSlots(requestModel)
        retrofitClient.makeRequest(call, object : Callback<GetDoctorSlotsResponse?> {
            override fun onResponse(
                call: Call<GetDoctorSlotsResponse?>,
                response: Response<GetDoctorSlotsResponse?>
            ) {
                binding.progressBar.visibility = View.GONE
                if (response.isSuccessful) {
                    if (response.body()!!.status == 200) {
                        // Any status other than 200 or 0 leaves the list as it was before the
                        // request; picking a new date empties it first.
                        setAdapter(response.body()!!.data)
                    } else if (response.body()!!.status == 0) {
                        // Status 0 shows the server's error_msg, empties the grid and clears
                        // slotId, so an earlier slot cannot be booked.
                        Toast.makeText(
                            this@TeleBookAppointmentActivity,
                            response.body()!!.error_msg,
                            Toast.LENGTH_SHORT
                        ).show()
                        slotList = ArrayList<DoctorSlotItem>()
                        slotId = "0"
                        availableSlotAdapter.setAdapterList(slotList)
                    }
                }
            }

            override fun onFailure(call: Call<GetDoctorSlotsResponse?>, t: Throwable) {
                // On a network failure the grid keeps whatever it showed before; updateLabel has
                // already emptied it for a new date.
                binding.progressBar.visibility = View.GONE
                toast("Something went wrong")
            }
        })
    }

    /**
     * Hands the response list straight to the adapter without updating slotList. The two-column
     * grid layout manager and the adapter are reattached on every call.
     */
    private fun setAdapter(data: List<DoctorSlotItem>) {
        availableSlotAdapter.setAdapterList(data)
        binding.rvSlots.layoutManager = GridLayoutManager(this, 2)
        binding.rvSlots.adapter = availableSlotAdapter
    }

    private fun setDoctorData() {
        // The rating string is parsed to a Double and shown with one decimal in the default
        // locale; for example, "4.26" is displayed as "4.3/5".
        val rating = item?.rating!!.toDouble()
        binding.tvDoctorName.text = item?.name
        binding.tvDoctorDescription.text = item?.description
        binding.tvDoctorQualification.text = item?.qualifications
        binding.tvDoctorType.text = item?.service_type
        binding.tvRating.text = String.format("%.1f", rating) + "/5"
        binding.tvDoctorSpeciality.text = item?.speciality
        binding.tvConsultationFee.text = "Consultation Fee: "
        binding.tvConsultationFeeValue.text = "Rs. " + item?.fees
        Glide.with(this)
            .load(item?.image)
            .into(binding.ivDoctor)
        // The plus badge is shown and loaded only when its icon URL is non-empty; otherwise it is
        // hidden.
        if (!item?.cytariaPlusIcon.isNullOrEmpty()) {
            binding.ivDPlusLogo.visible()
            Glide.with(this)
                .load(item?.cytariaPlusIcon)
                .into(binding.ivDPlusLogo)
        } else {
            binding.ivDPlusLogo.gone()
        }

        // The same doctor fields are sent to two trackers: a JSONObject for TeleUtils' tracker and
        // Properties for MoEngage. An AppsFlyer event follows.
        val obj = JSONObject()
        val p = Properties()
        obj.put("Doctor ID", item?.id)
        obj.put("Doctor Name", item?.name)
        obj.put("Specialization", item?.speciality)
        obj.put("Fees", item?.fees)
        obj.put("Qualification", item?.qualifications)
        obj.put("Rating", item?.rating)
        obj.put("Doctor Status", item?.service_type)
        TeleUtils.getMixPanelInstance(this).track("View Doctor Screen", obj)
        p.addAttribute("Doctor ID", item?.id)
        p.addAttribute("Doctor name", item?.name)
        p.addAttribute("Specialization", item?.speciality)
        p.addAttribute("Fees", item?.fees)
        p.addAttribute("Qualification", item?.qualifications)
        p.addAttribute("Rating", item?.rating)
        p.addAttribute("Doctor Status", item?.service_type)
        MoEHelper.getInstance(applicationContext).trackEvent("View Doctor Screen", p)
        appsFlyerDoctorVisit()

        // availableDays!! throws if the list is null. Slots are requested only for doctors with at
        // least one available day.
        if (item?.availableDays!!.isNotEmpty()) {
            getSlots()
        }
    }

    /**
     * The label uses dd MMM yyyy and the request uses yyyy-MM-dd, both taken from myCalendarNow.
     * The selection, adapter highlight and list are cleared before the new request, so no slot
     * from the previous date stays selectable.
     */
    private fun updateLabel() {
        val simpleDateFormat =
            SimpleDateFormat(formatToShow, Locale.US)
        val simpleDateFormat2 =
            SimpleDateFormat(formatToSend, Locale.US)

        binding.tvSelectedDate.text = simpleDateFormat.format(myCalendarNow.time)
        dateToSend = simpleDateFormat2.format(myCalendarNow.time)
        slotItem = null
        slotId = "0"
        availableSlotAdapter.setSelectedPositionToDefault()
        slotList = ArrayList<DoctorSlotItem>()
        availableSlotAdapter.setAdapterList(slotList)
        getSlots()
    }

    /**
     * Called by the adapter when a slot cell is tapped. It only records the choice; no request is
     * made.
     */
    override fun onAvailableSlotClicked(item: DoctorSlotItem) {
        slotId = item.id
        slotItem = item
    }

    /**
     * Finishes directly instead of calling the superclass implementation.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun appsFlyerDoctorVisit() {
        AppsFlyerLib.getInstance().logEvent(this, "View Doctor Screen", null)
    }

    // Only the doctor's available days are offered for selection in the picker
    private fun openMaterialsDatePicker() {
        // Stays null when availableDays is null; otherwise it is sized to the list and filled in
        // the same order.
        var availableDaysDate: Array<Calendar?>? = null

        item?.availableDays?.size?.let { availableDaysDate = Array(it) { null } }

        if (!item?.availableDays.isNullOrEmpty()) {
            // Built with the default locale. A day string that does not match yyyy-MM-dd makes
            // parse throw.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            var i = 0
            for (day in item?.availableDays!!) {
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = dateFormat.parse(day)
                availableDaysDate?.set(i, calendar)
                i++
            }
        }

        // Opens on myCalendarNow, which is today at first and the last picked date afterwards.
        val datePickerDialog = DatePickerDialog
            .newInstance(
                this, myCalendarNow[Calendar.YEAR], myCalendarNow[Calendar.MONTH],
                myCalendarNow[Calendar.DAY_OF_MONTH]
            )

        datePickerDialog.selectableDays = availableDaysDate
        datePickerDialog.show(supportFragmentManager, "Datepickerdialog")
    }

    /**
     * monthOfYear is zero-based, like Calendar.MONTH, so it is assigned without adjustment.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        myCalendarNow[Calendar.YEAR] = year
        myCalendarNow[Calendar.MONTH] = monthOfYear
        myCalendarNow[Calendar.DAY_OF_MONTH] = dayOfMonth
        updateLabel()
    }
}
