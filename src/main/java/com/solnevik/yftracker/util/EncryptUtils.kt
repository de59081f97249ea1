/*
 * Provides string helpers for AES-128 in CBC mode with PKCS5 padding and for MD5 digests. Each AES
 * call builds a fresh Cipher from the fixed key and IV below. Every helper catches any exception,
 * prints its stack trace and returns an empty string instead of throwing.
 */
package com.solnevik.yftracker.util

import android.util.Base64

import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptUtils {
    private const val AES_ALGORITHM = "AES/CBC/PKCS5Padding"
    private const val AES_KEY_TYPE = "AES"
    private const val CHARSET = "UTF-8"
    /**
     * Key and IV are used as their UTF-8 bytes and must each be exactly 16 bytes: 16 key bytes
     * select AES-128, and CBC needs a 16-byte IV.
     */
    val key: String = "YOUR_AES_KEY_16B"
    val iv: String = "YOUR_AES_IV_16BY"

    fun aes128Encrypt(input: String): String {
        return try {
            val keyBytes = key.toByteArray(charset(CHARSET))
            val secretKeySpec = SecretKeySpec(keyBytes, AES_KEY_TYPE)
            val ivBytes = iv.toByteArray(charset(CHARSET))
            val ivParameterSpec = IvParameterSpec(ivBytes)
            val cipher = Cipher.getInstance(AES_ALGORITHM)
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
            // PKCS5 padding always adds 1 to 16 bytes, so 5 input bytes give one block, which is
            // 32 hex characters, and even empty input gives 32; an empty result therefore means
            // failure.
            val encryptedBytes = cipher.doFinal(input.toByteArray(charset(CHARSET)))
            bytesToHex(encryptedBytes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun bytesToHex(bytes: ByteArray): String {
        val hexStringBuilder = StringBuilder()
        for (byte in bytes) {
            // For a Byte, %02x prints the unsigned value zero-padded to two digits, so -16 becomes
            // f0 and 10 becomes 0a.
            hexStringBuilder.append(String.format("%02x", byte))
        }
        return hexStringBuilder.toString()
    }

    // The input is Base64-decoded before decryption.
    fun decryptAes128Hex(encryptedText: String): String {
        return try {
            val keyBytes = key.toByteArray(charset(CHARSET))
            val ivBytes = iv.toByteArray(charset(CHARSET))
            val secretKeySpec = SecretKeySpec(keyBytes, AES_KEY_TYPE)
            val ivParameterSpec = IvParameterSpec(ivBytes)
            val cipher = Cipher.getInstance(AES_ALGORITHM)
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
            // Malformed Base64, or ciphertext whose length is not a multiple of 16, throws here
            // and yields an empty string.
            val encryptedBytes = Base64.decode(encryptedText, Base64.DEFAULT)
            val decryptedBytes = cipher.doFinal(encryptedBytes)
            String(decryptedBytes, charset(CHARSET))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun md5(input: String): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            // A 16-byte MD5 digest always gives 32 lowercase hex characters.
            val digest = md.digest(input.toByteArray(charset("UTF-8")))
            val hexString = StringBuilder()
            for (b in digest) {
                hexString.append(String.format("%02x", b))
            }
            hexString.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Digests the bytes directly, so md5(s) equals md5 of the UTF-8 bytes of s.
     */
    fun md5(input: ByteArray): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            val digest = md.digest(input)
            val hexString = StringBuilder()
            for (b in digest) {
                hexString.append(String.format("%02x", b))
            }
            hexString.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
