/*
 * Click handler for one bottom-navigation tab. When the view's tabClickEnabled flag is set, it
 * records its fixed index as selectedIndex and passes it to selectTab; otherwise the click is
 * ignored.
 */
package ui.listeners;

import android.view.View;

import com.solsazo.tygsmusic.ui.custom.BottomNavigationView;

public final class BottomNavTabListener implements View.OnClickListener {

    public final BottomNavigationView navigationView;
    public final int index;

    public BottomNavTabListener(BottomNavigationView navigationView, int index) {
        this.navigationView = navigationView;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        BottomNavigationView nav = navigationView;
        int activeIndex = index;

        if (nav.tabClickEnabled) {
            nav.selectTab(nav.selectedIndex = activeIndex);
        }
    }
}
