package io.quarkus.runtime.generated;

import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

/**
 * The run-time configuration of the application: the config mappings the startup steps and the
 * start read with getConfigMapping, and the legacy thread-pool root the steps read from here.
 */
public class Config {

    /**
     * This field is null until createRunTimeConfig runs, and each call replaces it. The steps read
     * it from here.
     */
    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;

    /**
     * Builds the run-time config from the default sources (system properties, environment
     * variables), makes it the current config and fills ThreadPoolConfig from it. Called before
     * the run-time steps.
     */
    public static SmallRyeConfig createRunTimeConfig() {
        // Only mappings registered here can be read with getConfigMapping, so each one a step or
        // the start reads must be listed.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withMapping(VertxConfiguration.class)
                .withMapping(HibernateOrmRuntimeConfig.class)
                .withMapping(DataSourcesRuntimeConfig.class)
                .withMapping(DataSourcesJdbcRuntimeConfig.class)
                .withMapping(LogRuntimeConfig.class)
                .withMapping(LogBuildTimeConfig.class)
                .withMapping(ConsoleRuntimeConfig.class)
                .build();
        // The config is made current before the thread-pool root is filled and before any step
        // asks for the current config.
        QuarkusConfigFactory.setConfig(config);
        // Starts from empty() so that the optional items without a default are never left null.
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = io.quarkus.runtime.ThreadPoolConfig.empty();
        // Fills the fields from quarkus.thread-pool.* properties. For example, max-threads=7 gives
        // maxThreads 7.
        ConfigInstantiator.handleObject(threadPoolConfig, config);
        // Assigned only once filled, so readers on this thread never see a partly filled object.
        ThreadPoolConfig = threadPoolConfig;
        return config;
    }
}
