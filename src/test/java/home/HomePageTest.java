/*
 * Opens the main frame on the loopback room box and checks that the home page is on its card page
 * and shows the expected card titles. It then clicks cards and waits for NavigatorRouter's primary
 * fragment to become the matching screen, going back to the home page after each one. Between
 * clicks the box clock moves forward a second, so that no click is taken for a repeat.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelmezo.biz_home.HomeFragment;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.SettingFragment;
import com.pelmezo.biz_home.SongNameFragment;
import com.pelmezo.biz_home.SongOrderFragment;
import com.pelmezo.biz_home.SongTypeFragment;
import com.pelmezo.biz_home.SpaceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.navigation2.NavigatorRouter;


/** Job 1: the main frame opens on the home page, whose cards come from home_page.json, and a card opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class HomePageTest {

    private HomeHost host;

    @Before
    public void setUp() {
        host = HomeHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void mainFrameShowsTheCardsAndACardOpensItsScreen() {
        host.openMainFrame();
        // page waits for the router's primary fragment to become a HomeFragment and fails if it
        // never does.
        HomeFragment home = HomeHost.page(HomeFragment.class);
        assertEquals(HomeFragment.CARD_PAGE, home.mBinding.homeViewPager.getCurrentItem());
        // The card list binds its rows only once it has been laid out; without this the texts
        // collected next would be missing.
        HomeHost.layout(home.mBinding.getRoot());
        List<String> texts = HomeHost.texts(home.cardList);
        assertTrue(texts.toString(), texts.contains(home.getString(com.pelmezo.biz_home.R.string.song_type_title)));
        assertTrue(texts.toString(), texts.contains(home.getString(com.pelmezo.ktv.thundertvservice.R.string.home_card_singer)));
        assertTrue(texts.toString(), texts.contains(home.getString(com.pelmezo.biz_home.R.string.control_bar_selected)));

        View songTypes = home.cardList.findViewById(com.pelmezo.biz_home.R.id.item_view_one);
        songTypes.performClick();

        HomeHost.page(SongTypeFragment.class);

        // The cards that post their route on the bus (the top row's three, the song-names card) open their screens.
        NavigatorRouter.navigateBackStack();
        HomeHost.page(HomeFragment.class);
        // The ids and the screens below are matched by index: the first id is expected to open
        // SongOrderFragment, the second SpaceFragment, the third SettingFragment.
        int[] topRow = {R.id.iv_horizontal_top_one_view, R.id.iv_horizontal_top_two_view, R.id.iv_horizon_view};
        List<Class<? extends Fragment>> screens = List.of(SongOrderFragment.class, SpaceFragment.class, SettingFragment.class);
        for (int i = 0; i < topRow.length; i++) {
            // Moves the clock a second ahead, so this click is not dropped as a repeat of the one
            // before.
            HomeHost.later();
            // row lays out the list and scrolls to row 0, so the view holder exists before its
            // card is clicked.
            HomeHost.row(home.cardList, 0).itemView.findViewById(topRow[i]).performClick();
            HomeHost.page(screens.get(i));
            NavigatorRouter.navigateBackStack();
            HomeHost.page(HomeFragment.class);
        }
        HomeHost.later();
        // The song-names card sits in row 2 and uses the same view id as the third card of the top
        // row.
        HomeHost.row(home.cardList, 2).itemView.findViewById(R.id.iv_horizon_view).performClick();
        HomeHost.page(SongNameFragment.class);
    }
}
