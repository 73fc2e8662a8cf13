// Stand-in for the external text-analytics engine: its web crawler. This one fetches a single page
// (no crawl depth) with java.net into the temporary directory.
package com.rallavo.collectors.webcrawler.crawler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CrawlController {

    private final String tempDir;

    public CrawlController(String tempDir) {
        this.tempDir = tempDir;
    }

    /**
     * Saves the page at url as a new file in the temporary directory and returns its absolute path,
     * or null when the page can't be fetched or saved.
     */
    public String crawlerprocesspage(String url) throws InstantiationException, IllegalAccessException {
        try {
            URLConnection conn = new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            String name = new File(conn.getURL().getPath()).getName().replaceAll("[^A-Za-z0-9._-]", "_");
            File dir = new File(tempDir);
            dir.mkdirs();
            Path page = Files.createTempFile(dir.toPath(), "webpage-", "-" + (name.isEmpty() ? "index.html" : name));
            try (InputStream in = conn.getInputStream()) {
                Files.copy(in, page, StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException ex) {
                Files.delete(page);
                throw ex;
            }
            return page.toFile().getAbsolutePath();
        } catch (IOException | IllegalArgumentException ex) {
            Logger.getLogger(CrawlController.class.getName()).log(Level.WARNING, "Cannot fetch " + url, ex);
            return null;
        }
    }
}
