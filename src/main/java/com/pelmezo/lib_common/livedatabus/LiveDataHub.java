package com.pelmezo.lib_common.livedatabus;

/** The event bus under the name {@code LiveDataHub}; all work is in {@link LiveDataBus}. */
public class LiveDataHub extends LiveDataBus {
}
