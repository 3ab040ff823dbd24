/*
 * Creates three runtime-initialized bean values and passes them to
 * ArcRecorder.initStaticSupplierBeans along with an empty static map. deploy names the step and
 * calls deploy_0. deploy_0 wraps three context values with createFunction, stores them as
 * proxykey150, proxykey153 and proxykey155, and reads them straight back into the runtime map.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] args) {
	ArcRecorder arcRecorder_initStatic_3 = new ArcRecorder();
	// A trace of one value: proxykey79 is wrapped as proxykey153, which is later registered under
	// the JacksonSupport key. Because each putValue comes before its matching getValue, the map
	// reads find the values already stored.
	startupContext.putValue("proxykey150", arcRecorder_initStatic_3.createFunction((RuntimeValue) startupContext.getValue("proxykey71")));
	startupContext.putValue("proxykey153", arcRecorder_initStatic_3.createFunction((Supplier) startupContext.getValue("proxykey79")));
	startupContext.putValue("proxykey155", arcRecorder_initStatic_3.createFunction((Supplier) startupContext.getValue("proxykey109")));
	Map runtimeInitializedSupplierBeans_4 = new HashMap();
	Object p150 = startupContext.getValue("proxykey155");
	((Map)runtimeInitializedSupplierBeans_4).put("io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94", p150);
	Object p221 = startupContext.getValue("proxykey150");
	((Map)runtimeInitializedSupplierBeans_4).put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", p221);
	Object p59 = startupContext.getValue("proxykey153");
	((Map)runtimeInitializedSupplierBeans_4).put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", p59);
	// Nothing is put into this map, so the recorder receives it empty.
	Map staticInitializedSupplierBeans_5 = new HashMap();
	arcRecorder_initStatic_3.initStaticSupplierBeans(runtimeInitializedSupplierBeans_4, staticInitializedSupplierBeans_5);
    }

    public Object[] $quarkus$createArray() {
	  return new Object[] {};
    }
}
