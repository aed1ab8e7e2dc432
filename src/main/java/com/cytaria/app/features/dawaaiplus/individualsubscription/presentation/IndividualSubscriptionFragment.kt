/*
 * Drives a subscription form screen: it binds the layout to both view models, then reacts to
 * live-data events from the screen's view model by opening a date picker, adding or clearing
 * condition chips in a container, and navigating on with the emitted value. Each chip stores its
 * shown text as its tag. Tapping the chip's right-hand drawable sends that tag to removeCondition
 * and then takes the chip out of the container. Back presses from the system dispatcher and from
 * the shared defaultVM action both go through the same onBackPressed helper. onInit runs before
 * any observer is attached.
 */
package com.cytaria.app.features.dawaaiplus.individualsubscription.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.cytaria.app.R
import com.cytaria.app.activities.databinding.FragmentIndividualSubscriptionBinding
import com.cytaria.app.base.BaseFragment
import com.cytaria.app.utils.clear
import com.cytaria.app.utils.hideKeyBoard
import com.cytaria.app.utils.navigate
import com.cytaria.app.utils.onBackPressed
import com.cytaria.app.utils.showDatePicker
import com.cytaria.app.utils.views.ConditionsTextView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.text.titlecase

@AndroidEntryPoint
class IndividualSubscriptionFragment :
    Hilt_IndividualSubscriptionFragment<FragmentIndividualSubscriptionBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    private val subscriptionViewModel: IndividualSubscriptionViewModel by viewModels()
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentIndividualSubscriptionBinding {
        // attachToParent is false because the fragment host adds the root view. Both view models
        // are set on the binding so layout expressions can reach them.
        return FragmentIndividualSubscriptionBinding.inflate(inflater, container, false).apply {
            setDefaultViewModel(defaultVM)
            viewModel = subscriptionViewModel
        }
    }

    override fun onFragmentReady() {
        subscriptionViewModel.onInit()
        observeStates()
        // Registered with the fragment as lifecycle owner, so it is dropped when the fragment is
        // destroyed. While enabled it takes every system back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    private fun observeStates(){
        defaultVM.actionBackPress.observe(viewLifecycleOwner){
            onBackPressed()
        }

        observeConditions()
        observeDatePicker()
        observeNavigation()
        observeTextClearance()
        observeLastSelectedConditions()
    }

    private fun observeLastSelectedConditions() {
        // Each item in the emitted list is appended as a chip on top of whatever the container
        // already holds; nothing is removed here.
        subscriptionViewModel.lastSelectedConditions.observe(viewLifecycleOwner) { conditions ->
            conditions.forEach {
                var formatCondition = it
                // Capitalize the first letter of each restored condition
                if (it.isNotEmpty())
                    // For example, "diabetes" becomes "Diabetes", while "Asthma" or "2x" stay as
                    // they are. An empty string skips this step but still gets a chip.
                    formatCondition = it.replaceFirstChar { char ->
                        if (char.isLowerCase()) char.titlecase(
                            Locale.getDefault()
                        ) else char.toString()
                    }
                addConditions(formatCondition)
            }

        }
    }

    private fun observeConditions() {
        subscriptionViewModel.actionConditionsUpdate
            .observe(viewLifecycleOwner) { conditions ->
                hideKeyBoard()
                binding.conditionsEditText.clear()
                addConditions(conditions)
            }
    }

    private fun observeDatePicker() {
        subscriptionViewModel.actionOpenDatePicker.observe(viewLifecycleOwner) {
            // The chosen date goes back through setDate. The picker's title comes from select_dob.
            showDatePicker(
                R.string.select_dob,
                onSelect = {
                    subscriptionViewModel.setDate(it)
                }
            )
        }
    }

    /**
     * The tag equals the displayed text, including the capitalised form for restored conditions.
     * removeCondition receives exactly that string.
     */
    private fun addConditions(text: String) {
        binding.conditionsContainer.addView(
            ConditionsTextView(requireContext()).apply {
                this.text = text
                setDrawableRightClickListener(object :
                    ConditionsTextView.DrawableRightClickListener {
                    override fun onDrawableRightClickListener(view: View?) {
                        // A null view would send the literal string "null", since calling toString
                        // on a null tag gives "null".
                        subscriptionViewModel.removeCondition(view?.tag.toString())
                        binding.conditionsContainer.removeView(view)
                    }
                })
                setBackgroundResource(R.drawable.conditions_background)
                this.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_cytaria_plus_cross_icon,
                    0
                )
                tag = text
                setMargin(10)
                // View.setPadding takes pixels, so 13 and 7 are raw pixel values, not dp.
                setPadding(13, 7, 13, 7)
            }
        )
    }

    private fun observeNavigation() {
        subscriptionViewModel.actionNavigateToNextScreen.observe(viewLifecycleOwner){
            // The emitted value becomes the required argument of the billing details destination.
            navigate(IndividualSubscriptionFragmentDirections.actionIndividualSubscriptionFragmentToBillingDetailsFragment(it))
        }
    }

    private fun observeTextClearance() {
        // Only clears the input field; existing chips stay.
        subscriptionViewModel.actionClearConditions.observe(viewLifecycleOwner) {
            binding.conditionsEditText.clear()
        }
    }
}
