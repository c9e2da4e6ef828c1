package io.quarkus.runner.recorded;

/**
 * Validates the run-time config properties injected with @ConfigProperty; this program injects none.
 */
public class ConfigBuildStep$validateRuntimeConfigProperty1282080724 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateRuntimeConfigProperty");
        // Same call as the static-init check; both pass an empty set, so neither checks anything.
        new io.quarkus.arc.runtime.ConfigRecorder().validateConfigProperties(java.util.Set.of());
    }
}
