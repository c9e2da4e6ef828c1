package io.quarkus.deployment.steps;

/**
 * Builds and installs the run-time config, which every later runtime step reads.
 */
public class RuntimeConfigSetup implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("RuntimeConfigSetupBuildStep.setupRuntimeConfig");
        // Calling into Config loads it first, so the static-init config is installed before this
        // run-time one replaces it.
        io.quarkus.runtime.generated.Config.createRunTimeConfig();
    }
}
