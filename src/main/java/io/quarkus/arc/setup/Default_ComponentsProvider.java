/*
 * Supplies ArC with a fixed component set when the container starts: one bean, the qualifier
 * names, and empty collections in every other position. PicocliRunnerBean is the only bean listed,
 * and its get delegates to create, so each lookup builds a new command line and runner. create
 * reads the running Arc container's bean manager and the installed config mapping, so the
 * container and the config must both be in place before the bean is first resolved.
 */
package io.quarkus.arc.setup;

/**
 * Hands ArC the qualifiers that its built-in beans and events use, and the one bean of this program, the picocli
 * runner that Quarkus.run looks up.
 */
public class Default_ComponentsProvider implements io.quarkus.arc.ComponentsProvider {

    @Override
    public io.quarkus.arc.Components getComponents(io.quarkus.arc.CurrentContextFactory currentContextFactory) {
        // Set.of rejects nulls and duplicates, so each name appears once; they are the CDI
        // built-in qualifiers plus the three that mark context lifecycle events.
        java.util.Set<String> qualifiers = java.util.Set.of("jakarta.enterprise.inject.Any",
                "jakarta.enterprise.inject.Default", "jakarta.inject.Named", "jakarta.enterprise.context.Initialized",
                "jakarta.enterprise.context.BeforeDestroyed", "jakarta.enterprise.context.Destroyed");
        // Only the first list, the beans, holds anything, and java.util.List::of is passed as a
        // supplier that yields an empty list.
        return new io.quarkus.arc.Components(java.util.List.of(new PicocliRunnerBean()), java.util.List.of(),
                java.util.List.of(), java.util.Set.of(), java.util.Map.of(), java.util.List::of, java.util.Map.of(),
                qualifiers, java.util.Map.of());
    }

    /**
     * The dependent PicocliRunner bean, built on the command line of the top command that config names.
     */
    static final class PicocliRunnerBean implements io.quarkus.arc.InjectableBean<io.quarkus.picocli.runtime.PicocliRunner> {

        @Override
        public String getIdentifier() {
            // The bean class name serves as identifier, which stays unique because this is the
            // sole bean.
            return "io.quarkus.picocli.runtime.PicocliRunner";
        }

        @Override
        public java.util.Set<java.lang.reflect.Type> getTypes() {
            // A lookup by any of these three types resolves to this bean, including one by the
            // QuarkusApplication interface.
            return java.util.Set.of(io.quarkus.picocli.runtime.PicocliRunner.class,
                    io.quarkus.runtime.QuarkusApplication.class, Object.class);
        }

        @Override
        public Class<?> getBeanClass() {
            return io.quarkus.picocli.runtime.PicocliRunner.class;
        }

        @Override
        public io.quarkus.picocli.runtime.PicocliRunner create(
                jakarta.enterprise.context.spi.CreationalContext<io.quarkus.picocli.runtime.PicocliRunner> context) {
            // The Instance handed to the factory and the ParseResult event both come from this one
            // bean manager, so commands are looked up and parse results fired through the same
            // running container.
            jakarta.enterprise.inject.spi.BeanManager beanManager = io.quarkus.arc.Arc.container().beanManager();
            // The mapping is read on every call, so each runner reflects the config installed at
            // that moment.
            io.quarkus.picocli.runtime.PicocliConfiguration config = org.eclipse.microprofile.config.ConfigProvider
                    .getConfig().unwrap(io.smallrye.config.SmallRyeConfig.class)
                    .getConfigMapping(io.quarkus.picocli.runtime.PicocliConfiguration.class);
            // The factory takes an Instance for looking up commands as beans, the config that
            // names the top command, and a picocli factory; create() returns the assembled
            // CommandLine.
            picocli.CommandLine commandLine = new io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory(
                    beanManager.createInstance(), config,
                    new io.quarkus.picocli.runtime.PicocliCommandLineProducer().picocliFactory()).create();
            return new io.quarkus.picocli.runtime.PicocliRunner(commandLine,
                    beanManager.getEvent().select(picocli.CommandLine.ParseResult.class));
        }

        @Override
        public io.quarkus.picocli.runtime.PicocliRunner get(
                jakarta.enterprise.context.spi.CreationalContext<io.quarkus.picocli.runtime.PicocliRunner> context) {
            // No caching, so each call yields a fresh runner.
            return create(context);
        }
    }
}
