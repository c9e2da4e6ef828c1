package io.quarkus.runner;

/**
 * Entry point of the jar: starts ApplicationImpl and runs the picocli command line on the arguments.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        // The class passed here must stay among the runner bean's types, or the lookup finds no
        // bean.
        io.quarkus.runtime.Quarkus.run(io.quarkus.picocli.runtime.PicocliRunner.class, args);
    }
}
