package io.quarkus.runner.recorded;

/**
 * Starts the CDI container, which the shutdown context stops, and hands it on in the context.
 */
public class ArcProcessor$initializeContainer1770303700 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        // The shutdown context is read under its class name, the key every step here uses for it.
        io.quarkus.runtime.ShutdownContext shutdown = (io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext");
        try {
            // Later steps read the container under this key, so this step must run before them.
            context.putValue("ArcProcessor.initializeContainer",
                    new io.quarkus.arc.runtime.ArcRecorder().initContainer(shutdown, null, false));
        } catch (Exception e) {
            // deploy declares no checked exceptions, so a failure is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
