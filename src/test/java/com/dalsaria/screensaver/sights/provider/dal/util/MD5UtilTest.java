package com.dalsaria.screensaver.sights.provider.dal.util;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MD5UtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void everyFormGivesTheSameHexForTheSameBytes() throws Exception {
        File file = folder.newFile("a.bin");
        Files.write(file.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        String expected = "900150983cd24fb0d6963f7d28e17f72";
        assertEquals(expected, MD5Util.md5("abc"));
        assertEquals(expected, MD5Util.getFileMd5(file));
        assertEquals(expected, MD5Util.getFileMd52(file));
        assertEquals(expected, MD5Util.getFileMd52(new ByteArrayInputStream("abc".getBytes(StandardCharsets.UTF_8))));
    }
}
