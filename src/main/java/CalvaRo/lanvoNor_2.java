package CalvaRo;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class lanvoNor_2 {

    //压缩
    public static String V2BJTlK_smashball(String source) throws IOException {
        if (source == null || source.length() == 0)
            return source;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(source.getBytes());
        gzip.close();
        return out.toString(fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
    }

    //解压缩
    public static String OLfWG2e_smashball(String source) throws IOException {
        if (source == null || source.length() == 0)
            return source;
        GZIPInputStream gunzip = new GZIPInputStream(new ByteArrayInputStream(source.getBytes(fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""))));
        BufferedReader in = new BufferedReader(new InputStreamReader(gunzip, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "")));
        String lineStr;
        String result = "";
        while ((lineStr = in.readLine()) != null) {
            result += lineStr;
        }
        return result;
    }

}
