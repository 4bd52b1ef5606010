/*
 * Fills a tag-to-layout-id map four entries at a time.
 */
package util;

import java.util.HashMap;

/**
 * Small helpers the data-binding mapper's tag table uses.
 */
public final class TextFormatter {
    private TextFormatter() {}

    /** Puts four tag/layout-id pairs; the first layout id comes before the map. */
    public static void putFourEntries(int layoutId1, HashMap<String, Integer> map, String tag1,
            int layoutId2, String tag2, int layoutId3, String tag3, int layoutId4, String tag4) {
        // A plain put: a repeated tag keeps the last id, e.g. tag1 equal to tag3 ends with
        // layoutId3.
        map.put(tag1, layoutId1);
        map.put(tag2, layoutId2);
        map.put(tag3, layoutId3);
        map.put(tag4, layoutId4);
    }
}
