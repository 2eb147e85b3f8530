/*
 * Builds the encrypted reporting string used by FBUtil.fbst, and also offers a raw DES-CBC
 * decryption helper. getEncryptString draws a fresh random 8-character key and IV for each call.
 * It wraps key, Base64 ciphertext and IV in a second Base64 layer and then salts that with random
 * filler characters.
 */
package com.velredex.smashball.utils;

import android.util.Base64;

import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class ThreeDESCBC {
    public static final String ALGORITHM_DES = "DES/CBC/PKCS5Padding";

    /**
     * 随机字符串生成器（大写字母、小写字母、数字）
     * @param length 长度
     * @return 随机字符串
     */
    public static String getRandomString(int length){
        // Each character first picks a class at random: uppercase, lowercase or a digit.
        // Math.round(random*25 + 65) spans 65..90 ('A'..'Z'), and +97 spans 'a'..'z'. The result
        // is ASCII, so getBytes() gives exactly length bytes for the key and IV.
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < length; i++) {
            int number = random.nextInt(3);
            if(number == 0) {
                sb.append(String.valueOf((char) Math.round(Math.random() * 25 + 65)));
            } else if(number == 1) {
                sb.append(String.valueOf((char) Math.round(Math.random() * 25 + 97)));
            } else if(number == 2) {
                sb.append(String.valueOf(new Random().nextInt(10)));
            }
        }
        return sb.toString();
    }
    
    /**
     * 数据加密，先随机生成8位密钥和8位向量，
     * 然后使用普通DES+CBC模式+PKCS5Padding，使用密钥和向量对原文的UTF-8字节进行加密，
     * 将密钥 向量 加密后的数据拼接（格式：密钥[8位]+加密数据转Base64[长度n]+向量[8位]）
     * 再将整个拼接结果转Base64，转完后连续每8位插入一个随机字符
     * @param data 原文字符
     * @return 加密后的Base64类型，已经插入随机字符的加密字符串内容
     * 
     */
    public static String getEncryptString(String data)throws Exception{
        try {
            String dKey = getRandomString(8);
            String dIv = getRandomString(8);
            byte[] bytesKey = dKey.getBytes();
            byte[] bytesIv = dIv.getBytes();
            byte[] text = data.getBytes("UTF-8");
            DESKeySpec desKeySpec = new DESKeySpec(bytesKey);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey deskey = keyFactory.generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
            IvParameterSpec iv = new IvParameterSpec(bytesIv);
            cipher.init(Cipher.ENCRYPT_MODE,deskey,iv);
            byte[] encryptData = cipher.doFinal(text);
            String encryptString = dKey+new String(Base64.encode(encryptData, Base64.NO_WRAP))+dIv;
            encryptString = new String(Base64.encode(encryptString.getBytes("UTF-8"), Base64.NO_WRAP));
            String out = "";
            // A filler character follows each full 8-character block except the last stretch. For
            // a 40-character string, jj = 4, so chars 0–32 get 4 fillers and chars 32–40 are
            // appended bare, giving 44 characters. A reader must drop every 9th character to
            // recover the Base64.
            int jj = (encryptString.length()-1)/8;
            int ii=0;
            for(int i=0;i<jj;i++) {
                ii = i*8;
                out += encryptString.substring(ii,ii+8) + getRandomString(1);
            }
            if(ii+8<encryptString.length()){
                out += encryptString.substring(ii+8,encryptString.length());
            }
            return out;
        } catch (Exception e) {
            throw new Exception(e);
        }
    }
    
    /**
     * 解密
     * @param key 密钥文字符串
     * @param data 加密后的数据
     * @return 解密后的原始字节
     * @throws Exception
     */
    public static byte[] decode(String key,byte[] data) throws Exception{
        try {
            DESKeySpec desKeySpec = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey deskey = keyFactory.generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes());
            cipher.init(Cipher.DECRYPT_MODE,deskey, iv);
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }
}
