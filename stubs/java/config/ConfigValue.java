/* Stand-in for the ads SDK's state of one mediation adapter (the stand-in has no adapters). */
package config;

public final class ConfigValue {
}
