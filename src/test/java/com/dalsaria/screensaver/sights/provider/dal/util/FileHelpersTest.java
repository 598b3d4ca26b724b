/*
 * Tests the picture file helpers (tree scan, copy, size formatting, cache clearing), the
 * size-capped video cache keyed by URL hash, the resource string helper and the picture fade
 * animator. Files are written under the app's cache dirs. The animator's timing is driven by
 * idling Robolectric's main looper.
 */
package com.dalsaria.screensaver.sights.provider.dal.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.dalsaria.screensaver.sights.R;
import com.dalsaria.screensaver.sights.ui.main.view.PicturePlayerAnimatorMaker;
import com.dalsaria.screensaver.sights.utils.ResUtils;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

/**
 * The file helpers, the string helper and the picture animator.
 */
@RunWith(RobolectricTestRunner.class)
public class FileHelpersTest {
    /**
     * The Robolectric application gives each test its own cache dirs.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Creates the parent folders, then writes size zero bytes; the byte count is what copy and
     * length checks compare.
     */
    private static File write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    @Test
    public void scansAFolderTreeForPicturesAndCopiesFilesAndFolders() throws Exception {
        File root = new File(context.getCacheDir(), "pictures");
        write(new File(root, "a.png"), 3);
        write(new File(root, "sub/b.JPG"), 5);
        // A file under a dot-named folder is not reported.
        write(new File(root, ".hidden/c.png"), 1);
        // A non-picture extension is not reported.
        write(new File(root, "d.txt"), 1);
        // toList only emits after completion, so this relies on getAllThePictures completing the
        // emitter once the walk ends.
        List<String> found = Observable.<String>create(emitter -> PicFilesUtil.getAllThePictures(root, emitter)).toList().blockingGet();
        // Walk order is not fixed, so the list is sorted before checking by index.
        Collections.sort(found);
        assertEquals(2, found.size());
        assertTrue(found.get(0).endsWith("/pictures/a.png"));
        // The upper-case extension is matched too.
        assertTrue(found.get(1).endsWith("/pictures/sub/b.JPG"));

        File copy = new File(context.getCacheDir(), "copy");
        // Copying a folder copies its tree and returns the destination path; the name argument is
        // not used for a folder.
        assertEquals(copy.getAbsolutePath(), PicFilesUtil.copyFile(root, copy, "ignored"));
        assertEquals(5, new File(copy, "sub/b.JPG").length());
        assertEquals(3, new File(copy, "a.png").length());
        // Copying a single file puts it in the destination folder under the given name.
        PicFilesUtil.copyFile(new File(root, "a.png"), copy, "renamed.png");
        assertArrayEquals(Files.readAllBytes(new File(root, "a.png").toPath()), Files.readAllBytes(new File(copy, "renamed.png").toPath()));
    }

    @Test
    public void formatsSizesAndClearsThePictureCache() throws Exception {
        assertEquals("512B", PicFilesUtil.formatFileSize(512, false));
        // Worked example: 1536 / 1024 = 1.5, giving one decimal place and a KB suffix.
        assertEquals("1.5KB", PicFilesUtil.formatFileSize(1536, false));
        // true puts a hyphen between the number and the unit.
        assertEquals("1.5-KB", PicFilesUtil.formatFileSize(1536, true));
        // 5 * 1048576 / 2 = 2621440 bytes, which is 2.5 MB.
        assertEquals("2.5MB", PicFilesUtil.formatFileSize(5 * 1048576 / 2, false));
        // The 3L keeps the product in long; 3 * 1073741824 would overflow int.
        assertEquals("1.5GB", PicFilesUtil.formatFileSize(3L * 1073741824 / 2, false));
        write(new File(PicFilesUtil.getCopyPath(context), "p.png"), 1);
        // deleteFiles empties the copy folder and reports true.
        assertTrue(PicFilesUtil.deleteFiles(context));
        assertEquals(0, PicFilesUtil.getCopyPath(context).listFiles().length);
    }

    @Test
    public void videoCacheIsTrimmedOfOldFilesOnlyWhenOverItsLimitAndKeyedByUrl() throws Exception {
        File cache = new File(context.getExternalCacheDir(), "video-cache");
        File old = write(new File(cache, "old"), 1);
        // Backdated five days, so it is the oldest file in the cache.
        old.setLastModified(System.currentTimeMillis() - 5L * 24 * 3600 * 1000);
        File recent = write(new File(cache, "recent"), 1);
        // Two bytes in total is under the limit, so even the old file is kept.
        VideoFileUtil.removeSome(context);
        assertTrue("under the limit nothing goes", old.exists());
        try (RandomAccessFile big = new RandomAccessFile(recent, "rw")) {
            // A sparse 501 MB length pushes the folder total past the limit without writing the
            // data.
            big.setLength(501L * 1024 * 1024);
        }
        VideoFileUtil.removeSome(context);
        assertFalse(old.exists());
        // Only the older file is removed; the large recent one survives.
        assertTrue(recent.exists());
        // Removed so the large file does not stay in the cache after this test.
        recent.delete();

        String url = "http://primary.example/files/clip.mp4";
        // The cache name of a video is the MD5 of its URL.
        assertEquals(MD5Util.md5(url), VideoFileUtil.generate(url));
        assertFalse(VideoFileUtil.isCached(context, url));
        // getLocalFile gives the path that isCached checks, so creating that file marks the URL as
        // cached.
        write(new File(VideoFileUtil.getLocalFile(context, url)), 1);
        assertTrue(VideoFileUtil.isCached(context, url));
    }

    @Test
    public void stringHelperAndPictureAnimator() {
        assertEquals("Sights", ResUtils.getString(R.string.app_name));
        // Resource id 0 gives an empty string.
        assertEquals("", ResUtils.getString(0));
        View view = new View(context);
        new PicturePlayerAnimatorMaker().animator(view);
        // The fade-in starts the view at 0.3 alpha.
        assertEquals(0.3f, view.getAlpha(), 0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // After 600 ms of looper time the fade-in has reached full alpha.
        assertEquals(1f, view.getAlpha(), 0.01f);
        // The alpha-out mode fades the view to transparent over the same time.
        new PicturePlayerAnimatorMaker().animator(view, PicturePlayerAnimatorMaker.ANIMATOR_ALPHA_OUT);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(0f, view.getAlpha(), 0.01f);
    }
}
