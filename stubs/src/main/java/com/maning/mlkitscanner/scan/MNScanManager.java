// Stand-in for MNMLKitScanner (com.github.maning0303:MNMLKitScanner), which no registry serves.
// The library reads codes from camera frames; with no camera here, a scan reads them from the newest
// picture in the device's media store (as the library's album scan reads a picture), decoded with ZXing.
package com.maning.mlkitscanner.scan;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.maning.mlkitscanner.scan.callback.act.MNScanCallback;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.util.ArrayList;
import java.util.Collections;

public final class MNScanManager {
    /** Codes a scan ends with. */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCLE = 2;
    /** Extras of the result: the decoded texts (a string list) and the error message. */
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";

    private MNScanManager() {
    }

    /**
     * Answers on the main thread: RESULT_SUCCESS with the texts of the codes in the newest picture,
     * RESULT_FAIL with a message when it holds none, RESULT_CANCLE with no data when there is no picture.
     */
    public static void startScan(Activity activity, MNScanConfig config, MNScanCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Bitmap picture = newestPicture(activity.getContentResolver());
            if (picture == null) {
                callback.onActivityResult(RESULT_CANCLE, null);
                return;
            }
            ArrayList<String> texts = decode(picture);
            if (texts.isEmpty()) {
                callback.onActivityResult(RESULT_FAIL, new Intent().putExtra(INTENT_KEY_RESULT_ERROR, "未识别到二维码/条形码"));
            } else {
                callback.onActivityResult(RESULT_SUCCESS, new Intent().putStringArrayListExtra(INTENT_KEY_RESULT_SUCCESS, texts));
            }
        });
    }

    /** The newest image of the media store; null when there is none or it can't be read. */
    private static Bitmap newestPicture(ContentResolver resolver) {
        String[] file = {MediaStore.Images.Media.DATA};
        try (Cursor row = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            return row == null || !row.moveToFirst() ? null : BitmapFactory.decodeFile(row.getString(row.getColumnIndexOrThrow(file[0])));
        }
    }

    /** The texts of the QR and bar codes in the picture, none when it holds no code. */
    private static ArrayList<String> decode(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        ArrayList<String> texts = new ArrayList<>();
        try {
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader())
                    .decodeMultiple(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE))) {
                texts.add(result.getText());
            }
        } catch (NotFoundException e) {
            // no code in the picture
        }
        return texts;
    }
}
