/*
 * Builds SmallRyeConfig instances directly, without starting the application, to check what the
 * generated config classes provide. The fixed source must outrank both a system-level source and a
 * default, and with the run-time customizer applied, the log defaults and the Duration and
 * MemorySize conversions must come out as the start expects.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.Duration;
import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.runtime.configuration.MemorySize;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.smallrye.config.PropertiesConfigSource;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * The config rules the start rests on, checked in-process on configs built from the generated classes.
 */
class ConfigRulesTest {

    @Test
    void buildTimeFixedSourceWinsAndResolvesLocales() {
        // The ordinal-400 source and the default both set the application name, so the expected
        // value can only come from the fixed source; user.language de with an empty user.country
        // should give quarkus.locales the value de-.
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder().addDefaultInterceptors()
                .withSources(new PropertiesConfigSource(Map.of("quarkus.application.name", "other",
                        "user.language", "de", "user.country", ""), "system", 400))
                .withDefaultValue("quarkus.application.name", "default");
        SmallRyeConfig config = new BuildTimeRunTimeFixedConfigSourceBuilder().configBuilder(builder).build();

        assertEquals("jvm-memcached-tool", config.getValue("quarkus.application.name", String.class));
        assertEquals("de-", config.getValue("quarkus.locales", String.class));
    }

    @Test
    void runTimeDefaultsAndConverters() {
        // The test source sets no log keys, so the levels checked below can come only from the
        // customizer.
        SmallRyeConfig config = new SmallRyeConfigBuilder()
                .withSources(new PropertiesConfigSource(Map.of("timeout", "90", "size", "1K"), "test", 100))
                .withCustomizers(new RunTimeConfigCustomizer()).build();
        LogRuntimeConfig log = config.getConfigMapping(LogRuntimeConfig.class);

        assertEquals("WARN", log.level().getName());
        assertEquals("OFF", log.categories().get("net.spy.memcached").level().getLevel().getName());
        // A bare 90 reads as 90 seconds, and 1K as 1024 bytes, a binary kilobyte.
        assertEquals(Duration.ofSeconds(90), config.getValue("timeout", Duration.class));
        assertEquals(1024, config.getValue("size", MemorySize.class).asLongValue());
    }
}
