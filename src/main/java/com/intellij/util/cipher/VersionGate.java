/*
 * Keeps a static integer level and turns dates into integers using a pattern that is decrypted
 * during class initialization. The static block first sets level to 0, then derives a DES key from
 * magic1 and decrypts datePattern. toDateNumber formats a date with that pattern in the US locale
 * and parses the text as an int. levelCode maps level 0 to 75 and any other level to 0.
 */
package com.intellij.util.cipher;

import core.error.GateException;

import com.intellij.ide.seed.source.SeedSource;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class VersionGate {
    /**
     * Shared mutable state, starting at 0 and changed only through setLevel.
     */
    private static int level;
    /**
     * Source of the key for datePattern; it is declared before the static block, so it is set
     * before that block reads it.
     */
    private static final long magic1 = SeedSource.of(-2193712530892506635L, -7767372078505459571L, null).derive(73709025458645L);
    private static final String datePattern;

    public VersionGate() {
    }

    public static void setLevel(int level) {
        VersionGate.level = level;
    }

    public static int getLevel() {
        return level;
    }

    /**
     * Integer.valueOf throws NumberFormatException unless the formatted text is a plain int in
     * range; a new SimpleDateFormat is made on every call, so no instance is shared between
     * threads.
     */
    public static int toDateNumber(long key, Date date) {
        long mixed = magic1 ^ key;
        return Integer.valueOf((new SimpleDateFormat(datePattern, Locale.US)).format(date));
    }

    public static int levelCode() {
        int level = getLevel();
        try {
            if (level == 0) {
                return 75;
            }
            return 0;
        } catch (GateException e) {
            throw passThrough(e);
        }
    }

    private static GateException passThrough(GateException e) {
        return e;
    }

    /**
     * Same modified UTF-8 decoding as in StringDecoder: one-, two- and three-byte sequences become
     * one char each.
     */
    private static String decodeModifiedUtf8(byte[] bytes) {
        int i = 0;
        int length = bytes.length;
        char[] buf = new char[length];
        int off = 0;

        while(off < length) {
            int value;
            if ((value = 255 & bytes[off++]) < 192) {
                buf[i++] = (char)value;
            } else if (value < 224) {
                buf[i++] = (char)((char)(value & 31) << 6 | (char)(bytes[off++] & 63));
            } else if (off < length - 1) {
                buf[i++] = (char)((char)(value & 15) << 12 | (char)(bytes[off++] & 63) << 6 | (char)(bytes[off++] & 63));
            }
        }

        return new String(buf, 0, i);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The inferred unchecked T lets checked throwables escape without being declared.
        throw (T) thrown;
    }

    static {
        // Mixing magic1 with a fixed constant gives the 64-bit key for datePattern.
        long k = magic1 ^ 0x5882413e028cL;
        setLevel(0);

        try {
            Cipher standardCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
            byte[] keyBytes = new byte[8];
            // Big-endian split: byte i is bits 63-8i down to 56-8i of k.
            keyBytes[0] = (byte)((int)(k >>> 56));

            for(int i = 1; i < 8; ++i) {
                keyBytes[i] = (byte)((int)(k << i * 8 >>> 56));
            }

            DESKeySpec ks = new DESKeySpec(keyBytes);
            SecretKey key = skf.generateSecret(ks);
            // Mode 2 is Cipher.DECRYPT_MODE, with an IV of eight zero bytes.
            standardCipher.init(2, key, new IvParameterSpec(new byte[8]));
            // ISO-8859-1 maps each char to one byte, so the ciphertext bytes are recovered
            // exactly.
            datePattern = decodeModifiedUtf8(standardCipher.doFinal("".getBytes("ISO-8859-1"))).intern();
        } catch (Throwable throwable) {
            // Any failure here aborts class initialization, so datePattern is never left unset.
            throw sneakyThrow(throwable);
        }
    }
}
