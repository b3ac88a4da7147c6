// Stand-in for the SDK's message bus: one channel per key, holding the last value set.
package com.q1.sdk.common.livedata;

import java.util.HashMap;
import java.util.Map;

public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, Channel<?>> channels = new HashMap<>();

    public static class Channel<T> {
        private T value;

        public void setValue(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    public Channel<Object> with(String key) {
        return with(key, Object.class);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Channel<T> with(String key, Class<T> type) {
        Channel<?> channel = channels.get(key);
        if (channel == null) {
            channel = new Channel<T>();
            channels.put(key, channel);
        }
        return (Channel<T>) channel;
    }
}
