package io.quarkus.runner.recorded;

/**
 * Validates the static-init config properties injected with @ConfigProperty; this program injects none.
 */
public class ConfigBuildStep$validateStaticInitConfigProperty682828288 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateStaticInitConfigProperty");
        // Same call as the run-time check; only the set would differ, and both are empty.
        new io.quarkus.arc.runtime.ConfigRecorder().validateConfigProperties(java.util.Set.of());
    }
}
