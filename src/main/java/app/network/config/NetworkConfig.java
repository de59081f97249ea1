/*
 * Value type pairing an enabled flag with a timeout, with equality and hashing over both fields so
 * equal configs hash alike.
 */
package app.network.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkConfig {
    public boolean enabled;
    public long timeout;

    public NetworkConfig(boolean enabled, long timeout) {
        this.enabled = enabled;
        this.timeout = timeout;
    }

    public final long getTimeout() {
        return timeout;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The same reference short-circuits to true; otherwise any non-NetworkConfig, including
        // null, is unequal.
        if (this != o) {
            if (o instanceof NetworkConfig) {
                NetworkConfig other = (NetworkConfig) o;
                if (this.enabled == other.enabled && this.timeout == other.timeout) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // E.g. enabled true with timeout 40000 gives 31 plus 40000 (the high half is zero after
        // the fold), so 40031.
        int result = (this.enabled ? 1 : 0) * 31;
        return result + (int) (this.timeout ^ this.timeout >>> 32);
    }

    @Override
    @NotNull
    public String toString() {
        return "Config(enable=" + this.enabled + ", timeout=" + this.timeout + ")";
    }
}
