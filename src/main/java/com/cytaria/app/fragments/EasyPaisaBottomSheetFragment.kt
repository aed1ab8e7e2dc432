/*
 * Lets the user pick an Easypaisa payment mode, type a mobile number and send both to the hosting
 * TelePaymentActivity. Tapping either mode hides the selection layout, shows the input layout and
 * stores a type string. Confirming checks the number against a phone pattern. On a match it passes
 * the type and number to the activity and closes the sheet; otherwise it shows a toast. onAttach
 * casts the host, so any host other than TelePaymentActivity throws.
 */
package com.cytaria.app.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.cytaria.app.R
import com.cytaria.app.activities.databinding.FragmentEasypaisaBottomsheetBinding
import com.cytaria.app.activities.teleconsultancy.TelePaymentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.regex.Pattern

class EasyPaisaBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var activity: TelePaymentActivity
    lateinit var binding : FragmentEasypaisaBottomsheetBinding
    /**
     * Accepts +92 or 0092 followed by 3 digits and 7 digits, each dash optional. Also accepts 11
     * bare digits, or 4 digits, a dash and 7 digits. For example, "0300-1234567" matches the last
     * form.
     */
    private val pkPhonePattern = Pattern.compile("^((\\+92)|(0092))-{0,1}\\d{3}-{0,1}\\d{7}$|^\\d{11}$|^\\d{4}-\\d{7}$")

    var easypaisaType = ""
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = activity as TelePaymentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEasypaisaBottomsheetBinding.inflate(inflater)
        onClickCallbacks()
        return binding.root
    }

    private fun onClickCallbacks() {
        binding.tvEasypaisaMobile.setOnClickListener {
            binding.rlSelectionLayout.visibility = View.GONE
            binding.rlInput.visibility = View.VISIBLE
            easypaisaType = "Easypaisa_MA"
        }
        binding.tvEasypaisaShop.setOnClickListener {
            binding.rlSelectionLayout.visibility = View.GONE
            binding.rlInput.visibility = View.VISIBLE
            easypaisaType = "Easypaisa_OTC"
        }
        binding.buttonConfirmPayment.setOnClickListener {
            if(!pkPhonePattern.matcher(binding.etMobileNumber.text).matches()){
                Toast.makeText(context , "Invalid Mobile Number" , Toast.LENGTH_SHORT).show()
                binding.etMobileNumber.requestFocus()
            }else{
                // easypaisaType stays an empty string here if no mode was tapped.
                activity.getDataFromEasypaisaFragment(easypaisaType , binding.etMobileNumber.text.toString())
                dismiss()
            }
        }
    }


}
