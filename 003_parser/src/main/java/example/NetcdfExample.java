/*
 * Writes a NetCDF-3 file with three global attributes and a two-value float variable. It then
 * opens that file twice through NetcdfReaders, each time allowing only the NETCDF3 reader: first
 * from the path, printing each global attribute with its ClimateForecast property or "no
 * property", then from the file's bytes, printing the variable names and the values read. The
 * writer must be created and closed before either read.
 */
package example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.apache.tika.metadata.Property;
import org.apache.tika.parser.climate.ClimateForecast;
import org.apache.tika.parser.netcdf.NetcdfReaders;

import ucar.ma2.ArrayFloat;
import ucar.ma2.DataType;
import ucar.nc2.Attribute;
import ucar.nc2.NetcdfFile;
import ucar.nc2.NetcdfFileWriter;
import ucar.nc2.Variable;

/**
 * Writes a small NetCDF-3 file, opens it through NetcdfReaders from disk and from memory, and
 * prints each global attribute with the climate property found for it.
 */
public final class NetcdfExample {

    private NetcdfExample() {
    }

    public static void main(String[] args) throws Exception {
        // Without an argument the output goes to a new temporary file, which is not deleted
        // afterwards.
        Path file = args.length > 0 ? Path.of(args[0]) : Files.createTempFile("example", ".nc");
        NetcdfFileWriter writer = NetcdfFileWriter.createNew(NetcdfFileWriter.Version.netcdf3,
                file.toString());
        // A null group means the root group, so these become global attributes.
        writer.addGroupAttribute(null, new Attribute("institution", "Example institute"));
        writer.addGroupAttribute(null, new Attribute("history", "written by the example"));
        writer.addGroupAttribute(null, new Attribute("title", "Two temperatures"));
        writer.addDimension(null, "time", 2);
        Variable temp = writer.addVariable(null, "temp", DataType.FLOAT, "time");
        // create() ends define mode; dimensions and variables must be added before it, and data
        // written only after it.
        writer.create();
        ArrayFloat.D1 values = new ArrayFloat.D1(2);
        values.set(0, 280.5f);
        values.set(1, 281.25f);
        writer.write(temp, values);
        // Closing writes the file completely before it is reopened below.
        writer.close();

        try (NetcdfFile nc = NetcdfReaders.open(file, NetcdfReaders.NETCDF3)) {
            System.out.println("Opened " + file + " with " + NetcdfReaders.NETCDF3);
            for (Attribute attribute : nc.getGlobalAttributes()) {
                // byName gives null for names without a property, such as "title", and the line
                // then prints "no property".
                Property property = ClimateForecast.byName(attribute.getShortName());
                System.out.println("  " + attribute.getShortName() + " = "
                        + attribute.getStringValue() + " -> "
                        + (property == null ? "no property" : property.getName()));
            }
        }
        // The whole file is read into memory, so this path suits small files.
        try (NetcdfFile nc = NetcdfReaders.openInMemory(Files.readAllBytes(file),
                NetcdfReaders.NETCDF3)) {
            System.out.println("Opened from memory: variables "
                    + Arrays.toString(nc.getVariables().stream().map(Variable::getShortName).toArray())
                    + ", temp = " + nc.findVariable("temp").read());
        }
    }
}
