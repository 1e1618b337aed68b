package com.prilazo.alto.launcher.ui.home

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.component.locale.LocaleManager
import com.prilazo.alto.launcher.databinding.FragmentHomeBinding
import com.prilazo.alto.launcher.domain.entities.profile.SystemSettingsEntity.Orientation
import com.prilazo.alto.launcher.ui.main.BaseMainFragment
import com.prilazo.alto.launcher.ui.main.keyevent.DispatchKeyEvent
import com.prilazo.alto.launcher.ui.main.keyevent.KeyEventProvider
import com.prilazo.main.core.system.ChangeOrientationAction
import com.prilazo.utils.applications.ActivitiesManager
import com.prilazo.utils.applications.AppActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The device's information rows, the clock, the profile's QR code and, without a network, the
 * Wi-Fi tip; it starts the profile's application while shown and stops it from starting once
 * hidden. The remote's settings key opens the protection screen.
 */
class HomeFragment : BaseMainFragment<FragmentHomeBinding>(R.layout.fragment_home), DispatchKeyEvent {

    override val viewModel: HomeViewModel by viewModel()

    private val dateTimeViewModel: DateTimeViewModel by viewModel()

    private val activitiesManager: ActivitiesManager by inject()

    private val localeManager: LocaleManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.presenter = viewModel
        binding.homeWifi.presenter = viewModel
        (activity as? KeyEventProvider)?.getKeyEventDispatcher()?.addEvent(this)
    }

    override fun setObservers() {
        viewModel.homeModel.observe(viewLifecycleOwner) { binding.model = it }
        viewModel.qrCode.observe(viewLifecycleOwner) { binding.homeQrCodeImage.setImageBitmap(it.toQrCode()) }
        val showWifiTip = { connected: Boolean -> binding.homeWifi.visibility = if (connected) View.GONE else View.VISIBLE }
        // The event is not handed again to a view made anew (back from settings): it starts from the last state.
        viewModel.isNetworkConnected.value?.let(showWifiTip)
        viewModel.isNetworkConnected.observe(viewLifecycleOwner, showWifiTip)
        viewModel.wifiScan.observe(viewLifecycleOwner, binding.homeWifi::setNetworks)
        viewModel.profileMode.observe(viewLifecycleOwner) { viewModel.startTaskByMode(it) }
        viewModel.shouldLaunchActivity.observe(viewLifecycleOwner) { (activity, params) -> startActivity(activity, params) }
        viewModel.newLocale.observe(viewLifecycleOwner, ::onNewLocale)
        viewModel.newOrientation.observe(viewLifecycleOwner, ::onNewOrientation)
        dateTimeViewModel.formattedDate.observe(viewLifecycleOwner) { (time, date) ->
            binding.homeCurrentTime.text = time
            binding.homeCurrentDate.text = date
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumeTask()
        viewModel.refreshRegistrationStatus()
    }

    override fun onPause() {
        viewModel.stopTaskMode()
        super.onPause()
    }

    override fun onDestroyView() {
        (activity as? KeyEventProvider)?.getKeyEventDispatcher()?.removeEvent(this)
        super.onDestroyView()
    }

    override fun onKeyPressed(keyCode: Int, event: KeyEvent) {
        if (keyCode == KeyEvent.KEYCODE_SETTINGS) viewModel.onSettingsPressed()
    }

    private fun startActivity(activity: AppActivity, params: Map<String, Any>) = launch {
        activitiesManager.startActivity(requireContext(), activity, params = params)
    }

    /** A language the launcher lists and does not use yet is applied, and the screen redrawn in it. */
    private fun onNewLocale(code: String) {
        val language = localeManager.getLanguageByCode(code) ?: return
        if (language.isCurrentLanguage) return
        localeManager.setNewLocale(requireContext(), language)
        requireActivity().recreate()
    }

    private fun onNewOrientation(orientation: Orientation) = launch {
        ChangeOrientationAction(orientation).invoke()
    }

    private fun String.toQrCode(): Bitmap? {
        if (isBlank()) return null
        val matrix = QRCodeWriter().encode(this, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        val pixels = IntArray(QR_SIZE * QR_SIZE) { if (matrix[it % QR_SIZE, it / QR_SIZE]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888)
    }

    companion object {
        private const val QR_SIZE = 256
    }
}
