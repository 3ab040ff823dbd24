package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.quarkus.arc.Arc;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * A start that fails in a step, in a JVM of its own (see the surefire settings).
 */
class FailedStartTest {

    @AfterAll
    static void clear() {
        // Cleared after the test so the property does not outlive the test class, even when an
        // assertion fails.
        System.clearProperty("quarkus.thread-pool.keep-alive-time");
    }

    @Test
    void failureIsReportedUnderTheStepNameAndTheShutdownTasksRun() {
        // A negative keep-alive time, -5 seconds, makes the executor step fail with
        // IllegalArgumentException.
        System.setProperty("quarkus.thread-pool.keep-alive-time", "-5S");
        RuntimeException failure = assertThrows(RuntimeException.class, () -> new ApplicationImpl().start(new String[0]));
        // The step name comes from the step itself, not from ApplicationImpl.
        assertEquals("Failed to start in build step ThreadPoolSetup.createExecutor", failure.getMessage());
        assertInstanceOf(IllegalArgumentException.class, failure.getCause());
        // The container that the start had initialized is shut down again.
        assertNull(Arc.container());
    }
}
