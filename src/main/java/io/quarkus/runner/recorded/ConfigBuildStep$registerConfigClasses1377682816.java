/*
 * Passes an empty set to ArC's config recorder; it neither reads from nor stores into the startup
 * context, so no later step depends on a value from it.
 */
package io.quarkus.runner.recorded;

/**
 * Registers the application's @ConfigProperties classes; this program has none.
 */
public class ConfigBuildStep$registerConfigClasses1377682816 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.registerConfigClasses");
        new io.quarkus.arc.runtime.ConfigRecorder().registerConfigProperties(java.util.Set.of());
    }
}
