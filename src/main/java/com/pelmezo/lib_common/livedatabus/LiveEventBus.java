package com.pelmezo.lib_common.livedatabus;

/** The event bus under the name {@code LiveEventBus}; all work is in {@link LiveDataBus}. */
public class LiveEventBus extends LiveDataBus {
}
