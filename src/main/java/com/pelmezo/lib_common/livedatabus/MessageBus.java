package com.pelmezo.lib_common.livedatabus;

/** The event bus under the name {@code MessageBus}; all work is in {@link LiveDataBus}. */
public class MessageBus extends LiveDataBus {
}
