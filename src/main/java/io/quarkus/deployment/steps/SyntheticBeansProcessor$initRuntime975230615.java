/*
 * Creates the creation functions for runtime-initialized synthetic beans, stores them in the
 * shared StartupContext, and then hands them to ArcRecorder.initRuntimeSupplierBeans. deploy names
 * the step and calls deploy_0. deploy_0 first wraps eighteen context values with createFunction
 * and writes each one under a new proxykey. It then reads those keys back, together with keys that
 * other steps stored, into two maps. Several of the inputs are written by the thread-pool and
 * Vert.x steps shown here, so those steps must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {

    /**
     * Records the step name on the shared context, then runs the body with the empty array that
     * $quarkus$createArray returns.
     */
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] args) {
	// One recorder instance does both jobs: it wraps the values through createFunction, and it
	// receives the two finished maps at the end.
	ArcRecorder arcRecorder_initRuntime_3 = new ArcRecorder();
	// Each proxykey152 to proxykey171 written in this block is read back below when the maps are
	// filled, so a map entry moved above its putValue would read a key that is not stored yet. The
	// casts choose which createFunction overload runs, and a stored value of another type throws
	// ClassCastException.
	startupContext.putValue("proxykey152", arcRecorder_initRuntime_3.createFunction((Supplier) startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
	startupContext.putValue("proxykey154", arcRecorder_initRuntime_3.createFunction((RuntimeValue) startupContext.getValue("proxykey27")));
	// This is the only wrap with no cast. proxykey43 holds the executor that
	// ThreadPoolSetup.createExecutor stored, and it is passed in as a plain object.
	startupContext.putValue("proxykey156", arcRecorder_initRuntime_3.createFunction(startupContext.getValue("proxykey43")));
	// proxykey45, proxykey48 and proxykey47 are written by VertxCoreProcessor.build
	// (configureVertx, bossSupplier and mainSupplier), so that step has to run first. For example,
	// proxykey45 is wrapped here as proxykey157, which becomes the value for the Vertx key near
	// the end of the runtime map.
	startupContext.putValue("proxykey157", arcRecorder_initRuntime_3.createFunction((Supplier) startupContext.getValue("proxykey45")));
	startupContext.putValue("proxykey158", arcRecorder_initRuntime_3.createFunction((Supplier) startupContext.getValue("proxykey48")));
	startupContext.putValue("proxykey159", arcRecorder_initRuntime_3.createFunction((Supplier) startupContext.getValue("proxykey47")));
	startupContext.putValue("proxykey160", arcRecorder_initRuntime_3.createFunction((Supplier) startupContext.getValue("proxykey50")));
	startupContext.putValue("proxykey161", arcRecorder_initRuntime_3.createFunction((Supplier) startupContext.getValue("proxykey56")));
	startupContext.putValue("proxykey162", arcRecorder_initRuntime_3.createFunction((Supplier) startupContext.getValue("proxykey41")));
	startupContext.putValue("proxykey163", arcRecorder_initRuntime_3.createFunction((Supplier) startupContext.getValue("proxykey60")));
	startupContext.putValue("proxykey164", arcRecorder_initRuntime_3.createFunction((RuntimeValue) startupContext.getValue("proxykey62")));
	startupContext.putValue("proxykey165", arcRecorder_initRuntime_3.createFunction((RuntimeValue) startupContext.getValue("proxykey63")));
	startupContext.putValue("proxykey166", arcRecorder_initRuntime_3.createFunction((Supplier) startupContext.getValue("proxykey92")));
	startupContext.putValue("proxykey167", arcRecorder_initRuntime_3.createFunction((Supplier) startupContext.getValue("proxykey93")));
	startupContext.putValue("proxykey168", arcRecorder_initRuntime_3.createFunction((Supplier) startupContext.getValue("proxykey107")));
	startupContext.putValue("proxykey169", arcRecorder_initRuntime_3.createFunction((Supplier) startupContext.getValue("proxykey143")));
	startupContext.putValue("proxykey170", arcRecorder_initRuntime_3.createFunction((Supplier) startupContext.getValue("proxykey146")));
	startupContext.putValue("proxykey171", arcRecorder_initRuntime_3.createFunction((Supplier) startupContext.getValue("proxykey148")));
	// Maps each bean key, a type name with a hex suffix, to its creation value. The map gets 24
	// distinct keys, so no put overwrites another. Values come from this method's wrapped keys and
	// also from keys stored by other steps, such as proxykey94 or proxykey83.
	Map runtimeInitializedSupplierBeans_4 = new HashMap();
	Object p92 = startupContext.getValue("proxykey94");
	((Map)runtimeInitializedSupplierBeans_4).put("org_hibernate_Session_e591f1489b359bbca9551b0cf0d3d3d28d72a4a5", p92);
	// The boss and main suppliers go under two EventLoopGroup keys that differ only in suffix:
	// proxykey48 becomes proxykey158 here, and proxykey47 becomes proxykey159 further down.
	Object p162 = startupContext.getValue("proxykey158");
	((Map)runtimeInitializedSupplierBeans_4).put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", p162);
	Object p152 = startupContext.getValue("proxykey103");
	((Map)runtimeInitializedSupplierBeans_4).put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", p152);
	Object p212 = startupContext.getValue("proxykey169");
	((Map)runtimeInitializedSupplierBeans_4).put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", p212);
	Object p11 = startupContext.getValue("proxykey152");
	((Map)runtimeInitializedSupplierBeans_4).put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", p11);
	Object p191 = startupContext.getValue("proxykey164");
	((Map)runtimeInitializedSupplierBeans_4).put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", p191);
	Object p141 = startupContext.getValue("proxykey101");
	((Map)runtimeInitializedSupplierBeans_4).put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", p141);
	Object p1 = startupContext.getValue("proxykey162");
	((Map)runtimeInitializedSupplierBeans_4).put("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f", p1);
	Object p93 = startupContext.getValue("proxykey95");
	((Map)runtimeInitializedSupplierBeans_4).put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7", p93);
	Object p160 = startupContext.getValue("proxykey161");
	((Map)runtimeInitializedSupplierBeans_4).put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", p160);
	Object p17 = startupContext.getValue("proxykey167");
	((Map)runtimeInitializedSupplierBeans_4).put("com_blazebit_persistence_view_EntityViewManager_c2578e183ef410ecc8f3b0796a346d08009944af", p17);
	Object p55 = startupContext.getValue("proxykey83");
	((Map)runtimeInitializedSupplierBeans_4).put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", p55);
	Object p213 = startupContext.getValue("proxykey168");
	((Map)runtimeInitializedSupplierBeans_4).put("org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9", p213);
	Object p72 = startupContext.getValue("proxykey89");
	((Map)runtimeInitializedSupplierBeans_4).put("org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e", p72);
	Object p19 = startupContext.getValue("proxykey166");
	((Map)runtimeInitializedSupplierBeans_4).put("com_blazebit_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6", p19);
	Object p4 = startupContext.getValue("proxykey160");
	((Map)runtimeInitializedSupplierBeans_4).put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", p4);
	Object p2 = startupContext.getValue("proxykey163");
	((Map)runtimeInitializedSupplierBeans_4).put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", p2);
	Object p211 = startupContext.getValue("proxykey159");
	((Map)runtimeInitializedSupplierBeans_4).put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", p211);
	// Trace: the executor from proxykey43 was wrapped as proxykey156 and is registered here under
	// the ScheduledExecutorService key.
	Object p21 = startupContext.getValue("proxykey156");
	((Map)runtimeInitializedSupplierBeans_4).put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", p21);
	Object p222 = startupContext.getValue("proxykey170");
	((Map)runtimeInitializedSupplierBeans_4).put("io_quarkus_websockets_next_WebSocketConnection_c938a1659b8007624437df61a44785139ab08459", p222);
	Object p201 = startupContext.getValue("proxykey154");
	((Map)runtimeInitializedSupplierBeans_4).put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", p201);
	Object p128 = startupContext.getValue("proxykey165");
	((Map)runtimeInitializedSupplierBeans_4).put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", p128);
	Object p220 = startupContext.getValue("proxykey171");
	((Map)runtimeInitializedSupplierBeans_4).put("io_quarkus_websockets_next_runtime_WebSocketClientRecorder$ClientEndpointsContext_692631d375230b6873fe156856eba2ac56e99ab1", p220);
	Object p15 = startupContext.getValue("proxykey157");
	((Map)runtimeInitializedSupplierBeans_4).put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", p15);
	// All three keys in this map also appear in the runtime map, each paired with a value from a
	// different context key. For example, the Flyway key takes proxykey102 here and proxykey103
	// above.
	Map staticInitializedSupplierBeans_5 = new HashMap();
	Object p221 = startupContext.getValue("proxykey102");
	((Map)staticInitializedSupplierBeans_5).put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", p221);
	Object p46 = startupContext.getValue("proxykey99");
	((Map)staticInitializedSupplierBeans_5).put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", p46);
	Object p56 = startupContext.getValue("proxykey81");
	((Map)staticInitializedSupplierBeans_5).put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", p56);
	// Both maps go to the recorder in a single call, after every entry has been put.
	arcRecorder_initRuntime_3.initRuntimeSupplierBeans(runtimeInitializedSupplierBeans_4, staticInitializedSupplierBeans_5);
    }

    /**
     * Returns a new, empty array on each call, and deploy passes it on as args.
     */
    public Object[] $quarkus$createArray() {
	  return new Object[] {};
    }
}
