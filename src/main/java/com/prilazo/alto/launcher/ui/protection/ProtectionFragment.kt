package com.prilazo.alto.launcher.ui.protection

import android.os.Bundle
import android.view.View
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.databinding.FragmentProtectionBinding
import com.prilazo.alto.launcher.ui.main.BaseMainFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Asks for the PIN before the settings open. */
class ProtectionFragment : BaseMainFragment<FragmentProtectionBinding>(R.layout.fragment_protection) {

    override val viewModel: ProtectionViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.presenter = viewModel
        binding.model = viewModel.model
        binding.protectionEdit.transformationMethod = CustomPasswordTransformation()
        binding.protectionEdit.requestFocus()
    }
}
