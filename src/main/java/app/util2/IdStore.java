package app.util2;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Key/value file in the app's external files folder, kept apart from SharedPreferences so a
 * device id written there survives clearing the preferences (AppUtils2.getOrCreateDeviceId).
 */
public class IdStore {
    private static final String FILE_NAME = "id_store.properties";
    private final File file;

    public IdStore(Context context) {
        File dir = context.getExternalFilesDir(null);
        file = new File(dir != null ? dir : context.getFilesDir(), FILE_NAME);
    }

    /**
     * Null when the key or the file is missing or cannot be read.
     */
    public String get(String key) {
        Properties props = load();
        return props.getProperty(key);
    }

    public void put(String key, String value) {
        Properties props = load();
        props.setProperty(key, value);
        try (OutputStream out = new FileOutputStream(file)) {
            props.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private Properties load() {
        Properties props = new Properties();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                props.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return props;
    }
}
