/*
 * Checks SearchHotWordsAdapter on its own, with no activity. Two words are bound into a
 * RecyclerView that is measured and laid out by hand at 480 × 800, so both rows exist at once. The
 * test then checks the second row's text and that tapping its tv_hot_words view reports adapter
 * position 1 through the child-click listener.
 */
package com.solsazo.tygsmusic.ui.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.bean.YtbSearchHotWordsInfo;
import com.solsazo.tygsmusic.ui.search.adapter.SearchHotWordsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The search page's hot words: each keyword shows in its row, and a tap on it reports its row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchHotWordsAdapterTest {

    @Test
    public void showsEachHotWordAndReportsTheTappedOne() {
        ArrayList<YtbSearchHotWordsInfo> words = new ArrayList<>();
        words.add(new YtbSearchHotWordsInfo(1, 1, "evening songs", 1));
        words.add(new YtbSearchHotWordsInfo(1, 2, "golden oldies", 2));
        SearchHotWordsAdapter adapter = new SearchHotWordsAdapter(words);
        List<Integer> tapped = new ArrayList<>();
        // Only the child-click listener is set, so the passing tap proves that a tap on
        // tv_hot_words goes to that listener.
        adapter.setOnItemChildClickListener((a, view, position) -> tapped.add(position));

        RecyclerView list = new RecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // Measuring and laying out by hand creates the row views at once; without it the list
        // would have no children to count.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        TextView second = list.getChildAt(1).findViewById(R.id.tv_hot_words);
        assertEquals("golden oldies", second.getText().toString());
        second.performClick();
        // Positions start at zero, so the second word reports 1.
        assertEquals(List.of(1), tapped);
    }
}
