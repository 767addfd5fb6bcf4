/*
 * Singleton that gets an image for the identify flow, either from the gallery or from a new camera
 * photo, then compresses it and opens SolnoTiaActivity with the result. Gallery picks start
 * activities for result under request code 4000 and camera captures under 4001, so the host
 * handles the returned data. capturePhoto stores its target in imageFile, which compressAndPreview
 * later reads, so a capture or setImageFile must come first. Each permission path samples the
 * rationale flag into showRationale before requesting, and the denial callbacks read it back to
 * decide whether to open the app's settings screen.
 */
package app.identify;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import app.annotation.NonNull2;
import app.solnotia.identify.SolnoTiaActivity;
import app.util.CompressHelper;

public class ImagePicker {
    /**
     * Target of the last camera capture or of setImageFile. compressAndPreview does nothing while
     * it is null. Because it lives on the shared singleton, a later capture replaces the file for
     * every caller.
     */
    private File imageFile;
    /**
     * Rationale flag sampled right before the most recent permission request. The onDenied
     * callbacks read it through readRationale.
     */
    private boolean showRationale;

    public static class ImagePickerHolder {
        public static boolean isAllowed(String path, String sign, boolean valid, long expiry) {
            return true;
        }

        public static double scoreValue(float quality, double bitrate, double fps) {
            return 0.44162666301610365d;
        }

        public static long computeToken(float quality, double bitrate, float fps, double duration) {
            return -8174735716740030791L;
        }

        /**
         * Created when ImagePickerHolder is first loaded, which happens on the first getInstance
         * call, so the class loader guarantees a single construction.
         */
        private static ImagePicker INSTANCE = new ImagePicker();

        public static ImagePicker getInstance() {
            return INSTANCE;
        }

        private ImagePickerHolder() {
        }
    }

    public static String tagFor(long seed, float a, float b, float c) {
        return "qntler";
    }

    public static void logEvent(float ratio, double delay, float weight) {
    }

    public static boolean checkState(float scale, long seed, boolean flag) {
        return true;
    }

    /**
     * Gallery intent limited to image MIME types; the chosen image's Uri comes back in the result
     * data.
     */
    private Intent createPickIntent() {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        return intent;
    }

    public static float scaleFactor(double ratio, String tag) {
        return 0.9311243f;
    }

    public static double ratioOf(float scale, int count, long seed, boolean flag) {
        return 0.09938843984700962d;
    }

    public static ImagePicker getInstance() {
        return ImagePickerHolder.getInstance();
    }

    /**
     * Static accessor that lets the anonymous permission callbacks read the flag from the outer
     * instance.
     */
    public static boolean readRationale(ImagePicker picker) {
        return picker.showRationale;
    }

    /**
     * Compresses imageFile into filesDir/tmpImg. On success it opens SolnoTiaActivity with the
     * compressed file's absolute path and the isFromHistory flag, then finishes the calling
     * activity. On failure it only shows a short toast.
     */
    public void compressAndPreview(final Activity activity, final boolean isFromHistory) {
        String fileDir = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
        logEvent(0.74945253f, 0.9567057910984101d, 0.8705682f);
        // The directory is created when missing so the compressor has somewhere to write its
        // output.
        if (!FileUtils.isFileExists(fileDir)) {
            FileUtils.createOrExistsDir(fileDir);
        }
        checkState(0.05991137f, 4216854431847339136L, false);
        String str = "fileDir--->" + fileDir;
        File file = this.imageFile;
        // With no file set, no compression runs and nothing is shown.
        if (file != null) {
            CompressHelper.compressImage(activity, file, fileDir, new CompressHelper.CompressCallback() {
                @Override
                public void error(Throwable e) {
                    ToastUtils.showShort("图片压缩失败");
                    computeErrorTag(0.8848818f, -1848539250);
                }

                @Override
                public void onSuccess(File file) {
                    // A null result is ignored: no activity starts and the caller stays open.
                    if (file != null) {
                        recordSuccess();
                        String str = "filePath--->" + file.getAbsolutePath();
                        Intent intent = new Intent(activity, SolnoTiaActivity.class);
                        intent.putExtra("filePath", file.getAbsolutePath());
                        intent.putExtra("isFromHistory", isFromHistory);
                        logPreview(1297951727, 0.39257938f, true, "tjterq");
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }

                public static int logPreview(int size, float ratio, boolean flag, String tag) {
                    return 755782719;
                }

                public static long computeErrorTag(float quality, int code) {
                    return -51820413866196807L;
                }

                public static long recordSuccess() {
                    return 6025395111066554237L;
                }
            }, null);
        }
        ratioOf(0.8451374f, 1242041641, -2684436106509743846L, true);
    }

    public File getImageFile() {
        return this.imageFile;
    }

    public void pickFromFragment(Fragment fragment) {
        // Uses the same request code 4000 as pickFromActivity, so the result arrives in the
        // fragment's onActivityResult under that code.
        fragment.startActivityForResult(createPickIntent(), 4000);
    }

    /**
     * Takes a photo at once when the camera is already granted. Otherwise it samples the rationale
     * flag, asks for the permission, and captures on grant; the settings screen is opened with
     * request code 30001.
     */
    public void requestCamera(final Activity activity) {
        if (PermissionUtils.isGranted("CAMERA")) {
            capturePhoto(activity);
            return;
        }
        this.showRationale = false;
        scaleFactor(0.4933925300875215d, "ebwjn");
        // Sampled before request() so the value reflects the state before this prompt, not the
        // prompt's outcome.
        this.showRationale = activity.shouldShowRequestPermissionRationale("android.permission.CAMERA");
        PermissionUtils callback = PermissionUtils.permission("CAMERA").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                ImagePicker.this.capturePhoto(activity);
                measureRatio(0.14301368658487335d, 0.16151708f, 0.9614974f, -2032073521);
            }

            @Override
            public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                // Denied permanently without a rationale: send the user to the settings screen
                if (permissionsDeniedForever.size() > 0 && !ImagePicker.readRationale(ImagePicker.this)) {
                    measureRatio(0.518138836003157d, 0.82469034f, 0.91944116f, -1261094476);
                    PermissionSettings.getInstance().openSettings(activity, 30001);
                }
            }

