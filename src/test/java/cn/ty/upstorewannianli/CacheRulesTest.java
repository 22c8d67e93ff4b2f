/*
 * Checks how the cache helpers measure and empty the app's internal and external cache folders.
 * Files of chosen sizes are written so each step crosses a unit boundary, and the size text is
 * checked after each write.
 */
package cn.ty.upstorewannianli;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import ad.launch.common.util.CacheCleaner;
import ad.launch.common.util.CacheUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class CacheRulesTest extends AppTestSupport {

    /**
     * Creates missing parent folders first, so nested paths such as web/c/d.tmp can be written.
     */
    private static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[bytes]);
    }

    // Rule: getCacheSize sums the internal and external cache folders (nested too) in B/KB/MB; clearCache empties both and keeps them.
    @Test
    public void cacheSizeAndClear() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File internal = context.getCacheDir();
        File external = context.getExternalCacheDir();
        assertNotNull(external);
        // Clearing first gives a known zero starting point regardless of earlier tests.
        CacheCleaner.clearCache(context);
        assertEquals("0.0B", CacheUtil.getCacheSize(context));
        write(new File(internal, "a.tmp"), 1023);
        assertEquals("1023.0B", CacheUtil.getCacheSize(context));
        write(new File(external, "b.tmp"), 513);
        // 1023 + 513 = 1536 bytes, which is 1.5 KB.
        assertEquals("1.5KB", CacheUtil.getCacheSize(context));
        // 3 * 512 * 1024 = 1572864 bytes is 1.5 MB; 1536 are already present, so this file brings
        // the total to exactly that, counted through two nested folders.
        write(new File(internal, "web/c/d.tmp"), 3 * 512 * 1024 - 1536);
        assertEquals("1.5MB", CacheUtil.getCacheSize(context));
        CacheCleaner.clearCache(context);
        assertEquals("0.0B", CacheUtil.getCacheSize(context));
        assertTrue(internal.isDirectory() && external.isDirectory());
        assertEquals(0, internal.list().length);
        assertEquals(0, external.list().length);
    }
}
