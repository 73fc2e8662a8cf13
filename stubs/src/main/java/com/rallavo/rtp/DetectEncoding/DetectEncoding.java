// Stand-in for the external text-analytics engine: its character-set detection (byte-order mark,
// then UTF-8 validity, else windows-1252).
package com.rallavo.rtp.DetectEncoding;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

public class DetectEncoding {

    /** Bytes of the byte-order mark found by the last guessEncoding, to be skipped. */
    public int BOMlength;

    /** Charset name of the bytes from buf's position to its limit; buf itself is left as it is. */
    public String guessEncoding(ByteBuffer buf) {
        ByteBuffer b = buf.duplicate();
        int[] head = new int[4];
        for (int i = 0; i < 4; i++) {
            head[i] = b.remaining() > i ? b.get(b.position() + i) & 0xFF : -1;
        }
        String[] names = {"UTF-32BE", "UTF-32LE", "UTF-8", "UTF-16BE", "UTF-16LE"};
        int[][] boms = {{0, 0, 0xFE, 0xFF}, {0xFF, 0xFE, 0, 0}, {0xEF, 0xBB, 0xBF}, {0xFE, 0xFF}, {0xFF, 0xFE}};
        for (int n = 0; n < boms.length; n++) {
            int i = 0;
            while (i < boms[n].length && head[i] == boms[n][i]) {
                i++;
            }
            if (i == boms[n].length) {
                BOMlength = i;
                return names[n];
            }
        }
        BOMlength = 0;
        try {
            StandardCharsets.UTF_8.newDecoder().decode(b);
            return "UTF-8";
        } catch (CharacterCodingException ex) {
            return "windows-1252";
        }
    }
}
