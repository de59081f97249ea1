/*
 * Groups a master enabled flag with one NetworkConfig per carrier. The mask constructor delegates
 * to the checked one, so every argument its mask leaves in place must be non-null.
 */
package app.network.config;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CarrierConfig {
    public boolean enabled;
    @NotNull
    public NetworkConfig mobileConfig;
    @NotNull
    public NetworkConfig telecomConfig;
    @NotNull
    public NetworkConfig unicomConfig;

    /**
     * Null configs fail here; the public fields can later be reassigned without this check.
     */
    public CarrierConfig(boolean enabled, @NotNull NetworkConfig chinaMobileConfig, @NotNull NetworkConfig chinaTelecomConfig, @NotNull NetworkConfig chinaUnicomConfig) {
        Intrinsics.checkNotNullParameter(chinaMobileConfig, "chinaMobileConfig");
        Intrinsics.checkNotNullParameter(chinaTelecomConfig, "chinaTelecomConfig");
        Intrinsics.checkNotNullParameter(chinaUnicomConfig, "chinaUnicomConfig");
        this.enabled = enabled;
        this.mobileConfig = chinaMobileConfig;
        this.telecomConfig = chinaTelecomConfig;
        this.unicomConfig = chinaUnicomConfig;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CarrierConfig(boolean enabled, NetworkConfig chinaMobileConfig, NetworkConfig chinaTelecomConfig, NetworkConfig chinaUnicomConfig, int mask) {
        // Bit 1 is enabled, 2 mobile, 4 telecom, 8 unicom; e.g. mask 10 yields mobile (false,
        // 3300000) and unicom (false, 40000) defaults, while enabled and telecom come from the
        // arguments.
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? new NetworkConfig(false, 3300000L) : chinaMobileConfig,
                (mask & 4) != 0 ? new NetworkConfig(false, 3300000L) : chinaTelecomConfig, (mask & 8) != 0 ? new NetworkConfig(false, 40000L) : chinaUnicomConfig);
    }
}
