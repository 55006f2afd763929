// Stand-in for the mod loader's config property: a list kept as "first;second".
package net.minecraftforge.common.config;

import java.util.Properties;

public class Property {
    private final Properties values;
    final String name;

    Property(Properties values, String name) {
        this.values = values;
        this.name = name;
    }

    public String[] getStringList() {
        String value = values.getProperty(name);
        return value.isEmpty() ? new String[0] : value.split(";");
    }

    public void set(String[] list) {
        values.setProperty(name, String.join(";", list));
    }
}
