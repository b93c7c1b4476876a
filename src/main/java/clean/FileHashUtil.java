/*
 * Computes the MD5 digest of a file's contents and renders it as lowercase hex, two characters per
 * byte.
 */
package clean;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class FileHashUtil {

    /**
     * 计算指定文件的MD5值
     *
     * @param file 指定的文件
     * @return 返回该文件的MD5值,失败返回null
     */
    public static String computeMd5(File file) {
        // A null or missing file, or one that is not a regular file such as a directory, gives
        // null instead of an exception.
        if (file == null) {
            return null;
        }

        if (!file.exists()) {
            return null;
        }
        if (!file.isFile()) {
            return null;
        }

        FileInputStream fis = null;
        byte[] buffer = new byte[1024];
        int num;

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            fis = new FileInputStream(file);
            // Streams the file in 1 KB chunks, so large files are never held in memory whole.
            while ((num = fis.read(buffer)) > 0) {
                md.update(buffer, 0, num);
            }
            byte[] array = md.digest();
            // Closed and set to null here so the finally block does not close it a second time.
            fis.close();
            fis = null;
            return toHexString(array);

        } catch (Exception ex) {
            return null;
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                    fis = null;
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * md5 的byte数组转化为字符串
     */
    public static String toHexString(byte[] array) {
        StringBuffer hex = new StringBuffer();
        for (int i = 0; i < array.length; i++) {
            int b = array[i];
            // Java bytes are signed; adding 256 maps e.g. -1 to 255, which prints as ff.
            if (b < 0) {
                b += 256;
            }
            // Pads single-digit values, so 10 becomes 0a rather than a; every byte then takes two
            // characters, and a 16-byte MD5 gives 32.
            if (b < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(b));
        }
        return hex.toString();
    }
}
