package com.pelmezo.lib_common.global.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The QR view of the top bar's phone-order popup: it shows the code of its content at the asked
 * size, dark on light.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QRCodeImageViewTest {

    @Test
    public void showsTheContentsCodeAtTheAskedSize() {
        QRCodeImageView view = new QRCodeImageView(RuntimeEnvironment.getApplication(), null);
        view.showQrCode("room-order:1", 120);

        Bitmap code = ((BitmapDrawable) view.codeImageView.getDrawable()).getBitmap();
        assertEquals(120, code.getWidth());
        // the corner is quiet zone; 24 px in is the middle of the top-left finder square
        assertEquals(Color.WHITE, code.getPixel(0, 0));
        assertEquals(Color.BLACK, code.getPixel(24, 24));
    }
}
