/*
 * Encodes bytes to Base64 text and back, using the standard alphabet by default or tables the
 * caller supplies. Each convenience overload narrows to encode(byte[],int,int,char[]) or
 * decode(char[],int,int,byte[]), and those two do the bit packing. encodeLines wraps output into
 * fixed-length lines, and decodeLines strips whitespace before decoding. The String variants
 * convert through the platform default charset.
 */
package com.drarorel.wdg.base.utils;

/**
 *
 * Base64 工具类
 *
 */
public class Base64 {



    private Base64() {
        // 阻止初始化
    }

    /**
     * Filled by the static block with A–Z, a–z, 0–9, '+' and '/' in that order, so index 0 is 'A'
     * and index 63 is '/'.
     */
    private static char[] ENCODE_TABLE = new char[64];
    /**
     * Maps a character code below 128 to its 6-bit value, or to -1 for characters outside the
     * alphabet. A custom decode table must also cover indices 0 to 127.
     */
    private static byte[] DECODE_TABLE;
    static {
        int k;
        int t = 0;
        for (k = 'A'; k <= 'Z'; k++) {
            ENCODE_TABLE[t++] = (char) k;
        }
        for (k = 'a'; k <= 'z'; k++) {
            ENCODE_TABLE[t++] = (char) k;
        }
        for (k = '0'; k <= '9'; k++) {
            ENCODE_TABLE[t++] = (char) k;
        }
        ENCODE_TABLE[t++] = '+';
        ENCODE_TABLE[t++] = '/';

        DECODE_TABLE = new byte[128];
        // Marks every entry invalid first, so only the 64 alphabet characters get a non-negative
        // value in the next loop.
        for (k = 0; k < DECODE_TABLE.length; k++) {
            DECODE_TABLE[k] = -1;
        }
        for (k = 0; k < 64; k++) {
            DECODE_TABLE[ENCODE_TABLE[k]] = (byte) k;
        }
    }

    /**
     * 解码
     */
    public static byte[] decode(String str) {
        return decode(str.toCharArray());
    }

    /**
     * 解码
     */
    public static byte[] decode(String str, byte[] decodeTable) {
        return decode(str.toCharArray(), decodeTable);
    }

    /**
     * 解码
     */
    public static String decodeString(String str) {
        return new String(decode(str));
    }

    /**
     * 解码
     */
    public static String decodeString(String str, byte[] decodeTable) {
        return new String(decode(str, decodeTable));
    }

    public static String encodeString(String str) {
        return new String(encode(str.getBytes()));
    }

    /**
     * 编码
     */
    public static String encodeString(String str, char[] encodeTable) {
        return new String(encode(str.getBytes(), encodeTable));
    }

    /**
     * 解码
     */
    public static byte[] decode(char[] chars) {
        return decode(chars, 0, chars.length);
    }

    /**
     * 解码
     */
    public static byte[] decode(char[] chars, byte[] decodeTable) {
        return decode(chars, 0, chars.length, decodeTable);
    }

    /**
     * 删除所有空白字符后解码
     */
    public static byte[] decodeLines(String chars) {
        char tmpArr[] = new char[chars.length()];
        int tmpCount = 0;
        for (int i = 0; i < chars.length(); i++) {
            char c = chars.charAt(i);
            // Only space, CR, LF and tab are dropped. Any other character outside the alphabet,
            // apart from trailing '=' padding, is kept and makes decode throw.
            if (c != ' ' && c != '\r' && c != '\n' && c != '\t') {
                tmpArr[tmpCount++] = c;
            }
        }
        // Decodes only the first tmpCount kept characters, and the rest of tmpArr is ignored.
        return decode(tmpArr, 0, tmpCount);
    }

    /**
     * 解码
     */
    public static byte[] decode(char[] base64Data, int off, int len) {
        return decode(base64Data, off, len, DECODE_TABLE);
    }

    /**
     * 编码
     */
    public static char[] encode(byte[] in) {
        return encode(in, 0, in.length);
    }

    /**
     * 编码
     */
    public static char[] encode(byte[] in, char[] encodeTable) {
        return encode(in, 0, in.length, encodeTable);
    }

    /**
     * 编码
     */
    public static char[] encode(byte[] in, int iLen) {
        return encode(in, 0, iLen);
    }

    /**
     * 编码
     */
    public static char[] encode(byte[] in, int iOff, int iLen) {
        return encode(in, iOff, iLen, ENCODE_TABLE);
    }

    /**
     * 行编码
     */
    public static String encodeLines(byte[] in) {
        // A line length of 76 characters gives blocks of 57 input bytes, because 57 bytes encode
        // to exactly 76 characters.
        return encodeLines(in, 0, in.length, 76, LINE_SEPARATOR);
    }




