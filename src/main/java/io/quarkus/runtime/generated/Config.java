package io.quarkus.runtime.generated;

/**
 * Builds and installs the static-init config when this class loads, and the run-time config on request.
 */
public final class Config {

    static {
        // Runs once, on first use of this class, so every static method here sees the static-init
        // config already installed.
        install(new io.quarkus.runtime.configuration.StaticInitConfigBuilder(), new StaticInitConfigCustomizer());
    }

    /**
     * Loading this class is the work: the static initializer has installed the config by the time this returns.
     */
    public static void ensureInitialized() {
    }

    /**
     * Replaces the static-init config; calling it again builds and installs a new run-time config.
     */
    public static void createRunTimeConfig() {
        install(new io.quarkus.runtime.configuration.RuntimeConfigBuilder(), new RunTimeConfigCustomizer());
    }

    // build() validates every mapping, so an invalid value fails here with its own exception
    private static void install(io.smallrye.config.SmallRyeConfigBuilderCustomizer base,
            io.smallrye.config.SmallRyeConfigBuilderCustomizer customizer) {
        io.smallrye.config.SmallRyeConfigBuilder builder = new io.smallrye.config.SmallRyeConfigBuilder()
                .withCustomizers(base, customizer);
        // The fixed source goes into every config built here, so its values win over system
        // properties, as ConfigRulesTest checks.
        new BuildTimeRunTimeFixedConfigSourceBuilder().configBuilder(builder);
        io.quarkus.runtime.configuration.QuarkusConfigFactory.setConfig(builder.build());
    }
}
