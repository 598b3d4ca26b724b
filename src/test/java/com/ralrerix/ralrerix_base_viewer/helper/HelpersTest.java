/*
 * Checks that FontHelper gives a non-null typeface from each getter, different ones from
 * getNormaldCn and getNormaldNum and the same instance on repeat calls, and that ShapeHelper turns
 * on outline clipping with and without an explicit radius.
 */
package com.ralrerix.ralrerix_base_viewer.helper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** W11: the fonts come from the packed assets once each; views get a rounded outline clip. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fontsAreLoadedFromAssetsAndKept() {
        Typeface cn = FontHelper.getNormaldCn(context);
        Typeface num = FontHelper.getNormaldNum(context);
        assertNotNull(cn);
        assertNotNull(FontHelper.getBlodCn(context));
        assertNotSame(cn, num);
        // Getting the same instance on a second call shows that the typeface is kept and not
        // loaded again.
        assertSame(cn, FontHelper.getNormaldCn(context));
        assertSame(num, FontHelper.getNormaldNum(context));
    }

    @Test
    public void clipViewClipsToARoundedOutline() {
        View view = new View(context);
        ShapeHelper.clipView(view);
        assertTrue(view.getClipToOutline());
        View other = new View(context);
        // Only the clipping flag is checked; the radius of 12 itself is not read back.
        ShapeHelper.clipView(other, 12);
        assertTrue(other.getClipToOutline());
    }
}
