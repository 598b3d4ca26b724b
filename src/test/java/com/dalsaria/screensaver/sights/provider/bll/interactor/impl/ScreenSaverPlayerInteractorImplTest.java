/*
 * Checks how the player interactor builds the local playlist from the feed JSON stored in global
 * prefs and the files in the video cache folder. Each test seeds prefs and files through the app
 * component, calls requestScreenSaverData2 and reads its first emission. The two built-in pictures
 * always come first, and feed items follow only when all their files are on disk. The cache folder
 * is also pruned of files no feed item names.
 */
package com.dalsaria.screensaver.sights.provider.bll.interactor.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalsaria.screensaver.sights.R;
import com.dalsaria.screensaver.sights.provider.bll.application.ProviderApplication;
import com.dalsaria.screensaver.sights.provider.bll.inject.application.ProviderApplicationComponent;
import com.dalsaria.screensaver.sights.provider.dal.file.FileStructure;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItem;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItemType;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverLocal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The local playlist from the stored feed and the cache folder.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenSaverPlayerInteractorImplTest {
    /**
     * Shared app component; the interactor, file accessor and prefs helper all come from it, so
     * the test sees the same prefs and folder the interactor reads.
     */
    private final ProviderApplicationComponent component = ProviderApplication.getInstance().providerApplicationComponent;

    /**
     * Blocks on the first emission, so each call reflects the prefs and files as they are at that
     * moment.
     */
    private List<ScreenSaverFeedItem> playlist() {
        return component.providerScreenSaverPlayerInteractor().requestScreenSaverData2().blockingFirst().getItems();
    }

    /**
     * The built-in pictures sit at positions 0 and 1 as local items, in the order pic_01 then
     * pic_02.
     */
    private static void assertBuiltInPictures(List<ScreenSaverFeedItem> items) {
        assertEquals(ScreenSaverFeedItemType.TYPE_LOCAL.getCode(), (int) items.get(0).getType());
        assertEquals(R.drawable.pic_01, ((ScreenSaverLocal) items.get(0)).getResourceID());
        assertEquals(R.drawable.pic_02, ((ScreenSaverLocal) items.get(1)).getResourceID());
    }

    @Test
    public void storedFeedGivesBuiltInPicturesThenCachedItemsWithLocalPathsAndDeletesStrayFiles() throws Exception {
        // Files are named after the last path segment of each feed URL; the host part does not
        // matter for the lookup.
        File dir = component.providerFileAccessor().getDir(FileStructure.VIDEO);
        dir.mkdirs();
        // One byte each is enough, since only the files' existence is tested; w-start.png and
        // w-end.png are left out on purpose.
        for (String name : new String[]{"a.png", "v.mp4", "v-start.png", "v-end.png", "w.mp4", "stray.png"}) {
            Files.write(new File(dir, name).toPath(), new byte[]{1});
        }
        String host = "http://primary.example/files/";
        // commit is synchronous, so the feed is stored before playlist() reads it. Type 1 is a
        // picture with pic, and type 2 is a video with videoUrl, pic and picEnd.
        component.providerGlobalPrefsHelper().putString("PREFS_SCREEN_SAVER_VIDEO", "{\"items\":["
                + "{\"type\":1,\"pic\":\"" + host + "a.png\"},{\"type\":1,\"pic\":\"" + host + "missing.png\"},"
                + "{\"type\":2,\"videoUrl\":\"" + host + "v.mp4\",\"pic\":\"" + host + "v-start.png\",\"picEnd\":\"" + host + "v-end.png\"},"
                + "{\"type\":2,\"videoUrl\":\"" + host + "w.mp4\",\"pic\":\"" + host + "w-start.png\",\"picEnd\":\"" + host + "w-end.png\"}]}").commit();

        List<ScreenSaverFeedItem> items = playlist();

        // Worked count: of the four feed items, missing.png has no file and w lacks both covers,
        // so two survive; adding the two built-ins gives 4.
        assertEquals(4, items.size());
        assertBuiltInPictures(items);
        // A kept item has its remote URL replaced by the absolute path of the cached file.
        assertEquals(new File(dir, "a.png").getAbsolutePath(), items.get(2).getPic());
        assertEquals(ScreenSaverFeedItemType.TYPE_VIDEO.getCode(), (int) items.get(3).getType());
        assertEquals(new File(dir, "v.mp4").getAbsolutePath(), items.get(3).getVideoUrl());
        assertEquals(new File(dir, "v-start.png").getAbsolutePath(), items.get(3).getPic());
        assertEquals(new File(dir, "v-end.png").getAbsolutePath(), items.get(3).getPicEnd());
        // stray.png matches no feed URL, so it is deleted.
        assertFalse(new File(dir, "stray.png").exists());
        // w.mp4 is named by a feed item, so it is not deleted even though that item is left out of
        // the playlist.
        assertTrue("a partly cached item's files stay", new File(dir, "w.mp4").exists());
    }

    @Test
    public void noOrEmptyStoredFeedGivesTheBuiltInPicturesOnly() {
        // With nothing stored under the feed key, only the two built-ins are returned.
        List<ScreenSaverFeedItem> items = playlist();
        assertEquals(2, items.size());
        assertBuiltInPictures(items);
        // An empty items array gives the same result as no stored feed.
        component.providerGlobalPrefsHelper().putString("PREFS_SCREEN_SAVER_VIDEO", "{\"items\":[]}").commit();
        assertEquals(2, playlist().size());
    }
}
