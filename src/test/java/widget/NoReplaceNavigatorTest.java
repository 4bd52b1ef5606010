/*
 * Installs NoReplaceNavigator as a NavHostFragment's fragment navigator, then moves from one page
 * to a second and back. The pages come from a two-page graph built in code. Going forward must
 * leave the first page added but hidden under the new one. Going back must show that same instance
 * again and remove the second page from the host's child manager entirely. The main looper is
 * idled after each step because navigation commits its transactions asynchronously.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Navigating hides the current page instead of replacing it; going back shows that same page again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoReplaceNavigatorTest {

    /**
     * NavHostFragment builds its fragment navigator through createFragmentNavigator, so overriding
     * it puts NoReplaceNavigator under the standard fragment navigator name.
     */
    public static class Host extends NavHostFragment {
        @Override
        protected Navigator<? extends FragmentNavigator.Destination> createFragmentNavigator() {
            // The host's id is also the id NavHostFragment gives the view that holds its pages, so
            // this tells the navigator where to place them.
            return new NoReplaceNavigator(requireContext(), getChildFragmentManager(), getId());
        }
    }

    @Test
    public void keepsThePreviousPageUnderTheNewOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(42);
        activity.setContentView(container);
        Host host = new Host();
        // commitNow attaches the host at once, so its NavController exists on the next line.
        // Making it primary lets it take part in back handling.
        activity.getSupportFragmentManager().beginTransaction().add(42, host).setPrimaryNavigationFragment(host).commitNow();

        NavController nav = host.getNavController();
        // Asking for FragmentNavigator returns whatever the host registered, and the check below
        // proves that is the custom one.
        FragmentNavigator navigator = nav.getNavigatorProvider().getNavigator(FragmentNavigator.class);
        assertTrue(navigator instanceof NoReplaceNavigator);
        NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        // Pages 1 and 2 are both plain Fragment instances; only their ids tell them apart.
        for (int id = 1; id <= 2; id++) {
            FragmentNavigator.Destination page = new FragmentNavigator.Destination(navigator);
            page.setId(id);
            page.setClassName(Fragment.class.getName());
            graph.addDestination(page);
        }
        graph.setStartDestination(1);
        nav.setGraph(graph);
        // setGraph has navigated to page 1, but its transaction runs only when the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment first = host.getChildFragmentManager().getPrimaryNavigationFragment();

        nav.navigate(2);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment second = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // A replacing navigator would have removed the first page; here it stays added and only
        // becomes hidden.
        assertTrue(first.isAdded());
        assertTrue(first.isHidden());
        assertFalse(second == first);
        assertEquals(2, nav.getCurrentDestination().getId());

        assertTrue(nav.popBackStack());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, nav.getCurrentDestination().getId());
        assertFalse(first.isHidden());
        // Popping removes the second page outright, so nothing is left in the child manager under
        // its tag.
        assertFalse(second.isAdded());
        assertNull(host.getChildFragmentManager().findFragmentByTag(second.getTag()));
    }
}
