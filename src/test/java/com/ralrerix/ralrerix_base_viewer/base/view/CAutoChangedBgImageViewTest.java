/*
 * Checks how CAutoChangedBgImageView changes its background: a decodable file fades in to full
 * alpha, a null path or an unreadable file ends on the default drawable, a result overtaken by a
 * newer change is dropped, and changes made while the shown drawable fades out keep it until it is
 * hidden. The tests write their pictures into the activity's cache directory and compare the
 * default by identity. Each polling loop gives up after 1000 rounds, about ten seconds of real
 * sleep, and each round also advances the paused main looper by 20 ms, so the asserts after a loop
 * report any timeout.
 */
package com.ralrerix.ralrerix_base_viewer.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.dalsaria.palaemon.axis.Axis;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** W10: the background fades to a loaded picture, and to the default when there is none. */
@RunWith(RobolectricTestRunner.class)
public class CAutoChangedBgImageViewTest {

    private Activity activity;
    private CAutoChangedBgImageView view;
    private final ColorDrawable fallback = new ColorDrawable(0xFF1B2330);

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the content view set
        // below is attached to a window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Axis.init(activity);
        view = new CAutoChangedBgImageView(activity);
        activity.setContentView(view);
        view.setDefaultBackground(fallback);
    }

    @Test
    public void fadesToTheLoadedPictureAndBackToTheDefault() throws Exception {
        File picture = new File(activity.getCacheDir(), "bg.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 8x8 ARGB bitmap written as PNG is enough, because only whether the file
            // decodes matters, not its pixels.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        view.changeBackground(picture.getAbsolutePath());
        for (int i = 0; i < 1000 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        // Expects the fade-in to reach alpha 255 within a further 300 ms of looper time.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        assertEquals(255, view.getImageAlpha());

        view.changeBackground(null);
        // 500 ms of looper time has to cover both the picture fading out and the default fading
        // in.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertSame(fallback, view.getDrawable());
        assertEquals(255, view.getImageAlpha());
    }

    @Test
    public void aFailedLoadShowsTheDefault() throws Exception {
        view.changeBackground(new File(activity.getCacheDir(), "missing.png").getAbsolutePath());
        for (int i = 0; i < 1000 && view.getDrawable() != fallback; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertSame(fallback, view.getDrawable());
    }

    @Test
    public void aPictureThatArrivesAfterANewerChangeIsDropped() throws Exception {
        File picture = new File(activity.getCacheDir(), "late.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A second view loads the same file after the first view does. Once the second view's
        // bitmap shows, the first view's own load has had as long to arrive, so still seeing the
        // default on the first view proves its late picture was dropped.
        CAutoChangedBgImageView witness = new CAutoChangedBgImageView(activity);
        ((ViewGroup) view.getParent()).addView(witness);
        view.changeBackground(picture.getAbsolutePath());
        witness.changeBackground(picture.getAbsolutePath());
        view.changeBackground(null);
        for (int i = 0; i < 1000 && !(witness.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(witness.getDrawable() instanceof BitmapDrawable);
        assertSame(fallback, view.getDrawable());
    }

    @Test
    public void aChangeDuringTheFadeOutKeepsTheShownDrawableUntilItIsHidden() {
        view.changeBackground(null);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        ColorDrawable other = new ColorDrawable(0xFF305020);
        view.setDefaultBackground(other);
        // Two changes in a row during the fade-out: the old default stays shown until it is
        // hidden, and only then does the new default appear at full alpha.
        view.changeBackground(null);
        view.changeBackground(null);
        assertSame(fallback, view.getDrawable());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertSame(other, view.getDrawable());
        assertEquals(255, view.getImageAlpha());
    }
}
