/*
 * Reads the executor that ThreadPoolSetup.createExecutor stored under its step name and installs
 * it in ArC, so this step must run after that one.
 */
package io.quarkus.runner.recorded;

/**
 * Gives the CDI container the application's executor.
 */
public class ArcProcessor$setupExecutor1831044820 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        new io.quarkus.arc.runtime.ArcRecorder().initExecutor((java.util.concurrent.ExecutorService) context.getValue("ThreadPoolSetup.createExecutor"));
    }
}
