/*
 * A lazily created singleton maps each key to one MutableLiveData, created on the key's first
 * request, so every caller of that key observes and posts to the same object. The type parameter
 * is only an unchecked cast; the type of the stored value is never checked.
 */
package com.fennono.lib_base.utils;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

/**
 * One MutableLiveData per key, shared by whoever asks for the key.
 */
public class LiveDataBus {
    private static LiveDataBus instance;
    private final HashMap<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static synchronized LiveDataBus get() {
        if (instance == null) {
            instance = new LiveDataBus();
        }
        return instance;
    }

    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new MutableLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }
}
