package com.ixdevex.chatroom;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The chat payload cipher, the same on client and server: AES-128-CBC with PKCS5 padding, keyed by
 * the MD5 of the key bytes (any length); each output starts with its random 16-byte IV.
 */
public class MessageCrypto {
    private static final MessageCrypto instance = new MessageCrypto();
    private final SecureRandom random = new SecureRandom();

    public static MessageCrypto getInstance() {
        return instance;
    }

    public byte[] encrypt(byte[] data, byte[] key) throws Exception {
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        byte[] body = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data);
        byte[] out = Arrays.copyOf(iv, 16 + body.length);
        System.arraycopy(body, 0, out, 16, body.length);
        return out;
    }

    public byte[] decrypt(byte[] data, byte[] key) throws Exception {
        return cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(data, 16)).doFinal(data, 16, data.length - 16);
    }

    private static Cipher cipher(int mode, byte[] key, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key), "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
