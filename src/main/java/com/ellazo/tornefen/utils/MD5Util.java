/*
 * Produces lowercase hexadecimal MD5 digests of strings, byte arrays or password-and-salt pairs.
 * Two hex encoders are used; both emit two characters per byte, giving 32 characters for a 16-byte
 * digest.
 */
package com.ellazo.tornefen.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * MD5加码 生成32位md5码
     */
    public static String getMD5String(String inStr) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("md5");
            // getBytes() uses the platform default charset, while the salted variant encodes as
            // UTF-8. The same text can therefore hash differently between the two overloads.
            byte[] bytes = md5.digest(inStr.getBytes());
            return toHexString(bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If the algorithm is unavailable, the input is returned unchanged instead of a
            // digest.
            return inStr;
        }
    }

    public static String getMD5String(byte[] bytess) {
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            byte[] bytes = md.digest(bytess);
            return toHexString(bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static final String getMD5String(String password, Object salt) {
        String merged = mergePasswordAndSalt(password, salt);

        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(merged.getBytes("UTF-8"));
            return new String(encode(digest));
        } catch (Exception e) {
            return password;
        }
    }

    private static String mergePasswordAndSalt(String password, Object salt) {
        // A null or blank salt leaves the password alone; otherwise, for example, "abc" with salt
        // 7 becomes "abc{7}".
        if ((salt == null) || "".equals(salt.toString().trim())) {
            return password;
        } else {
            return password + "{" + salt.toString() + "}";
        }
    }

    private static char[] encode(byte[] bytes) {
        final char[] DIGITS_LOWER =
                {'0', '1', '2', '3', '4', '5',
                        '6', '7', '8', '9', 'a', 'b',
                        'c', 'd', 'e', 'f'
                };

        int len = bytes.length;

        // Two output characters per input byte, so the length is doubled with a left shift.
        char[] out = new char[len << 1];

        for (int i = 0, j = 0; i < len; i++) {
            // Masking with 0xF0 before the unsigned shift keeps the high nibble in 0 to 15 even
            // for negative bytes; for example, byte 0xFF gives 0xF0, then 15, then 'f'.
            out[j++] = DIGITS_LOWER[(0xF0 & bytes[i]) >>> 4];
            out[j++] = DIGITS_LOWER[0x0F & bytes[i]];
        }

        return out;
    }

    private static String toHexString(byte[] res) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < res.length; i++) {
            // The & 0xff turns the byte into 0 to 255. A value such as 5 gives the single
            // character "5", which is then padded to "05".
            String temp = Integer.toHexString(res[i] & 0xff);
            if (temp.length() == 1) {
                sb.append("0");
                sb.append(temp);
            } else {
                sb.append(temp);
            }
        }
        return sb.toString();
    }
}
