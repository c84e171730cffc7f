/*
 * Encrypts and decrypts text with DES in ECB mode with PKCS5 padding, and carries the ciphertext
 * as single-line Base64. Both directions build the key the same way through keySpec, so each side
 * must use the same key string and charset. Any failure, such as malformed Base64, a wrong key or
 * a bad padding block, is rethrown as an unchecked RuntimeException.
 */
package com.evsaza.ymdj_client.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES/ECB/PKCS5Padding 加解密，密文为不换行的 Base64。
 * 密钥取 key 的 UTF-8 字节前 8 位，不足 8 位用字符 '0' 补齐。
 */
public class DesUtil {

    private static final String ALGORITHM = "DES/ECB/PKCS5Padding";

    public static String encrypt(String data, Charset charset, String key) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
            return Base64.encodeToString(cipher.doFinal(data.getBytes(charset)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String decrypt(String data, Charset charset, String key) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
            return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), charset);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static SecretKeySpec keySpec(String key) {
        byte[] keyBytes = new byte[8];
        // Short keys are padded with ASCII '0' bytes, so "abc" becomes abc00000; a key longer than
        // 8 UTF-8 bytes is cut to its first 8.
        Arrays.fill(keyBytes, (byte) '0');
        byte[] src = key.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(src, 0, keyBytes, 0, Math.min(src.length, 8));
        return new SecretKeySpec(keyBytes, "DES");
    }
}
