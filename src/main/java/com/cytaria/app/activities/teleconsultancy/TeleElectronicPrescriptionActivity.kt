/*
 * Lets the user compose an electronic prescription with three tabs (medicine, lab, other) and a
 * medicine field whose suggestions come from a remote search service. onCreate inflates the
 * binding, then setListeners wires the tab clicks to onClick and typing in the medicine field to a
 * delayed check that calls getResultsFromElastic. That method posts the query through the shared
 * Volley queue and, on success, rebuilds the dropdown adapter from the hits whose entityType is
 * "PRODUCT". requestInProcess is written by the sender and both callbacks and read inside the
 * response loop.
 */
package com.cytaria.app.activities.teleconsultancy

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.cytaria.app.activities.R
import com.cytaria.app.activities.databinding.ActivityTeleElectronicPrescriptionBinding
import com.cytaria.app.adapters.AutoCompleteElasticMedicineAdapter
import com.cytaria.app.adapters.RVPrescribedItemsAdapter
import com.cytaria.app.models.ElasticSearchProduct
import com.cytaria.app.models.VolleySingleton
import com.cytaria.app.utils.afterTextChanged
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.setVerticalRecycler
import com.cytaria.app.utils.visible
import com.google.gson.Gson
import org.json.JSONException

class TeleElectronicPrescriptionActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Stays null until the first response with at least one hit, so the clear() calls in the text
     * listener do nothing before then.
     */
    var autoCompleteAdapter: AutoCompleteElasticMedicineAdapter? = null
    lateinit var binding: ActivityTeleElectronicPrescriptionBinding
    /**
     * Set to true right after a request is queued and back to false in both the success and error
     * callbacks.
     */
    var requestInProcess = false
    /**
     * Replaced by a fresh list on each successful response rather than appended to.
     */
    var searchList: ArrayList<ElasticSearchProduct> = ArrayList()
    val gson = Gson()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTeleElectronicPrescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setListeners()
    }

    private fun setListeners(){
        binding.rlMedicine.setOnClickListener(this)
        binding.rlLab.setOnClickListener(this)
        binding.rlOther.setOnClickListener(this)
        binding.layoutMedicine.buttonAdd.setOnClickListener(this)
        binding.layoutLab.buttonAdd.setOnClickListener(this)
        binding.layoutOther.buttonAdd.setOnClickListener(this)
        setVerticalRecycler(
            binding.layoutMedicine.rvPrescribedMeds,
            RVPrescribedItemsAdapter(this)
        )

        // Picking a suggestion writes the product's title, a space and its content into the field.
        binding.layoutMedicine.autoCompleteMedicine.setOnItemClickListener { parent, view, position, id ->
            val product = parent.adapter.getItem(position) as ElasticSearchProduct
            binding.layoutMedicine.autoCompleteMedicine.setText(product.elasticSearchSource.title + " " + product.elasticSearchSource.content)
        }

        // Search is delayed briefly after typing and only runs for plain-text queries longer than 3 characters
        binding.layoutMedicine.autoCompleteMedicine.afterTextChanged {
            // A new Handler posts a separate runnable on each text change and none is cancelled,
            // so every edit within 300 ms still runs its own check against the text it captured.
            Handler(Looper.getMainLooper()).postDelayed({
                // Only letters, dots, question marks and spaces pass. For example, "para" (4
                // chars) triggers a search, while "par" or "par4" clears the suggestions.
                if (it.matches("[a-zA-Z.? ]*".toRegex())){
                    if ((it.length > 3))
                        getResultsFromElastic(it)
                    else
                        autoCompleteAdapter?.clear()
                }else
                    autoCompleteAdapter?.clear()
            }, 300)
        }
    }
    override fun onClick(v: View?) {
        // A null view throws here because of the non-null assertion.
        when (v!!.id) {
            R.id.rlMedicine -> {
                // Each branch gives the tapped tab ic_nested_slots and the other two
                // ic_disable_item, then shows only that tab's field group.
                binding.rlMedicine.background = getDrawable(R.drawable.ic_nested_slots)
                binding.rlOther.background = getDrawable(R.drawable.ic_disable_item)
                binding.rlLab.background = getDrawable(R.drawable.ic_disable_item)
                visible(binding.layoutMedicine.rlMedicineFields)
                gone(binding.layoutLab.rlLabFields)
                gone(binding.layoutOther.rlOtherFields)
            }
            R.id.rlLab -> {
                binding.rlLab.background = getDrawable(R.drawable.ic_nested_slots)
                binding.rlMedicine.background = getDrawable(R.drawable.ic_disable_item)
                binding.rlOther.background = getDrawable(R.drawable.ic_disable_item)
                visible(binding.layoutLab.rlLabFields)
                gone(binding.layoutMedicine.rlMedicineFields)
                gone(binding.layoutOther.rlOtherFields)
            }
            R.id.rlOther -> {
                binding.rlOther.background = getDrawable(R.drawable.ic_nested_slots)
                binding.rlMedicine.background = getDrawable(R.drawable.ic_disable_item)
                binding.rlLab.background = getDrawable(R.drawable.ic_disable_item)
                visible(binding.layoutOther.rlOtherFields)
                gone(binding.layoutLab.rlLabFields)
                gone(binding.layoutMedicine.rlMedicineFields)
            }
        }
    }
    private fun getResultsFromElastic(newText: String) {
        // Together with the caller's length check, only queries of 4 to 24 characters reach the
        // network. "paracetamol" (11) is sent, while a 25-character query only shows the toast.
        if (newText.length < 25) {
            // The URL is the elastic_search string resource followed by the URI-encoded text and
            // "&version=1". The request body is null.
            val stringRequest = JsonObjectRequest(
                Request.Method.POST,
                getString(R.string.elastic_search) + Uri.encode(newText) + "&version=1",
                null,
                { response ->
                    requestInProcess = false
                    try {
                        // Expects a body shaped like {"hits":{"hits":[...]}}. A missing key throws
                        // JSONException, which is caught below and leaves searchList and the
                        // adapter untouched.
                        val hitsArray = response.getJSONObject("hits").getJSONArray("hits")
                        searchList = ArrayList<ElasticSearchProduct>()
                        // With zero hits the list is emptied but no new adapter is built and no
                        // dropdown is shown.
                        if (hitsArray.length() > 0) {
                            for (i in 0 until hitsArray.length()) {
                                val hit = hitsArray.getJSONObject(i)
                                val obj = gson.fromJson(hit.toString(), ElasticSearchProduct::class.java)
                                // Hits are added only while requestInProcess is false and
                                // entityType equals "PRODUCT". Other entity types are dropped.
                                if (!requestInProcess)
                                    if ((obj.elasticSearchSource.entityType == "PRODUCT"))
                                        searchList.add(obj)
                            }
                            // A new adapter is built around the freshly filled list on every
                            // response that has hits.
                            autoCompleteAdapter = AutoCompleteElasticMedicineAdapter(
                                this@TeleElectronicPrescriptionActivity,
                                R.layout.item_search_meds,
                                searchList
                            )
                            binding.layoutMedicine.autoCompleteMedicine.setAdapter(autoCompleteAdapter)
                            binding.layoutMedicine.autoCompleteMedicine.setThreshold(3)
                            runOnUiThread {
                                binding.layoutMedicine.autoCompleteMedicine.showDropDown()
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                },
                { error ->
                    Log.d("error", "Error : $error")
                    requestInProcess = false
                })
            // The request goes through the app-wide VolleySingleton queue, and the in-process flag
            // is raised only after it is queued.
            VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
            requestInProcess = true
        } else {
            Toast.makeText(this, "Please shorten your search", Toast.LENGTH_SHORT).show()
        }
    }
}
