/*
 * Turns a stream of window layout updates into folding features and applies each new one to a
 * SlidingPaneLayout. collectLayoutState builds the chain. First, a flow obtained through the
 * observer for the activity feeds FoldingFeatureFlow. Its FoldingFeatureMapper forwards the first
 * FoldingFeature of each update and drops updates with none. Then distinctUntilChanged drops
 * repeats before LayoutStateUpdater receives them. The same observer is passed to every stage, and
 * the updater reads from it the layout it changes.
 */
package app.slidingpane.folding

import android.app.Activity
import androidx.slidingpanelayout.widget.FoldingFeatureObserver
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import r1.b_2
import r1.o_2

class FoldingStateCollector(
    private val observer: FoldingFeatureObserver,
    private val activity: Activity
) {

    /**
     * Suspends for as long as the layout flow keeps running; the chain is cold and is rebuilt on
     * every call.
     */
    suspend fun collectLayoutState() {
        val layoutFlow = observer.a.a(activity)
        // distinctUntilChanged compares by equals, so a feature equal to the previous one causes
        // no layout update.
        val foldingFeatureFlow = FoldingFeatureFlow(layoutFlow, observer).distinctUntilChanged()
        foldingFeatureFlow.collect(LayoutStateUpdater(observer))
    }
    // --- Folding Feature Flow (data mapping and filtering) ---
    private class FoldingFeatureFlow(
        private val upstream: Flow<WindowLayoutInfo>,
        private val observer: FoldingFeatureObserver
    ) : Flow<FoldingFeature> {

        override suspend fun collect(collector: FlowCollector<FoldingFeature>) {
            val mapper = FoldingFeatureMapper(collector, observer)
            upstream.collect(mapper)
        }

        private class FoldingFeatureMapper(
            private val collector: FlowCollector<FoldingFeature>,
            private val observer: FoldingFeatureObserver
        ) : FlowCollector<WindowLayoutInfo> {
            override suspend fun emit(value: WindowLayoutInfo) {
                val state = value
                val foldingFeature = state.a.firstOrNull { it is FoldingFeature }
                // firstOrNull yields null when no entry is a FoldingFeature, so this check skips
                // such updates and nothing reaches the updater.
                if (foldingFeature is FoldingFeature) {
                    collector.emit(foldingFeature)
                }
            }
        }
    }

    // --- Layout State Updater (applies layout changes to SlidingPaneLayout) ---
    private class LayoutStateUpdater(private val observer: FoldingFeatureObserver) : FlowCollector<FoldingFeature> {
        override suspend fun emit(value: FoldingFeature) {
            // When observer.d is null the feature is dropped without touching any layout.
            val currentStateProvider = observer.d ?: return
            // observer.d must be a SlidingPaneLayout.a here, or the cast throws.
            val spl = (currentStateProvider as SlidingPaneLayout.a).`this$0`

            spl.x = value

            o_2.a(spl, b_2().apply {
                this.e = 300L // Animation duration in milliseconds
                this.f = k0.a_2.b(0.2f, 0f, 0f, 1f)
            })

            // Requests a new layout pass after the feature is stored and the call above has run.
            spl.requestLayout()
        }
    }
}
