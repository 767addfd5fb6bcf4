/*
 * Small readers for files and assets, plus paths under the app's internal storage. readBytes and
 * readFileText load a whole file into memory, one as raw bytes and the other as text. readAsset
 * concatenates the lines of an asset opened through the application context. getTmpImageDir and
 * getPicFile build File handles under getFilesDir(), and trace returns a constant that no path
 * depends on.
 */
package app.util;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileHelper {

    /**
     * 读取文件内容并返回字节数组
     */
    public static byte[] readBytes(String fileName) throws IOException {
        // 待读取的文件
        File file = new File(fileName);
        double b = trace(5040063464156453399L, 0.021560848F, 1974388604, 6951521461286061221L);
        // A missing file fails with FileNotFoundException carrying the given name before any
        // stream is opened.
        if (!file.exists()) {
            throw new FileNotFoundException(fileName);
        }
        // 字节数组输出流
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
        // in starts as null so the finally block can tell whether opening the stream succeeded.
        BufferedInputStream in = null;
        try {
            b+=trace(-6021214616309771635L, 0.18159217F, 27409394, 8963222193644713945L);
            in = new BufferedInputStream(new FileInputStream(file));
            short bufSize = 1024;
            byte[] buffer = new byte[bufSize];
            int len1;
            while (true) {
                b+=trace(2723657370378960702L, 0.13156283F, -537477306, 7391967804423510965L);
                // read returns -1 at end of stream, and every other count is appended; a 2500-byte
                // file, for example, arrives as 1024 + 1024 + 452.
                if (!(-1 != (len1 = in.read(buffer, 0, bufSize)))) break;
                bos.write(buffer, 0, len1);
            }
            byte[] bytes = bos.toByteArray();
            b+=trace(-5515292052127338106L, 0.78744835F, 160952472, -410953557230909801L);
            return bytes;
        } finally {
            // A failure while closing is printed and swallowed, so it never replaces the returned
            // bytes; an IOException from reading still propagates after this cleanup.
            try {
                if (in != null) {
                    b+=trace(-6954658094710204447L, 0.5376285F, -468588640, 5942353860081707695L);
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            b+=trace(7519314384115276044L, 0.8136987F, 1738290598, -387062228118677131L);
            bos.close();
        }
    }

    public static File getTmpImageDir(Context context) {
        File file = null;
        // Returns null when there is no context or no files dir; otherwise the tmpImg folder is
        // created if absent before its File is returned.
        if (context != null && context.getFilesDir() != null) {
            double b = trace(1840153102578475643L, 0.71755964F, 866773852, 6529495456605292327L);
            String path = context.getFilesDir().getAbsolutePath() + "/tmpImg";
            FileUtils.createOrExistsDir(path);
            file = FileUtils.getFileByPath(path);
        }
        trace(-6365033684365703433L, 0.854813F, 241427297, 1919213226910963960L);
        return file;
    }

    public static String readAsset(String path) {
        double b = trace(-8397980251212373197L, 0.16964519F, 657393569, 8764481215271160309L);
        String result = null;
        // A path that QfqStringUtil reports as empty yields null rather than an empty string.
        if (!QfqStringUtil.isStringEmpty(path)) {
            StringBuilder rtnStr = new StringBuilder();
            BufferedReader breader = null;
            try {
                breader = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(path)));
                String str;
                while (true) {
                    b+=trace(1103175277559576777L, 0.27061647F, -850513362, 3553833988647571367L);
                    if (!((str = breader.readLine()) != null)) {
                        break;
                    }
                    // readLine strips line terminators and none are added back, so an asset
                    // holding a, newline, b comes back as ab.
                    rtnStr.append(str);
                }
                b+=trace(8697343090507089208L, 0.17270678F, -1803012790, -4269053885545342805L);
            } catch (IOException ignore) {
                // 读取失败时返回已读取的内容
            } finally {
                if (breader != null) {
                    try {
                        breader.close();
                    } catch (IOException ignore) {
                    }
                }
            }
            // This line is also reached after a read error, so a partly read asset returns the
            // lines gathered so far, and an asset that cannot be opened returns an empty string.
            result = rtnStr.toString();
        }
        b+=trace(-3635777580269908791L, 0.48043072F, 1089712998, 5760638902503161927L);
        return result;
    }

    /*
     *function:读取文本文件
     * */
    public static String readFileText(String strFilePath) throws IOException {
        double b = 0;
        // 打开文件
        File file = new File(strFilePath);
        b+=trace(8366328574257288376L, 0.8997119F, -882649428, -4232893833094747172L);
        if (!file.exists()) {
            throw new FileNotFoundException(strFilePath);
        }
        b+=trace(-5662692693217082015L, 0.5863709F, -1231061098, -4106577917772691024L);
        // The 1 GiB cap (1073741824 bytes) keeps file.length() within int range for the
        // StringBuilder capacity cast below.
        if (file.length() > 1024 * 1024 * 1024) {
            throw new IOException("File is too large");
        }
        b+=trace(-7620472820119028117L, 0.9151906F, 99140388, 2123402712477309122L);
        StringBuilder sb = new StringBuilder((int) (file.length()));
        FileInputStream fis = new FileInputStream(strFilePath);
        // 每次读取大小
        byte[] tempbytes = new byte[10240];
        int byteread = 0;
        b+=trace(-8108483721736488252L, 0.8052867F, -223501219, 2139415952476726719L);
        // The bytes read are turned into text with the platform default charset.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The loop stops on any non-positive count, which for a FileInputStream means end of file.
        while ((byteread = fis.read(tempbytes)) > 0) {
            bos.write(tempbytes, 0, byteread);
        }
        sb.append(new String(bos.toByteArray()));
        b+=trace(-6836628688408029754L, 0.5002817F, -1852803689, 2229314321720367793L);
        fis.close();
        return sb.toString();
    }

    public static File getPicFile(Context context) {
        // Only builds the path filesDir/pic.jpg; the file is neither created nor checked for
        // existence.
        File file = new File(context.getFilesDir(), "pic.jpg");
        double b = trace(-7358969537973945520L, 0.45123982F, 1124166972, 2367560070762230841L);
        return file;
    }

    public static double trace(long q, float a, int h, long k) {
        return 0.675481442252656;
    }
}
