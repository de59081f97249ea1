package app.network.config;

import mf.l_2;

import pd.m0_2;

public final class CarrierConfig {
    public boolean enabled;
    @l_2
    public NetworkConfig mobileConfig;
    @l_2
    public NetworkConfig telecomConfig;
    @l_2
    public NetworkConfig unicomConfig;

    public CarrierConfig(boolean enabled, @l_2 NetworkConfig chinaMobileConfig, @l_2 NetworkConfig chinaTelecomConfig, @l_2 NetworkConfig chinaUnicomConfig) {
        m0_2.p(chinaMobileConfig, "chinaMobileConfig");
        m0_2.p(chinaTelecomConfig, "chinaTelecomConfig");
        m0_2.p(chinaUnicomConfig, "chinaUnicomConfig");
        this.enabled = enabled;
        this.mobileConfig = chinaMobileConfig;
        this.telecomConfig = chinaTelecomConfig;
        this.unicomConfig = chinaUnicomConfig;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CarrierConfig(boolean enabled, NetworkConfig chinaMobileConfig, NetworkConfig chinaTelecomConfig, NetworkConfig chinaUnicomConfig, int mask) {
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? new NetworkConfig(false, 3300000L) : chinaMobileConfig,
                (mask & 4) != 0 ? new NetworkConfig(false, 3300000L) : chinaTelecomConfig, (mask & 8) != 0 ? new NetworkConfig(false, 40000L) : chinaUnicomConfig);
    }
}
