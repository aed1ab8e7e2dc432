/*
 * Supplies the rows of a country-code spinner from OTPData entries. Each enabled entry shows its
 * code and, for three known codes, a flag drawable. A separate row layout is used when the context
 * is ForgotPassActivity or MyProfileOTPActivity. The row count comes from listSize rather than
 * from the list itself.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.cytaria.app.R
import com.cytaria.app.activities.ForgotPassActivity
import com.cytaria.app.activities.MyProfileOTPActivity
import com.cytaria.app.models.OTPData

class CountrySpinnerAdapter(
    var context: Context,
    var list: List<OTPData>,
    var inflater: LayoutInflater,
    var listSize: Int
) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        // A new row is inflated on every call with no parent; convertView is never reused.
        val view = when (context) {
            is ForgotPassActivity -> inflater.inflate(R.layout.item_country_spinner_for_my_profile, null)
            is MyProfileOTPActivity -> inflater.inflate(R.layout.item_country_spinner_for_my_profile, null)
            else -> inflater.inflate(R.layout.item_country_spinner, null)
        }

        val ivFlag: ImageView = view.findViewById(R.id.ivFlag)
        val tvCode: TextView = view.findViewById(R.id.tvCode)

        // Only entries with isEnabled equal to 1 get text and a flag; other rows keep whatever the
        // layout defines. A code other than the three listed sets the text but leaves the layout's
        // own image.
        if (list[position].isEnabled == 1) {
            tvCode.text = list[position].code
            when (list[position].code) {
                "+966" -> ivFlag.setImageResource(R.drawable.saudi_flag)
                "+971" -> ivFlag.setImageResource(R.drawable.uae_flag)
                "+92" -> ivFlag.setImageResource(R.drawable.paki_flag)
            }
        }
        return view
    }

    /**
     * Every row reports a null item and id 0, so a caller must read the selection from list by
     * position.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0L
    }

    /**
     * listSize must not exceed list.size, because getView indexes list by position up to this
     * count.
     */
    override fun getCount(): Int {
        return listSize
    }
}
