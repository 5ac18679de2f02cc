package io.github.garvelio.fairbartering;

import com.google.gson.Gson;

import io.github.garvelio.fairbartering.platform.Services;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * This class is part of the common project meaning it is shared between all supported loaders. Code written here can only
 * import and access the vanilla codebase, libraries used by vanilla, and optionally third party libraries that provide
 * common compatible binaries. This means common code can not directly use loader specific concepts such as Forge events
 * however it will be compatible with all supported mod loaders.
 */
public class FairBarteringCommon {
    /**
     * Stays null until init runs with the mod loaded. Callers dereference it without checking.
     */
    public static FairBarteringConfig config;

    public static void init() {
        // Nothing happens unless the platform reports this mod as loaded, and config then stays
        // null.
        if (Services.PLATFORM.isModLoaded(Constants.MOD_ID)) {
            // Copy the default config from resources/ to config/
            if (!Constants.CONFIG_FILE_PATH.toFile().exists()) {
                try (InputStream in = FairBarteringCommon.class.getClassLoader().getResourceAsStream(Constants.CONFIG_RESOURCE_NAME)){
                    // A missing bundled default is fatal; the catch below rewraps it in a
                    // RuntimeException.
                    if (in != null) {
                        Files.createDirectories(Constants.CONFIG_FILE_PATH);
                        Files.copy(in, Constants.CONFIG_FILE_PATH, StandardCopyOption.REPLACE_EXISTING);
                    } else {
                        throw new IllegalStateException("Failed to load FairBartering's default config \""+ Constants.CONFIG_RESOURCE_NAME + "\"");
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Load user's config, or default config if user's config doesn't exist
            try (InputStream in = Files.newInputStream(Constants.CONFIG_FILE_PATH)) {
                // The config type is a list, so the file must hold a top-level array of currency
                // entries.
                config = new Gson().fromJson(new InputStreamReader(in), FairBarteringConfig.class);
            } catch (Exception e) {
                // Read or parse errors are logged, then startup aborts with a message aimed at the
                // user.
                Constants.LOG.error(e.getMessage());
                throw new RuntimeException("FairBartering's config file is malformed! If you don't know what's causing this, delete the config file and restart the game.");
            }
        }
    }
}
