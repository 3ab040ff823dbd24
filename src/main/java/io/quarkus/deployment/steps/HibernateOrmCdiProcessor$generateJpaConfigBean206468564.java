/*
 * Rebuilds the same entity-to-proxy map as the data-source step and wraps it in a
 * HibernateOrmRecorder. It then stores one supplier from that recorder in the StartupContext. That
 * supplier is built from the runtime configuration mapping read under the "quarkus.hibernate-orm"
 * prefix. deploy names the current step and then calls deploy_0 with an empty array that deploy_0
 * ignores. Nothing is shared with the other step, so each class constructs its own map and
 * recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateOrmCdiProcessor$generateJpaConfigBean206468564 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // The step name is recorded on the context first, before deploy_0 stores its value.
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateJpaConfigBean");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // This holder gets its map only after every entry has been added.
        PreGeneratedProxies preGeneratedProxies = new PreGeneratedProxies();
        // pre-generated Hibernate proxy class for each entity
        Map<String, PreGeneratedProxies.ProxyClassDetailsHolder> map = new HashMap<>();
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Each entry has its own single-element TreeSet naming the HibernateProxy interface, so no
        // two holders share a set.
        Set<String> set = new TreeSet<>();
        set.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder.setProxyInterfaces(set);
        // The key is the entity class name, and the proxy name appends "$HibernateProxy$" and a
        // suffix. For example, ...ValuesEntity maps to ...ValuesEntity$HibernateProxy$rKvAyxpL.
        proxyClassDetailsHolder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$rKvAyxpL");
        map.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", proxyClassDetailsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder2 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> set2 = new TreeSet<>();
        set2.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder2.setProxyInterfaces(set2);
        proxyClassDetailsHolder2.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$Szxi6Ttg");
        map.put("io.debezium.platform.data.model.PipelineEntity", proxyClassDetailsHolder2);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder3 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> set3 = new TreeSet<>();
        set3.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder3.setProxyInterfaces(set3);
        proxyClassDetailsHolder3.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$TG1zk8QP");
        map.put("io.debezium.platform.data.model.DestinationEntity", proxyClassDetailsHolder3);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder4 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> set4 = new TreeSet<>();
        set4.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder4.setProxyInterfaces(set4);
        proxyClassDetailsHolder4.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$HYNgjd6n");
        map.put("io.debezium.platform.data.model.SourceEntity", proxyClassDetailsHolder4);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder5 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> set5 = new TreeSet<>();
        set5.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder5.setProxyInterfaces(set5);
        proxyClassDetailsHolder5.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$JO1sB6wl");
        map.put("io.debezium.platform.data.model.TransformEntity", proxyClassDetailsHolder5);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder6 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> set6 = new TreeSet<>();
        set6.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder6.setProxyInterfaces(set6);
        proxyClassDetailsHolder6.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$r4SenIQV");
        map.put("io.debezium.platform.data.model.VaultEntity", proxyClassDetailsHolder6);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder7 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> set7 = new TreeSet<>();
        set7.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder7.setProxyInterfaces(set7);
        // For the nested class TransformEntity$Predicate, the proxy part follows the full binary
        // name. Its key therefore stays distinct from TransformEntity, and the map holds seven
        // entries.
        proxyClassDetailsHolder7.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$uVoqJO7Z");
        map.put("io.debezium.platform.data.model.TransformEntity$Predicate", proxyClassDetailsHolder7);
        // The map must be attached before the recorder is constructed on the next line, because
        // the recorder takes this holder as its argument.
        preGeneratedProxies.setProxies(map);
        // The config object is cast to SmallRyeConfig to reach getConfigMapping. If the active
        // config is another type, the cast throws ClassCastException and nothing is stored under
        // "proxykey41". The mapping is read before jpaConfigSupplier is called, so the supplier
        // receives the already-built HibernateOrmRuntimeConfig.
        context.putValue("proxykey41", new HibernateOrmRecorder(preGeneratedProxies).jpaConfigSupplier(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm")));
    }

    /**
     * A fresh empty array is returned each time, and deploy_0 does not use its contents.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
