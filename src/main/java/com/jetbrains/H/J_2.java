/*
 * Builds fourteen UUID constants when the class initializes: a long derived from SeedSource
 * becomes a DES key, length-prefixed chunks of two string blocks are decrypted in CBC mode, and
 * each result is decoded by a, interned and parsed into the public fields in order. Any failure is
 * rethrown through sneakyThrow, so the class fails to initialize. W is a separate static string
 * reached only through the two J overloads.
 */
package com.jetbrains.H;

import com.intellij.ide.seed.source.SeedSource;

import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class J_2 {
    /**
     * Set only by the static initializer, in declaration order: J from decrypted string 0 through
     * f from string 13.
     */
    public static UUID J;
    public static UUID U;
    public static UUID a;
    public static UUID j;
    public static UUID T;
    public static UUID N;
    public static UUID l;
    public static UUID k;
    public static UUID d;
    public static UUID H;
    public static UUID V;
    public static UUID w;
    public static UUID r;
    public static UUID f;

    private static String W;

    // Decodes modified UTF-8 bytes; a truncated three-byte sequence at the end is skipped
    private static String a(byte[] bytes) {
        char []chars = new char[bytes.length];
        int count = 0;
        int i = 0;
        int utfLen;
        int c;
        int char2;
        for(utfLen = bytes.length; i < utfLen; ++i) {
            // Masking with 255 undoes sign extension, so byte 0xC3 becomes 195, not -61; values
            // below 192, including continuation bytes 128 to 191, become single chars.
            c = 255 & bytes[i];
            if (c < 192) {
                chars[count++] = (char)c;
            } else if (c < 224) {
                char2 = i + 1;
                // Two-byte form: 0xC3 0xA9 gives (3 << 6) | 0x29 = 0xE9.
                chars[count++] = (char)((char)(c & 31) << 6 | (char)(bytes[char2] & 63));
                i = char2;
            } else if (i < utfLen - 2) {
                char2 = i + 1;
                c = (char)((char)(c & 15) << 12 | (char)(bytes[char2] & 63) << 6);
                i = char2 + 1;
                chars[count++] = (char)(c | (char)(bytes[i] & 63));
            }
        }
        return new String(chars, 0, count);
    }

    static {
        try {
            long seed = SeedSource.of(-1930438085189626855L, -6388360348031885344L, null).derive(104373073535952L) ^ 0x7b3cfbb680a3L;
            if (J() != null) {
                J("");
            }

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

            // DES key made of the seed's bytes, most significant first
            byte[] bytes=new byte[8];
            bytes[0]=(byte)(seed>>>56);
            // Each left shift followed by an unsigned right shift of 56 isolates one byte; seed
            // 0x0102030405060708 yields key bytes 01 through 08.
            bytes[1]=(byte)(seed<<8>>>56);
            bytes[2]=(byte)(seed<<16>>>56);
            bytes[3]=(byte)(seed<<24>>>56);
            bytes[4]=(byte)(seed<<32>>>56);
            bytes[5]=(byte)(seed<<40>>>56);
            bytes[6]=(byte)(seed<<48>>>56);
            bytes[7]=(byte)(seed<<56>>>56);
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(bytes));

            // Mode 2 is Cipher.DECRYPT_MODE; doFinal returns the cipher to this initialized state,
            // so one instance decrypts every chunk.
            cipher.init(2, key, new IvParameterSpec(new byte[8]));
            int i = 0;
            final String[] uuidStrs = new String[14];

            // Each block holds encrypted chunks: the first is 40 chars long, every later one is preceded by its length char
            final String firstBlock = "";
            int blockLength = firstBlock.length();
            char chunkLength = '(';
            int offset = -1;

            while(true) {
                ++offset;
                // ISO-8859-1 maps each char 0 to 255 to one byte, restoring the ciphertext; the
                // first 40-char chunk spans 0 to 39, its successor's length char sits at 40, and
                // that chunk starts at 41.
                uuidStrs[i++] = a(cipher.doFinal(firstBlock.substring(offset, offset + chunkLength).getBytes("ISO-8859-1"))).intern();
                offset += chunkLength;
                if(offset >= blockLength) {
                    break;
                }
                chunkLength = firstBlock.charAt(offset);
            }

            final String secondBlock = "";
            blockLength = secondBlock.length();
            // i is not reset, so this block's chunks fill the slots after the first block's.
            chunkLength = '(';
            offset = -1;

            while(true) {
                ++offset;
                uuidStrs[i++] = a(cipher.doFinal(secondBlock.substring(offset, offset + chunkLength).getBytes("ISO-8859-1"))).intern();
                offset += chunkLength;
                if(offset >= blockLength) {
                    break;
                }
                chunkLength = secondBlock.charAt(offset);
            }

            J = UUID.fromString(uuidStrs[0]);
            U = UUID.fromString(uuidStrs[1]);
            a = UUID.fromString(uuidStrs[2]);
            j = UUID.fromString(uuidStrs[3]);
            T = UUID.fromString(uuidStrs[4]);
            N = UUID.fromString(uuidStrs[5]);
            l = UUID.fromString(uuidStrs[6]);
            k = UUID.fromString(uuidStrs[7]);
            d = UUID.fromString(uuidStrs[8]);
            H = UUID.fromString(uuidStrs[9]);
            V = UUID.fromString(uuidStrs[10]);
            w = UUID.fromString(uuidStrs[11]);
            r = UUID.fromString(uuidStrs[12]);
            f = UUID.fromString(uuidStrs[13]);
        } catch (Throwable thrown) {
            // The JVM wraps a non-Error throwable from a static initializer in
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }

    public static void J(String str) {
        W = str;
    }

    public static String J() {
        return W;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails; the RuntimeException return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
