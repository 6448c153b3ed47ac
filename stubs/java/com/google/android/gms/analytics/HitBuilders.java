// Stand-in for Google Analytics' hit builders: a hit is a map of its parameters.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder> {

        private final Map<String, String> params = new HashMap<>();

        @SuppressWarnings("unchecked")
        public T set(String name, String value) {
            params.put(name, value);
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {

        public EventBuilder setCategory(String category) {
            // Stored under "category" here, whereas the real builder uses the measurement protocol
            // key "&ec".
            return set("category", category);
        }

        public EventBuilder setAction(String action) {
            return set("action", action);
        }
    }
}
