package com.solsazo.tygsmusic.logic.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

/**
 * The scope that NetViewModel's and PlayViewModel's requests start in (their member viewModelScope):
 * the ViewModel's own (cancelled when it is cleared), on the main thread, started on the loop's next
 * turn. Callers set the returned holder's onSuccess and onError after the call returns; started at
 * once, a fast answer could finish the request before that, and its result would be dropped.
 */
internal val ViewModel.requestScope: CoroutineScope
    get() = viewModelScope + Dispatchers.Main