    /**
     * 行编码
     */
    public static String encodeLines(
            byte[] in,
            int iOff,
            int iLen,
            int lineLen,
            String lineSeparator) {
        // Converts the character line length to whole input bytes. For example, lineLen 76 gives
        // 57, while lineLen 1 gives 0 and is rejected.
        int blockLen = lineLen * 3 / 4;
        if (blockLen <= 0) {
            throw new IllegalArgumentException();
        }
        int lines = (iLen + blockLen - 1) / blockLen;
        // Presizes the builder. With iLen 100 and blockLen 57 there are 2 lines, so 136 encoded
        // characters plus two separators.
        int bufLen = ((iLen + 2) / 3) * 4 + lines * lineSeparator.length();
        StringBuilder buf = new StringBuilder(bufLen);

        int ip = 0;
        while (ip < iLen) {
            int l = Math.min(iLen - ip, blockLen);
            buf.append(encode(in, iOff + ip, l));
            // A separator follows every line, including the last, and empty input produces an
            // empty string.
            buf.append(lineSeparator);
            ip += l;
        }
        return buf.toString();
    }

    /**
     * 编码
     */
    public static char[] encode(byte[] in, int iOff, int iLen, char[] encodeTable) {
        // For example, iLen 1 gives oDataLen 2 and oLen 4, so two characters are followed by two
        // '='. iLen 2 gives 3 and 4, so one '=' follows.
        int oDataLen = (iLen * 4 + 2) / 3; // output length without padding
        int oLen = ((iLen + 2) / 3) * 4; // output length including padding
        char[] out = new char[oLen];
        int ip = iOff;
        int iEnd = iOff + iLen;
        int op = 0;
        while (ip < iEnd) {
            int i0 = in[ip++] & 0xff;
            // Bytes missing past the end count as zero, and the output positions they feed are
            // replaced with '=' below.
            int i1 = ip < iEnd ? in[ip++] & 0xff : 0;
            int i2 = ip < iEnd ? in[ip++] & 0xff : 0;
            // Splits 24 bits into four 6-bit indices, so encodeTable must have at least 64
            // entries.
            int o0 = i0 >>> 2;
            int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
            int o2 = ((i1 & 0xf) << 2) | (i2 >>> 6);
            int o3 = i2 & 0x3F;
            out[op++] = encodeTable[o0];
            out[op++] = encodeTable[o1];
            // Positions at or beyond oDataLen carry no data bits and get padding instead.
            out[op] = op < oDataLen ? encodeTable[o2] : '=';
            op++;
            out[op] = op < oDataLen ? encodeTable[o3] : '=';
            op++;
        }
        return out;
    }

    /**
     * 解码
     */
    public static byte[] decode(char[] base64Data, int off, int len, byte[] decodeTable) {
        // The multiple-of-4 check runs on the padded length, so unpadded input of 2 or 3
        // characters is rejected.
        if ((len % 4) != 0) {
            throw new IllegalArgumentException(
                    "Length of Base64 encoded input string is not a multiple of 4.");
        }
        // Trailing '=' characters are stripped before oLen counts the real bytes. For example, 4
        // characters ending in two '=' leave len 2 and oLen 1.
        while ((len > 0) && (base64Data[off + len - 1] == '=')) {
            len--;
        }
        int oLen = (len * 3) / 4;
        byte[] out = new byte[oLen];
        int ip = off;
        int iEnd = off + len;
        int op = 0;
        while (ip < iEnd) {
            char i0 = base64Data[ip++];
            char i1 = base64Data[ip++];
            // A missing third or fourth character stands in as 'A', and the op < oLen checks below
            // keep any bytes it would produce out of the result.
            char i2 = ip < iEnd ? base64Data[ip++] : 'A';
            char i3 = ip < iEnd ? base64Data[ip++] : 'A';
            // Checked before indexing, because decodeTable is indexed by character code and the
            // default table has 128 entries.
            if ((i0 > 127) || (i1 > 127) || (i2 > 127) || (i3 > 127)) {
                throw new IllegalArgumentException(
                        "Illegal character in Base64 encoded data."
                                + "i1=" + i1
                                + ",i2=" + i2
                                + ",i3=" + i3
                );
            }
            int b0 = decodeTable[i0];
            int b1 = decodeTable[i1];
            int b2 = decodeTable[i2];
            int b3 = decodeTable[i3];
            // A -1 entry marks a character outside the alphabet, and that includes '=' found
            // inside the data.
            if ((b0 < 0) || (b1 < 0) || (b2 < 0) || (b3 < 0)) {
                throw new IllegalArgumentException(
                        "Illegal character in Base64 encoded data."
                                + "b0=" + b0
                                + ",b1=" + b1
                                + ",b2=" + b2
                                + ",b3=" + b3
                );
            }
            int o0 = (b0 << 2) | (b1 >>> 4);
            int o1 = ((b1 & 0xf) << 4) | (b2 >>> 2);
            int o2 = ((b2 & 3) << 6) | b3;
            out[op++] = (byte) o0;
            if (op < oLen) {
                out[op++] = (byte) o1;
            }
            if (op < oLen) {
                out[op++] = (byte) o2;
            }
        }
        return out;
    }







    /**
     * Declared after the static block but read only inside methods, so it is set before
     * encodeLines(byte[]) can use it.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
}
