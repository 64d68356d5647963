/*
 * Resolves small integer indices to strings that are stored DES-encrypted and decrypted on first
 * use. getString mixes the caller's key with the class-wide seed, XORs in a per-index constant and
 * hands a slot number and the resulting key to decryptString. The static initializer decrypts the
 * embedded chunk data with a seed-derived key into the decoded table. decryptString then decrypts
 * one entry of that table again with the per-call key, decodes it with decodeModifiedUtf8 and
 * stores the text in cache. Cipher objects are kept per thread id in threadCiphers.
 */
package com.intellij.util.cipher;

import com.intellij.ide.seed.source.SeedSource;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class StringDecoder {
    /**
     * Only indices 1 and 4 through 11 reach a table slot; 2, 3 and every other value fall through
     * to the exception thrown after the switch.
     */
    public static String getString(int index, long key) {
        long mixed = seed ^ key;

        try {
            switch(index) {
                case 1:
                    return decryptString(408, mixed ^ 0x1673919e132602e4L);
                case 2:
                case 3:
                default:
                    break;
                case 4:
                    return decryptString(4664, mixed ^ 0x5a7933be458d1145L);
                case 5:
                    return decryptString(14125, mixed ^ 0x18dc95aac218b453L);
                case 6:
                    return decryptString(7085, mixed ^ 0x7b5b808ab29f98d2L);
                case 7:
                    return decryptString(12737, mixed ^ 0x3a7550daa94132b9L);
                case 8:
                    return decryptString(3126, mixed ^ 0x3e45b6440c748f4fL);
                case 9:
                    return decryptString(7377, mixed ^ 0x380cd27004879fabL);
                case 10:
                    return decryptString(30551, mixed ^ 0x7c8ce445fc16f42cL);
                case 11:
                    return decryptString(29014, mixed ^ 0x45d8f07fe4e07222L);
            }
        } catch (IllegalArgumentException e) {
            // passThrough returns its argument, so the exception escapes unchanged.
            throw passThrough(e);
        }

        // The message prefix is itself a decrypted entry, followed by the rejected index.
        throw new IllegalArgumentException(decryptString(859, mixed ^ 0x6c4a6f5ed942802eL) + index);
    }

    private static IllegalArgumentException passThrough(IllegalArgumentException e) {
        return e;
    }

    /**
     * Decodes one-, two- and three-byte modified UTF-8 sequences into chars; a char never needs
     * more than one byte, so a buffer sized to the byte count is enough. Example: bytes 0xC3 0xA9
     * give (0x03 << 6) | 0x29 = 0xE9.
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

    /**
     * Both getString and the static block derive keys from this value; static fields and blocks
     * initialise in source order, so it is set before the block runs.
     */
    private static final long seed = SeedSource.of(3807345627633164515L, 3485785868844422620L, null).derive(80047165311828L);
    /**
     * Per-slot text produced by the static block, still encrypted under the key that decryptString
     * derives for that slot.
     */
    private static final String[] decoded;
    /**
     * Plaintext per slot, filled lazily by decryptString; a null entry means not yet decrypted.
     */
    private static final String[] cache;
    /**
     * Maps a thread id to its Cipher, SecretKeyFactory and IV, so each thread reuses its own
     * Cipher instance.
     */
    private static final Map threadCiphers;

    private static String decryptString(int index, long key) {
        try {
            // Low 15 bits of the key XOR the index XOR a constant; XOR is reversible, so keys that
            // differ in those bits select different slots.
            int cacheIndex = ((int)(key & 32767L) ^ index ^ 8917);
            if (cache[cacheIndex] == null) {
                Object[] objects;
                try {
                    Long currentThreadId = Thread.currentThread().getId();
                    objects = (Object[])threadCiphers.get(currentThreadId);
                    if (objects == null) {
                        // Built once per thread: DES in CBC mode with PKCS5 padding and an IV of
                        // eight zero bytes.
                        objects = new Object[]{Cipher.getInstance("DES/CBC/PKCS5Padding"), SecretKeyFactory.getInstance("DES"), new IvParameterSpec(new byte[8])};
                        threadCiphers.put(currentThreadId, objects);
                    }
                } catch (Exception e) {
                    // Checked lookup failures from getInstance are wrapped unchecked.
                    throw new RuntimeException("", e);
                }
                ByteBuffer byteBuffer = ByteBuffer.allocate(8);
                // The key's eight big-endian bytes become the DES key material.
                byteBuffer.putLong(key);
                byteBuffer.flip();
                DESKeySpec keySpec = new DESKeySpec(byteBuffer.array());
                SecretKey key1 = (SecretKey)((SecretKeyFactory)objects[1]).generateSecret(keySpec);
                ((Cipher)objects[0]).init(2, key1, (IvParameterSpec)objects[2]);
                // ISO-8859-1 turns each char 0 to 255 into one byte, so the stored string yields
                // the raw ciphertext bytes.
                byte[] bytes = decoded[cacheIndex].getBytes("ISO-8859-1");
                cache[cacheIndex] = decodeModifiedUtf8(((Cipher)objects[0]).doFinal(bytes));
            }
            return cache[cacheIndex];
        } catch (Throwable throwable) {
            // Checked crypto exceptions are rethrown as they are, without being declared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call, so even checked throwables pass the
        // compiler; the return type only lets callers write throw.
        throw (T) thrown;
    }

    static {
        try {
            long k = seed ^ 0x59de95df91b6L;
            byte[] keyBytes = new byte[8];
            // Byte i is taken by shifting it to the top and then down by 56. Example: for k =
            // 0x0102030405060708 and i = 2, k << 16 >>> 56 gives 0x03.
            keyBytes[0] = (byte)((int)(k >>> 56));

            for(int i = 1; i < 8; ++i) {
                keyBytes[i] = (byte)((int)(k << i * 8 >>> 56));
            }

            Cipher standardCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
            DESKeySpec ks = new DESKeySpec(keyBytes);
            SecretKey key = skf.generateSecret(ks);
            standardCipher.init(2, key, new IvParameterSpec(new byte[8]));
            // Holds ten slots, the same size as cache, filled in order across both data strings
            // through the shared counter i.
            String[] decodedLocal = new String[10];
            int i = 0;

            // Each chunk after the first is preceded by a char holding its length.
            String data1 = "";
            int length1 = data1.length();
            int chunkLength = 16;
            // Starting at -1 makes the first chunk begin at 0. After a 16-char chunk, offset 16
            // holds the next length and the increment moves the next chunk to 17.
            int offset = -1;
            while (true) {
                offset++;
                // Interning gives equal decoded strings a single shared instance.
                decodedLocal[i++] = decodeModifiedUtf8(standardCipher.doFinal(data1.substring(offset, offset + chunkLength).getBytes("ISO-8859-1"))).intern();
                if ((offset += chunkLength) >= length1) {
                    break;
                }
                chunkLength = data1.charAt(offset);
            }

            // Decoded the same way, with results placed after those from data1.
            String data2 = "";
            int length2 = data2.length();
            chunkLength = 16;
            offset = -1;
            while (true) {
                offset++;
                decodedLocal[i++] = decodeModifiedUtf8(standardCipher.doFinal(data2.substring(offset, offset + chunkLength).getBytes("ISO-8859-1"))).intern();
                if ((offset += chunkLength) >= length2) {
                    break;
                }
                chunkLength = data2.charAt(offset);
            }

            // The final fields are assigned only after both loops finish.
            decoded = decodedLocal;
            cache = new String[10];
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

        // Created outside the try, after the tables, as a plain HashMap.
        threadCiphers = new HashMap(13);
    }
}
