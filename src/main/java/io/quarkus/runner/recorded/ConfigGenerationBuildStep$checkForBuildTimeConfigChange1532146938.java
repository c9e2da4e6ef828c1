package io.quarkus.runner.recorded;

/**
 * Warns when a run-time source sets a property that the build fixed.
 */
public class ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ConfigGenerationBuildStep.checkForBuildTimeConfigChange");
        io.smallrye.config.SmallRyeConfig config = org.eclipse.microprofile.config.ConfigProvider.getConfig()
                .unwrap(io.smallrye.config.SmallRyeConfig.class);
        java.util.Map<String, io.smallrye.config.ConfigValue> fixed = new java.util.HashMap<>();
        // Read while the fixed source still wins, then ranked below every run-time source, so that any value set
        // elsewhere counts as a change
        for (String name : config.getConfigSource("BuildTime RunTime Fixed").orElseThrow().getPropertyNames()) {
            fixed.put(name, config.getConfigValue(name).withConfigSourceOrdinal(Integer.MIN_VALUE));
        }
        // With no fixed properties the map is empty and nothing is reported.
        new io.quarkus.runtime.configuration.ConfigRecorder().handleConfigChange(fixed);
    }
}
