package com.prilazo.alto.launcher.ui.settings.system.time

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.jalvivio.presentation.ui.coordinator.BaseCoordinator
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.databinding.FragmentSystemTimeBinding
import com.prilazo.alto.launcher.ui.settings.base.BaseSettingChildFragment
import com.prilazo.alto.launcher.ui.settings.system.time.model.TimeModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Settings page for the NTP server, the manual time (time picker) and the time zone (spinner).
 */
class SystemTimeFragment :
    BaseSettingChildFragment<FragmentSystemTimeBinding>(R.layout.fragment_system_time),
    TimeView {

    override val viewModel: SystemTimeViewModel by viewModel()

    override val coordinator: BaseCoordinator by lazy {
        SystemTimeCoordinator(this, this, viewModel)
    }

    private val timeZoneListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The spinner also reports the selection set from the model; only a change is applied.
            if (binding.model?.selectedTimeZone?.id != binding.model?.timeZoneList?.get(position)?.id) {
                viewModel.onTimeZonePressed(position)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.presenter = viewModel
        binding.systemTimeTimezoneSpinner.onItemSelectedListener = timeZoneListener
    }

    override fun setObservers() {
        super.setObservers()
        viewModel.timeModel.observe(viewLifecycleOwner, ::attachModel)
    }

    override fun attachModel(model: TimeModel) {
        binding.model = model
        binding.systemTimeTimezoneSpinner.apply {
            if (adapter == null) {
                adapter = ArrayAdapter(
                    context,
                    android.R.layout.simple_spinner_dropdown_item,
                    model.timeZoneList.map { it.id }
                )
            }
            model.timeZoneList.indexOfFirst { it.id == model.selectedTimeZone.id }
                .takeIf { it >= 0 }?.let(::setSelection)
        }
    }
}
