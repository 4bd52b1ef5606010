/*
 * Shows the karaoke home list. Loading first shows a loading state and asks the network view model
 * for karaoke plates. Each plate is wrapped in one of two list item types chosen by its style
 * code, and the list goes to the adapter before the status view switches to content. A failed
 * request shows the error state, whose retry button runs the same load again.
 */
package com.solsazo.tygsmusic.ui.karaoke

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseFragment
import com.solsazo.tygsmusic.ui.karaoke.adapter.KPlate1Provider
import com.solsazo.tygsmusic.ui.karaoke.adapter.KPlate2Provider
import com.solsazo.tygsmusic.ui.karaoke.adapter.KaraokeFAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter.base.entity.MultiItemEntity
import ui.binding.LinearStatusListBaseBinding

@AndroidEntryPoint
class KaraokeFragment :
    BaseFragment<LinearStatusListBaseBinding>() {
    /**
     * Null until initView creates it; loadSongs reaches it through a safe call, so setList is
     * skipped while it is still null.
     */
    private var adapter: KaraokeFAdapter? = null
    override fun getLayoutId(): Int
        = R.layout.fragment_karaoke

    override fun getAdUnitId(): String {
        return "YOUR_AD_UNIT_ID"
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.listView.layoutManager = layoutManager
        adapter = KaraokeFAdapter(this, netViewModel)
        binding.listView.adapter = adapter


        binding.statusView.setOnRetryClickListener { loadSongs() }


        // Navigates with the parent fragment's controller, so this fragment must sit inside
        // another fragment; requireParentFragment throws when it does not.
        binding.rootLayout.setOnClickListener {
            requireParentFragment().findNavController().navigate(R.id.karaokeSaveFragment)
        }


    }

    override fun initData() {
        loadSongs()
    }

    fun loadSongs() {
        binding.statusView.showLoading()
        netViewModel.karaokePlate().apply { onSuccess = { plate ->
           var plates =  ArrayList<MultiItemEntity>()
            plate.forEach {
                // Style 11 becomes a KPlate1Provider item and 12 a KPlate2Provider item, and any
                // other style is dropped. A response holding only style 13 plates therefore yields
                // an empty list, yet the status view still switches to content.
                when(it.style){
                    11 -> plates.add(KPlate1Provider.PlateProviderData(it))
                    12 -> plates.add(KPlate2Provider.PlateProviderData(it))
                }
            }
            adapter?.setList(plates)
            binding.statusView.showContent()

        }; onError = { _, _ ->
            binding.statusView.showError()
        } }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
