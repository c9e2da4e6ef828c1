/*
 * Holds configuration values that are fixed at build time and cannot change at run time. They are
 * collected once into a default-values source, wrapped so the source can be disabled, and that
 * same source is added to every builder passed to configBuilder.
 */
package io.quarkus.runtime.generated;

import org.eclipse.microprofile.config.spi.ConfigSource;

/**
 * Config source with the run time values that are fixed at build time.
 */
public final class BuildTimeRunTimeFixedConfigSourceBuilder implements io.quarkus.runtime.configuration.ConfigBuilder {

    /**
     * Created once in the static initializer; every builder that calls configBuilder receives this
     * one instance.
     */
    static final ConfigSource source;

    static {
        java.util.Map<String, String> buildTimeValues = new java.util.HashMap<>();
        buildTimeValues.put("quarkus.analytics.timeout","3000");
        buildTimeValues.put("quarkus.application.name","jvm-memcached-tool");
        buildTimeValues.put("quarkus.application.ui-header","{applicationName} (powered by Quarkus)");
        buildTimeValues.put("quarkus.application.version","0.2.1-SNAPSHOT");
        buildTimeValues.put("quarkus.live-reload.connect-timeout","30s");
        buildTimeValues.put("quarkus.live-reload.enabled","true");
        buildTimeValues.put("quarkus.live-reload.instrumentation","false");
        buildTimeValues.put("quarkus.live-reload.retry-interval","2s");
        buildTimeValues.put("quarkus.live-reload.retry-max-attempts","10");
        // The placeholders are expanded when the value is read. With user.language=fr and no
        // user.country, the result is "fr-", since the country default is empty.
        buildTimeValues.put("quarkus.locales","${user.language:en}-${user.country:}");
        buildTimeValues.put("quarkus.log.category.\"net.spy.memcached\".min-level","WARN");
        buildTimeValues.put("quarkus.log.decorate-stacktraces","true");
        buildTimeValues.put("quarkus.log.metrics.enabled","false");
        buildTimeValues.put("quarkus.log.min-level","DEBUG");
        // The ordinal Integer.MAX_VALUE ranks this source above sources with lower ordinals, so a
        // fixed value such as quarkus.log.min-level=DEBUG wins over any other source that sets the
        // same key.
        source = new io.quarkus.runtime.configuration.DisableableConfigSource(
            new io.smallrye.config.DefaultValuesConfigSource(buildTimeValues, "BuildTime RunTime Fixed", Integer.MAX_VALUE));
    }

    @Override
    public io.smallrye.config.SmallRyeConfigBuilder configBuilder(io.smallrye.config.SmallRyeConfigBuilder builder) {
        return builder.withSources(source);
    }
}
