/*
 * Sets up the config builder used at run time. It registers default values, converters for common
 * non-string types, a source factory that loads properties files from configured locations, and
 * the config mappings that bind key prefixes to config interfaces. The defaults and converters
 * match those in StaticInitConfigCustomizer, while the mapping list is a superset of that class's
 * list, adding interfaces read only at run time.
 */
package io.quarkus.runtime.generated;

/**
 * This is the customizer for run time configuration
 */

public final class RunTimeConfigCustomizer extends io.quarkus.runtime.configuration.AbstractConfigBuilder implements io.smallrye.config.SmallRyeConfigBuilderCustomizer {

    @Override
    public void configBuilder(final io.smallrye.config.SmallRyeConfigBuilder builder) {
        // Default values
        withDefaultValue(builder, "quarkus.log.level", "WARN");
        withDefaultValue(builder, "quarkus.log.console.darken", "0");
        // The quoted category name keeps the dotted logger name as one key segment, so
        // "net.spy.memcached" is treated as a single category rather than nested keys.
        withDefaultValue(builder, "quarkus.log.category.\"net.spy.memcached\".level", "OFF");
        withDefaultValue(builder, "quarkus.banner.enabled", "false");
        withDefaultValue(builder, "quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        withDefaultValue(builder, "platform.quarkus.native.builder-image", "mandrel");
        withDefaultValue(builder, "quarkus.log.console.enable", "true");
        withDefaultValue(builder, "quarkus.profile", "prod");
        // Converters
        withConverter(builder,"io.smallrye.common.net.CidrAddress", 200, new io.quarkus.runtime.configuration.CidrAddressConverter());
        withConverter(builder,"io.quarkus.runtime.configuration.MemorySize", 200, new io.quarkus.runtime.configuration.MemorySizeConverter());
        withConverter(builder,"java.util.Locale", 200, new io.quarkus.runtime.configuration.LocaleConverter());
        withConverter(builder,"java.util.logging.Level", 200, new io.quarkus.runtime.logging.LevelConverter());
        withConverter(builder,"java.net.InetSocketAddress", 200, new io.quarkus.runtime.configuration.InetSocketAddressConverter());
        withConverter(builder,"java.nio.charset.Charset", 200, new io.quarkus.runtime.configuration.CharsetConverter());
        withConverter(builder,"java.net.InetAddress", 200, new io.quarkus.runtime.configuration.InetAddressConverter());
        withConverter(builder,"java.util.regex.Pattern", 200, new io.quarkus.runtime.configuration.RegexConverter());
        withConverter(builder,"java.time.ZoneId", 200, new io.quarkus.runtime.configuration.ZoneIdConverter());
        withConverter(builder,"java.time.Duration", 200, new io.quarkus.runtime.configuration.DurationConverter());
        withConverter(builder,"java.nio.file.Path", 200, new io.quarkus.runtime.configuration.PathConverter());
        // Sources
        withSource(builder, new io.smallrye.config.PropertiesLocationConfigSourceFactory());
        // Mappings
        withMapping(builder, "io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");
        withMapping(builder, "io.quarkus.runtime.ConfigConfig", "quarkus");
        withMapping(builder, "io.quarkus.runtime.CommandLineRuntimeConfig", "quarkus");
        withMapping(builder, "io.quarkus.runtime.LaunchConfig", "quarkus.launch");
        withMapping(builder, "io.quarkus.runtime.BuilderConfig", "quarkus.builder");
        withMapping(builder, "io.quarkus.picocli.runtime.PicocliConfiguration", "quarkus.picocli");
        withMapping(builder, "io.quarkus.runtime.logging.LogRuntimeConfig", "quarkus.log");
        withMapping(builder, "io.quarkus.runtime.ApplicationConfig", "quarkus.application");
        withMapping(builder, "io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");
        withMapping(builder, "io.quarkus.runtime.BannerRuntimeConfig", "quarkus.banner");
        withMapping(builder, "io.quarkus.runtime.console.ConsoleRuntimeConfig", "quarkus.console");
        withMapping(builder, "io.quarkus.runtime.BuildAnalyticsConfig", "quarkus.analytics");
        withMapping(builder, "io.quarkus.runtime.DebugRuntimeConfig", "quarkus.debug");
        withMapping(builder, "io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");
        withMapping(builder, "io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");
        // Thread-pool settings are registered for run time only; the runtime executor step in
        // doStart comes after runtime config setup.
        withMapping(builder, "io.quarkus.runtime.ThreadPoolConfig", "quarkus.thread-pool");
        withMapping(builder, "io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");
    }
}
