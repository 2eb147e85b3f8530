/*
 * Encrypts and decrypts UTF-8 text with plain DES using a caller-supplied 8-byte key, wrapping the
 * ciphertext as single-line Base64. Both directions share the key-length check and report a failed
 * cipher operation by returning null rather than throwing.
 */
package com.velredex.smashball.utils;

import android.util.Base64;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class DESUtil {
	private static final String Algorithm = "DES"; // 定义 加密算法,可用
													// DES,DESede,Blowfish

	/**
	 * 加密
	 */
	public static String encryptMode(byte[] key, String info) {
		// The length check runs outside the try, so a wrong-length key surfaces to the caller as
		// IllegalArgumentException instead of a null result.
		checkKey(key);
		try {
			// 生成密钥
			SecretKeySpec deskey = new SecretKeySpec(key, Algorithm);
			// 加密
			Cipher c1 = Cipher.getInstance(Algorithm);
			c1.init(Cipher.ENCRYPT_MODE, deskey);
			return Base64.encodeToString(c1.doFinal(info.getBytes("utf-8")), Base64.NO_WRAP);
		}  catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
		}  catch (NoSuchPaddingException e2) {
			e2.printStackTrace();
		}catch (Exception e3) {
			e3.printStackTrace();
		}
		return null;
	}

	/**
	 * 解密
	 */
	public static String decryptMode(byte[] key, String info) {
		checkKey(key);
		try {
			// NO_WRAP here matches the single-line output of encryptMode.
			byte[] byteMi = Base64.decode(info, Base64.NO_WRAP);
			SecretKeySpec deskey = new SecretKeySpec(key, Algorithm);
			Cipher c1 = Cipher.getInstance(Algorithm);
			c1.init(Cipher.DECRYPT_MODE, deskey);
			return new String(c1.doFinal(byteMi), "utf-8");
		}  catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
		}  catch (NoSuchPaddingException e2) {
			e2.printStackTrace();
		}catch (Exception e3) {
			e3.printStackTrace();
		}
		return null;
	}

	/**
	 * For example, a 16-byte key is rejected here even though a DES key spec would accept it and
	 * use only the first 8 bytes.
	 */
	private static void checkKey(byte[] key){
		if(key.length != 8){
			throw new IllegalArgumentException("key byte lenght should = 8");
		}
	}
}
