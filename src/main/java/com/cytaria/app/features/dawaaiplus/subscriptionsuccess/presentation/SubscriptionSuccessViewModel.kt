/*
 * Carries the close event for the subscription success dialog: onClose triggers actionCloseDialog,
 * which the dialog observes to open the home screen.
 */
package com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation

import com.cytaria.app.base.BaseViewModel
import com.cytaria.app.base.SingleLiveEvent
import com.cytaria.app.utils.trigger
import javax.inject.Inject

class SubscriptionSuccessViewModel @Inject constructor() : BaseViewModel() {

    val actionCloseDialog: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }

    fun onClose() {
        actionCloseDialog.trigger()
    }

}
