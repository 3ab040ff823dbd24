package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The components the ArC container loads at start: no beans, observers or contexts of the
 * application's own, and the qualifiers the container fires its own events with.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        // Set.of throws on a duplicate element, so each qualifier name may be listed only once.
        Set<String> qualifiers = Set.of(Any.class.getName(), Default.class.getName(), Initialized.class.getName(),
                BeforeDestroyed.class.getName(), Destroyed.class.getName());
        // All other arguments are empty. List::of is passed as a supplier of an empty immutable
        // list, not as a list.
        return new Components(List.of(), List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers,
                Map.of());
    }
}
