/*
 * Shows a checkout step that lists an order's deliveries as cards, either as separate partial
 * deliveries or combined under standard delivery, and tells the host checkout activity which
 * delivery option applies. When the view is created it reads the split order response from the
 * activity, reverses that response's partial delivery list in place and builds one card per
 * delivery. A switch clears the cards and rebuilds them from the other list, updating the delivery
 * option each time. The next button may trigger the payment fragment's cash-on-delivery handling,
 * then moves the activity's pager forward. The host must be a CheckOutActivity.
 */
package com.cytaria.app.fragments

import android.content.Context
import android.os.Bundle
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cytaria.app.R
import com.cytaria.app.activities.CheckOutActivity
import com.cytaria.app.activities.databinding.FragmentSplitOrderBinding
import com.cytaria.app.activities.databinding.LayoutSplitOrderCheckOutBinding
import com.cytaria.app.adapters.SplitOrderAdapter
import com.cytaria.app.enums.DeliveryOption
import com.cytaria.app.models.UISplitOrder
import com.cytaria.app.models.api.ApiSplitOrderResponse
import com.cytaria.app.models.api.SplitOrderOrder
import com.cytaria.app.utils.invisible
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

class SplitOrderFragment : Fragment() {
    private lateinit var binding: FragmentSplitOrderBinding
    private lateinit var checkoutActivity: CheckOutActivity
    private val TAG = "--SplitOrderFragment"
    /**
     * Kept for the fragment's lifetime; ids are appended on every combined rendering and nothing
     * here removes them.
     */
    private val productIds = ArrayList<Long>()
    private lateinit var apiSplitOrderResponse: ApiSplitOrderResponse

    private var _context: Context? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        _context = context
        // Throws ClassCastException if the fragment is attached to any other activity.
        checkoutActivity = context as CheckOutActivity
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSplitOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiSplitOrderResponse = checkoutActivity.apiSplitOrder
        // Writes back into the activity's shared response, so each view creation reverses it
        // again. Paired with inserting cards at index 0, the cards end up in the response's
        // original order: for a, b, c the reversed list adds c, then b, then a on top.
        apiSplitOrderResponse.partialDeliveries = apiSplitOrderResponse.partialDeliveries.asReversed()
        // Sets the initial option before the switch is touched, from the partial delivery count.
        setDeliveryOptions()
        setupUI()
    }

    private fun setupUI() {
        deliverSplitOrder()
        binding.textViewCheckBoxLable.text = apiSplitOrderResponse.checkBoxText
        binding.textViewCheckBoxContent.text = apiSplitOrderResponse.checkBoxSubtext
        initListener()
    }

    private fun initListener() {
        binding.buttonNext.setOnClickListener {
            // Only when isChs is false is the cash-on-delivery click run before the pager moves.
            if (!checkoutActivity.isChs) {
                checkoutActivity.pciFragment.performCodOnClick()
            }
            proceedToPaymentMethods()
        }

        binding.switchAllStandard.setOnCheckedChangeListener { _, isChecked ->
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
            binding.linearLayoutOrder.removeAllViews()
            if (isChecked) {
                deliverAllItemsWithStandardDelivery()
                checkoutActivity.setDeliveryOption(DeliveryOption.STANDARD)
            } else {
                deliverSplitOrder()
                setDeliveryOptions()
            }
        }
    }

    private fun setDeliveryOptions() {
        // For example, two partial deliveries give PARTIAL, while one or none give FAST.
        if (apiSplitOrderResponse.partialDeliveries.size > 1) {
            checkoutActivity.setDeliveryOption(DeliveryOption.PARTIAL)
        } else {
            checkoutActivity.setDeliveryOption(DeliveryOption.FAST)
        }
    }

    private fun deliverAllItemsWithStandardDelivery() {
        // This list is not reversed, so inserting at index 0 shows its entries in reverse order.
        apiSplitOrderResponse.standardDelivery.forEach {
            addOrder(it)
            trackMixpanelEventSplitOrderButton(it)
        }

    }

    private fun trackMixpanelEventSplitOrderButton(splitOrder: SplitOrderOrder) {
        // Checked is always true when reached from the switch's checked branch.
        if (binding.switchAllStandard.isChecked) {
            for (item in splitOrder.items) productIds.add(item.id)
            val mixpanel = MixpanelAPI.getInstance(requireContext(), getString(R.string.mixpanel_token))
            val props = JSONObject().apply {
                put("combined count", splitOrder.items.size)
                // The count covers only this delivery's items, but the id list keeps growing.
                // Turning the switch on twice for three items gives a count of 3 with six ids.
                put("combined pids", productIds)
            }
            mixpanel.track("split order button", props)
        }
    }

    private fun deliverSplitOrder() {
        apiSplitOrderResponse.partialDeliveries.forEach {
            addOrder(it)
        }
    }

    private fun addOrder(orderDetails: SplitOrderOrder) {
        val layout = LayoutSplitOrderCheckOutBinding.inflate(layoutInflater)
        layout.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setupOrder(layout, orderDetails)
        // Index 0 places each new card above the ones already added.
        binding.linearLayoutOrder.addView(layout.root, 0)
    }

    private fun setupOrder(binding: LayoutSplitOrderCheckOutBinding, splitOrder: SplitOrderOrder) {
        binding.apply {
            textViewDelivery.text = splitOrder.heading
            textViewDeliveryType.text = splitOrder.title
            textViewDeliveryTime.text = splitOrder.subtitle
            // A missing icon hides the image and leaves the cost text as inflated. Otherwise the
            // cost is shown with an "Rs. " prefix.
            if (splitOrder.icon == null) imageViewDeliveryType.invisible() else {
                textViewShippingCost.text = "Rs. " + splitOrder.cost
            }
            recyclerView.setHasFixedSize(true)
            val uiSplitOrder = splitOrder.items.map { UISplitOrder(it.image, it.name) }
            recyclerView.adapter = SplitOrderAdapter(uiSplitOrder)
        }
    }

    private fun proceedToPaymentMethods() {
        try {
            // Any exception, such as one thrown when there is no next page, is logged at debug
            // level and the pager stays put.
            checkoutActivity.viewPager.currentItem += 1
        } catch (e: Exception) {
            Log.d(TAG, e.toString())
        }
    }


}
