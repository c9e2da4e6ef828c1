package io.quarkus.runner.recorded;

/**
 * Installs the blocking-operation control; this program has no IO-thread detectors.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        // Any detector added later belongs in this list.
        new io.quarkus.runtime.BlockingOperationRecorder().control(java.util.List.of());
    }
}
