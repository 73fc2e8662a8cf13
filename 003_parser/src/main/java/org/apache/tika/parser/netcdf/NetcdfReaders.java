/*
 * Picks a netcdf-java reader class from a file's first eight bytes and opens the file with it,
 * refusing any format whose reader the caller did not list. Both entry points, open for a path and
 * openInMemory for a byte array, go through allowedReader, which asks forSignature for a class
 * name and throws when there is none or it is not allowed. The chosen name is then passed to
 * NetcdfFile, and reflective or runtime failures from it are rethrown as TikaException.
 */
package org.apache.tika.parser.netcdf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.apache.commons.io.IOUtils;
import org.apache.tika.exception.TikaException;

import ucar.nc2.NetcdfFile;

/**
 * Opens a gridded file with netcdf-java, using the reader chosen by the
 * file's signature, and only if that reader is one of the allowed ones.
 */
public final class NetcdfReaders {

    public static final String NETCDF3 = "ucar.nc2.iosp.netcdf3.N3raf";

    public static final String HDF5 = "ucar.nc2.iosp.hdf5.H5iosp";

    public static final String HDF4 = "ucar.nc2.iosp.hdf4.H4iosp";

    public static final String GRIB1 = "ucar.nc2.grib.collection.Grib1Iosp";

    public static final String GRIB2 = "ucar.nc2.grib.collection.Grib2Iosp";

    // Large enough for the signature bytes to be judged complete
    private static final int HEAD_LENGTH = 8;

    private static final int BUFFER_SIZE = 8092;

    private NetcdfReaders() {
    }

    public static NetcdfFile open(Path file, String... allowed)
            throws IOException, TikaException {
        byte[] head = new byte[HEAD_LENGTH];
        int count;
        try (InputStream stream = Files.newInputStream(file)) {
            // Reads up to eight bytes; count is smaller for shorter files, and forSignature then
            // rejects them.
            count = IOUtils.read(stream, head);
        }
        String reader = allowedReader(head, count, allowed);
        try {
            // The reader class name is passed by string, so only the signature-matched, allowed
            // reader is tried.
            return NetcdfFile.open(file.toAbsolutePath().toString(), reader,
                    BUFFER_SIZE, null, null);
        } catch (ReflectiveOperationException e) {
            throw new TikaException(
                    "netcdf-java reader is not available: " + reader, e);
        } catch (RuntimeException e) {
            throw new TikaException("netcdf-java could not read the file", e);
        }
    }

    public static NetcdfFile openInMemory(byte[] data, String... allowed)
            throws IOException, TikaException {
        // The whole array length is passed, but only its first eight bytes are examined.
        String reader = allowedReader(data, data.length, allowed);
        try {
            return NetcdfFile.openInMemory("input", data, reader);
        } catch (ReflectiveOperationException e) {
            throw new TikaException(
                    "netcdf-java reader is not available: " + reader, e);
        } catch (RuntimeException e) {
            throw new TikaException("netcdf-java could not read the file", e);
        }
    }

    private static String allowedReader(byte[] head, int length,
            String[] allowed) throws TikaException {
        String reader = forSignature(head, length);
        // Matching is by exact class-name string, so an empty allowed list rejects every input.
        if (reader == null || !Arrays.asList(allowed).contains(reader)) {
            throw new TikaException("not a format this parser reads");
        }
        return reader;
    }

    /**
     * Returns the reader class matching the leading signature bytes, or
     * null if none matches.
     */
    static String forSignature(byte[] head, int length) {
        // Guards the fixed indexes below; a five-byte input starting with CDF still returns null.
        if (length < HEAD_LENGTH) {
            return null;
        }
        // The fourth byte must be 1 or 2 for this branch.
        if (head[0] == 'C' && head[1] == 'D' && head[2] == 'F'
                && (head[3] == 1 || head[3] == 2)) {
            return NETCDF3;
        }
        if ((head[0] & 0xff) == 0x89 && head[1] == 'H' && head[2] == 'D'
                && head[3] == 'F' && head[4] == 0x0d && head[5] == '\n'
                && head[6] == 0x1a && head[7] == '\n') {
            return HDF5;
        }
        if (head[0] == 14 && head[1] == 3 && head[2] == 19
                && head[3] == 1) {
            return HDF4;
        }
        if (head[0] == 'G' && head[1] == 'R' && head[2] == 'I'
                && head[3] == 'B') {
            // The eighth byte selects the reader, so "GRIB" followed by eighth byte 2 gives GRIB2;
            // any other value falls through to null.
            if (head[7] == 1) {
                return GRIB1;
            }
            if (head[7] == 2) {
                return GRIB2;
            }
        }
        return null;
    }
}
