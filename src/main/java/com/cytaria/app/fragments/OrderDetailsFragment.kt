/*
 * Shows one order from an ApiOrderDetailResponse passed in the fragment arguments: shipping
 * details, a prescription upload area, one expandable card per delivery and a pricing summary.
 * onCreateView inflates the binding and reads the arguments, and onViewCreated then fills every
 * view, so the "orderDetails" argument must exist before the view is created. Each delivery
 * inflates its own LayoutOrderBinding into linearLayoutOrder with its own toggle. The upload
 * button forwards the order reference to the host-supplied uploadPrescriptionButton callback.
 */
package com.cytaria.app.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytaria.app.R
import com.cytaria.app.activities.databinding.FragmentOrderDetailsBinding
import com.cytaria.app.activities.databinding.LayoutOrderBinding
import com.cytaria.app.adapters.OrderItemAdapter
import com.cytaria.app.enums.ActivityName
import com.cytaria.app.models.api.ApiOrderDelivery
import com.cytaria.app.models.api.ApiOrderDetailResponse
import com.cytaria.app.utils.ViewUtils
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.loadImage
import com.cytaria.app.utils.visible

class OrderDetailsFragment : Fragment() {
    private lateinit var binding: FragmentOrderDetailsBinding
    /**
     * Set only in getDataFromArguments; if the fragment has no arguments, setupUI's first read of
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var orderDetails: ApiOrderDetailResponse
    private var activityName: ActivityName? = null
    private val TAG = "--OrderDetailsFragment"

    private var _context: Context? = null

    /**
     * Assigned by the host; while it is null, taps on the upload button do nothing.
     */
    var uploadPrescriptionButton: UploadPrescriptionButton? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        _context = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentOrderDetailsBinding.inflate(layoutInflater)

        // Runs here so orderDetails is set before onViewCreated calls setupUI.
        getDataFromArguments()

