/*
 * Shared identifiers for the mod: its id and display name, the logger, the bundled default config
 * resource, and the config file location config/fairbartering.json5, relative to the working
 * directory.
 */
package io.github.garvelio.fairbartering;

import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "fairbartering";
    public static final String MOD_NAME = "FairBartering";
    public static final Logger LOG = LoggerFactory.getLogger(Constants.MOD_NAME);
    public static final String CONFIG_RESOURCE_NAME = "fairbartering-default-config.json5";
    public static final String CONFIG_FILENAME = MOD_ID + ".json5";
    public static final Path CONFIG_FILE_PATH = Path.of("config", CONFIG_FILENAME);
}