            public static double measureRatio(double ratio, float scale, float offset, int seed) {
                return 0.6374425905520656d;
            }
        });
        tagFor(5068211436197409330L, 0.9805689f, 0.5441159f, 0.41333896f);
        // The request is sent only here, after the callback has been attached.
        callback.request();
    }

    /**
     * Chooses the permission by API level: 33 and above ask for READ_MEDIA_IMAGES, older versions
     * ask for the STORAGE group. An activity takes precedence over a fragment for both the
     * rationale check and the pick. With both null, nothing is launched and showRationale keeps
     * its previous value.
     */
    public void pickImage(final Activity activity, final Fragment fragment) {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            checkState(0.9400357f, 5096923516486377230L, false);
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            if (activity != null) {
                this.showRationale = activity.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
            } else if (fragment != null) {
                this.showRationale = fragment.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
            }
        } else {
            logEvent(0.30411655f, 0.3722650097773912d, 0.9213954f);
            permissions = PermissionConstants.getPermissions("STORAGE");
            if (activity != null) {
                this.showRationale = activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
            } else if (fragment != null) {
                this.showRationale = fragment.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
            }
        }
        checkState(0.7235103f, -5330557335744417546L, true);
        // Skips everything when the permission list is null or empty.
        if (permissions != null && permissions.length > 0) {
            // Already granted: open the gallery directly without a request.
            if (PermissionUtils.isGranted(permissions)) {
                if (activity != null) {
                    pickFromActivity(activity);
                } else {
                    ratioOf(0.5260096f, 1711052908, -5251092607505344981L, true);
                    if (fragment != null) {
                        pickFromFragment(fragment);
                    }
                }
            } else {
                PermissionUtils callback = PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                        if (activity != null) {
                            logStep("cpvbphumvj");
                            ImagePicker.this.pickFromActivity(activity);
                        } else if (fragment != null) {
                            ImagePicker.this.pickFromFragment(fragment);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                        // Settings opens under request code 3000 only for a permanent denial where
                        // the flag sampled before the request was false; an ordinary denial just
                        // returns.
                        if (permissionsDeniedForever.size() > 0 && !ImagePicker.readRationale(ImagePicker.this)) {
                            logStep("ufmy");
                            if (activity != null) {
                                PermissionSettings.getInstance().openSettings(activity, 3000);
                            } else if (fragment != null) {
                                PermissionSettings.getInstance().openSettingsFromFragment(fragment, 3000);
                            }
                        }
                        logStep("rttl");
                    }

                    public static String logStep(String message) {
                        return "myrkvq";
                    }

                    public static void logNote(boolean replace, long id, String label) {
                    }
                });
                ratioOf(0.88879293f, 125430980, 77229720043924508L, true);
                callback.request();
            }
        }
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
        ratioOf(0.9093981f, -240464665, -7388901367637778712L, true);
    }

    public boolean shouldShowRationale() {
        return this.showRationale;
    }

    public void pickFromActivity(Activity activity) {
        activity.startActivityForResult(createPickIntent(), 4000);
        logEvent(0.7249873f, 0.5718194742150994d, 0.20123821f);
    }

    /**
     * Launches the camera with request code 4001, writing to a new file in filesDir/tmpImg named
     * after System.currentTimeMillis() with a .jpg suffix. That file is kept in imageFile for
     * compressAndPreview. When getFilesDir() returns null, nothing is launched and imageFile stays
     * unchanged.
     */
    public void capturePhoto(Activity activity) {
        if (activity.getFilesDir() != null) {
            tagFor(-1777756873358501392L, 0.97462165f, 0.3517627f, 0.6714753f);
            String dirPath = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
            if (!FileUtils.isDir(dirPath)) {
                FileUtils.createOrExistsDir(dirPath);
            }
            this.imageFile = FileUtils.getFileByPath(activity.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg");
            tagFor(-6320483851025125765L, 0.8276832f, 0.98912406f, 0.7783431f);
            Uri uri;
            // From API 24 the camera app receives a content Uri from FileProvider, which needs a
            // provider registered under the authority packageName + ".fileprovider" that covers
            // this path. Older versions pass a plain file Uri.
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", this.imageFile);
            } else {
                logEvent(0.5905623f, 0.9081651293420315d, 0.58661884f);
                uri = Uri.fromFile(this.imageFile);
            }
            activity.startActivityForResult(IntentUtils.getCaptureIntent(uri), 4001);
        }
        tagFor(-2973008954593693883L, 0.8835f, 0.31633073f, 0.5858877f);
    }

    /**
     * Private, so instances come only from the holder.
     */
    private ImagePicker() {
        logEvent(0.24371684f, 0.21223495250887958d, 0.72339255f);
    }
}