        return binding.root
    }

    private fun getDataFromArguments() {
        arguments?.let {
            // Both casts are to non-null types, so a missing "orderDetails" or "from" key throws
            // instead of yielding null.
            orderDetails = it.getSerializable("orderDetails") as ApiOrderDetailResponse
            activityName = it.getSerializable("from") as ActivityName
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
    }

    /**
     * Uses the lateinit binding, so calling this before onCreateView throws.
     */
    fun hideUploadPrescriptionButton() {
        binding.linearLayoutPrescription.gone()
    }

    private fun setupUI() {
        // region setup shipping details
        setupShippingDetails()
        // endregion

        // region setup deliveries
        setupDeliveries()
        // endregion

        // region order summary
        setupSummary()
        // endregion

        // region click listener
        initClickListener()
        // endregion
    }

    private fun setupShippingDetails() {
        orderDetails.details?.let { shippingDetails ->
            binding.textViewOrderReference.text = shippingDetails.reference
            binding.textViewOrderDate.text = shippingDetails.orderDate
            binding.textViewDeliveryAddress.text = shippingDetails.address

            // Worked case: with no "prescriptionUploadStatus" argument and prescriptionRequired
            // null, this block hides the layout. The block below then sees null != false and
            // getBoolean's default false != true, so the layout ends visible.
            if (arguments?.containsKey("prescriptionUploadStatus") == true) {
                val prescriptionUploadedSuccessfully = arguments?.getBoolean("prescriptionUploadStatus") ?: false
                if (prescriptionUploadedSuccessfully) {
                    binding.linearLayoutPrescription.gone()
                }
            } else {
                if (shippingDetails.prescriptionRequired != null && shippingDetails.prescriptionRequired == true) {
                    binding.linearLayoutPrescription.visible()
                } else {
                    binding.linearLayoutPrescription.gone()
                }
            }

            // Applied after the arguments check above, so this decides the final visibility,
            // except that a "prescriptionUploadStatus" of true keeps the layout hidden whatever
            // prescriptionRequired holds.
            if (shippingDetails.prescriptionRequired == false) {
                binding.linearLayoutPrescription.gone()
            } else if (arguments?.getBoolean("prescriptionUploadStatus") != true) {
                binding.linearLayoutPrescription.visible()
            }
        }
    }

    private fun setupDeliveries() {
        orderDetails.deliveries?.forEach {
            addOrderInList(it)
        }
    }

    private fun setupSummary() {
        // The summary and its pricing are shown only when the response has a summary.
        orderDetails.summary?.let {order ->
            binding.textViewSummaryHeading.text = "${getTotalItemsText(order.totalItems)}, ${getTotalDeliveriesText(order.totalDeliveries)}"
            binding.textViewPaymentMethod.text = "Payment Method: ${order.paymentMethod}"

            ViewUtils.setupOrderSummary(binding.layoutOrderSummary, order.pricing)
        }
    }

    /**
     * A null count gives "null Items"; only exactly 1 takes the singular, so 0 gives "0 Items".
     */
    private fun getTotalItemsText(totalItems: Int?): String {
        return when {
            totalItems == 1 -> "$totalItems Item"

            else -> "$totalItems Items"
        }
    }

    private fun getTotalDeliveriesText(totalDeliveries: Int?): String {
        return when {
            totalDeliveries == 1 -> "$totalDeliveries Delivery"

            else -> "$totalDeliveries Deliveries"
        }
    }

    private fun initClickListener() {
        binding.buttonUploadPrescription.setOnClickListener {
            // Sends an empty string when details or its reference is null.
            uploadPrescriptionButton?.onClick(orderDetails.details?.reference ?: "")
        }
    }

    private fun addOrderInList(details: ApiOrderDelivery) {
        // Inflated with no parent, so width MATCH_PARENT and height WRAP_CONTENT are set
        // explicitly before the view is added.
        val bindingOrder = LayoutOrderBinding.inflate(layoutInflater)
        bindingOrder.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        setupOrder(bindingOrder, details)
        binding.linearLayoutOrder.addView(bindingOrder.root)
    }

    private fun showOrderDetails(binding: LayoutOrderBinding) {
        updateOrderDetailsLayout(binding, "View Less", R.drawable.ic_baseline_expand_less_24, View.VISIBLE)
    }

    private fun hideOrderDetails(binding: LayoutOrderBinding) {
        updateOrderDetailsLayout(binding, "View More", R.drawable.ic_baseline_expand_more_24, View.GONE)
    }

    /**
     * The parameter shadows the field, so this.binding is the fragment's root. Starting the
     * transition there animates the expanded card and lets the cards below slide smoothly.
     */
    private fun updateOrderDetailsLayout(binding: LayoutOrderBinding, text: String, drawableResourceId: Int, visibility: Int) {
        TransitionManager.beginDelayedTransition(this.binding.root as ViewGroup, AutoTransition())
        binding.textViewOrderDetails.text = text
        binding.imageViewOrderDetailsArrow.setImageResource(drawableResourceId)
        binding.linearLayoutOrderDetails.visibility = visibility
    }

    private fun setupOrder(binding: LayoutOrderBinding, details: ApiOrderDelivery) {
        binding.textViewDelivery.text = details.title

        // Order status and delivery time
        if (details.status == null) {
            // A delivery with no status shows its subtitle as the delivery time; one with a status
            // hides the time and shows the coloured label.
            binding.linearLayoutOrderStatus.gone()
            binding.textViewDeliveryTime.text = details.subTitle
        } else {
            binding.textViewDeliveryTime.gone()
            binding.textViewOrderStatus.text = details.status.label
            // A null colour becomes "", which the String overload below skips, so the text keeps
            // its layout colour.
            binding.textViewOrderStatus.setTextColor(details.status.color ?: "")
        }

        // Order type icon
        details.icon?.let {
            // The icon view is made visible only when an icon URL exists; otherwise it keeps its
            // layout visibility.
            binding.imageViewDeliveryType.visible()
            binding.imageViewDeliveryType.loadImage(it)
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            // With no items the list gets no adapter and shows nothing.
            adapter = if (details.items != null) {
                OrderItemAdapter(details.items)
            } else {
                null
            }
        }

        // Show/Hide order details
        binding.linearLayoutOrderDetailsToggle.setOnClickListener {
            // Only GONE counts as collapsed, so a VISIBLE or INVISIBLE section collapses on tap.
            if (binding.linearLayoutOrderDetails.visibility == View.GONE)
                showOrderDetails(binding)
            else
                hideOrderDetails(binding)
        }
    }

    /**
     * A private overload taking a hex string. The inner call passes an Int, so it resolves to
     * TextView's own setTextColor. Color.parseColor throws IllegalArgumentException on strings
     * such as "#12" or an unknown name; that error is logged and the colour stays unchanged.
     */
    private fun TextView.setTextColor(hex: String) {
        if (hex.isEmpty())
            return

        try {
            setTextColor(Color.parseColor(hex))
        } catch (e: Exception) {
            Log.e(TAG, "setTextColor: $e")
        }
    }

    /**
     * Implemented by the host to start an upload for the order whose reference it receives.
     */
    interface UploadPrescriptionButton {
        fun onClick(reference: String)
    }
}
