/*
 * Collects one vaccine recipient's full name, contact number, CNIC and chosen dose, copying each
 * into public fields as the user edits. It reads a JSON vaccine response and a prefilled name and
 * contact from its arguments. It also looks up its parent VaccineBookingFragment to decide whether
 * the delete button and the user label are shown. Picking a dose radio button sets whichDose and
 * rebuilds the spinner from that dose's dropdown options. Picking a spinner item maps back into
 * the same option list and stores its id and name. The delete button asks vaccineUserListener to
 * remove the user at the parent pager's current page.
 */
package com.cytaria.app.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytaria.app.activities.databinding.FragmentVaccineUserDetailsBinding
import com.cytaria.app.models.DropDownOption
import com.cytaria.app.models.VaccineHomeResponse
import com.cytaria.app.utils.afterTextChanged
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.visible
import com.google.gson.Gson

class VaccineUserDetailsFragment : Fragment() {
    /**
     * Set from parentFragment in onCreateView. When the parent is not a VaccineBookingFragment it
     * is null, the size checks compare null with 1 and fail, so the delete button and the user
     * label stay visible.
     */
    var homeFragment: VaccineBookingFragment? = null
    lateinit var binding: FragmentVaccineUserDetailsBinding
    private var vaccineData: VaccineHomeResponse? = null
    var fullName = ""
    var contactNumber = ""
    var cnic = ""
    /**
     * Empty until a dose button is checked, then one of "first", "second" or "booster".
     * setAreaAdapter and getVaccineType both branch on this exact text.
     */
    var whichDose = ""
    var vaccineUserListener: VaccineUserListener? = null


    var selectedVaccineId = ""
    var selectedVaccineName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVaccineUserDetailsBinding.inflate(layoutInflater)
        homeFragment = parentFragment as? VaccineBookingFragment

