package com.brareno.live.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of password fields with the server's public key, which the server decrypts with
 * its private key.
 */
public class RSAUtils {

    private static final String KEY_ALGORITHM = "RSA";
    private static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";

    private RSAUtils() {
    }

    /**
     * Encrypts data (UTF-8) with RSA/ECB/PKCS1Padding.
     *
     * @param data            plain text, e.g. a password
     * @param publicKeyBase64 X.509 DER public key in Base64, as auth/publicKey returns it
     * @return the cipher text in Base64 without line breaks; "" when the key is missing or
     * unreadable, which the server then refuses
     */
    public static String encryptPublicKey(String data, String publicKeyBase64) {
        if (data == null || publicKeyBase64 == null || publicKeyBase64.isEmpty()) {
            return "";
        }
        try {
            byte[] keyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance(KEY_ALGORITHM)
                    .generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // A bad key gives no cipher text rather than sending the plain text.
            e.printStackTrace();
            return "";
        }
    }
}
