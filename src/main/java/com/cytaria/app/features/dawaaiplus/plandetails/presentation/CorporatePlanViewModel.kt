/*
 * Supplies the corporate plan page address and a loading flag to the bound layout. Its state
 * listener, bound into the WebView, sets progressState to true while a page loads and to false
 * once loading ends.
 */
package com.cytaria.app.features.dawaaiplus.plandetails.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cytaria.app.base.BaseViewModel
import com.cytaria.app.features.common.State
import com.cytaria.app.utils.StateListener
import javax.inject.Inject

class CorporatePlanViewModel @Inject constructor() : BaseViewModel() {

  private val _url by lazy { MutableLiveData<String>() }
  private val _progressState by lazy { MutableLiveData<Boolean>() }

  /**
   * Any state other than LOADING, including SUCCESS, sets the flag to false.
   */
  val state by lazy { object  : StateListener {
    override fun onState(state: State) {
      _progressState.value = state == State.LOADING
    }
  } }

  val url : LiveData<String> get() = _url
  val progressState : LiveData<Boolean> get() = _progressState

  /**
   * Nothing is emitted on url until onInit runs, so the WebView binding receives no URL before
   * then.
   */
  fun onInit() { loadURL() }

  private fun loadURL() { _url.value = "https://api.healthshop.example/plus/corporate" }

}
