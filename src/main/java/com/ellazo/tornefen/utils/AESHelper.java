/*
 * Encrypts a string with AES under the class key and returns the result as Base64 text. Each call
 * builds a new Cipher, so calls share no state.
 */
package com.ellazo.tornefen.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密（AES/ECB/PKCS5Padding，结果 Base64），供 H5 的 OnJsAesParam 使用
 */
public class AESHelper {

    /**
     * 与 H5 约定的 16 位密钥，发布前替换
     */
    private static final String KEY = "YOUR_AES_KEY_16B";

    /**
     * 加密失败返回 ""
     */
    public static String encode(String content) {
        // A null input returns "" without encrypting.
        if (content == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key bytes are the UTF-8 encoding of KEY. AES accepts 16, 24 or 32 bytes; any
            // other length makes init throw, and the method falls into the catch.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            // Padding rounds the output up to whole 16-byte blocks; for example, a 20-byte input
            // gives 32 bytes before Base64.
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 text on one line, without newlines.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
