package com.pelmezo.lib_common.livedatabus;

/** The event bus under the name {@code AppEventBus}; all work is in {@link LiveDataBus}. */
public class AppEventBus extends LiveDataBus {
}
