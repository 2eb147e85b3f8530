/*
 * Turns a string into gzip-compressed text and back. ISO-8859-1 maps each compressed byte to
 * exactly one char, so the bytes survive the round trip intact.
 */
package CalvaRo;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {

    //压缩
    public static String compress(String source) throws IOException {
        if (source == null || source.length() == 0)
            return source;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(source.getBytes());
        // Closing finishes the gzip stream and writes its trailer; reading the buffer before this
        // would return incomplete data.
        gzip.close();
        return out.toString("ISO-8859-1");
    }

    //解压缩
    public static String decompress(String source) throws IOException {
        if (source == null || source.length() == 0)
            return source;
        GZIPInputStream gunzip = new GZIPInputStream(new ByteArrayInputStream(source.getBytes("ISO-8859-1")));
        BufferedReader in = new BufferedReader(new InputStreamReader(gunzip, "UTF-8"));
        String lineStr;
        String result = "";
        char[] buffer = new char[4096];
        int n;
        // Reads the decoded text in chunks of up to 4096 chars until end of stream and appends
        // each chunk to the result.
        while ((n = in.read(buffer)) != -1) {
            lineStr = new String(buffer, 0, n);
            result += lineStr;
        }
        return result;
    }

}
