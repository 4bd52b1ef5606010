/*
 * Contract for a type that hands out an androidx OnBackPressedDispatcher, imported as m_2.
 */
package app.loadmore

import androidx.activity.OnBackPressedDispatcher as m_2

interface DispatcherProvider {
    fun getDispatcher(): m_2
}
