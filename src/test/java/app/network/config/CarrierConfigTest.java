/*
 * Checks two value rules of the network configuration types. The first is that the CarrierConfig
 * constructor with a trailing int mask swaps each masked argument for its default. The second is
 * that NetworkConfig equality and hash codes depend on both its flag and its timeout.
 */
package app.network.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CarrierConfigTest {
    @Test
    public void theMaskGivesEachMaskedArgumentItsDefault() {
        NetworkConfig mobile = new NetworkConfig(true, 1L);
        NetworkConfig telecom = new NetworkConfig(true, 2L);
        NetworkConfig unicom = new NetworkConfig(true, 3L);

        // Mask 2 | 8 is 10. The assertions show bit 2 replacing the mobile argument with (false,
        // 3_300_000) and bit 8 replacing unicom with (false, 40_000). The unmasked enabled flag
        // and telecom object pass through unchanged.
        CarrierConfig config = new CarrierConfig(true, mobile, telecom, unicom, 2 | 8);

        assertTrue(config.enabled);
        assertEquals(new NetworkConfig(false, 3_300_000L), config.mobileConfig);
        assertSame(telecom, config.telecomConfig);
        assertEquals(new NetworkConfig(false, 40_000L), config.unicomConfig);
        // With mask 1 | 4, bit 1 resets enabled to false and bit 4 gives telecom the same (false,
        // 3_300_000) default that mobile gets.
        CarrierConfig defaults = new CarrierConfig(true, mobile, telecom, unicom, 1 | 4);
        assertEquals(false, defaults.enabled);
        assertEquals(new NetworkConfig(false, 3_300_000L), defaults.telecomConfig);
    }

    @Test
    public void networkConfigEqualityAndHashFollowEnabledAndTimeout() {
        NetworkConfig config = new NetworkConfig(true, 40_000L);
        assertEquals(new NetworkConfig(true, 40_000L), config);
        assertEquals(new NetworkConfig(true, 40_000L).hashCode(), config.hashCode());
        assertNotEquals(new NetworkConfig(false, 40_000L), config);
        assertNotEquals(new NetworkConfig(true, 40_001L), config);
        // The test asks for more than the equals contract does: flipping only the flag must also
        // change the hash.
        assertNotEquals(new NetworkConfig(false, 40_000L).hashCode(), config.hashCode());
    }
}
