/*
 * Resolves one IPlatformHelper through ServiceLoader at class load, failing if no provider is
 * registered.
 */
package io.github.garvelio.fairbartering.platform;

import io.github.garvelio.fairbartering.platform.services.IPlatformHelper;

import java.util.ServiceLoader;

public class Services {
    public static final IPlatformHelper PLATFORM = ServiceLoader.load(IPlatformHelper.class).findFirst().orElseThrow();
}
