/*
 * Heap-analysis listener installed by LeakCanaryConfig; onHeapAnalyzed takes no action on the
 * analysis it receives.
 */
package leak.config;

import leakcanary.DefaultOnHeapAnalyzedListener;
import leakcanary.OnHeapAnalyzedListener;
import shark.HeapAnalysis;

public class HeapAnalyzedListener implements OnHeapAnalyzedListener {

    public HeapAnalyzedListener() {
        DefaultOnHeapAnalyzedListener.Companion.create();
    }

    @Override
    public void onHeapAnalyzed(HeapAnalysis heapAnalysis) {
        // no custom handling of analysis results
    }
}
