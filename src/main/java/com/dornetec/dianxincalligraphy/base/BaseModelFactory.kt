package com.dornetec.dianxincalligraphy.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Hands the given, already built view model to ViewModelProvider.
 */
class BaseModelFactory(private val viewModel: ViewModel) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and every call returns the same instance. If the requested type is
     * wrong, the cast fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