        // getVaccineData must run first because viewsVisibility and setAreaAdapter both read
        // vaccineData.
        getVaccineData()
        viewsVisibility()
        setAreaAdapter()
        onClickListeners()
        fillFields()
        return binding.root
    }

    /**
     * Copies the "name" and "contact" arguments into the two fields. Nothing happens when the
     * fragment has no arguments.
     */
    private fun fillFields() {
        val bundle = arguments
        if (bundle != null) {
            val name = bundle.getString("name")
            val contact = bundle.getString("contact")
            binding.etFullName.setText(name, TextView.BufferType.EDITABLE)
            binding.etContactNumber.setText(contact, TextView.BufferType.EDITABLE)
        }
    }

    /**
     * The label shows the parent's list size when this view is built. For example, a page created
     * when the list holds three fragments reads "User 3". Each dose button is hidden only when its
     * isEnable is explicitly false, so missing data leaves all three shown.
     */
    private fun viewsVisibility() {

        if (homeFragment?.fragmentList?.size == 1) {
            binding.ivDelete.gone()
        } else {
            binding.ivDelete.visible()
        }
        if (homeFragment?.fragmentList?.size == 1) {
            binding.tvVaccineUser.gone()
        } else {
            binding.tvVaccineUser.visible()
        }
        binding.tvVaccineUser.text = "User ${homeFragment?.fragmentList?.size}"
        if (vaccineData?.boosterDose?.isEnable == false) {
            binding.rbBooster.gone()
        }
        if (vaccineData?.firstDose?.isEnable == false) {
            binding.rbFirstDose.gone()
        }
        if (vaccineData?.secondDose?.isEnable == false) {
            binding.rbSecondDose.gone()
        }
    }

    private fun onClickListeners() {
        // Holds the text length from before each edit, so onTextChanged can tell typing forward
        // from deleting.
        var len = 0


        // Inserts dashes into the CNIC as the user types forward past positions 5 and 13
        binding.etCNICNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                val str: String = binding.etCNICNumber.text.toString()
                len = str.length
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str: String = binding.etCNICNumber.text.toString()

                // Typing the fifth digit takes the length from 4 to 5, and a dash is appended,
                // giving "12345-". At 13 characters a second dash follows, giving the 5-7-1
                // grouping. Deleting back down to 5 does not add a dash, because len is then 6.
                // The appended dash re-enters this watcher at length 6 or 14, so it does not
                // repeat.
                if ((str.length == 5 && len < str.length) || (str.length == 13 && len < str.length))
                    binding.etCNICNumber.append("-")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etCNICNumber.afterTextChanged {
            cnic = it
        }
        binding.etContactNumber.afterTextChanged {
            contactNumber = it
        }
        binding.etFullName.afterTextChanged {
            fullName = it
        }
        // Each dose listener unchecks the other two buttons so only one dose stays selected. The
        // unchecking fires those listeners with false, which they ignore. It then records the dose
        // and rebuilds the spinner for it.
        binding.rbFirstDose.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {

                binding.rbFirstDose.isChecked = true
                binding.rbSecondDose.isChecked = false
                binding.rbBooster.isChecked = false
                whichDose = "first"
                setAreaAdapter()
            }
        }
        binding.rbSecondDose.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.rbSecondDose.isChecked = true
                binding.rbFirstDose.isChecked = false
                binding.rbBooster.isChecked = false
                whichDose = "second"
                setAreaAdapter()
            }
        }

        binding.rbBooster.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.rbBooster.isChecked = true
                binding.rbFirstDose.isChecked = false
                binding.rbSecondDose.isChecked = false
                whichDose = "booster"
                setAreaAdapter()
            }
        }
        // Passes the parent pager's current page index, or -1 when there is no parent.
        binding.ivDelete.setOnClickListener {
            vaccineUserListener?.removeUser(
                homeFragment?.binding?.pagerVaccineDetails?.currentItem ?: -1
            )
        }
    }

    /**
     * Puts "Select" at index 0 of the chosen dose's option names, so each spinner position is one
     * more than its option index. If the data or options are null, the previous adapter stays.
     * With no dose chosen, the spinner holds a single prompt entry. The selection listener is
     * reassigned on every call.
     */
    private fun setAreaAdapter() {

        var list: MutableList<String?>? = null
        if (whichDose == "first") {

            list = vaccineData?.firstDose?.dropDownOptions?.map { it.name }?.toMutableList() ?: null
            list?.add(0, "Select")
            Log.d("--sam rivers", "onCreate: ${list}")
            if (list != null) {
                val adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    list
                )
                binding.spinner.adapter = adapter
            }


        } else if (whichDose == "second") {
            list =
                vaccineData?.secondDose?.dropDownOptions?.map { it.name }?.toMutableList() ?: null
            list?.add(0, "Select")
            Log.d("--sam rivers", "onCreate: ${list}")
            if (list != null) {
                val adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    list
                )
                binding.spinner.adapter = adapter
            }
        } else if (whichDose == "booster") {
            list =
                vaccineData?.boosterDose?.dropDownOptions?.map { it.name }?.toMutableList() ?: null
            list?.add(0, "Select")
            Log.d("--sam rivers", "onCreate: ${list}")
            if (list != null) {
                val adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    list
                )
                binding.spinner.adapter = adapter
            }
        } else {
            list = mutableListOf()
            list.add(0, "Please Select your Dose ")
            Log.d("--sam rivers", "onCreate: ${list}")
            val adapter =
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    list
                )
            binding.spinner.adapter = adapter

        }

        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is the "Select" placeholder
                if (position > 0) {

                    // Undoes the placeholder offset, so spinner position 2 reads
                    // dropDownOptions[1].
                    val option = getVaccineType(position - 1)

                    selectedVaccineId = option?.id.toString()
                    selectedVaccineName = option?.name.toString()
                } else {
                    // Choosing the placeholder clears any earlier selection.
                    selectedVaccineId = ""
                    selectedVaccineName = ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {


            }
        }
    }

    /**
     * Reads the same dose list setAreaAdapter displayed, so the index lines up with the spinner
     * entries. It returns null while no dose is chosen.
     */
    private fun getVaccineType(position: Int): DropDownOption? {
        return if (whichDose == "first") {
            vaccineData?.firstDose?.dropDownOptions?.get(position)

        } else if (whichDose == "second") {
            vaccineData?.secondDose?.dropDownOptions?.get(position)
        } else if (whichDose == "booster") {
            vaccineData?.boosterDose?.dropDownOptions?.get(position)
        } else {
            null
        }
    }


    private fun getVaccineData() {
        val bundle = arguments
        val responseString = bundle?.getString("VaccineResponse")
        // Parses the "VaccineResponse" argument string with Gson into the model that the
        // visibility and spinner code read.
        vaccineData = Gson().fromJson(responseString, VaccineHomeResponse::class.java)
    }

}
