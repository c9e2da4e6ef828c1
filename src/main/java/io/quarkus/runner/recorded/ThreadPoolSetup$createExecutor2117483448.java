/*
 * Builds the executor from the thread-pool config mapping and the shutdown context, in NORMAL
 * launch mode, and stores it under its own step name.
 */
package io.quarkus.runner.recorded;

/**
 * Creates the application's executor from the thread-pool config and hands it on.
 */
public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        io.quarkus.runtime.ThreadPoolConfig config = org.eclipse.microprofile.config.ConfigProvider.getConfig()
                .unwrap(io.smallrye.config.SmallRyeConfig.class).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class);
        io.quarkus.runtime.ShutdownContext shutdown = (io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext");
        // ArcProcessor.setupExecutor reads this exact key and casts the value to ExecutorService,
        // so renaming the key or storing a different type breaks that step.
        context.putValue("ThreadPoolSetup.createExecutor", new io.quarkus.runtime.ExecutorRecorder(config)
                .setupRunTime(shutdown, io.quarkus.runtime.LaunchMode.NORMAL, null, null));
    }
}
