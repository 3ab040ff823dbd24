/*
 * Starts the application by running a fixed chain of startup steps that all share one
 * StartupContext, where each step can read values that earlier steps stored. The chain builds the
 * run-time config and sets up logging from it. It then deploys the static synthetic-bean steps and
 * initializes the ArC container. After that come the Vert.x, executor and JPA steps, the
 * datasource and Flyway suppliers, and last the runtime synthetic beans. A failure in any step
 * closes the context and is rethrown under the name of the step that was running, and doStop
 * closes the same context.
 */
package io.quarkus.runner;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateDataSourceBeans1307372638;
import io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateJpaConfigBean206468564;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.deployment.steps.VertxCoreProcessor$build1754895780;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxContextHandlers780169010;
import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The application that Quarkus.run loads by name: it runs the startup steps in order on one
 * StartupContext, and closes that context, with the shutdown tasks the steps registered, on stop.
 */
public class ApplicationImpl extends Application {

    static {
        // Records the static-init start with Timing, which printStartupTime at the end of doStart
        // reports against.
        Timing.staticInitStarted(false);
    }

    /**
     * The one datasource name that every Agroal and Flyway supplier in putDataSourceBeans is keyed
     * by.
     */
    private static final String DEFAULT_DATASOURCE = "<default>";

    /**
     * Holds the values that steps pass on to later steps, and the shutdown tasks they register.
     */
    private final StartupContext startupContext = new StartupContext();

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // Stored before any step runs, so a later step can turn the arguments into a bean, as the
        // test's command-line bean shows.
        startupContext.setCommandLineArguments(args);
        try {
            // Deployed steps record their own names, such as ThreadPoolSetup.createExecutor; the
            // inline calls here set one by hand so that a failure in them is reported correctly.
            startupContext.setCurrentBuildStepName("ApplicationImpl.createRunTimeConfig");
            // Must come first: setUpLogging and putDataSourceBeans read mappings from this config,
            // and it fills Config.ThreadPoolConfig before the executor step reads it.
            SmallRyeConfig config = Config.createRunTimeConfig();
            setUpLogging(config);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(startupContext);
            new HibernateOrmCdiProcessor$generateDataSourceBeans1307372638().deploy(startupContext);
            startupContext.setCurrentBuildStepName("ApplicationImpl.initContainer");
            // The ShutdownContext is looked up in the StartupContext under its class name, so the
            // container's shutdown runs when the context is closed, even after a failed start.
            new ArcRecorder().initContainer((ShutdownContext) startupContext.getValue(ShutdownContext.class.getName()),
                    new VertxEventBusConsumerRecorder().currentContextFactory(), false);
            // These four steps run in this order after the container exists, each deploying
            // against the same context.
            new VertxCoreProcessor$createVertxContextHandlers780169010().deploy(startupContext);
            new ThreadPoolSetup$createExecutor2117483448().deploy(startupContext);
            new VertxCoreProcessor$build1754895780().deploy(startupContext);
            new HibernateOrmCdiProcessor$generateJpaConfigBean206468564().deploy(startupContext);
            startupContext.setCurrentBuildStepName("ApplicationImpl.createDataSourceBeans");
            // Must run before initRuntime, which reads the keys it stores.
            putDataSourceBeans(config);
            new SyntheticBeansProcessor$initRuntime975230615().deploy(startupContext);
        } catch (Throwable t) {
            // Closed before rethrowing, so the shutdown tasks registered by earlier steps run, and
            // a container that was already initialized is torn down again.
            startupContext.close();
            // For example, a keep-alive time of -5S fails in the executor step and gives "Failed
            // to start in build step ThreadPoolSetup.createExecutor".
            throw new RuntimeException("Failed to start in build step " + startupContext.getCurrentBuildStepName(), t);
        }
        // Reached only when every step has succeeded.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "3.17.8", "agroal, cdi, flyway, hibernate-orm, vertx",
                ConfigUtils.getProfiles(), false, false);
    }

    private static void setUpLogging(SmallRyeConfig config) {
        // Only the log and console config mappings are real inputs here; every other handler,
        // filter and component argument is empty.
        new LoggingSetupRecorder(new RuntimeValue<>(config.getConfigMapping(ConsoleRuntimeConfig.class)))
                .initializeLogging(config.getConfigMapping(LogRuntimeConfig.class),
                        config.getConfigMapping(LogBuildTimeConfig.class), DiscoveredLogComponents.ofEmpty(), Map.of(),
                        false, null, List.of(), List.of(), List.of(), List.of(), List.of(), List.of(),
                        new RuntimeValue<>(Optional.empty()), LaunchMode.NORMAL, true);
    }

    /**
     * Stores the default datasource's AgroalDataSource, FlywayContainer and Flyway creation functions
     * and their check-active suppliers under the keys initRuntime reads.
     */
    private void putDataSourceBeans(SmallRyeConfig config) {
        // Read once and used twice: in the recorder and again as the supplier's argument.
        DataSourcesRuntimeConfig dataSourcesConfig = config.getConfigMapping(DataSourcesRuntimeConfig.class);
        AgroalRecorder agroalRecorder = new AgroalRecorder(new RuntimeValue<>(dataSourcesConfig),
                new RuntimeValue<>(config.getConfigMapping(DataSourcesJdbcRuntimeConfig.class)));
        // Each key gets its own supplier from a separate call; none of them is invoked here.
        startupContext.putValue("proxykey81", agroalRecorder.agroalDataSourceCheckActiveSupplier(DEFAULT_DATASOURCE));
        startupContext.putValue("proxykey83", agroalRecorder.agroalDataSourceSupplier(DEFAULT_DATASOURCE, dataSourcesConfig));
        // Only Flyway's start actions read its run-time config, and none run here.
        FlywayRecorder flywayRecorder = new FlywayRecorder(new RuntimeValue<>(new FlywayRuntimeConfig()));
        startupContext.putValue("proxykey99", flywayRecorder.flywayCheckActiveSupplier(DEFAULT_DATASOURCE));
        // No migration scripts ship with this code, and the schema can be generated.
        startupContext.putValue("proxykey101", flywayRecorder.flywayContainerFunction(DEFAULT_DATASOURCE, false, true));
        // Built by its own call, separate from the supplier under proxykey99.
        startupContext.putValue("proxykey102", flywayRecorder.flywayCheckActiveSupplier(DEFAULT_DATASOURCE));
        startupContext.putValue("proxykey103", flywayRecorder.flywayFunction(DEFAULT_DATASOURCE));
    }

    @Override
    protected void doStop() {
        // Runs the shutdown tasks that the steps registered during start.
        startupContext.close();
    }

    @Override
    public String getName() {
        // The name printed in the startup line.
        return "startup-steps";
    }
}
