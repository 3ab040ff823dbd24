/*
 * Starts one ApplicationImpl for the whole class, with two system properties that the run-time
 * config picks up. Each test then fetches beans from the static ArcRecorder.syntheticBeanProviders
 * map by key and checks them against those properties. The tests share the running instance and
 * only read from it, so they do not depend on the order in which they run.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.generated.Config;
import io.vertx.core.Context;
import io.vertx.core.Vertx;
import io.vertx.core.impl.VertxInternal;

import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the program once, as Quarkus.run would, and reads back what each step produced.
 */
class ApplicationImplTest {

    /**
     * The option-like second entry shows that the arguments reach the bean unchanged.
     */
    private static final String[] ARGS = { "first", "--second=2" };

    private static final String VERTX = "io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185";

    private static ApplicationImpl application;

    @BeforeAll
    static void start() {
        // Set before start because createRunTimeConfig reads system properties; 3 and 7 are the
        // values the tests assert.
        System.setProperty("quarkus.vertx.event-loops-pool-size", "3");
        System.setProperty("quarkus.thread-pool.max-threads", "7");
        application = new ApplicationImpl();
        // Runs doStart once for every test in the class.
        application.start(ARGS);
    }

    @AfterAll
    static void stop() {
        application.stop();
        // Cleared only after stop, so other tests in the same JVM start from the defaults.
        System.clearProperty("quarkus.vertx.event-loops-pool-size");
        System.clearProperty("quarkus.thread-pool.max-threads");
    }

    private static void assertRegistered(String... keys) {
        for (String key : keys) {
            // The key doubles as the failure message.
            assertTrue(ArcRecorder.syntheticBeanProviders.containsKey(key), key);
        }
    }

    private static Object bean(String key) {
        assertRegistered(key);
        // The provider is given null as its argument; the beans fetched here are built without it.
        return ArcRecorder.syntheticBeanProviders.get(key).apply(null);
    }

    @Test
    void commandLineBeanReturnsTheArguments() {
        assertArrayEquals(ARGS, (String[]) bean("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a"));
    }

    @Test
    void vertxBeanIsConfiguredAndItsEventLoopGroupsAreMainAndAcceptor() {
        VertxInternal vertx = (VertxInternal) bean(VERTX);
        int eventLoops = 0;
        // Counts the loops by iterating the group; with the property set to 3, it holds three.
        for (var ignored : vertx.nettyEventLoopGroup()) {
            eventLoops++;
        }
        assertEquals(3, eventLoops);
        // The same instances, not copies, are what the beans return.
        assertSame(vertx.nettyEventLoopGroup(),
                (EventLoopGroup) bean("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8"));
        assertSame(vertx.getAcceptorEventLoopGroup(),
                (EventLoopGroup) bean("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3"));
    }

    private static ScheduledExecutorService executor() {
        return (ScheduledExecutorService) bean(
                "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51");
    }

    @Test
    void executorRunsTasksWithTheThreadPoolConfig() throws Exception {
        // The thread-name prefix shows that the task ran on the executor's own threads; each wait
        // is capped at ten seconds so a hang fails the test.
        assertTrue(executor().submit(() -> Thread.currentThread().getName()).get(10, TimeUnit.SECONDS)
                .startsWith("executor-thread-"));
        // 7 comes from the property; the next two items were never set.
        assertEquals(7, Config.ThreadPoolConfig.maxThreads.getAsInt());
        // Items left unset keep their defaults and are never null.
        assertEquals(Duration.ofMinutes(1), Config.ThreadPoolConfig.shutdownTimeout);
        assertFalse(Config.ThreadPoolConfig.queueSize.isPresent());
    }

    @Test
    void executorRunsATaskInTheVertxContextItWasHandedFrom() throws Exception {
        Vertx vertx = (Vertx) bean(VERTX);
        Context context = vertx.getOrCreateContext();
        CompletableFuture<Context> seen = new CompletableFuture<>();
        // The task is handed to the executor from inside the context, so the future sees the
        // context that was current on the executor's thread.
        context.runOnContext(v -> executor().execute(() -> seen.complete(Vertx.currentContext())));
        assertSame(context, seen.get(10, TimeUnit.SECONDS));
    }

    @Test
    void hibernateBeansAreRegistered() {
        assertRegistered("org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e",
                "org_hibernate_Session_e591f1489b359bbca9551b0cf0d3d3d28d72a4a5",
                "org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7",
                "io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f");
    }

    @Test
    void staticInitBeansAreRegistered() {
        assertRegistered(
                "io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94",
                "java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024",
                "io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da");
    }

    @Test
    void dataSourceIsInactiveWithoutAJdbcUrl() {
        // No JDBC URL is configured, so the check-active supplier reports the default datasource
        // as inactive.
        assertFalse(ArcRecorder.syntheticBeanCheckActive
                .get("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680").get().value());
    }
}
