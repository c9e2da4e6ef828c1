/*
 * Hands the shutdown context to the config recorder so the config is released when shutdown runs.
 */
package io.quarkus.runner.recorded;

/**
 * Releases the run-time config when the application shuts down.
 */
public class ConfigGenerationBuildStep$releaseConfigOnShutdown561040398 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ConfigGenerationBuildStep.releaseConfigOnShutdown");
        // The key must match the one the startup context uses for its shutdown context, or the
        // lookup yields null.
        io.quarkus.runtime.ShutdownContext shutdown = (io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext");
        new io.quarkus.runtime.configuration.ConfigRecorder().releaseConfig(shutdown);
    }
}
