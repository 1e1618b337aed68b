package com.prilazo.alto.launcher.ui.view.wifi

import android.content.Context
import android.net.wifi.ScanResult
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import com.prilazo.alto.launcher.databinding.LayoutWifiBinding
import com.prilazo.alto.launcher.ui.view.wifi.adapter.WifiAdapter

/**
 * The Wi-Fi tip of the home screen: "Set up Wi-Fi" opens the picker (and holds back the pending
 * start), Connect joins the chosen network with the typed password, Cancel closes the picker.
 */
class WifiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {

    private val binding = LayoutWifiBinding.inflate(LayoutInflater.from(context), this, true)

    private var networks: List<WifiModel> = emptyList()

    var presenter: WifiPresenter? = null

    init {
        binding.presenter = this
        binding.executePendingBindings()
        binding.wifiAvailableNetworks.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    presenter?.onWifiSelected()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /** Lists the scanned networks by name, each name once. */
    fun setNetworks(results: List<ScanResult>) {
        networks = results.mapNotNull { it.SSID?.takeIf(String::isNotBlank) }.distinct().map(::WifiModel)
        binding.wifiAvailableNetworks.adapter = WifiAdapter(context, networks)
    }

    override fun onClick(view: View) {
        when (view) {
            binding.wifiSetUpAccept -> {
                binding.wifiControl.visibility = View.VISIBLE
                presenter?.onOkPressed()
            }
            binding.wifiAccept -> {
                val network = networks.getOrNull(binding.wifiAvailableNetworks.selectedItemPosition) ?: return
                presenter?.onWifiConnect(network.name, binding.wifiPasswordEdit.text?.toString().orEmpty())
                binding.wifiControl.visibility = View.GONE
            }
            binding.wifiCancel -> {
                binding.wifiControl.visibility = View.GONE
                presenter?.onCancelPressed()
            }
        }
    }
}
