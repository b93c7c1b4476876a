/*
 * Robolectric tests for the config layer: file hashing, URL and ignore-state prefs, and how
 * ConfigFileCache chooses between a plain file, a versioned download and a refresh after a build
 * change. serve() starts a local HttpServer and stores its URL where ConfigFileDownloader looks
 * for it. requests counts hits so a test can prove a download ran or was skipped. tearDown stops
 * the server and clears the static BuildInfo.buildVersion so neither carries over into the next
 * test.
 */
package clean;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.baselib.utils.BuildInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test method, so this count starts at zero in every test.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        BuildInfo.buildVersion = null;
    }

    /** Serves body with status on 127.0.0.1 and records its URL for fileName. */
    private void serve(String fileName, int status, String body) throws IOException {
        // Port 0 lets the OS pick a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same status and body, and each request is counted before the reply
        // is sent.
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = body.getBytes(UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // url_<fileName> is the key UrlCache.loadUrl reads, as keepsUrlsInStringPrefs checks.
        StringPrefsHelper.putString(context, "url_" + fileName,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/" + fileName);
    }

    /**
     * Writes content to fileName in the files dir, replacing any earlier copy, and returns that
     * File.
     */
    private File write(String fileName, String content) throws IOException {
        File file = new File(context.getFilesDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(UTF_8));
        }
        return file;
    }

    @Test
    public void computesMd5OfFilesOnly() throws IOException {
        // A regular file gives its digest as 32 lowercase hex characters.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", FileHashUtil.computeMd5(write("abc.txt", "abc")));
        // A directory, a missing file and null all give null rather than throwing.
        assertNull(FileHashUtil.computeMd5(context.getFilesDir()));
        assertNull(FileHashUtil.computeMd5(new File(context.getFilesDir(), "missing")));
        assertNull(FileHashUtil.computeMd5(null));
    }

    @Test
    public void keepsUrlsInStringPrefs() {
        // The prefs key is urlh_ followed by the String.hashCode of the URL, so a given URL always
        // maps to one entry.
        UrlCache.saveUrlHash(context, "http://host/a", "value");
        assertEquals("value", StringPrefsHelper.getString(context, "urlh_" + "http://host/a".hashCode(), null));

        // With no url_a.dat entry the default comes back; once the entry is written, the stored
        // URL is returned instead.
        assertEquals("default", UrlCache.loadUrl(context, "a.dat", "default"));
        StringPrefsHelper.putString(context, "url_a.dat", "http://host/a");
        assertEquals("http://host/a", UrlCache.loadUrl(context, "a.dat", "default"));
    }

    @Test
    public void keepsIgnoreStatePerPackage() {
        IgnoredAppsPrefs.setIgnoredByUser(context, "com.a", true);
        IgnoredAppsPrefs.setIgnoredByUser(context, "com.b", false);

        // Ignore state has three values per package: 1 when set to ignored, 0 when set to not
        // ignored, -1 when never set.
        assertEquals(1, IgnoredAppsPrefs.getIgnoreState(context, "com.a"));
        assertEquals(0, IgnoredAppsPrefs.getIgnoreState(context, "com.b"));
        assertEquals(-1, IgnoredAppsPrefs.getIgnoreState(context, "com.c"));
        Map<String, Integer> expected = new HashMap<>();
        expected.put("com.a", 1);
        expected.put("com.b", 0);
        // Only packages that were set appear in the map, with their stored 0 or 1.
        assertEquals(expected, IgnoredAppsPrefs.getIgnoredUsers(context));
    }

    @Test
    public void plainFileWins() throws IOException {
        write("plain.dat", "{\"version\":2}");
        // No URL or server exists in this test, so the content can only come from the plain file
        // named exactly fileName.
        assertEquals("{\"version\":2}", ConfigFileCache.loadConfig(context, "plain.dat"));
    }

    @Test
    public void downloadsOnceThenReadsVersionedCopy() throws IOException {
        String config = "{\"version\":3,\"a\":1}";
        serve("remote.dat", 200, config);

        // The first load finds no local copy, downloads the body and saves it as remote.dat_3,
        // using the version field 3 as the suffix.
        assertEquals(config, ConfigFileCache.loadConfig(context, "remote.dat"));
        assertTrue(new File(context.getFilesDir(), "remote.dat_3").exists());
        // The parsed version is recorded as well and can be read back with getFileVersion.
        assertEquals(3, ConfigFileCache.getFileVersion(context, "remote.dat"));
        assertEquals(config, ConfigFileCache.loadConfig(context, "remote.dat"));
        // Because the count stays at 1, the second load must have come from the saved remote.dat_3
        // copy.
        assertEquals(1, requests.get());
    }

    @Test
    public void failedDownloadGivesNull() throws IOException {
        serve("remote.dat", 404, "{\"version\":3}");

        // A 404 gives null, leaves the recorded version at -1 and creates no file suffixed with
        // -1.
        assertNull(ConfigFileCache.loadConfig(context, "remote.dat"));
        assertEquals(-1, ConfigFileCache.getFileVersion(context, "remote.dat"));
        assertFalse(new File(context.getFilesDir(), "remote.dat_-1").exists());
    }

    @Test
    public void newerAssetVersionRefreshesOnlyWhenBuildChanged() throws IOException {
        String fileName = "notifclean_ignore_apps.dat";
        // A saved version of 0 and a local _0 copy stand for a config kept from an earlier run,
        // while the server offers version 1.
        BuildInfo.buildVersion = "1";
        ConfigFileCache.saveFileVersion(context, fileName, 0);
        File old = write(fileName + "_0", "{\"version\":0}");
        String fresh = "{\"version\":1,\"notifclean_ignore_apps\":[\"com.a\"]}";
        serve(fileName, 200, fresh);

        // With buildVersion at 1, the _0 copy is returned and the server gets no request.
        assertEquals("{\"version\":0}", ConfigFileCache.loadConfig(context, fileName));
        assertEquals(0, requests.get());

        // Once buildVersion changes, the next load fetches version 1, deletes the _0 copy and
        // records 1.
        BuildInfo.buildVersion = "2";
        assertEquals(fresh, ConfigFileCache.loadConfig(context, fileName));
        assertFalse(old.exists());
        assertEquals(1, ConfigFileCache.getFileVersion(context, fileName));
    }

    @Test
    public void versionRules() {
        // A version given as a quoted string is still parsed; text that is not JSON gives -1.
        assertEquals(3, ConfigFileCache.parseVersion("{\"version\":\"3\"}"));
        assertEquals(-1, ConfigFileCache.parseVersion("not json"));

        ConfigFileCache.saveFileVersion(context, "v.dat", 5);
        // With 5 stored, any version below it (3, or -1) counts as stale and an equal version does
        // not.
        assertTrue(ConfigFileCache.isVersionStale(context, "v.dat", 3));
        assertFalse(ConfigFileCache.isVersionStale(context, "v.dat", 5));
        assertTrue(ConfigFileCache.isVersionStale(context, "v.dat", -1));
    }

    @Test
    public void ignoresOwnPackageAndConfiguredApps() throws IOException {
        write("notifclean_ignore_apps.dat", "{\"version\":2,\"notifclean_ignore_apps\":[\"com.a\",\"com.b\"]}");

        // com.cleanapp.av comes first, followed by the file's list in order; isIgnoredApp then
        // checks membership in that list.
        assertEquals(Arrays.asList("com.cleanapp.av", "com.a", "com.b"), IgnoredAppsCache.getIgnoredApps(context));
        assertTrue(IgnoredAppsCache.isIgnoredApp(context, "com.b"));
        assertFalse(IgnoredAppsCache.isIgnoredApp(context, "com.c"));
    }
}
