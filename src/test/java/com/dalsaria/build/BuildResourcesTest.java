/*
 * A Robolectric test that loads the merged app resources and checks that fixed R constants from
 * several modules still resolve. It covers a dimen and a style by entry name, a color by value and
 * a drawable by loading it. It also checks that two modules' app_name constants yield the same
 * text.
 */
package com.dalsaria.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource apk keeps the numbers that the first commit's R classes hold. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {

    @Test
    public void pinnedResourcesAreFoundByTheFirstCommitsNumbers() {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        assertEquals("item_corner_radius", res.getResourceEntryName(com.dalsaria.ralrerix_base_viewer.R.dimen.item_corner_radius));
        // getColor returns a packed ARGB int, and the literal is written with full alpha so the
        // two ints compare directly.
        assertEquals(0xFFE6EEFF, res.getColor(com.dalsaria.ralrerix_base_view.R.color.color_E6EEFF));
        assertEquals("ViewerDialogBase", res.getResourceEntryName(com.dalsaria.ralrerix_base_viewer.R.style.ViewerDialogBase));
        // Only non-null is checked: the drawable must load through this id, but its content is not
        // examined.
        assertNotNull(res.getDrawable(com.dalsaria.ralrerix_base_control.R.drawable.item_view_icon_star_orange_36));
        // Compares the two strings read through each package's R class, so both constants must
        // point at resources with equal text.
        assertEquals(res.getString(com.ralrerix.ralrerix_base_provider.R.string.app_name),
                res.getString(com.dalsaria.leradbase.user_data.R.string.app_name));
    }
}
