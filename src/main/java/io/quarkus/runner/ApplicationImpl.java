/*
 * Prepares and runs the application in two phases that share one StartupContext. The static
 * initializer sets JVM-wide properties, disables JNDI initial contexts, fixes the launch mode and
 * initializes config. It then creates the context, keeps it in STARTUP_CONTEXT, and runs a fixed
 * list of static-init steps. doStart reuses that same context: it adds the command-line arguments,
 * then runs the runtime steps in order, ending with the startup event before the application is
 * marked running. doStop clears the execution mode and closes the shared context, so it depends on
 * class initialization having stored STARTUP_CONTEXT.
 */
package io.quarkus.runner;

import java.util.logging.Handler;

import org.jboss.logging.Logger;

import io.quarkus.runtime.Application;

public class ApplicationImpl extends Application {

    static Logger LOG;
    /**
     * The single context created during class initialization. Every deploy step in both phases
     * receives it, doStart reads it, and doStop closes it.
     */
    public static io.quarkus.runtime.StartupContext STARTUP_CONTEXT;
    private static final String __QUARKUS_ANALYTICS_QUARKUS_VERSION;

    static {
        // Any Throwable from these setup calls is rethrown unchanged through sneakyThrow rather
        // than wrapped here, so class initialization fails with the original error.
        try {
            // Keep JNDI initial contexts disabled
            io.quarkus.bootstrap.naming.DisabledInitialContextManager.register();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        // The JDK reads java.util.logging.manager once, when LogManager is first loaded, so it
        // must be set before any logging is touched. The common ForkJoinPool likewise reads its
        // thread factory property only when the pool is first created.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        System.setProperty("logging.initial-configurator.min-level", "500");
        io.quarkus.runtime.LaunchMode.set(io.quarkus.runtime.LaunchMode.NORMAL);
        io.quarkus.runtime.util.StepTiming.configureEnabled();
        try {
            io.quarkus.runtime.ExecutionModeManager.staticInit();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        try {
            io.quarkus.bootstrap.runner.Timing.staticInitStarted(false);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        try {
            // Config is initialized before the logger lookup and before the steps below, which may
            // read configuration.
            io.quarkus.runtime.generated.Config.ensureInitialized();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        LOG = Logger.getLogger("io.quarkus.application");
        __QUARKUS_ANALYTICS_QUARKUS_VERSION = "__quarkus_analytics__quarkus.version=3.19.4";
        try {
            // The context is stored in the static field before any step runs, so doStart can find
            // it later.
            io.quarkus.runtime.StartupContext context = new io.quarkus.runtime.StartupContext();
            STARTUP_CONTEXT = context;
            try {
                // Each deploy is followed by printStepTime, so the timing reported after a step
                // covers that step alone, measured from the preceding checkpoint.
                io.quarkus.runtime.util.StepTiming.configureStart();
                new io.quarkus.runner.recorded.BlockingOperationControlBuildStep$blockingOP558072755().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                new io.quarkus.runner.recorded.LoggingResourceProcessor$setupLoggingStaticInit2062061316().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                new io.quarkus.runner.recorded.NativeImageConfigBuildStep$build1529325661().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                new io.quarkus.runner.recorded.SyntheticBeansProcessor$initStatic1190120725().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                new io.quarkus.runner.recorded.ConfigBuildStep$validateStaticInitConfigProperty682828288().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                // The container is initialized before its listeners are notified in the next step;
                // swapping these two would notify listeners of a container that does not exist
                // yet.
                new io.quarkus.runner.recorded.ArcProcessor$initializeContainer1770303700().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                new io.quarkus.runner.recorded.ArcProcessor$notifyBeanContainerListeners1304312071().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
            } catch (Throwable failure) {
                // On any step failure, startup failure is reported and the context is closed so
                // that whatever earlier steps registered in it is released. The failure is then
                // wrapped as "Failed to start quarkus".
                io.quarkus.dev.appstate.ApplicationStateNotification.notifyStartupFailed(failure);
                context.close();
                throw new RuntimeException("Failed to start quarkus", failure);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Not an auxiliary application: this one becomes the current application and reports its
     * start and stop.
     */
    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected final void doStart(String[] args) {
        try {
            System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
            System.setProperty("logging.initial-configurator.min-level", "500");
            io.quarkus.runtime.NativeImageRuntimePropertiesRecorder.doRuntime();
            io.quarkus.runtime.ExecutionModeManager.runtimeInit();
            io.quarkus.bootstrap.runner.Timing.mainStarted();
            io.quarkus.runtime.StartupContext context = STARTUP_CONTEXT;
            // Arguments are attached to the context before the steps run, so steps that need them
            // can read them from the context.
            context.setCommandLineArguments(args);
            io.quarkus.runtime.util.StepTiming.configureEnabled();
            try {
                io.quarkus.runtime.util.StepTiming.configureStart();
                // Runtime config setup comes first because the steps after it may read runtime
                // configuration.
                new io.quarkus.deployment.steps.RuntimeConfigSetup().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                new io.quarkus.runner.recorded.ConfigGenerationBuildStep$releaseConfigOnShutdown561040398().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                new io.quarkus.runner.recorded.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                new io.quarkus.runner.recorded.ThreadPoolSetup$createExecutor2117483448().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                new io.quarkus.runner.recorded.BannerProcessor$recordBanner921118789().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                new io.quarkus.runner.recorded.ArcProcessor$setupExecutor1831044820().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                new io.quarkus.runner.recorded.ConfigGenerationBuildStep$unknownConfigFiles604069353().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                new io.quarkus.runner.recorded.LoggingResourceProcessor$setupLoggingRuntimeInit1041640541().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                new io.quarkus.runner.recorded.ShutdownListenerBuildStep$setupShutdown1533204416().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                new io.quarkus.runner.recorded.SyntheticBeansProcessor$initRuntime975230615().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                new io.quarkus.runner.recorded.InitializationTaskProcessor$startApplicationInitializer180820092().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                new io.quarkus.runner.recorded.ConfigBuildStep$validateRuntimeConfigProperty1282080724().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                new io.quarkus.runner.recorded.ConfigBuildStep$registerConfigClasses1377682816().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                // The startup event is the last step, after config validation, logging and bean
                // initialization have completed.
                new io.quarkus.runner.recorded.LifecycleEventsBuildStep$startupEvent1144526294().deploy(context);
                io.quarkus.runtime.util.StepTiming.printStepTime(context);
                // The application is marked running only when every step above has succeeded;
                // after that, startup time is printed and the console starts.
                io.quarkus.runtime.ExecutionModeManager.running();
                io.quarkus.bootstrap.runner.Timing.printStartupTime("jvm-memcached-tool", "0.2.1-SNAPSHOT", "3.19.4", "cdi, picocli", io.quarkus.runtime.configuration.ConfigUtils.getProfiles(), false, false);
                io.quarkus.dev.console.QuarkusConsole.start();
            } catch (io.quarkus.runtime.PreventFurtherStepsException ignored) {
                context.close();
            } catch (Throwable failure) {
                // If the delayed log handler was never activated, for example because a step
                // failed before runtime logging was set up, a plain console handler is attached so
                // the failure can still be seen.
                if (!io.quarkus.bootstrap.logging.InitialConfigurator.DELAYED_HANDLER.isActivated()) {
                    io.quarkus.bootstrap.logging.InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { new java.util.logging.ConsoleHandler() });
                }
                context.close();
                throw new RuntimeException("Failed to start quarkus", failure);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected final void doStop() {
        io.quarkus.runtime.ExecutionModeManager.unset();
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "jvm-memcached-tool";
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked, so the original throwable, checked or
        // not, is thrown without being declared. The RuntimeException return type lets callers
        // write throw sneakyThrow(t), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
