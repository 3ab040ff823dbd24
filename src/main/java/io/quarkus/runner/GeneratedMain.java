package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The main class: Quarkus loads and runs ApplicationImpl, and stops it on Ctrl-C.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        // The arguments are passed on unchanged and reach the StartupContext through doStart.
        Quarkus.run(args);
    }
}
