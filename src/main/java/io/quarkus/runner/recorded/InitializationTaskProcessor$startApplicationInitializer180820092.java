/*
 * Reads the init run-time config mapping and lets the initialization recorder decide whether to
 * end the process at this point.
 */
package io.quarkus.runner.recorded;

/**
 * Stops the start here when quarkus.init-and-exit is set.
 */
public class InitializationTaskProcessor$startApplicationInitializer180820092 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("InitializationTaskProcessor.startApplicationInitializer");
        // The mapping comes from the installed run-time config, so this step has to run after that
        // config is set up; when no exit is requested the start goes on to later steps.
        io.quarkus.runtime.init.InitRuntimeConfig config = org.eclipse.microprofile.config.ConfigProvider.getConfig()
                .unwrap(io.smallrye.config.SmallRyeConfig.class).getConfigMapping(io.quarkus.runtime.init.InitRuntimeConfig.class);
        new io.quarkus.runtime.init.InitializationTaskRecorder(config).exitIfNeeded();
    }
}
