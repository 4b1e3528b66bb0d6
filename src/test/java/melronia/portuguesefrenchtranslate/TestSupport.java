/*
 * Holds steps shared by the screen tests: polling the main looper until an asynchronous result
 * appears, writing the key=value file that RemoteConfig reads through a system property, and
 * reading the translator table back as strings that compare directly with List.of.
 */
package melronia.portuguesefrenchtranslate;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import database.DatabaseHelper;
import remoteconfig.RemoteConfig;

/** Shared steps of the screen tests. */
final class TestSupport {

    /** Runs the main looper until the condition holds, for at most five seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 100 rounds of a 50 ms sleep followed by an idle, about five seconds in all.
        // It returns quietly on timeout, leaving the caller's assertion to fail.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Points the remote config stand-in at a file of these key=value lines. */
    static void remoteConfig(String... lines) throws IOException {
        File file = File.createTempFile("remote", ".properties");
        // The file is removed when the JVM exits, and the property keeps naming it until a test
        // clears it.
        file.deleteOnExit();
        Files.write(file.toPath(), List.of(lines));
        System.setProperty(RemoteConfig.FILE_PROPERTY, file.getPath());
    }

    /** The rows of the translator table as "source|translation|from|to|fav". */
    static List<String> rows(DatabaseHelper helper) {
        // The helper is opened before the query so that a freshly built helper can be read.
        helper.open();
        List<String> rows = new ArrayList<>();
        // Ordering by _id gives insertion order, so the result compares with List.of in the order
        // rows were added. A null column prints as "null".
        try (Cursor cursor = helper.database.rawQuery("select strlang1, strlang2, taglang1, taglang2, fav from translator order by _id", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + "|" + cursor.getString(1) + "|" + cursor.getString(2) + "|" + cursor.getString(3) + "|" + cursor.getString(4));
            }
        }
        return rows;
    }
}
