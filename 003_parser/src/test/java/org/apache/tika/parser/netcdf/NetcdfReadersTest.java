/*
 * Checks that NetcdfReaders opens a file only when the reader chosen from its signature is among
 * the allowed ones, whether the file comes from a path or from bytes, and that each refusal is a
 * TikaException with one shared message. writeNetcdf3 builds a minimal NetCDF-3 file in the JUnit
 * temporary directory, and forSignature is checked directly on 8-byte heads.
 */
package org.apache.tika.parser.netcdf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.tika.exception.TikaException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ucar.nc2.Attribute;
import ucar.nc2.NetcdfFile;
import ucar.nc2.NetcdfFileWriter;

class NetcdfReadersTest {

    @TempDir
    Path dir;

    /**
     * One global attribute and one INT variable of length 1, with no data written; the tests only
     * read back the "Test" attribute.
     */
    private Path writeNetcdf3() throws Exception {
        Path file = dir.resolve("small.nc");
        NetcdfFileWriter writer = NetcdfFileWriter.createNew(NetcdfFileWriter.Version.netcdf3,
                file.toString());
        writer.addGroupAttribute(null, new Attribute("institution", "Test"));
        writer.addDimension(null, "x", 1);
        writer.addVariable(null, "v", ucar.ma2.DataType.INT, "x");
        writer.create();
        writer.close();
        return file;
    }

    @Test
    void opensFileOnDiskWithAllowedReader() throws Exception {
        Path file = writeNetcdf3();
        // The allowed readers need not be in any order, and HDF5 being listed too does not stop
        // NETCDF3 from being used.
        try (NetcdfFile nc = NetcdfReaders.open(file, NetcdfReaders.HDF5, NetcdfReaders.NETCDF3)) {
            assertEquals("Test", nc.findGlobalAttribute("institution").getStringValue());
        }
    }

    @Test
    void opensBytesInMemory() throws Exception {
        byte[] data = Files.readAllBytes(writeNetcdf3());
        try (NetcdfFile nc = NetcdfReaders.openInMemory(data, NetcdfReaders.NETCDF3)) {
            assertEquals("Test", nc.findGlobalAttribute("institution").getStringValue());
        }
    }

    @Test
    void refusesWhatItMayNotRead() throws Exception {
        Path netcdf = writeNetcdf3();
        Path unknown = Files.write(dir.resolve("plain.txt"), "just some text".getBytes());
        // Starts like a NetCDF-3 signature but is only four bytes long.
        Path shortFile = Files.write(dir.resolve("short.nc"), new byte[] {'C', 'D', 'F', 1});
        byte[] data = Files.readAllBytes(netcdf);
        // a recognised reader that is not allowed, an empty allowed list, unknown and short files
        for (ThrowingCall call : new ThrowingCall[] {
                () -> NetcdfReaders.open(netcdf, NetcdfReaders.HDF5),
                () -> NetcdfReaders.open(netcdf),
                () -> NetcdfReaders.open(unknown, NetcdfReaders.NETCDF3),
                () -> NetcdfReaders.open(shortFile, NetcdfReaders.NETCDF3),
                () -> NetcdfReaders.openInMemory(data, NetcdfReaders.GRIB1),
                () -> NetcdfReaders.openInMemory(new byte[] {'C', 'D', 'F', 1},
                        NetcdfReaders.NETCDF3)}) {
            // assertThrows also accepts subclasses of TikaException; all six refusals must carry
            // exactly the same message.
            TikaException e = assertThrows(TikaException.class, call::run);
            assertEquals("not a format this parser reads", e.getMessage());
        }
    }

    @Test
    void signatureChoosesTheReader() {
        assertEquals(NetcdfReaders.NETCDF3, sign('C', 'D', 'F', 1, 0, 0, 0, 0));
        // Version bytes 1 and 2 both select NETCDF3, while 3 gives null.
        assertEquals(NetcdfReaders.NETCDF3, sign('C', 'D', 'F', 2, 0, 0, 0, 0));
        assertEquals(NetcdfReaders.HDF5, sign(0x89, 'H', 'D', 'F', 0x0d, '\n', 0x1a, '\n'));
        assertEquals(NetcdfReaders.HDF4, sign(14, 3, 19, 1, 0, 0, 0, 0));
        assertEquals(NetcdfReaders.GRIB1, sign('G', 'R', 'I', 'B', 0, 0, 0, 1));
        assertEquals(NetcdfReaders.GRIB2, sign('G', 'R', 'I', 'B', 0, 0, 0, 2));
        // The byte at index 7 picks the GRIB reader: 1 or 2, and 3 is refused.
        assertNull(sign('G', 'R', 'I', 'B', 0, 0, 0, 3));
        assertNull(sign('C', 'D', 'F', 3, 0, 0, 0, 0));
        byte[] head = {'C', 'D', 'F', 1, 0, 0, 0, 0};
        // A valid NetCDF-3 head passed with length 7 gives null, so the length argument decides,
        // not the array size.
        assertNull(NetcdfReaders.forSignature(head, 7));
    }

    private static String sign(int... values) {
        // Ints are narrowed to bytes so values above 127, such as 0x89, fit as negative bytes.
        byte[] head = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            head[i] = (byte) values[i];
        }
        return NetcdfReaders.forSignature(head, head.length);
    }

    /**
     * Lets lambdas that throw checked exceptions share one array and be passed to assertThrows as
     * call::run.
     */
    private interface ThrowingCall {
        void run() throws Exception;
    }
}
