/*
 * Checks the round-image binding against the loopback main box in two cases. A picture the server
 * has ends up in the view as a square bitmap with a transparent corner and an opaque centre. A
 * path it lacks leaves the Glide request finished without success and a gradient disc in the view.
 * A fresh host is started before each test and stopped after it, so loopback and app state do not
 * carry over between tests.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.home.popup.ImageBindings;
import lan.stub.LoopbackLan;

/**
 * Job 40: a data-bound round picture (the song list popup's avatar and cover) is loaded from the main box's picture
 * URL into its view, cut to a circle; a picture the server does not have shows the default head.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {

    /**
     * Set in setUp and stopped in tearDown, so each test method runs against its own started host.
     */
    private HomeHost host;

    @Before
    public void setUp() {
        host = HomeHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * The fixed 32 by 32 layout params give Glide a target size to load for. A bare view in a test
     * is never laid out, so without them the request could wait for a size that never comes.
     */
    private static ImageView view() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(32, 32));
        return view;
    }

    @Test
    public void roundPictureComesFromTheServerAndTheDefaultHeadStandsForAMissingOne() {
        ImageView cover = view();
        ImageBindings.loadCircleImage(cover, "http://" + LoopbackLan.MAIN_BOX_HOST + "/image_pic/0.bmp", true);
        HomeHost.waitFor(() -> cover.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) cover.getDrawable()).getBitmap();
        // These are the marks of a circle crop. Equal sides make the picture square. The corner
        // pixel (0,0) lies outside the inscribed circle and must be fully transparent. The middle
        // pixel (width/2, height/2) lies inside it and must be fully opaque.
        assertEquals(shown.getWidth(), shown.getHeight());
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
        assertEquals(255, Color.alpha(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));

        ImageView avatar = view();
        ImageBindings.loadCircleImage(avatar, "http://" + LoopbackLan.MAIN_BOX_HOST + "/image_pic/none.bmp", true);
        // A new target built on the same view reads back the request Glide stored on that view.
        // This lets the test watch the request the binding started, not just the drawable it left.
        Request request = new DrawableImageViewTarget(avatar).getRequest();
        // The second argument gives this wait a longer bound than the first one, leaving time for
        // the failed fetch to settle. Once the request is no longer running, a false isComplete
        // means it did not end with a loaded resource.
        HomeHost.waitFor(() -> !request.isRunning(), 15);
        assertFalse("the server has no such picture", request.isComplete());
        // the default head: the purple disc
        assertTrue(String.valueOf(avatar.getDrawable()), avatar.getDrawable() instanceof GradientDrawable);
        // A GradientDrawable's getColor returns a ColorStateList, so the fill is compared through
        // its default colour, with the alpha byte included.
        assertEquals(0xFF6A4C93, ((GradientDrawable) avatar.getDrawable()).getColor().getDefaultColor());
    }
}
