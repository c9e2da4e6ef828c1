package io.quarkus.runner.recorded;

/**
 * Adds the run-time synthetic bean suppliers; this program has none.
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // Empty maps add no suppliers; run-time synthetic beans added later belong here.
        new io.quarkus.arc.runtime.ArcRecorder().initRuntimeSupplierBeans(java.util.Map.of(), java.util.Map.of());
    }
}
