// Stand-in for the external text-analytics engine: its document loader, for plain text files.
package com.rosoka.docloader;

import com.rallavo.rtp.DetectEncoding.DetectEncoding;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.file.Files;

public class DocLoader {

    private File file;
    private String encoding;
    private CharBuffer document;

    /**
     * Reads the file at path, a plain path such as URI.getPath() gives, and decodes it in its
     * detected charset.
     */
    public void loadfile(String path) throws IOException {
        file = new File(path);
        ByteBuffer bytes = ByteBuffer.wrap(Files.readAllBytes(file.toPath()));
        DetectEncoding detect = new DetectEncoding();
        encoding = detect.guessEncoding(bytes);
        bytes.position(detect.BOMlength);
        document = Charset.forName(encoding).decode(bytes);
    }

    /** The text of the last file loaded, positioned at 0. */
    public CharBuffer getDocument() {
        return document;
    }

    public File getFile() {
        return file;
    }

    public String getEncoding() {
        return encoding;
    }
}
