/*
 * Loads a user's diabetes records through GetDiabetesReadingUseCase and turns the response into
 * LiveData for the screen: last reading, its level label, chart points, HbA1c items, a weekly
 * low/normal/high summary and a daily average. onInit starts the first load, and
 * onNewlyAddedReading or onNewlyAddedHBA1C reload after the user adds data. Inside the success
 * branch, the level label is worked out from lastReading, so that step runs after the last reading
 * is stored. Button taps go out as SingleLiveEvent actions, and each screen load or tap also sends
 * a named analytics event from viewModelScope.
 */
package com.cytaria.app.features.diabetesrecords.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytaria.app.R
import com.cytaria.app.base.BaseViewModel
import com.cytaria.app.base.SingleLiveEvent
import com.cytaria.app.features.diabetesrecords.core.GetDiabetesReadingUseCase
import com.cytaria.app.features.diabetesrecords.data.ChartData
import com.cytaria.app.features.diabetesrecords.data.DiabetesLevel
import com.cytaria.app.features.diabetesrecords.data.DiabetesTypeUIData
import com.cytaria.app.features.diabetesrecords.data.HemoglobinDetail
import com.cytaria.app.features.diabetesrecords.data.ReadingsUIData
import com.cytaria.app.features.diabetesrecords.data.WeeklyReport
import com.cytaria.app.features.diabetesrecords.data.WeeklyReportUIData
import com.cytaria.app.manager.StringResourceManager
import com.cytaria.app.manager.ToastManager
import com.cytaria.app.providers.MixPanelProvider
import com.cytaria.app.utils.asLiveData
import com.cytaria.app.utils.default
import com.cytaria.app.utils.getCapitalizeEveryWord
import com.cytaria.app.utils.roundTo
import com.cytaria.app.utils.toArrayList
import com.cytaria.app.utils.trigger
import com.cytaria.app.utils.update
import com.cytaria.app.utils.hba1cchart.HBA1CItems
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class DiabetesViewModel @Inject constructor(
    private val stringResourceManager: StringResourceManager,
    private val toastManager: ToastManager,
    private val getDiabetesReadingUseCase: GetDiabetesReadingUseCase,
    private val mixPanelProvider: MixPanelProvider,
) : BaseViewModel() {


    /**
     * Each private mutable holder is exposed read-only through the public value below it, so only
     * this class writes screen state.
     */
    private val _graphReadings by lazy { MutableLiveData<ArrayList<ChartData>>() }
    val graphReadings: LiveData<ArrayList<ChartData>> = _graphReadings.asLiveData()

    private val _hba1cItems by lazy { MutableLiveData<ArrayList<HBA1CItems>>() }
    val hba1cItems: LiveData<ArrayList<HBA1CItems>> = _hba1cItems.asLiveData()

    private val _lastReading by lazy {
        MutableLiveData<ReadingsUIData>()
    }
    val lastReading: LiveData<ReadingsUIData> = _lastReading.asLiveData()

    private val _bloodPressureType by lazy {
        MutableLiveData<DiabetesTypeUIData>()
    }
    val bloodPressureType: LiveData<DiabetesTypeUIData> = _bloodPressureType.asLiveData()

    private val _progressState by lazy { MutableLiveData<Boolean>() }
    val progressState: LiveData<Boolean> = _progressState.asLiveData()

    private val _weeklyReports by lazy { MutableLiveData<ArrayList<WeeklyReportUIData>>() }
    val weeklyReports: LiveData<ArrayList<WeeklyReportUIData>> = _weeklyReports.asLiveData()

    /**
     * Fires once per tap so that a configuration change does not reopen the add-reading flow.
     */
    val actionAddReading by lazy { SingleLiveEvent<Unit>() }

    val actionAddHBA1C by lazy { SingleLiveEvent<Unit>() }

    private val _averageReading by lazy { MutableLiveData<String>() }
    val averageReading: LiveData<String> = _averageReading.asLiveData()


    /**
     * Only logs the selected entry at error level; clearing a selection does nothing.
     */
    val chartValueSelectionListener: OnChartValueSelectedListener by lazy {
        object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                Timber.e("Entry $e Selected")
            }

            override fun onNothingSelected() {}
        }
    }

    /**
     * Every call reloads the records and logs another screen-load event, so repeated calls repeat
     * both.
     */
    fun onInit() {
        fetchDiabetesRecords()
        initScreenLoadEvent()

    }

    private fun initScreenLoadEvent() {
        viewModelScope.launch{
            mixPanelProvider.trackEvent("Diabetes_screenload")
        }
    }

    /**
     * The progress flag is set before the request and cleared in both the success and failure
     * branches, so the loader never stays on after a result arrives.
     */
    private fun fetchDiabetesRecords() {
        _progressState.update(true)
        getDiabetesReadingUseCase.invoke(Unit).unzipResults(
            {
                // When the response has no current reading, lastReading keeps its previous value.
                // On the first load that value stays unset.
                it.currentReading?.let { reading ->
                    _lastReading.update(
                        ReadingsUIData(
                            reading.dateTime.default(),
                            if(reading.reading.default() == 0.0){
                                ""
                            }else{
                                stringResourceManager.getString(R.string.last_reading, reading.reading.toString())                            },
                            DiabetesLevel.getStatus(reading.status.default()),
                            reading.readingMoment.default()
                        )
                    )
                }
                setupHBA1C(it.hemoglobinDetails)

                // Takes no argument and reads lastReading instead, so moving it above the
                // last-reading update would label the previous reading.
                processBloodPressureType()

                // A null chart list, weekly report or HbA1c list is handled inside each helper.
                processGraphData(it.chartData)

                processWeeklyReports(it.weeklyReport)

                processAverageReading(it.dailyAverageReading)

                _progressState.update(false)
            },
            {
                toastManager.showToast(it.message)
                _progressState.update(false)
            }
        )
    }

    /**
     * A null or 0.0 average becomes an empty string. Any other value is rounded with roundTo(2)
     * and put into the average_reading text.
     */
    private fun processAverageReading(dailyAverageReading: Double?) {
        _averageReading.update(dailyAverageReading?.let { average ->
            if(average == 0.0){ "" }else{
                stringResourceManager.getString(R.string.average_reading, average.roundTo(2).toString())
            }
        } ?: "")
    }

    /**
     * Always builds three cards in the fixed order low, normal, high. Each label comes from the
     * enum name, so "LOW" is lowercased to "low" and then passed to getCapitalizeEveryWord. A null
     * report leaves the earlier list in place.
     */
    private fun processWeeklyReports(weeklyReport: WeeklyReport?) {
        weeklyReport?.let {
            _weeklyReports.update(
                arrayListOf(
                    WeeklyReportUIData(
                        R.color.light_saffron,
                        R.drawable.ic_low_emoji,
                        it.low.default(),
                        R.color.priceColor,
                        DiabetesLevel.LOW.name.lowercase().getCapitalizeEveryWord()
                    ),
                    WeeklyReportUIData(
                        R.color.light_sea_green,
                        R.drawable.ic_normal_emoji,
                        it.normal.default(),
                        R.color.seaGreen,
                        DiabetesLevel.NORMAL.name.lowercase().getCapitalizeEveryWord()
                    ),
                    WeeklyReportUIData(
                        R.color.light_pink,
                        R.drawable.ic_high_emoji,
                        it.high.default(),
                        R.color.rose,
                        DiabetesLevel.HIGH.name.lowercase().getCapitalizeEveryWord()
                    )
                )
            )
        }
    }

    /**
     * A null list leaves the previous chart points unchanged rather than clearing them.
     */
    private fun processGraphData(chartData: List<ChartData>?) {
        chartData?.let {
            _graphReadings.update(it.toArrayList())
        }
    }

    /**
     * Does nothing while lastReading has no value. HIGH and LOW get their own text and colour, and
     * every other level falls back to the normal style.
     */
    private fun processBloodPressureType() {
        lastReading.value?.apply {
            if (reading.isNotEmpty()) {
                when (type) {
                    DiabetesLevel.HIGH -> {
                        _bloodPressureType.update(
                            DiabetesTypeUIData(
                                stringResourceManager.getString(R.string.too_high),
                                R.color.blood_red
                            )
                        )
                    }
                    DiabetesLevel.LOW -> {
                        _bloodPressureType.update(
                            DiabetesTypeUIData(
                                stringResourceManager.getString(R.string.too_low),
                                R.color.priceColor
                            )
                        )
                    }
                    else -> {
                        _bloodPressureType.update(
                            DiabetesTypeUIData(
                                stringResourceManager.getString(R.string.normal),
                                R.color.seaGreen
                            )
                        )
                    }
                }
            } else {
                // An empty reading text, such as a 0.0 reading, shows a blank label in white.
                _bloodPressureType.update(DiabetesTypeUIData("", R.color.white))
            }

        }
    }

    /**
     * Sends the navigation event before logging the tap; onAddHBA1C does these two steps the other
     * way round.
     */
    fun addReading() {
        actionAddReading.trigger()
        initReadingClickEvent()
    }

    private fun initReadingClickEvent() {
        // Analytics coroutines run in viewModelScope and are cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            mixPanelProvider.trackEvent("Diabetes_AddReading")
        }
    }

    fun onAddHBA1C() {
        initHBA1CClickEvent()
        actionAddHBA1C.trigger()
    }

    private fun initHBA1CClickEvent() {
        viewModelScope.launch {
            mixPanelProvider.trackEvent("Diabetes_AddHba1c")
        }
    }

    /**
     * This assigns value directly instead of calling update, unlike the other holders. Each
     * reading string is parsed as a float and shown with a percent sign, so "7.2" becomes "7.2%".
     * A string that does not parse goes through default() instead.
     */
    private fun setupHBA1C(hemoglobinDetails: List<HemoglobinDetail>?) {
        _hba1cItems.value = hemoglobinDetails?.map {
            HBA1CItems(
                it.month.default(),
                it.progress,
                "${it.reading?.toFloatOrNull().default()}%",
                it.status.default().getCapitalizeEveryWord()
            )
        }.toArrayList()
    }

    /**
     * Reloads only when the add-reading screen reports a change, which avoids an extra request
     * after a cancelled add.
     */
    fun onNewlyAddedReading(updated: Boolean) {
        if (updated)
            fetchDiabetesRecords()
    }

    /**
     * Works the same way for HbA1c: a true result reloads every section, including the chart and
     * the weekly reports.
     */
    fun onNewlyAddedHBA1C(updated: Boolean) {
        if (updated)
            fetchDiabetesRecords()
    }

}
