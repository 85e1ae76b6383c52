package com.pelmezo.lib_common.livedatabus;

/** The event bus under the name {@code EventBusCenter}; all work is in {@link LiveDataBus}. */
public class EventBusCenter extends LiveDataBus {
}
