// Stand-in for NeoForge's ModList: reads neoforge.mods.toml files.
package net.neoforged.fml;

import java.io.IOException;
import java.net.URL;
import java.util.Collections;

public class ModList {
    public static ModList get() {
        return new ModList();
    }

    public boolean isLoaded(String modId) {
        try {
            for (URL file : Collections.list(ModList.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
                // Searches classpath mods.toml text; NeoForge looks up its loaded-mod list.
                if (new String(file.openStream().readAllBytes()).contains("modId = \"" + modId + "\"")) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
