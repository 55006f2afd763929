// Stand-in for the mod loader's config file, kept as java.util.Properties.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

public class Configuration {
    private final File file;
    private final Properties values = new Properties();

    /**
     * Forge's constructor reads the file at once; this one reads nothing until load is called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        values.clear();
        if (file.exists()) {
            try (FileReader reader = new FileReader(file)) {
                values.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public Property get(String category, String key, String[] defaults) {
        Property property = new Property(values, category + "." + key);
        if (!values.containsKey(property.name)) {
            property.set(defaults);
        }
        return property;
    }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            values.store(writer, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
